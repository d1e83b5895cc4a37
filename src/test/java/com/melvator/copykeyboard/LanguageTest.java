/*
 * Opens the language dialog from settings, taps each flag and checks that the screen text appears
 * in that language. It also checks that a choice holds after settings is closed, and that the
 * device locale alone picks Turkish or English at start.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static Dialog openLanguages(AppRun app) {
        app.tap(R.id.ma_wordlist_setting);
        app.tap(R.id.setting_language);
        // Robolectric returns the dialog shown most recently, which is the language picker.
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(AppRun app, Dialog languages, int flag) {
        languages.findViewById(flag).performClick();
        // The wait lets the screen rebuild in the new language.
        app.idle(500);
    }

    @Test
    public void eachFlagShowsTheSettingsInItsLanguage() {
        AppRun app = AppRun.start();
        Dialog languages = openLanguages(app);
        Object[][] flags = {
                {R.id.popup_chancelanguage_germany, "Einstellungen"},
                {R.id.popup_chancelanguage_unitedkingdom, "Settings"},
                {R.id.popup_chancelanguage_arabian, "الإعدادات"},
                {R.id.popup_chancelanguage_russian, "Настройки"},
                {R.id.popup_chancelanguage_danca, "Indstillinger"},
                {R.id.popup_chancelanguage_france, "Paramètres"},
                {R.id.popup_chancelanguage_italian, "Impostazioni"},
                {R.id.popup_chancelanguage_flemenk, "Instellingen"},
                {R.id.popup_chancelanguage_turkey, "Ayarlar"},
        };
        // The same dialog object serves all nine flags, and Turkish comes last.
        for (Object[] flag : flags) {
            choose(app, languages, (int) flag[0]);
            // The expected word doubles as the failure message, naming the language that failed.
            assertTrue((String) flag[1], app.shows((String) flag[1]));
        }
    }

    @Test
    public void theChosenLanguageStaysOnTheNextScreens() {
        AppRun app = AppRun.start();
        choose(app, openLanguages(app), R.id.popup_chancelanguage_germany);
        // Closing settings must show the list heading in German.
        app.tap(R.id.setting_close);
        assertTrue(app.shows("Meine Notizen"));

        // Switching back to Turkish updates settings and then the list.
        choose(app, openLanguages(app), R.id.popup_chancelanguage_turkey);
        assertTrue(app.shows("Ayarlar"));
        app.tap(R.id.setting_close);
        assertTrue(app.shows("Notlarım"));
    }

    @Test
    public void aTurkishDeviceStartsInTurkishAnyOtherInEnglish() {
        Locale device = Locale.getDefault();
        try {
            // A Turkish device locale starts the app in Turkish.
            Locale.setDefault(new Locale("tr", "TR"));
            assertTrue(AppRun.start().shows("Notlarım"));
            // A German device locale starts the app in English, not German.
            Locale.setDefault(Locale.GERMANY);
            AppRun app = AppRun.start();
            assertTrue(app.shows("My notes"));
            assertFalse(app.shows("Meine Notizen"));
        } finally {
            // Restores the device locale so later tests are not affected.
            Locale.setDefault(device);
        }
    }
}
