/*
 * Shows the user's flashcard deck in a swipeable pager and lets the user add cards. On creation it
 * reads the stored words. With none, it shows an error view and builds an empty adapter. Otherwise
 * it fills the adapter in stored order and opens at the last card, or uses getShuffleWords when
 * the "shuffle" preference is non-empty. The add button opens a dialog whose Save stores a new
 * word with a generated id, appends it to the adapter and moves the pager to it. showErrorView and
 * hideErrorView swap which of the error view and the pager is visible.
 */
package fragments;

import DAL.DAL_Settings;
import DAL.DAL_Word;

import adapter.FlashCardList_Adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import baseclass.BaseFragment;

import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bamalearn.bamalearnburmese.R;
import com.rey.material.widget.EditText;
import com.software.shell.fab.FloatingActionButton;

import common.BaseFactory;
import common.Common_helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Word;

public class Fragment_Diy_container extends BaseFragment {


    FloatingActionButton fab_add;
    Common_helper mCommHelper;

    /**
     * This fragment's own adapter, so it goes with the fragment and keeps no old activity.
     */
    FlashCardList_Adapter mFlashcardlistadapter;

    View error_view;
    TextView error_message;

    DAL_Settings mDalSettings;

    ViewPager mViewPager;


    EditText edt_vocab,edt_meaning,edt_pronunciation;

    DAL_Word dal_word;


    BaseFactory dalfactory=new BaseFactory();




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_diy_container,container,false);


        final List<String> list = Arrays.asList("က", "ခ", "ဂ", "ဃ", "င");




        dal_word=new DAL_Word(getActivity());

        mDalSettings=new DAL_Settings(getActivity());


        mCommHelper=new Common_helper(getActivity());

        fab_add=(FloatingActionButton)view.findViewById(R.id.fab_add);
        fab_add.setButtonColor(getResources().getColor(R.color.main_color));
        fab_add.setButtonColorPressed(getResources().getColor(R.color.main_color));
        fab_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));



        error_view=view.findViewById(R.id.layout_errorrview);

        error_message=(TextView)view.findViewById(R.id.tv_errormessage);


        mViewPager=(ViewPager)view.findViewById(R.id.pager);



        // Each getIWordDal call builds a fresh DAL_Word; "word" matches the factory's check
        // case-insensitively, so these calls do not return null.
        if(dalfactory.getIWordDal("word",getActivity()).getWords().size()!=0){

            // An empty "shuffle" value, which is also the default when the key is unset, means
            // stored order; Fragment_Settings writes "true" to turn shuffle on.
            if(mDalSettings.getStringPreference("shuffle","").equals(""))
            {
                mFlashcardlistadapter=new FlashCardList_Adapter(getActivity(),
                        dalfactory.getIWordDal("word",getActivity()).getWords(),getChildFragmentManager());
                List<Word> list1 = dalfactory.getIWordDal("word",getActivity()).getWords();
                mViewPager.setAdapter(mFlashcardlistadapter);

                // Starts on the final card: with 3 words the pager opens at index 2. The list here
                // is a separate fetch from the one given to the adapter.
                mViewPager.setCurrentItem(list1.size()-1);
            }
            else
            {
                mFlashcardlistadapter=new FlashCardList_Adapter(getActivity(),
                        dalfactory.getIWordDal("word",getActivity()).getShuffleWords(),getChildFragmentManager());
                mViewPager.setAdapter(mFlashcardlistadapter);
            }




        }
        else{

            showErrorView("Your card deck is empty,\n please add some cards.");

            mFlashcardlistadapter=new FlashCardList_Adapter(getActivity(),
                    new ArrayList<Word>(),getChildFragmentManager());


        }

        // Set after both branches, so the zoom-out slide applies whether or not the deck started
        // empty.
        mViewPager.setPageTransformer(true, new ZoomOutSlideTransformer());



        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoDismiss(false) keeps the dialog open after Save so that an empty vocabulary
                // can show its error; Save and Cancel dismiss the dialog themselves.
                new MaterialDialog.Builder(getActivity())
                        .title("Add New Word")
                        .customView(R.layout.dialog_addnew_word, true)
                        .positiveText("Save")
                        .negativeText("Cancel")
                        .autoDismiss(false)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                // The fields are looked up on the dialog's custom view at each
                                // Save press; only the vocabulary goes into the field edt_vocab,
                                // while the other two are locals that shadow the fields of the
                                // same names.
                                edt_vocab=(EditText)dialog.findViewById(R.id.edt_vocab);
                                EditText edt_pronunciation=(EditText)dialog.findViewById(R.id.edt_pronunciation);
                                EditText edt_meaning=(EditText)dialog.findViewById(R.id.edt_meaning);


                                // Vocabulary is the only required input; pronunciation and meaning
                                // may be saved as empty strings.
                                if (!edt_vocab.getEditableText().toString().equals("") && !edt_vocab.getEditableText().equals(null)){
                                    Word w=new Word();
                                    w.setId(mCommHelper.getGUID());
                                    w.setVocab(edt_vocab.getText().toString());
                                    w.setPronunciation(edt_pronunciation.getText().toString());
                                    w.setMeaning(edt_meaning.getText().toString());



                                    // The word goes to insertWord through a new DAL_Word before
                                    // the in-memory adapter is updated.
                                    dalfactory.getIWordDal("word",getActivity()).insertWord(w);

                                    // Hiding the error view covers the first add into an empty
                                    // deck. Re-setting the adapter attaches it if it was never
                                    // attached. The jump goes to the appended item, e.g. count 4
                                    // gives item 3.
                                    hideErrorView();
                                    mFlashcardlistadapter.addword(w);
                                    mViewPager.setAdapter(mFlashcardlistadapter);
                                    mViewPager.setCurrentItem(mFlashcardlistadapter.getCount()-1);
                                    dialog.dismiss();
                                }
                                else{
                                    edt_vocab.setError("This Field is Mandatory");
                                }

                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNeutral(MaterialDialog dialog) {

                            }
                        }).show();
            }
        });


        return view;
    }



    /**
     * INVISIBLE rather than GONE, so the hidden pager keeps its layout space.
     */
    void showErrorView(String errmsg){
        error_view.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        error_message.setText(errmsg);

    }

    /**
     * Reverses showErrorView: the pager is shown, the error view hidden and the message cleared.
     */
    void hideErrorView(){
        error_view.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        error_message.setText("");

    }
}
