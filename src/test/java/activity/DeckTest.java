/*
 * Drives the card deck through the launcher activity under Robolectric. Words and settings are
 * written to the stores before launch, since the deck reads them when it is built. The shown card
 * is found through two nested pagers, the deck pager and each card's side pager, and its visible
 * texts are compared. The add-word dialog is driven through its action buttons.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adapter.FlashCardList_Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bamalearn.bamalearnburmese.R;
import com.rey.material.widget.EditText;

import common.BaseFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The card deck, as the launcher activity opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeckTest {

    /**
     * Each word gets derived fields, so "one" stores pronunciation "one-say" and meaning
     * "one-means".
     */
    static void store(String... vocabs) {
        for (String vocab : vocabs) {
            new BaseFactory().getIWordDal("word", RuntimeEnvironment.getApplication())
                    .insertWord(new Word(null, vocab, vocab + "-say", vocab + "-means"));
        }
    }

    /**
     * Settings are stored as the string "true", the value the settings screen writes.
     */
    static void setting(String key) {
        new BaseFactory().getISetting("setting", RuntimeEnvironment.getApplication()).setStringPreference(key, "true");
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs the activity to resumed; idling the main looper then runs the committed
        // fragment transactions and other posted work.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    // the page a pager shows, as its FragmentPagerAdapter tags it
    static Fragment shownPage(Fragment parent, int pagerId) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>", so the
        // current page's fragment is found from the pager's current item; for item 2 with default
        // item ids the tag ends in ":2".
        ViewPager pager = (ViewPager) parent.getView().findViewById(pagerId);
        long itemId = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem());
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + itemId);
    }

    static Fragment shownCard(MainActivity activity) {
        return shownPage(activity.getSupportFragmentManager().findFragmentById(android.R.id.content), R.id.pager);
    }

    static List<String> shownSide(Fragment card) {
        return StartApp.visibleTexts(shownPage(card, R.id.child_pager).getView());
    }

    @Test
    public void emptyDeckShowsMessage() {
        MainActivity activity = launch();
        TextView message = (TextView) activity.findViewById(R.id.tv_errormessage);
        assertTrue(message.isShown());
        assertEquals("Your card deck is empty,\n please add some cards.", message.getText().toString());
    }

    @Test
    public void storedWordsOpenOnLastCard() {
        store("one", "two", "three");
        MainActivity activity = launch();
        // Three words put the pager on index 2, the last card, whose front shows the vocab and the
        // pronunciation in brackets.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Arrays.asList("three", "[three-say]"), shownSide(shownCard(activity)));
    }

    @Test
    public void tapTurnsCardOverAndBack() {
        store("one");
        Fragment card = shownCard(launch());
        // Each click on the card view turns it over; two clicks bring back the front.
        card.getView().performClick();
        assertEquals(Arrays.asList("one-means"), shownSide(card));
        card.getView().performClick();
        assertEquals(Arrays.asList("one", "[one-say]"), shownSide(card));
    }

    @Test
    public void backWithoutMeaningShowsPronunciation() {
        // The meaning is empty, so with flip on, the back falls back to the pronunciation, shown
        // without brackets.
        new BaseFactory().getIWordDal("word", RuntimeEnvironment.getApplication()).insertWord(new Word(null, "one", "wun", ""));
        setting("flip");
        assertEquals(Arrays.asList("wun"), shownSide(shownCard(launch())));
    }

    @Test
    public void flipSettingShowsBackFirst() {
        store("one");
        setting("flip");
        assertEquals(Arrays.asList("one-means"), shownSide(shownCard(launch())));
    }

    @Test
    public void shuffleSettingGivesEndlessPager() {
        store("one", "two");
        setting("shuffle");
        MainActivity activity = launch();
        // With shuffle on, the adapter reports Integer.MAX_VALUE pages, and the card shown can be
        // either word.
        assertEquals(Integer.MAX_VALUE, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(Arrays.asList("one", "two").contains(shownSide(shownCard(activity)).get(0)));
    }

    @Test
    public void shownCardsFollowSwappedAndClearedList() {
        store("one", "two");
        MainActivity activity = launch();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        FlashCardList_Adapter adapter = (FlashCardList_Adapter) pager.getAdapter();
        adapter.swapItems(new ArrayList<Word>(Arrays.asList(new Word("1", "uno", "oo-no", "one"), new Word("2", "dos", "dohs", "two"))));
        // The pager stays on index 1, so after the swap it shows the second new word.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("dos", "[dohs]"), shownSide(shownCard(activity)));
        adapter.clear();
        // Measuring makes the pager rebuild its pages from the now empty adapter, after which it
        // holds no child views.
        pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(0, pager.getChildCount());
    }

    static MaterialDialog openAddDialog(MainActivity activity) {
        activity.findViewById(R.id.fab_add).performClick();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        // Idling lets the button's handlers, and any fragment or pager updates they post, run
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addCardStoresAndShowsIt() {
        MainActivity activity = launch();
        MaterialDialog dialog = openAddDialog(activity);
        ((EditText) dialog.findViewById(R.id.edt_vocab)).setText("new");
        ((EditText) dialog.findViewById(R.id.edt_pronunciation)).setText("noo");
        ((EditText) dialog.findViewById(R.id.edt_meaning)).setText("not old");
        press(dialog, DialogAction.POSITIVE);
        assertFalse(dialog.isShowing());
        List<Word> words = new BaseFactory().getIWordDal("word", activity).getWords();
        assertEquals(1, words.size());
        // 36 is the length of a UUID in its string form: 32 hex digits and four hyphens.
        assertEquals(36, words.get(0).getId().length());
        assertEquals("not old", words.get(0).getMeaning());
        // Adding a card hides the empty-deck message, and the new card is the one shown.
        assertFalse(activity.findViewById(R.id.tv_errormessage).isShown());
        assertEquals(Arrays.asList("new", "[noo]"), shownSide(shownCard(activity)));
    }

    @Test
    public void emptyWordKeepsDialogOpenUntilCancel() {
        MaterialDialog dialog = openAddDialog(launch());
        press(dialog, DialogAction.POSITIVE);
        // An empty vocab keeps the dialog open and puts the mandatory-field error on that field;
        // only Cancel closes it, and nothing is stored.
        assertTrue(dialog.isShowing());
        assertEquals("This Field is Mandatory", ((EditText) dialog.findViewById(R.id.edt_vocab)).getError().toString());
        press(dialog, DialogAction.NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(0, new BaseFactory().getIWordDal("word", RuntimeEnvironment.getApplication()).getWords().size());
    }
}
