/*
 * Hosts the app's screens one at a time in the activity's content area. It opens on the card deck,
 * and swaps in the deck, word list, settings or how-to-use screen when the matching options-menu
 * item is chosen; every swap goes through showFragment.
 */
package activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import baseclass.BaseActivity;

import com.bamalearn.bamalearnburmese.R;

import fragments.Fragment_Diy_container;
import fragments.Fragment_Settings;
import fragments.Fragment_VocabList;
import fragments.Fragment_howtouse;

/**
 * The launcher: opens on the card deck and offers the other screens in its options menu.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager brings back the screen that was shown, so the deck is
        // added only on a first start.
        if (savedInstanceState == null) {
            showFragment(new Fragment_Diy_container());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_cards:
                showFragment(new Fragment_Diy_container());
                return true;
            case R.id.menu_words:
                showFragment(new Fragment_VocabList());
                return true;
            case R.id.menu_settings:
                showFragment(new Fragment_Settings());
                return true;
            case R.id.menu_howtouse:
                showFragment(new Fragment_howtouse());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // puts the fragment in place of the one shown
    void showFragment(Fragment fragment) {
        // No back-stack entry is added, so Back does not return to the previous screen; commit
        // runs the swap later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
