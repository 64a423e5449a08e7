/*
 * Holds one word's id, vocab, pronunciation and meaning as plain strings with getters and setters.
 */
package model;

/**
 * One flashcard: the word, how it is said and what it means, under its id.
 */
public class Word {
    String id, vocab, pronunciation, meaning;

    /**
     * Used where only some fields are known, as when a Word carries just an id for a lookup.
     */
    public Word() {
    }

    /**
     * Any field may be null; new words are built here with a null id before they are inserted.
     */
    public Word(String id, String vocab, String pronunciation, String meaning) {
        this.id = id;
        this.vocab = vocab;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVocab() {
        return vocab;
    }

    public void setVocab(String vocab) {
        this.vocab = vocab;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
