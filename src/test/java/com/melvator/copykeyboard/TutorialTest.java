/*
 * Walks the boarding tutorial page by page. On each page exactly one of six dots must be
 * highlighted, and the button must read next until the last page, where it reads the
 * go-to-settings text. That last tap opens the system input method settings and returns to the
 * list. A second test checks back navigation: from settings it returns one screen, while on the
 * list it asks through a dialog whose negative button keeps the activity and whose positive button
 * finishes it.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.melvator.copykeyboard.Fragment.BottomFragment.Boarding.BoardingViewPager;
import com.melvator.copykeyboard.Fragment.BottomFragment.setting;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /**
     * One dot per tutorial page, in page order; assertDots relies on index i matching page i.
     */
    private static final int[] DOTS = {R.id.boarding_viewpager_circle1, R.id.boarding_viewpager_circle2,
            R.id.boarding_viewpager_circle3, R.id.boarding_viewpager_circle4,
            R.id.boarding_viewpager_circle5, R.id.boarding_viewpager_circle6};

    /**
     * Compares inflated resource ids: the dot at page must use the accent circle and every other
     * dot the light one.
     */
    private static void assertDots(AppRun app, int page) {
        for (int i = 0; i < DOTS.length; i++) {
            ImageView dot = app.view(DOTS[i]);
            assertEquals(i == page ? R.drawable.vector_circle_accent : R.drawable.vector_circle_accentlight,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void sixPagesEndInTheKeyboardSettings() {
        AppRun app = AppRun.start();
        app.tap(R.id.notelist_toturial);
        assertEquals(BoardingViewPager.class, app.screen().getClass());
        ViewPager pager = app.view(R.id.auth_expertchoice_viewpager);
        Button next = app.view(R.id.boarding_viewpager_sonraki);
        assertEquals(6, pager.getAdapter().getCount());

        // The sixth tap is made on the last page, so once the loop ends the tutorial has been
        // completed.
        for (int page = 0; page < 6; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertDots(app, page);
            assertEquals(app.activity.getString(page == 5 ? R.string.boardingviewpager_gosetting : R.string.next),
                    next.getText().toString());
            app.tap(R.id.boarding_viewpager_sonraki);
        }

        assertEquals(noteList.class, app.screen().getClass());
        Intent settings = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        // The mask tests only the NEW_TASK bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The close button must also lead back to the list without passing through the remaining
        // pages.
        app.tap(R.id.notelist_toturial);
        app.tap(R.id.boarding_viewpager_close);
        assertEquals(noteList.class, app.screen().getClass());
    }

    @Test
    public void backOnTheListAsksBeforeLeavingElsewhereItReturnsOneScreen() {
        AppRun app = AppRun.start();
        app.tap(R.id.ma_wordlist_setting);
        app.activity.onBackPressed();
        // idle(500) lets the back transition finish before the current screen is read.
        app.idle(500);
        assertEquals(noteList.class, app.screen().getClass());

        app.activity.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.activity.getString(R.string.logout_title), shadowOf(leave).getTitle().toString());
        assertEquals(app.activity.getString(R.string.logout_subtitle), shadowOf(leave).getMessage().toString());
        // The negative button must dismiss the dialog and leave the activity running.
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.idle(500);
        assertFalse(app.activity.isFinishing());

        app.activity.onBackPressed();
        // The positive button must finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(500);
        assertTrue(app.activity.isFinishing());
    }
}
