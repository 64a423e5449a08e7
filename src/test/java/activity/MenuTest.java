/*
 * Drives each options-menu screen of the launcher activity under Robolectric, using DeckTest's
 * launch, store and card helpers. Settings switches are checked against what the settings store
 * holds and against how a newly built deck shows cards. The word list is checked row by row, and
 * its Edit and Delete buttons against both the adapter and the store.
 */
package activity;

import static activity.DeckTest.launch;
import static activity.DeckTest.press;
import static activity.DeckTest.shownCard;
import static activity.DeckTest.shownSide;
import static activity.DeckTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bamalearn.bamalearnburmese.R;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Switch;

import common.BaseFactory;

import java.util.Arrays;
import java.util.List;

import model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The screens that the launcher activity's options menu opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static void choose(MainActivity activity, int item) {
        // clickMenuItem returns whether the item was handled, so the assert fails if
        // onOptionsItemSelected passes it on; idling runs the fragment swap it committed.
        assertTrue(shadowOf(activity).clickMenuItem(item));
        ShadowLooper.idleMainLooper();
    }

    static String setting(String key) {
        // Reads with an empty default, so an unset key and one cleared to "" look the same.
        return new BaseFactory().getISetting("setting", RuntimeEnvironment.getApplication()).getStringPreference(key, "");
    }

    @Test
    public void settingsToggleStoresAndIsHonouredByCards() {
        store("one");
        MainActivity activity = launch();
        choose(activity, R.id.menu_settings);
        Switch flip = (Switch) activity.findViewById(R.id.sw_answer_card);
        assertFalse(flip.isChecked());
        flip.toggle();
        // Toggling the switch writes "true" under "flip" at once, with no save step.
        assertEquals("true", setting("flip"));
        // Choosing cards builds a new deck, which reads the stored flip and opens on the back.
        choose(activity, R.id.menu_cards);
        assertEquals(Arrays.asList("one-means"), shownSide(shownCard(activity)));
    }

    @Test
    public void switchStaysOnWhenSettingsOpenAgain() {
        MainActivity activity = launch();
        choose(activity, R.id.menu_settings);
        ((Switch) activity.findViewById(R.id.sw_shuffle)).toggle();
        choose(activity, R.id.menu_cards);
        choose(activity, R.id.menu_settings);
        Switch shuffle = (Switch) activity.findViewById(R.id.sw_shuffle);
        // The reopened screen reads its switches from the store: shuffle is on and flip is still
        // off.
        assertTrue(shuffle.isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.sw_answer_card)).isChecked());
        shuffle.toggle();
        // Turning shuffle off stores an empty string rather than "false".
        assertEquals("", setting("shuffle"));
    }

    @Test
    public void howToUseOpens() {
        MainActivity activity = launch();
        choose(activity, R.id.menu_howtouse);
        // The how-to-use screen shows the add button and the "Add a card" text.
        assertTrue(activity.findViewById(R.id.fab_add).isShown());
        assertTrue(StartApp.visibleTexts(activity.findViewById(android.R.id.content)).contains("Add a card"));
    }

    static ListView openWords(MainActivity activity) {
        choose(activity, R.id.menu_words);
        ListView list = (ListView) activity.findViewById(R.id.lv_vocab);
        return list;
    }

    @Test
    public void wordsListsEveryWord() {
        store("one", "two");
        List<String> texts = StartApp.visibleTexts(openWords(launch()));
        // Each row shows vocab, pronunciation and meaning, then its Edit and Delete labels, with
        // rows in store order.
        assertEquals(Arrays.asList("one", "one-say", "one-means", "Edit", "Delete",
                "two", "two-say", "two-means", "Edit", "Delete"), texts);
    }

    @Test
    public void editStoresTheChange() {
        store("one", "two");
        ListView list = openWords(launch());
        // Child 1 is the second row, the word "two"; the dialog opens filled with its values.
        list.getChildAt(1).findViewById(R.id.btn_edit).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText vocab = (EditText) dialog.findViewById(R.id.edt_vocab);
        assertEquals("two", vocab.getText().toString());
        vocab.setText("deux");
        press(dialog, DialogAction.POSITIVE);
        assertFalse(dialog.isShowing());
        // Both the adapter and the store see the new vocab, and the untouched meaning keeps its
        // old value.
        assertEquals("deux", ((Word) list.getAdapter().getItem(1)).getVocab());
        Word stored = new BaseFactory().getIWordDal("word", list.getContext()).getWords().get(1);
        assertEquals("deux", stored.getVocab());
        assertEquals("two-means", stored.getMeaning());
    }

    @Test
    public void deleteRemovesTheWord() {
        store("one", "two");
        ListView list = openWords(launch());
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Deleting row 0 removes "one" from the adapter and the store, leaving only "two".
        assertEquals(1, list.getAdapter().getCount());
        List<Word> stored = new BaseFactory().getIWordDal("word", list.getContext()).getWords();
        assertEquals(1, stored.size());
        assertEquals("two", stored.get(0).getVocab());
    }
}
