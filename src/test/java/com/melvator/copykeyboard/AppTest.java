/*
 * Robolectric tests of MainActivity start-up and navigation. They cover the empty note list after
 * the splash, coming back after leaving during the splash, back stack growth when a screen with
 * arguments is opened twice, and that no screen is added without a network.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.melvator.copykeyboard.Fragment.BottomFragment.setting;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.FragmentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startShowsTheEmptyNoteListAfterTheSplash() {
        AppRun app = AppRun.start();

        assertEquals(noteList.class, app.screen().getClass());
        // With no saved notes, the placeholder is visible and the list is gone.
        assertEquals(View.VISIBLE, app.view(R.id.notelist_nonote_rel).getVisibility());
        assertEquals(View.GONE, app.view(R.id.wordlist_recylerview).getVisibility());
    }

    @Test
    public void leavingDuringTheSplashShowsTheListOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(500);
        // Leaves while the splash is still running; the 2000 ms idle passes the 1.5 s splash time
        // while the activity is stopped.
        controller.pause().saveInstanceState(new Bundle()).stop();
        AppRun.idle(2000);
        // Coming back and waiting past the splash must still end on the list.
        controller.restart().start().resume();
        AppRun.idle(1600);

        assertEquals(noteList.class, controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.mainactivity_framelayout).getClass());
    }

    @Test
    public void aScreenOpenedWithDataAgainKeepsOneBackStackEntry() {
        AppRun app = AppRun.start();
        FragmentManager fragments = app.activity.getSupportFragmentManager();
        // Counted after start, since start-up may already have added entries.
        int entries = fragments.getBackStackEntryCount();
        FragmentMethod.replaceFragmentwithbackstackwithonedata(R.id.mainactivity_framelayout, fragments, new setting(), "page", "1");
        app.idle(500);
        FragmentMethod.replaceFragmentwithbackstackwithonedata(R.id.mainactivity_framelayout, fragments, new setting(), "page", "2");
        app.idle(500);

        // Opening the same screen twice leaves one entry more than before, and the screen on show
        // holds the second argument, "2".
        assertEquals(entries + 1, fragments.getBackStackEntryCount());
        assertEquals("2", app.screen().getArguments().getString("page"));
    }

    @Test
    public void withoutNetworkNoScreenIsAdded() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connection check report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AppRun app = AppRun.start();

        // The frame holds no fragment at all.
        assertNull(app.screen());
    }
}
