package com.melvator.copykeyboard.Model;

/**
 * One saved note: a fixed id that storage finds it by, and the text the keyboard types.
 */
public class Note {
    /**
     * The id is set only in the constructor; the word is the only field that can change.
     */
    private String id;
    private String word;

    public Note(String id, String word) {
        this.id = id;
        this.word = word;
    }

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
