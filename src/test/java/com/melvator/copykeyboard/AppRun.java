package com.melvator.copykeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives the app as a person would in the tests: start it, wait, tap, type, and read the screen.
 */
final class AppRun {
    final MainActivity activity;

    private AppRun(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts MainActivity and lets the 1.5 s splash pass. */
    static AppRun start() {
        AppRun run = new AppRun(Robolectric.buildActivity(MainActivity.class).setup().get());
        run.idle(1600);
        return run;
    }

    void idle(long millis) {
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
        idle(500);
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** The text of the snackbar on show, or null. */
    String snackbar() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
