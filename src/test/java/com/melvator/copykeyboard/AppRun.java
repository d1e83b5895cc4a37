package com.melvator.copykeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives the app as a person would in the tests: start it, wait, tap, type, and read the screen.
 */
final class AppRun {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private AppRun(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts MainActivity and lets the 1.5 s splash pass. */
    static AppRun start() {
        AppRun run = new AppRun(Robolectric.buildActivity(MainActivity.class).setup());
        // 1600 ms covers the 1.5 s splash with 100 ms to spare.
        run.idle(1600);
        return run;
    }

    /** Destroys the activity and builds it again from its saved state, as a rotation does. */
    AppRun recreate() {
        AppRun run = new AppRun(controller.recreate());
        // 500 ms lets the fragments restored from saved state finish their transactions.
        run.idle(500);
        return run;
    }

    static void idle(long millis) {
        // Runs every task posted on the main looper within this span, advancing the looper's clock
        // as it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainactivity_framelayout);
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
        // 500 ms lets the fragment transaction or dialog the click starts complete.
        idle(500);
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** Whether a view on show holds exactly this text. */
    boolean shows(String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Only the whole text matches, not part of it; buttons count, since they are TextViews.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the snackbar on show, or null. */
    String snackbar() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is on show.
        return text == null ? null : text.getText().toString();
    }
}
