/*
 * Static help screen: it inflates the instructions layout, styles its add button the same way as
 * the deck screen's button, and sets one title in bold.
 */
package fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import baseclass.BaseFragment;

import com.bamalearn.bamalearnburmese.R;
import com.software.shell.fab.FloatingActionButton;

public class Fragment_howtouse extends BaseFragment {

    TextView title_bold;
    FloatingActionButton fab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_howtouse,container,false);

        fab=(FloatingActionButton) v.findViewById(R.id.fab_add);
        // Normal and pressed colors are the same, so pressing shows no color change.
        fab.setButtonColor(getResources().getColor(R.color.main_color));
        fab.setButtonColorPressed(getResources().getColor(R.color.main_color));

        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));


        title_bold=(TextView) v.findViewById(R.id.textview_title_addvocab);
        // A null typeface with BOLD keeps the default font family and only adds bold.
        title_bold.setTypeface(null,Typeface.BOLD);

        return v;
    }
}
