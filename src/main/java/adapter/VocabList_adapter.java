/*
 * Shows each Word as a list row with the vocab in bold, its pronunciation and meaning, and edit
 * and delete buttons. Row views are recycled through a ViewHolder kept in the view's tag, and each
 * button's tag is set to the row position on every bind. A button click looks up the word at that
 * position and passes "edit" or "delete", its id and the position to the hosting fragment, which
 * must implement onListButtonClickListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bamalearn.bamalearnburmese.R;

import java.util.ArrayList;
import java.util.List;

import model.Word;

// Vocablist list adapter class
public class VocabList_adapter extends BaseAdapter implements View.OnClickListener {
    List<Word> mWordlist = new ArrayList<>();
    Context mContext;
    LayoutInflater inflater;
    Fragment fragment;
    public VocabList_adapter(List<Word>_wordlist,Context _context, Fragment _fragment)
    {
        mWordlist = _wordlist;
        mContext = _context;
        fragment = _fragment;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return mWordlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mWordlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids do not identify words.
        return 0;
    }


    // swap items method for swp the list items
    public void swapItems(List<Word> wordList) {
        // The adapter keeps a reference to the caller's list, so later changes to that list show
        // up after the next notify.
        mWordlist = wordList;
        notifyDataSetChanged(); // notify the adapter of a change
    }

    public interface onListButtonClickListener {

        /**
         * status is "edit" or "delete", id is the word's id as text, and position is its place in
         * the list.
         */
        public void ListItemButtonClick(String status,String id,int position);
    }

    // this method will remove item by position
    public void removeItemByPosition(int pos)
    {
        // Later rows shift up one place; their button tags are renewed when the list redraws, so
        // clicks keep pointing at the right word.
        mWordlist.remove(pos);
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A recycled view already carries its holder, so the layout is inflated and its views
        // looked up only for new rows.
        if (view != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            vh = new ViewHolder();
            view = inflater.inflate(R.layout.vocablist_item, viewGroup, false);
            vh.tv_vocab = (TextView) view.findViewById(R.id.tv_vocab);
            vh.tv_pronunciation = (TextView) view.findViewById(R.id.tv_pronunc);
            vh.tv_meaning = (TextView) view.findViewById(R.id.tv_mean);
            vh.btn_edit = (TextView)view.findViewById(R.id.btn_edit);
            vh.btn_delete = (TextView)view.findViewById(R.id.btn_delete);
            view.setTag(vh);
        }
        // Tags are reset on every bind because a recycled view may have shown another position
        // before.
        vh.btn_edit.setTag(i);
        vh.btn_delete.setTag(i);
        vh.btn_edit.setOnClickListener(this);
        vh.btn_delete.setOnClickListener(this);
        vh.tv_vocab.setTypeface(null, Typeface.BOLD);
        vh.tv_vocab.setText(mWordlist.get(i).getVocab().equals(null)?"":mWordlist.get(i).getVocab());
        vh.tv_pronunciation.setText(mWordlist.get(i).getVocab().equals(null)?"":mWordlist.get(i).getPronunciation());
        vh.tv_meaning.setText(mWordlist.get(i).getVocab().equals(null)?"":mWordlist.get(i).getMeaning());
        return view;
    }
    private String getSubstring(String sub)
    {
        String temp;
        if(sub.equals("")||sub.length()<=4)
        {
            temp = sub;
        }else
        {
            temp = sub.substring(0,4);
        }
        return temp;
    }
    @Override
    public void onClick(View view) {

        // When click the edit  button it will associate with id of list item
        onListButtonClickListener listener = (onListButtonClickListener)fragment;
        // The position comes from the tag set in getView; the cast of fragment above throws
        // ClassCastException if it does not implement onListButtonClickListener.
        int pos = (int) view.getTag();
        switch (view.getId()) {
            case R.id.btn_edit:
                listener.ListItemButtonClick("edit", String.valueOf(mWordlist.get(pos).getId()), pos);
                break;
            case R.id.btn_delete:
                listener.ListItemButtonClick("delete", String.valueOf(mWordlist.get(pos).getId()), pos);
                break;
        }
    }

    /**
     * Holds a row's child views so they are looked up only once per inflated view.
     */
    static class ViewHolder {
        TextView tv_vocab;
        TextView tv_pronunciation;
        TextView tv_meaning;
        TextView btn_edit;
        TextView btn_delete;
    }
}
