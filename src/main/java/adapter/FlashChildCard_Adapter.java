/*
 * Feeds a two-page pager with the two sides of one word's card. Each page is a Fragment_FrontSide
 * that is given the word's id, vocab, pronunciation and meaning plus a FLIPBACK value of front or
 * back. The flip setting is read each time a page is built, and it decides which side comes first.
 */
package adapter;

import DAL.DAL_Settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import config.Constant_variables;

import fragments.Fragment_FrontSide;

import model.Word;

// Flashcard Child pager adapter
public class FlashChildCard_Adapter extends FragmentPagerAdapter {
    Context mContext;
    Word mWord;
    FragmentManager mFragmentmanager;
    DAL_Settings mDalSettings;
    public FlashChildCard_Adapter(Context _context, Word _word,FragmentManager _fm) {
        super(_fm);
        mContext = _context;
        mWord = _word;
        mFragmentmanager = _fm;
        // A new settings object is made here rather than taken from getInstance; both read the
        // same default preferences.
        mDalSettings = new DAL_Settings(mContext);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment_frontsideflashcard = new Fragment_FrontSide();

        String id,vocab,pronunciation,meaning;
        id= mWord.getId();
        vocab = mWord.getVocab();
        pronunciation = mWord.getPronunciation();
        meaning = mWord.getMeaning();
        Bundle b = new Bundle();
        b.putString(Constant_variables.ID,id);
        b.putString(Constant_variables.VOCABULARY,vocab);
        b.putString(Constant_variables.PRONUNCIATION,pronunciation);
        b.putString(Constant_variables.MEANING,meaning);

        // With flip unset or empty, page 0 is front and page 1 is back; any non-empty flip value
        // swaps them, so page 0 shows back.
        if(mDalSettings.getStringPreference("flip","").equals("")) {
            if (position == 0)
            {
                b.putString(Constant_variables.FLIPBACK, "front");
                fragment_frontsideflashcard.setArguments(b);
            }else
            {
                b.putString(Constant_variables.FLIPBACK, "back");
                fragment_frontsideflashcard.setArguments(b);
            }
        }else {
            if (position == 0)
            {
                b.putString(Constant_variables.FLIPBACK, "back");
                fragment_frontsideflashcard.setArguments(b);
            }else
            {
                b.putString(Constant_variables.FLIPBACK, "front");
                fragment_frontsideflashcard.setArguments(b);
            }
        }
        return fragment_frontsideflashcard;
    }

    @Override
    public int getCount() {
        // Fixed at two, one page per side; any position other than 0 is built as the second side.
        return 2;
    }
}
