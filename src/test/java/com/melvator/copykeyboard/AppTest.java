package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.melvator.copykeyboard.Fragment.MainFragment.noteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startShowsTheEmptyNoteListAfterTheSplash() {
        AppRun app = AppRun.start();

        assertEquals(noteList.class, app.screen().getClass());
        assertEquals(View.VISIBLE, app.view(R.id.notelist_nonote_rel).getVisibility());
        assertEquals(View.GONE, app.view(R.id.wordlist_recylerview).getVisibility());
    }

    @Test
    public void withoutNetworkNoScreenIsAdded() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AppRun app = AppRun.start();

        assertNull(app.screen());
    }
}
