/*
 * Static helpers with no shared state. setLocale rewrites the activity's resource configuration
 * and can rebuild the fragment in the main frame. The connection check reads the active network.
 * The others set the status bar colour or show long messages.
 */
package com.melvator.copykeyboard.Function;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.melvator.copykeyboard.R;

import java.util.Locale;

/**
 * Small helpers shared by the screens: language, connection check, status bar colour and
 * messages.
 */
public class Method {

    /**
     * Applies the language to the activity's resources; "" gives the default (Turkish) strings.
     * With restart the screen on show is built again, so it shows the new language at once.
     */
    public static void setLocale(String lang, Activity activity, boolean restart) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(lang));
        // Only later string lookups use the new locale; views already inflated keep their old
        // text, which is why restart rebuilds the shown fragment.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (restart) {
            // With restart true the activity must be a FragmentActivity, or this cast throws
            // ClassCastException.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment shown = fragmentManager.findFragmentById(R.id.mainactivity_framelayout);
            // If the frame is empty, only the configuration changes.
            if (shown != null) {
                // Detaching destroys the fragment's view and attaching inflates it again with the
                // new strings. commitNow runs each step at once, so the attach sees the detach
                // already done.
                fragmentManager.beginTransaction().detach(shown).commitNow();
                fragmentManager.beginTransaction().attach(shown).commitNow();
            }
        }
    }

    public static boolean checkinternetconnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, as does a network that is present
        // but not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void ChanceNotificationBarColor(Activity activity, int color) {
        // color is a colour resource id, resolved here to a colour value for the current theme.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    public static void showsnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    public static void showtoast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
