/*
 * Every note change is a read-modify-write: the stored JSON string is parsed into a list, changed
 * in memory and written back whole with apply. Removal and update find notes by id, while the
 * positional add goes by list index. Premium and rate flags are plain booleans in the same
 * preferences file, both false until set.
 */
package com.melvator.copykeyboard.Function;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvator.copykeyboard.Model.Note;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes, premium status and the rate flag in SharedPreferences; the notes are one JSON array,
 * so their order stays across restarts.
 */
public class SharedPrefencesMethod {
    private static final String PREFS = "copykeyboard";
    private static final String NOTES = "notes";
    private static final String PREMIUM = "premium";
    private static final String FIRST_RATE = "firstRate";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static List<Note> getNotes(Context context) {
        List<Note> notes = new ArrayList<>();
        try {
            // A missing key reads as "[]", so with nothing saved the result is an empty list.
            JSONArray array = new JSONArray(prefs(context).getString(NOTES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                notes.add(new Note(item.getString("id"), item.getString("word")));
            }
        } catch (JSONException e) {
            System.out.println("AppLog:getNotes:" + e.getLocalizedMessage());
        }
        return notes;
    }

    private static void saveNotes(Context context, List<Note> notes) {
        JSONArray array = new JSONArray();
        try {
            for (Note note : notes) {
                array.put(new JSONObject().put("id", note.getId()).put("word", note.getWord()));
            }
        } catch (JSONException e) {
            System.out.println("AppLog:saveNotes:" + e.getLocalizedMessage());
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a getNotes
        // right after sees the new list.
        prefs(context).edit().putString(NOTES, array.toString()).apply();
    }

    public static void addNote(Context context, Note note) {
        List<Note> notes = getNotes(context);
        notes.add(note);
        saveNotes(context, notes);
    }

    public static void addNote(Context context, Note note, int position) {
        List<Note> notes = getNotes(context);
        // position must be from 0 to the list size, or add throws IndexOutOfBoundsException. For
        // example, [a, c] with b at 1 gives [a, b, c].
        notes.add(position, note);
        saveNotes(context, notes);
    }

    public static void removeNote(Context context, Note note) {
        List<Note> notes = getNotes(context);
        // Every note with that id is removed, so duplicates all go; an unknown id removes nothing.
        notes.removeIf(item -> item.getId().equals(note.getId()));
        saveNotes(context, notes);
    }

    public static void updateNote(Context context, Note note) {
        List<Note> notes = getNotes(context);
        // Each note with a matching id takes the new text and keeps its place. With no match, the
        // unchanged list is still written back.
        for (Note item : notes) {
            if (item.getId().equals(note.getId())) {
                item.setWord(note.getWord());
            }
        }
        saveNotes(context, notes);
    }

    public static boolean getPremium(Context context) {
        return prefs(context).getBoolean(PREMIUM, false);
    }

    public static void setPremium(Context context, boolean premium) {
        prefs(context).edit().putBoolean(PREMIUM, premium).apply();
    }

    public static boolean getFirstRate(Context context) {
        return prefs(context).getBoolean(FIRST_RATE, false);
    }

    public static void setFirstRate(Context context, boolean rated) {
        prefs(context).edit().putBoolean(FIRST_RATE, rated).apply();
    }
}
