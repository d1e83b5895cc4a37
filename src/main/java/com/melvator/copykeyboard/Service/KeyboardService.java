/*
 * An input method holding one adapter of note texts. The adapter is made in onCreate, refilled
 * from storage in onStartInput and shared with the bar built in onCreateCandidatesView. Tapping a
 * bar row commits that text. Key presses from the key view reach onKey, which deletes one
 * character or sends the code as a character. onStartInputView forces the bar to show, and the
 * remaining listener callbacks do nothing.
 */
package com.melvator.copykeyboard.Service;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.R;
import com.melvator.copykeyboard.databinding.KeyboardBinding;
import com.melvator.copykeyboard.databinding.WordbarBinding;

/**
 * The app's keyboard: a bar of the saved notes, where a tap types the note into the field, over
 * delete, space and enter keys.
 */
public class KeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    private ArrayAdapter<String> notesAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Made before any view exists, because both onStartInput and the bar use this one adapter;
        // refilling it updates the bar in place.
        notesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    }

    @Override
    public View onCreateInputView() {
        KeyboardBinding binding = KeyboardBinding.inflate(getLayoutInflater());
        binding.keyboard.setKeyboard(new Keyboard(this, R.xml.keys));
        binding.keyboard.setOnKeyboardActionListener(this);
        return binding.getRoot();
    }

    @Override
    public View onCreateCandidatesView() {
        WordbarBinding binding = WordbarBinding.inflate(getLayoutInflater());
        binding.wordbarListview.setAdapter(notesAdapter);
        binding.wordbarListview.setOnItemClickListener((parent, view, position, id) ->
                getCurrentInputConnection().commitText(notesAdapter.getItem(position), 1));
        return binding.getRoot();
    }

    /**
     * Notes are read afresh each time input starts, so a note saved in the app shows at once.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Without this clear, each new input would append the notes again, duplicating every row.
        notesAdapter.clear();
        for (Note note : SharedPrefencesMethod.getNotes(this)) {
            notesAdapter.add(note.getWord());
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // The candidates bar is not shown unless asked for, so it is turned on each time input
        // view starts.
        setCandidatesViewShown(true);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Deletes one character before the cursor and none after it.
            getCurrentInputConnection().deleteSurroundingText(1, 0);
        } else {
            // Any other code is typed as that character; for example, code 32 types a space.
            sendKeyChar((char) primaryCode);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
