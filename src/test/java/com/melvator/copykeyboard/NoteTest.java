/*
 * End-to-end tests of the note screens backed by SharedPrefencesMethod. The helpers seed notes,
 * read the stored words, and read the words in the list's laid-out rows. The tests cover listing
 * order, adding with trimming and refusal of blank text, the one-time rating dialog, editing by
 * row tap, an edit that survives recreation, swipe deletion with undo, and notes that remain after
 * a restart. Robolectric gives each test a new application, so storage starts empty.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvator.copykeyboard.Fragment.BottomFragment.addNote;
import com.melvator.copykeyboard.Fragment.BottomFragment.editNote;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * The id is built from the word, so "first" gets "first-id"; equal words would give equal ids.
     */
    private static void save(String... words) {
        for (String word : words) {
            SharedPrefencesMethod.addNote(RuntimeEnvironment.getApplication(), new Note(word + "-id", word));
        }
    }

    private static List<String> stored() {
        List<String> words = new ArrayList<>();
        for (Note note : SharedPrefencesMethod.getNotes(RuntimeEnvironment.getApplication())) {
            words.add(note.getWord());
        }
        return words;
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which for short lists is all
     * of them.
     */
    private static List<String> shown(AppRun app) {
        RecyclerView list = app.view(R.id.wordlist_recylerview);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.iv_note_text)).getText().toString());
        }
        return words;
    }

    @Test
    public void savedNotesShowInTheirOrder() {
        save("first", "second", "third");
        AppRun app = AppRun.start();

        // Rows follow storage order, and with notes present the placeholder is hidden.
        assertEquals(List.of("first", "second", "third"), shown(app));
        assertEquals(View.GONE, app.view(R.id.notelist_nonote_rel).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.wordlist_recylerview).getVisibility());
    }

    @Test
    public void addSavesTheTrimmedTextAndRefusesBlankText() {
        // Marking the rating as done first keeps the rating dialog from interrupting saves.
        SharedPrefencesMethod.setFirstRate(RuntimeEnvironment.getApplication(), true);
        AppRun app = AppRun.start();
        app.tap(R.id.wordlist_add);
        assertEquals(addNote.class, app.screen().getClass());

        // Text of only spaces counts as blank: a snackbar shows the fillAllPlace text and nothing
        // is stored.
        app.type(R.id.addword_edittext, "   ");
        app.tap(R.id.bot_addword_save);
        assertEquals(app.activity.getString(R.string.fillAllPlace), app.snackbar());
        assertEquals(List.of(), stored());

        // Surrounding spaces are trimmed before saving, and the screen returns to the list with no
        // dialog.
        app.type(R.id.addword_edittext, "  my address  ");
        app.tap(R.id.bot_addword_save);
        assertEquals(noteList.class, app.screen().getClass());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("my address"), stored());
        assertEquals(List.of("my address"), shown(app));

        app.tap(R.id.wordlist_add);
        // Closing the add screen goes back to the list without saving.
        app.tap(R.id.addword_close);
        assertEquals(noteList.class, app.screen().getClass());
    }

    @Test
    public void firstSaveAsksForARatingOnceEachButtonMarksItRated() {
        AppRun app = AppRun.start();
        int[] buttons = {R.id.dialog_showrate_rate, R.id.dialog_showrate_no, R.id.dialog_showrate_later};
        for (int button : buttons) {
            // The flag is cleared in each of the three rounds, so the dialog appears every time,
            // once per button.
            SharedPrefencesMethod.setFirstRate(app.activity, false);
            app.tap(R.id.wordlist_add);
            app.type(R.id.addword_edittext, "note");
            app.tap(R.id.bot_addword_save);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // While the dialog is open, the add screen stays on show.
            assertEquals(addNote.class, app.screen().getClass());

            dialog.findViewById(button).performClick();
            app.idle(500);
            assertFalse(dialog.isShowing());
            // Any of the three buttons closes the dialog, marks the rating as done and returns to
            // the list.
            assertTrue(SharedPrefencesMethod.getFirstRate(app.activity));
            assertEquals(noteList.class, app.screen().getClass());
            // Only the rate button starts an activity: a VIEW intent whose data carries the app's
            // package as the id query parameter.
            Intent store = shadowOf(app.activity).getNextStartedActivity();
            if (button == R.id.dialog_showrate_rate) {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("com.melvator.copykeyboard", store.getData().getQueryParameter("id"));
            } else {
                assertNull(store);
            }
        }

        // The flag is now set, so this save goes straight back to the list.
        app.tap(R.id.wordlist_add);
        app.type(R.id.addword_edittext, "later note");
        app.tap(R.id.bot_addword_save);
        assertEquals(noteList.class, app.screen().getClass());
        // Three rounds plus this save give four notes, so each round stored its note whichever
        // button was pressed.
        assertEquals(4, stored().size());
    }

    @Test
    public void tappingARowEditsItsNote() {
        save("old", "other");
        AppRun app = AppRun.start();
        ((RecyclerView) app.view(R.id.wordlist_recylerview)).getChildAt(0).performClick();
        app.idle(500);
        // Tapping the first row opens the edit screen filled with that note's text.
        assertEquals(editNote.class, app.screen().getClass());
        assertEquals("old", ((TextView) app.view(R.id.editword_edittext)).getText().toString());

        // Empty text is refused and storage is unchanged.
        app.type(R.id.editword_edittext, "");
        app.tap(R.id.bot_editword_save);
        assertEquals(app.activity.getString(R.string.fillAllPlace), app.snackbar());
        assertEquals(List.of("old", "other"), stored());

        // " new " is trimmed and replaces the first note in place, keeping the order.
        app.type(R.id.editword_edittext, " new ");
        app.tap(R.id.bot_editword_save);
        assertEquals(noteList.class, app.screen().getClass());
        assertEquals(List.of("new", "other"), stored());
        assertEquals(List.of("new", "other"), shown(app));

        ((RecyclerView) app.view(R.id.wordlist_recylerview)).getChildAt(1).performClick();
        app.idle(500);
        // Closing an edit without saving leaves both notes as they were.
        app.tap(R.id.editnote_close);
        assertEquals(noteList.class, app.screen().getClass());
        assertEquals(List.of("new", "other"), stored());
    }

    @Test
    public void anEditOpenWhenTheActivityIsRecreatedCanStillBeSaved() {
        save("old");
        AppRun app = AppRun.start();
        ((RecyclerView) app.view(R.id.wordlist_recylerview)).getChildAt(0).performClick();
        app.idle(500);
        // Offline, MainActivity adds no splash, so the restored edit screen stays on top.
        ConnectivityManager connectivity = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Recreating rebuilds from saved state, restoring the edit screen and its text.
        app = app.recreate();
        assertEquals(editNote.class, app.screen().getClass());
        assertEquals("old", ((TextView) app.view(R.id.editword_edittext)).getText().toString());
        app.type(R.id.editword_edittext, "new");
        // A save after recreation still updates the same note rather than adding another.
        app.tap(R.id.bot_editword_save);
        assertEquals(noteList.class, app.screen().getClass());
        assertEquals(List.of("new"), stored());
        assertEquals(List.of("new"), shown(app));
    }

    @Test
    public void swipeEitherWayDeletesAndUndoPutsItBack() {
        save("a", "b", "c");
        AppRun app = AppRun.start();

        // Swiping row 1 right by 400 px deletes "b", and the snackbar shows the deleted text.
        swipe(app, 1, 400);
        assertEquals(List.of("a", "c"), stored());
        assertEquals(List.of("a", "c"), shown(app));
        assertEquals("b", app.snackbar());

        // The snackbar action puts "b" back in its old place.
        app.activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        app.idle(1000);
        assertEquals(List.of("a", "b", "c"), stored());
        assertEquals(List.of("a", "b", "c"), shown(app));

        // A leftward swipe (negative dx) deletes as well.
        swipe(app, 0, -400);
        assertEquals(List.of("b", "c"), stored());
        assertEquals(List.of("b", "c"), shown(app));
    }

    /** Drags row `position` sideways by dx pixels with the finger, then lets go. */
    private static void swipe(AppRun app, int position, float dx) {
        RecyclerView list = app.view(R.id.wordlist_recylerview);
        View row = list.getChildAt(position);
        // Touches the middle of the list horizontally and the centre of the row vertically.
        float x = list.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dx/10 each, 10 ms apart; for dx 400 the finger passes 40, 80 and so on up
        // to 400 px, then lifts at 110 ms.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        // The long wait lets the swipe animation and the list update finish.
        app.idle(2000);
    }

    @Test
    public void notesAreThereAfterARestart() {
        AppRun first = AppRun.start();
        first.tap(R.id.wordlist_add);
        first.type(R.id.addword_edittext, "kept");
        // Set before saving so no rating dialog appears.
        SharedPrefencesMethod.setFirstRate(first.activity, true);
        first.tap(R.id.bot_addword_save);
        // A new start after finish can show the note only if it was stored.
        first.activity.finish();

        assertEquals(List.of("kept"), shown(AppRun.start()));
    }
}
