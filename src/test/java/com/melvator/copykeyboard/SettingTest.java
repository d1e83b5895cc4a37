/*
 * Drives the settings screen through AppRun and checks what each row does: which intent it starts,
 * which screen replaces it, and how the setup, product, purchase and history answers set through
 * BillingClient's static hooks show up. Those answers appear as toasts, error text, snackbars,
 * dialogs and the stored premium flag. BillingClient's hooks and noteList.pageCount are static and
 * shared by all tests, so storeAnswersAsUsual resets them before each test. Two further tests
 * check that ads are requested only for free users and that the list counts page openings before
 * trying its interstitial.
 */
package com.melvator.copykeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melvator.copykeyboard.Constants.Constants;
import com.melvator.copykeyboard.Fragment.BottomFragment.Boarding.BoardingViewPager;
import com.melvator.copykeyboard.Fragment.BottomFragment.setting;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Runs before every test because the BillingClient hooks and noteList.pageCount are static and
     * would otherwise carry one test's answers or page count into the next.
     */
    @Before
    public void storeAnswersAsUsual() {
        BillingClient.reset();
        noteList.pageCount = 0;
    }

    /**
     * Starts the app and taps the settings icon on the list; the class check fails the test at
     * once if the tap led elsewhere, so later taps never act on the wrong screen.
     */
    private static AppRun openSettings() {
        AppRun app = AppRun.start();
        app.tap(R.id.ma_wordlist_setting);
        assertEquals(setting.class, app.screen().getClass());
        return app;
    }

    /**
     * Takes the next intent queued by the activity's shadow, so each call sees the intent started
     * by the latest tap; it is null when nothing was started.
     */
    private static Intent started(AppRun app) {
        return shadowOf(app.activity).getNextStartedActivity();
    }

    /**
     * Reads the latest toast's text from the TextView with id R.id.text inside its view; the cast
     * and lookup fail if the toast carries no such view.
     */
    private static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Returns the drawable resource id Robolectric recorded for the view's background, which tells
     * the accent gradient and the gray gradient apart.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingsOpenAndCloseBackToTheList() {
        AppRun app = openSettings();
        app.tap(R.id.setting_close);
        assertEquals(noteList.class, app.screen().getClass());
    }

    @Test
    public void rateOpensTheStorePageOrToastsTheError() {
        AppRun app = openSettings();
        app.tap(R.id.setting_giverate);
        Intent rate = started(app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melvator.copykeyboard", rate.getDataString());

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves, so the
        // second tap cannot open the store and must toast the error instead.
        shadowOf(app.activity.getApplication()).checkActivities(true);
        app.tap(R.id.setting_giverate);
        assertNull(started(app));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackTermsPrivacyShareAndTutorial() {
        AppRun app = openSettings();
        app.tap(R.id.setting_feedback);
        Intent chooser = started(app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feedback is wrapped in a chooser; the mail intent it offers is carried as its
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(app.activity.getString(R.string.setting_feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        app.tap(R.id.setting_termofuse);
        assertEquals(Constants.urlTermsOfUse, started(app).getDataString());
        app.tap(R.id.setting_privacypoliticy);
        Intent privacy = started(app);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Constants.urlPrivacyPoliticy, privacy.getDataString());

        // Share also goes through a chooser, so the plain-text intent is read from EXTRA_INTENT;
        // its link uses http while the rate link above uses https.
        app.tap(R.id.setting_shareapp);
        Intent share = started(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.melvator.copykeyboard",
                share.getStringExtra(Intent.EXTRA_TEXT));

        app.tap(R.id.setting_toturial);
        assertEquals(BoardingViewPager.class, app.screen().getClass());
    }

    @Test
    public void buyEndsUnpaidWhileTheStoreTakesNoPayment() {
        AppRun app = openSettings();
        // With the default hooks, setup answers OK, so the error row stays hidden and the buy
        // button keeps its accent background.
        assertEquals(View.INVISIBLE, app.view(R.id.nav_premium_buy_error).getVisibility());
        assertEquals(R.drawable.lessrounded_bg_accentgradient, background(app.view(R.id.setting_buy)));

        // launchBillingFlow reports USER_CANCELED to the listener before it returns, so the cancel
        // toast is already shown here and premium stays false.
        app.tap(R.id.setting_buy);
        assertEquals("Payment transaction canceled", customToast());
        assertFalse(SharedPrefencesMethod.getPremium(app.activity));
    }

    @Test
    public void failedOrDroppedConnectionShowsItsErrorOnTheGrayRow() {
        // ERROR reaches onBillingSetupFinished, while SERVICE_DISCONNECTED calls
        // onBillingServiceDisconnected instead; both paths must show the same message prefix and
        // gray the buy row. Each pass starts a fresh app after setting the hook.
        for (int answer : new int[] {BillingClient.BillingResponseCode.ERROR, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED}) {
            BillingClient.setupResponse = answer;
            AppRun app = openSettings();
            TextView error = app.view(R.id.nav_premium_buy_error);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertTrue(error.getText().toString().startsWith("You can't upgrade account now."));
            assertEquals(R.drawable.lessrounded_bg_graygradient, background(app.view(R.id.setting_buy)));
        }
    }

    @Test
    public void buyWithoutThePremiumProductShowsWhatIsMissing() {
        // products replaces the SKUs asked for, so querySkuDetailsAsync offers only "other"; a
        // list without the premium product and an empty list must give the different messages
        // billing_error3 and billing_error4.
        BillingClient.products = List.of("other");
        AppRun app = openSettings();
        app.tap(R.id.setting_buy);
        TextView error = app.view(R.id.nav_premium_buy_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.activity.getString(R.string.billing_error3), error.getText().toString());

        BillingClient.products = List.of();
        app = openSettings();
        app.tap(R.id.setting_buy);
        assertEquals(app.activity.getString(R.string.billing_error4),
                ((TextView) app.view(R.id.nav_premium_buy_error)).getText().toString());
    }

    @Test
    public void aPurchaseMakesTheUserPremiumAndStartsTheAppAnew() {
        AppRun app = openSettings();
        // Hands an OK, PURCHASED, unacknowledged purchase to the listener of the most recently
        // built client, the one made when settings opened; it throws if no client with a listener
        // was built.
        BillingClient.deliverPurchase("premium");
        assertTrue(SharedPrefencesMethod.getPremium(app.activity));
        assertEquals("Your account has been upgraded to a premium account !", customToast());
        // The finishing activity and the queued MainActivity intent show the app restarting itself
        // after the upgrade.
        assertTrue(app.activity.isFinishing());
        assertEquals(MainActivity.class.getName(), started(app).getComponent().getClassName());
    }

    @Test
    public void restorePurchases() {
        // With setup failing, restore must report billing_error2 in a snackbar.
        BillingClient.setupResponse = BillingClient.BillingResponseCode.ERROR;
        AppRun app = openSettings();
        app.tap(R.id.setting_restorepurshaces);
        assertEquals(app.activity.getString(R.string.billing_error2), app.snackbar());

        // Back on the defaults, setup succeeds and the history is empty, so restore opens a dialog
        // with billing_error6 and premium stays off.
        BillingClient.reset();
        app = openSettings();
        app.tap(R.id.setting_restorepurshaces);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals(app.activity.getString(R.string.billing_error6), message.getText().toString());
        assertFalse(SharedPrefencesMethod.getPremium(app.activity));

        // The same screen is reused; queryPurchaseHistoryAsync reads history on every call, so
        // adding the premium SKU makes this restore set the flag.
        BillingClient.history = List.of("premium");
        app.tap(R.id.setting_restorepurshaces);
        assertTrue(SharedPrefencesMethod.getPremium(app.activity));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException here.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Visits the list, add, edit and settings screens in that order and collects each one's
     * banner. The first list row must exist, so the caller stores a note first, and idle(500) lets
     * the edit screen appear before its banner is looked up.
     */
    private static void openEachScreen(AppRun app, List<AdView> banners) {
        banners.add(app.view(R.id.notelist_adview));
        app.tap(R.id.wordlist_add);
        banners.add(app.view(R.id.addnote_adview));
        app.tap(R.id.addword_close);
        ((RecyclerView) app.view(R.id.wordlist_recylerview)).getChildAt(0).performClick();
        app.idle(500);
        banners.add(app.view(R.id.editnote_adview));
        app.tap(R.id.editnote_close);
        app.tap(R.id.ma_wordlist_setting);
        banners.add(app.view(R.id.setting_adview));
    }

    @Test
    public void freeUsersRequestBannersAndTheAppOpenAdPremiumUsersNone() throws Exception {
        // One stored note gives the list a row for openEachScreen to click; it is added once and
        // kept for both the free and the premium run.
        SharedPrefencesMethod.addNote(RuntimeEnvironment.getApplication(), new Note("id", "note"));
        for (boolean premium : new boolean[] {false, true}) {
            SharedPrefencesMethod.setPremium(RuntimeEnvironment.getApplication(), premium);
            AppRun app = AppRun.start();
            Object appOpen = field(app.screen(), "appOpenManager");
            // isLoading turns true only once loadAd is called and nothing ever answers, so it
            // records whether a request was made: true for free users, false for premium ones.
            assertEquals(!premium, ((InterstitialAd) field(appOpen, "appOpenAd")).isLoading());

            List<AdView> banners = new ArrayList<>();
            openEachScreen(app, banners);
            for (AdView banner : banners) {
                assertEquals(!premium, banner.isLoading());
                // Banners must be GONE in both cases, as onAdLoaded is never called.
                assertEquals(View.GONE, banner.getVisibility());
            }
            app.tap(R.id.setting_close);
            // Returning to the list must keep the very same app-open manager object as at start,
            // so it is not rebuilt when the list comes back.
            assertSame(appOpen, field(app.screen(), "appOpenManager"));
        }
    }

    @Test
    public void pastTwoPageOpeningsTheListTriesItsInterstitialAndCountsAgain() {
        AppRun app = AppRun.start();
        app.tap(R.id.ma_wordlist_setting);
        app.tap(R.id.setting_close);
        app.tap(R.id.ma_wordlist_setting);
        app.tap(R.id.setting_close);
        // pageCount starts at 0 from storeAnswersAsUsual; two settings round trips leave it at 2.
        assertEquals(2, noteList.pageCount);
        app.tap(R.id.ma_wordlist_setting);
        app.tap(R.id.setting_close);
        // The third return to the list sends the count back to 0, which is when the list tries its
        // interstitial.
        assertEquals(0, noteList.pageCount);
        // isLoaded always returns false here, so no interstitial can be shown; the call also fails
        // if mInterstitialAd was never created.
        assertFalse(((noteList) app.screen()).mInterstitialAd.isLoaded());
    }
}
