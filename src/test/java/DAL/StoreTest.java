/*
 * Exercises the word store and the settings store obtained from BaseFactory under Robolectric.
 * Each word test adds its own words and asserts on exactly those, so the store must start empty in
 * each test. Results are compared by vocab through the vocabs helper.
 */
package DAL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import IDal.ISettings;
import IDal.IWord_DAL;

import common.BaseFactory;

import java.util.ArrayList;
import java.util.List;

import model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word store and the settings store, as BaseFactory hands them out. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own store object.
     */
    IWord_DAL words = new BaseFactory().getIWordDal("word", RuntimeEnvironment.getApplication());

    static List<String> vocabs(List<Word> list) {
        List<String> vocabs = new ArrayList<>();
        for (Word w : list) {
            vocabs.add(w.getVocab());
        }
        return vocabs;
    }

    @Test
    public void insertedWordsAreReadBackById() {
        words.insertWord(new Word(null, "cat", "kat", "a small animal"));
        words.insertWord(new Word(null, "dog", "dog", "it's loyal"));
        List<Word> all = words.getWords();
        // getWords is expected in insertion order: cat, then dog.
        assertEquals(List.of("cat", "dog"), vocabs(all));
        Word dog = words.getWord(all.get(1));
        assertEquals("dog", dog.getVocab());
        assertEquals("it's loyal", dog.getMeaning());
        // An unknown id yields a Word whose id is null, not a null Word, so getId can be called on
        // the result.
        assertEquals(null, words.getWord(new Word("no such id", "", "", "")).getId());
    }

    @Test
    public void likelyWordsMatchAnyFieldWithQuotes() {
        words.insertWord(new Word(null, "cat", "kat", "a small animal"));
        words.insertWord(new Word(null, "dog", "dog", "it's loyal"));
        // "it's" contains a quote and still matches dog's meaning; "kat" appears only as cat's
        // pronunciation, so matching covers every field.
        assertEquals(List.of("dog"), vocabs(words.getLikelyWords("it's")));
        assertEquals(List.of("cat"), vocabs(words.getLikelyWords("kat")));
        assertTrue(words.getLikelyWords("zebra").isEmpty());
    }

    @Test
    public void updateAndDeleteChangeOnlyTheirWord() {
        words.insertWord(new Word(null, "cat", "kat", "a small animal"));
        words.insertWord(new Word(null, "dog", "dog", "loyal"));
        Word cat = words.getWords().get(0);
        cat.setMeaning("a cat's purr");
        words.updateWord(cat);
        assertEquals("a cat's purr", words.getWord(cat).getMeaning());
        // Dog's meaning is unchanged, showing the update was limited to cat's id.
        assertEquals("loyal", words.getWords().get(1).getMeaning());
        words.deleteWord(cat);
        assertEquals(List.of("dog"), vocabs(words.getWords()));
        words.deleteAllWord();
        assertTrue(words.getWords().isEmpty());
    }

    @Test
    public void shuffleGivesTheSameWords() {
        for (String vocab : new String[] {"a", "b", "c", "d"}) {
            words.insertWord(new Word(null, vocab, "", ""));
        }
        List<String> shuffled = vocabs(words.getShuffleWords());
        // The order is random, so only the count and the members are checked.
        assertEquals(4, shuffled.size());
        assertTrue(shuffled.containsAll(List.of("a", "b", "c", "d")));
    }

    @Test
    public void settingsAreReadBackOrDefault() {
        ISettings settings = new BaseFactory().getISetting("setting", RuntimeEnvironment.getApplication());
        settings.setStringPreference("flip", "true");
        settings.setBooleanPreference("on", true);
        settings.setIntegerPreference("count", 7);
        // The second store is asked for as "SETTING" yet must read what the first wrote, so the
        // name is matched without regard to case.
        ISettings again = new BaseFactory().getISetting("SETTING", RuntimeEnvironment.getApplication());
        assertEquals("true", again.getStringPreference("flip", ""));
        assertTrue(again.getBooleanPreference("on", false));
        assertEquals(7, again.getIntegerPreference("count", 0));
        // Keys never written fall back to the default passed in, for each of the three types.
        assertEquals("none", again.getStringPreference("shuffle", "none"));
        assertFalse(again.getBooleanPreference("off", false));
        assertEquals(3, again.getIntegerPreference("absent", 3));
    }
}
