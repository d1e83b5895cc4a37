/*
 * Builds MainActivity under Robolectric, lets the main looper run for 1.6 seconds, then prints the
 * fragment in the main frame and every visible text. It then renders the window at 480 by 800
 * pixels into a PNG. Last it creates KeyboardService and prints its note bar entries and key
 * labels. FileOutputStream does not create directories, so the run fails if target does not exist.
 */
package com.melvator.copykeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvator.copykeyboard.Service.KeyboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: runs the app in Robolectric, its Android host, prints what the
 * screen and the keyboard show and writes target/screenshot.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-looper work for 1.6 seconds of fake time, so delayed startup changes
        // are done before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        View screen = activity.getWindow().getDecorView();
        System.out.println("== Screen: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.mainactivity_framelayout).getClass().getSimpleName());
        printTexts(screen);
        // Nothing sizes the decor view here, so it is measured and laid out at exactly 480 by 800
        // before drawing; otherwise it would have zero size and draw nothing into the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: target/screenshot.png");

        KeyboardService keyboard = Robolectric.buildService(KeyboardService.class).create().get();
        // The candidates view is created before onStartInput and the bar's count is read after it,
        // so the printed notes are those present once input has started.
        ListView bar = ((View) keyboard.onCreateCandidatesView()).findViewById(R.id.wordbar_listview);
        keyboard.onStartInput(null, false);
        System.out.println("== Keyboard notes: " + bar.getCount());
        for (int i = 0; i < bar.getCount(); i++) {
            System.out.println("  " + bar.getItemAtPosition(i));
        }
        KeyboardView keys = (KeyboardView) keyboard.onCreateInputView();
        System.out.print("== Keyboard keys:");
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            System.out.print(" " + key.label);
        }
        System.out.println();
    }

    /**
     * Walks the view tree depth first and prints non-empty texts; a view that is not VISIBLE is
     * skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
