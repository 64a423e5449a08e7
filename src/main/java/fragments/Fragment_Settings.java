/*
 * Two switches backed by string preferences through DAL_Settings: "flip" for the answer card and
 * "shuffle" for deck order. "true" means on and an empty string means off. initialize sets each
 * switch from the stored value before listeners are attached. The shared listener class then
 * toggles the preference of whichever switch changed and sets that switch to match.
 */
package fragments;

import DAL.DAL_Settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import baseclass.BaseFragment;

import com.bamalearn.bamalearnburmese.R;
import com.rey.material.widget.Switch;

public class Fragment_Settings extends BaseFragment{

    Switch sw_showcard,sw_shuffle;
    String flip;
    DAL_Settings mDalSettings;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings,container,false);

        sw_shuffle=(Switch)view.findViewById(R.id.sw_shuffle);
        sw_showcard=(Switch)view.findViewById(R.id.sw_answer_card);

        mDalSettings=new DAL_Settings(getActivity());

        // Runs before the listeners are set, so restoring the switches writes nothing back to the
        // preferences.
        initialize(mDalSettings);


        // onclick events

        sw_showcard.setOnCheckedChangeListener(new OnSwitchChangeListener());
        // Each switch gets its own listener instance of the same class, which tells the switches
        // apart by view id.
        sw_shuffle.setOnCheckedChangeListener(new OnSwitchChangeListener());

        return view;
    }

    /**
     * Tells the switches apart by view id and flips the matching preference.
     */
    protected class OnSwitchChangeListener implements Switch.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(Switch view, boolean checked) {

            switch (view.getId()){
                case R.id.sw_answer_card:
                    // The new state comes from flipping the stored value, not from the checked
                    // argument; setChecked then aligns the switch with what was stored.
                    if (mDalSettings.getStringPreference("flip", "").equals(""))
                    {

                        mDalSettings.setStringPreference("flip", "true");
                        sw_showcard.setChecked(true);
                    }
                    else
                    {

                        mDalSettings.setStringPreference("flip", "");
                        sw_showcard.setChecked(false);
                    }

                    break;

                case R.id.sw_shuffle:
                    // Same toggle for "shuffle"; Fragment_Diy_container reads this key to choose
                    // shuffled words.
                    if (mDalSettings.getStringPreference("shuffle", "").equals(""))
                    {

                        mDalSettings.setStringPreference("shuffle", "true");
                        sw_shuffle.setChecked(true);
                    }
                    else
                    {

                        mDalSettings.setStringPreference("shuffle", "");
                        sw_shuffle.setChecked(false);
                    }

                    break;

            }


        }

    }
    /**
     * Any non-empty stored value counts as on, e.g. "true"; an unset key reads as the default ""
     * and leaves the switch off.
     */
    void initialize(DAL_Settings _dalsettings){

        if (_dalsettings.getStringPreference("flip", "").equals(""))
        {

            sw_showcard.setChecked(false);
        }
        else
        {

            sw_showcard.setChecked(true);
        }

        if (_dalsettings.getStringPreference("shuffle", "").equals(""))
        {

            sw_shuffle.setChecked(false);
        }
        else
        {

            sw_shuffle.setChecked(true);
        }

    }
}
