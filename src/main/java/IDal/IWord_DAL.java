/*
 * Declares the word store's operations: lookup by id, full, shuffled and search lists, insert,
 * update and deletes.
 */
package IDal;

import java.util.List;

import model.Word;

public interface IWord_DAL {

    public Word getWord(Word word);

    List<Word> getShuffleWords();

    List<Word> getWords();

    List<Word> getLikelyWords(String vocab);

    void insertWord(Word word);

    void updateWord(Word word);

    void deleteWord(Word word);

    void deleteAllWord();
}
