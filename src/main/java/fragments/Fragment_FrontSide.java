/*
 * Renders one side of a card from its arguments. A FLIPBACK value of "front" shows the id and
 * vocabulary, with the pronunciation in brackets only when a meaning exists. A value of "back"
 * hides the vocabulary and shows the meaning, or shows the pronunciation in the meaning's TextView
 * when the meaning is empty. Any other value leaves the layout as inflated, apart from the hidden
 * question/answer label.
 */
package fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bamalearn.bamalearnburmese.R;

import config.Constant_variables;

public class Fragment_FrontSide extends Fragment{

    TextView tv_id, tv_vocabulary,tv_meaning,tv_pronunciation,tv_q_or_a,lbl_pronunciation,lbl_meaning;
    String id,vocabulary,pronunciation,meaning,flipback;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString(Constant_variables.ID);
        vocabulary =getArguments().getString(Constant_variables.VOCABULARY);
        pronunciation = getArguments().getString(Constant_variables.PRONUNCIATION);
        meaning = getArguments().getString(Constant_variables.MEANING);
        // FLIPBACK must be present, because onCreateView calls equals on it; meaning is likewise
        // compared directly on both sides.
        flipback = getArguments().getString(Constant_variables.FLIPBACK);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frontside, container, false);

        tv_id = (TextView) view.findViewById(R.id.tv_id);
        tv_vocabulary = (TextView) view.findViewById(R.id.tv_character);
        tv_meaning = (TextView) view.findViewById(R.id.tv_meaning);
        tv_pronunciation = (TextView) view.findViewById(R.id.tv_pronunciation);
        tv_q_or_a = (TextView) view.findViewById(R.id.tv_q_or_a);
        // The question/answer label stays hidden on both sides.
        tv_q_or_a.setVisibility(View.INVISIBLE);
        lbl_meaning=(TextView) view.findViewById(R.id.lbl_meaning);
        lbl_pronunciation=(TextView) view.findViewById(R.id.lbl_pronunciation);


        // Front side: both captions are hidden, leaving the id, the vocabulary and the optional
        // bracketed pronunciation.
        if(flipback.equals("front")){
            tv_id.setText(id);
            tv_vocabulary.setText(vocabulary);
            lbl_pronunciation.setVisibility(View.INVISIBLE);
            lbl_meaning.setVisibility(View.INVISIBLE);

            // An empty meaning also hides the pronunciation on the front; in both branches the
            // meaning text is set but kept invisible.
            if(meaning.equals("")){
                tv_meaning.setVisibility(View.INVISIBLE);
                tv_meaning.setText(meaning);

                tv_pronunciation.setVisibility(View.INVISIBLE);
                tv_pronunciation.setText(pronunciation);
            }

            else{
                tv_meaning.setVisibility(View.INVISIBLE);
                tv_meaning.setText(meaning);

                tv_pronunciation.setVisibility(View.VISIBLE);
                // Brackets wrap the value, e.g. the pronunciation "ka" shows as "[ka]".
                tv_pronunciation.setText("["+pronunciation+"]");
            }





        }
        else if(flipback.equals("back")){

            lbl_pronunciation.setVisibility(View.INVISIBLE);
            lbl_meaning.setVisibility(View.INVISIBLE);
            tv_vocabulary.setVisibility(View.INVISIBLE);
            // Back side: with an empty meaning, the pronunciation is shown in the meaning's
            // TextView instead, so the back still shows text.
            if(meaning.equals("")){

                tv_pronunciation.setVisibility(View.INVISIBLE);
                tv_meaning.setVisibility(View.VISIBLE);
                tv_meaning.setText(pronunciation);
            }
            else{
                tv_pronunciation.setVisibility(View.INVISIBLE);
                tv_meaning.setText(meaning);
            }


        }





        return view;
    }


}
