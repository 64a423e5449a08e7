package adapter;

import DAL.DAL_Settings;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import config.Constant_variables;

import fragments.Fragment_Flashcard;

import java.util.List;

import model.Word;

// This Adapter for Flashcard Fragment ViewPager Adapter
// It inherits FragmentPagerAdapter
public class FlashCardList_Adapter extends FragmentPagerAdapter {
    Context mContext;
    List<Word> mVocablist;
    FragmentManager mFragmentManager;
    DAL_Settings mDalSettings;
    /**
     * Position of the last card served in shuffle mode; it survives across getItem calls.
     */
    int pos =0;
    /**
     * Counts the times the list was replaced or emptied; it is part of each page's item id, so
     * pages made from an earlier list are not attached again.
     */
    int mListVersion =0;
    public FlashCardList_Adapter(Context _context, List<Word> _vocablist,FragmentManager _fm) {
        super(_fm);
        mContext = _context;
        mVocablist = _vocablist;
        mFragmentManager = _fm;
        mDalSettings = new DAL_Settings(mContext);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment_flashcard;
        String id,vocab,pronunciation,meaning;
        // Any non-empty shuffle preference turns on shuffle mode.
        if(!mDalSettings.getStringPreference("shuffle","").equals("")) {
            Log.w("POSITION",String.valueOf(pos));
          // In shuffle mode the pager position is ignored; pos steps forward and wraps, so with 3
          // words it goes 1, 2, 0, 1. An empty list makes the get below throw.
          if(!(pos>=mVocablist.size()-1)){
              pos++;
          }else
          {
              pos = 0;
          }
            fragment_flashcard = new Fragment_Flashcard();
            id= mVocablist.get(pos).getId();
            vocab = mVocablist.get(pos).getVocab();
            pronunciation = mVocablist.get(pos).getPronunciation();
            meaning = mVocablist.get(pos).getMeaning();
            Bundle b = new Bundle();
            b.putString(Constant_variables.ID,id);
            b.putString(Constant_variables.VOCABULARY,vocab);
            b.putString(Constant_variables.PRONUNCIATION,pronunciation);
            b.putString(Constant_variables.MEANING,meaning);
            fragment_flashcard.setArguments(b);
            return fragment_flashcard;
        }else {
            fragment_flashcard = new Fragment_Flashcard();
            // Outside shuffle mode the pager position indexes the list directly, so it must stay
            // below the list size.
            id= mVocablist.get(position).getId();
            vocab = mVocablist.get(position).getVocab();
            pronunciation = mVocablist.get(position).getPronunciation();
            meaning = mVocablist.get(position).getMeaning();
            Bundle b = new Bundle();
            b.putString(Constant_variables.ID,id);
            b.putString(Constant_variables.VOCABULARY,vocab);
            b.putString(Constant_variables.PRONUNCIATION,pronunciation);
            b.putString(Constant_variables.MEANING,meaning);
            fragment_flashcard.setArguments(b);
            return fragment_flashcard;
        }

    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }



    public void clear()
    {
        // Empties the list that was passed in, which the caller also holds, and notifies the pager.
        mVocablist.clear();
        mListVersion++;
        notifyDataSetChanged();
    }

    // Every page is dropped after a change; getItemId decides whether its fragment is attached
    // again or made anew from the current list.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return ((long) mListVersion << 32) + position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    // count the Object size but in shuffle mode it return maximum integer size
    // that mean in this mode user can swipe through forever
    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages keep the pager endless while getItem cycles through the words.
        return (!(mDalSettings.getStringPreference("shuffle","").equals("")))? Integer.MAX_VALUE:mVocablist.size();
    }

    // this method replaces the word list
    public void swapItems(List<Word> wordList) {
        // swap the items
        mVocablist = wordList;
        mListVersion++;
        notifyDataSetChanged(); // notify the adapter of a change
    }


    // this method adds a word to the list
    public void addword(Word w)
    {
        mVocablist.add(w);
        notifyDataSetChanged();
    }
}
