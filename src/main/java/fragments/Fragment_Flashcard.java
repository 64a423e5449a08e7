/*
 * One flashcard page. The word's id, vocabulary, pronunciation and meaning arrive as arguments and
 * are packed into a Word. A child pager fed by FlashChildCard_Adapter shows the card's sides with
 * a horizontal flip transform. Tapping the page's root view switches the child pager between its
 * first two items.
 */
package fragments;

import adapter.FlashChildCard_Adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import baseclass.BaseFragment;

import com.ToxicBakery.viewpager.transforms.FlipHorizontalTransformer;
import com.bamalearn.bamalearnburmese.R;

import common.BaseFactory;

import config.Constant_variables;

import controls.NonSwipableViewPager;

import model.Word;

public class Fragment_Flashcard extends BaseFragment{

    NonSwipableViewPager mChildViewpager;
    FlashChildCard_Adapter mChildAdapter;

    Word mWord;
    String id,vocabulary,pronunciation,meaning;

    BaseFactory dalfactory=new BaseFactory();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments Bundle holding the Constant_variables keys; any key that is absent
        // reads back as null.
        id = getArguments().getString(Constant_variables.ID);
        vocabulary =getArguments().getString(Constant_variables.VOCABULARY);
        pronunciation = getArguments().getString(Constant_variables.PRONUNCIATION);
        meaning = getArguments().getString(Constant_variables.MEANING);


        mWord=new Word(id,vocabulary,pronunciation,meaning);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with no parent, so layout params from the XML root are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_flashcard,null,false);

        mChildViewpager=(NonSwipableViewPager)view.findViewById(R.id.child_pager);

        mChildAdapter=new FlashChildCard_Adapter(getActivity(),mWord,getChildFragmentManager());

        mChildViewpager.setAdapter(mChildAdapter);

        // The flip transform animates each side change made by the tap handler below.
        mChildViewpager.setPageTransformer(true, new FlipHorizontalTransformer());

        // A tap turns the card to its other side.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 minus the current index maps 0 to 1 and 1 to 0, so each tap swaps the two
                // sides.
                mChildViewpager.setCurrentItem(1 - mChildViewpager.getCurrentItem());
            }
        });


        return view;

    }
}
