/*
 * Shows the stored words in a list whose rows call back here when their Edit or Delete button is
 * pressed. Edit loads the word by id and fills the add-word dialog layout with it; on Save it
 * writes the change and reloads the list from the store. Delete removes the word from the store
 * and drops that row from the adapter without reloading.
 */
package fragments;

import IDal.IWord_DAL;

import adapter.VocabList_adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import baseclass.BaseFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bamalearn.bamalearnburmese.R;
import com.rey.material.widget.EditText;

import common.BaseFactory;

import model.Word;

/**
 * Lists every stored word; each row's Edit opens the word in a dialog and Delete removes it.
 */
public class Fragment_VocabList extends BaseFragment implements VocabList_adapter.onListButtonClickListener {

    ListView lv_vocab;
    VocabList_adapter mVocabListAdapter;

    BaseFactory dalfactory=new BaseFactory();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocablist,container,false);

        lv_vocab=(ListView)view.findViewById(R.id.lv_vocab);
        // Passing this as the listener routes each row's button presses to ListItemButtonClick.
        mVocabListAdapter=new VocabList_adapter(dalfactory.getIWordDal("word",getActivity()).getWords(),getActivity(),this);
        lv_vocab.setAdapter(mVocabListAdapter);

        return view;
    }

    @Override
    public void ListItemButtonClick(String status, String id, int position) {
        final IWord_DAL wordDal = dalfactory.getIWordDal("word",getActivity());
        // Only the id is set: getWord and deleteWord take this Word as the lookup key.
        Word w=new Word();
        w.setId(id);
        if(status.equals("edit")){
            final Word word = wordDal.getWord(w);
            // The dialog reuses the add-word layout; its fields are filled from the loaded word
            // after build and before show, so it opens with the current values.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title("Edit Word")
                    .customView(R.layout.dialog_addnew_word, true)
                    .positiveText("Save")
                    .negativeText("Cancel")
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            // The edits go into the loaded word, so its id is kept and updateWord
                            // targets the same row; the list is then rebuilt from the store rather
                            // than patched.
                            word.setVocab(((EditText)dialog.findViewById(R.id.edt_vocab)).getText().toString());
                            word.setPronunciation(((EditText)dialog.findViewById(R.id.edt_pronunciation)).getText().toString());
                            word.setMeaning(((EditText)dialog.findViewById(R.id.edt_meaning)).getText().toString());
                            wordDal.updateWord(word);
                            mVocabListAdapter.swapItems(wordDal.getWords());
                        }
                    }).build();
            ((EditText)dialog.findViewById(R.id.edt_vocab)).setText(word.getVocab());
            ((EditText)dialog.findViewById(R.id.edt_pronunciation)).setText(word.getPronunciation());
            ((EditText)dialog.findViewById(R.id.edt_meaning)).setText(word.getMeaning());
            dialog.show();
        }
        else if(status.equals("delete")){
            wordDal.deleteWord(w);
            // position is the row that was pressed, so the adapter drops it directly and stays in
            // step with the store without a reload.
            mVocabListAdapter.removeItemByPosition(position);
        }
    }
}
