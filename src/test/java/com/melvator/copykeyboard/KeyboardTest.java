/*
 * Runs KeyboardService without a device. Two notes are saved, the service and its two views are
 * built, and the key view is placed beside an EditText in a plain activity. Input is then started
 * on the field's connection. The test checks the bar's rows, that a row tap types the note, that
 * delete and space edit the text, and that a note saved later appears once input restarts.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.Service.KeyboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /** Touches the key with this code, as a finger would. */
    private static void press(KeyboardView keys, int code) {
        // Every key whose first code matches gets a full down-and-up tap at its centre.
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // Centre of the key; a key at x 0 with width 100 is touched at 50.
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                long down = SystemClock.uptimeMillis();
                keys.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                // Lifted 50 ms later at the same point, so it reads as a tap and not a drag.
                keys.onTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void theBarTypesASavedNoteAndTheKeysEditTheField() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefencesMethod.addNote(app, new Note("1", "first note"));
        SharedPrefencesMethod.addNote(app, new Note("2", "second note"));
        KeyboardService keyboard = Robolectric.buildService(KeyboardService.class).create().get();
        KeyboardView keys = (KeyboardView) keyboard.onCreateInputView();
        ListView bar = ((View) keyboard.onCreateCandidatesView()).findViewById(R.id.wordbar_listview);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(screen);
        LinearLayout layout = new LinearLayout(screen);
        layout.addView(field);
        layout.addView(keys);
        screen.setContentView(layout);
        EditorInfo editor = new EditorInfo();
        InputMethod input = keyboard.onCreateInputMethodInterface();
        // Starting input through the method interface runs onStartInput, which fills the bar from
        // storage.
        input.startInput(field.onCreateInputConnection(editor), editor);

        // Rows follow save order.
        assertEquals(2, bar.getCount());
        assertEquals("first note", bar.getItemAtPosition(0));
        // Tapping row 1 commits its note into the empty field.
        shadowOf(bar).performItemClick(1);
        assertEquals("second note", field.getText().toString());

        press(keys, Keyboard.KEYCODE_DELETE);
        press(keys, ' ');
        // Delete removes the trailing "e" and space appends " ", giving "second not ".
        assertEquals("second not ", field.getText().toString());

        SharedPrefencesMethod.addNote(app, new Note("3", "added in the app"));
        // Restarting input reads storage again, so the third note shows as row 2.
        input.startInput(field.onCreateInputConnection(editor), editor);
        assertEquals("added in the app", bar.getItemAtPosition(2));
    }
}
