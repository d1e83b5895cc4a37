/*
 * Shows the app's settings screen, wires each row to an action, and runs the in-app purchase flow
 * for the single "premium" product. When the view is created, ConnectionErrorBanner builds a
 * billing client with this fragment as its purchase listener, connects, and queries the "premium"
 * product. The query result fills skuINAPPDetayListesi and sets billingconnection, and the buy and
 * restore handlers read both before acting. A completed purchase comes back through
 * onPurchasesUpdated, and a successful buy or restore ends in updateAccountToPremium, which stores
 * the premium flag and restarts MainActivity. Ads load after Mobile Ads initialises, and only when
 * that stored flag is not set.
 */
package com.melvator.copykeyboard.Fragment.BottomFragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melvator.copykeyboard.Constants.Constants;
import com.melvator.copykeyboard.Fragment.BottomFragment.Boarding.BoardingViewPager;
import com.melvator.copykeyboard.Function.Alerts;
import com.melvator.copykeyboard.Function.FragmentMethod;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.MainActivity;
import com.melvator.copykeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the PurchasesUpdatedListener, so the billing client built in
 * ConnectionErrorBanner delivers purchase results to onPurchasesUpdated below.
 */
public class setting extends Fragment implements PurchasesUpdatedListener {


    private View view;
    private BillingClient mBillingClient;
    /**
     * Becomes true only inside the product query callback, and false again on a failed setup or a
     * disconnect; both the buy and restore handlers check it first.
     */
    private boolean billingconnection=false;
    private TextView nav_premium_buy_error;
    private RelativeLayout setting_buy;
    /**
     * Starts as an empty list so the buy handler can call isEmpty before any query has answered;
     * the query callback replaces it with the list the query returns.
     */
    private List<SkuDetails> skuINAPPDetayListesi=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept in a field because initUI, the click handlers and the ad callback all look up child
        // views in it later.
        view = inflater.inflate(R.layout.fragment_bot_setting, container, false);
        // Finds the buy row and error text before starting the billing connection, because the
        // connection callbacks write to both.
        initUI();
        setAdmob();

        return view;
    }


    private void initUI() {
        setting_buy=view.findViewById(R.id.setting_buy);
        nav_premium_buy_error=view.findViewById(R.id.nav_premium_buy_error);
        ConnectionErrorBanner();
        initClickListener();
    }

    private void initClickListener() {
        view.findViewById(R.id.setting_close).setOnClickListener(view -> {
            // Closes this screen at once by undoing the last back-stack transaction.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        });

        view.findViewById(R.id.setting_toturial).setOnClickListener(view -> {
            sendToturial();
        });

        view.findViewById(R.id.setting_giverate).setOnClickListener(view -> {
            giveRateApp();
        });

        view.findViewById(R.id.setting_feedback).setOnClickListener(view -> {
            sendFeedback();
        });

        view.findViewById(R.id.setting_termofuse).setOnClickListener(view -> {
            openTermOfUse();
        });

        view.findViewById(R.id.setting_privacypoliticy).setOnClickListener(view -> {
            openPrivactPoliticy();
        });

        view.findViewById(R.id.setting_shareapp).setOnClickListener(view -> {
            shareApp();
        });

        view.findViewById(R.id.setting_restorepurshaces).setOnClickListener(view -> {
            restorePurshaces(view);
        });

    // While billingconnection is false a click does nothing, and the error text set by the
    // connection callbacks is the only feedback.
    view.findViewById(R.id.setting_buy).setOnClickListener(view -> {
        if(billingconnection)
        {
            if(!skuINAPPDetayListesi.isEmpty())
            {
                // 666 marks "not found" and the loop overwrites it with the index of the "premium"
                // SKU. For example, a list holding only premium at index 0 gives pageturl 0 and
                // launches the flow, while a list without it keeps 666 and shows billing_error3.
                int pageturl=666;
                for(int i=0; skuINAPPDetayListesi.size()>i;i++)
                    if(skuINAPPDetayListesi.get(i).getSku().equals("premium"))
                            {
                                pageturl=i;
                                break;
                             }

                if(pageturl==666){
                    nav_premium_buy_error.setText(getString(R.string.billing_error3));
                    nav_premium_buy_error.setVisibility(View.VISIBLE);
                }else {
                    BillingFlowParams billingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                            .setSkuDetails(skuINAPPDetayListesi.get(pageturl))
                            .build();

                    // The purchase outcome does not come from this call; it arrives later through
                    // onPurchasesUpdated.
                    BillingResult responseCode = mBillingClient.launchBillingFlow(getActivity(),billingFlowParams);
                }

            }else{
                // Reached when the connection is up but the product query returned no products.
                nav_premium_buy_error.setText(getString(R.string.billing_error4));
                nav_premium_buy_error.setVisibility(View.VISIBLE);
            }
        }
    });


        view.findViewById(R.id.setting_language).setOnClickListener(view -> {
            showlanguagedialog();
        });
    }


    private void sendToturial() {
        // Shows the onboarding pager in the main frame and adds it to the back stack, so Back
        // returns to this screen.
        FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout, getActivity().getSupportFragmentManager(), new BoardingViewPager());
    }

    private void giveRateApp() {
        // Builds the store page URL from the running app's own package name, so it always points
        // at the installed app.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            getActivity().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Method.showtoast(getContext(),e.getLocalizedMessage());
        }
    }

    private void sendFeedback() {
        // ACTION_SENDTO with a mailto URI lets only apps that handle mailto links offer to send
        // the feedback mail.
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","feedback@app.example", null));
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_feedback));
        startActivity(Intent.createChooser(mailIntent, getString(R.string.setting_feedback)));
    }

    private void openTermOfUse() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlTermsOfUse)));
    }

    private void openPrivactPoliticy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.urlPrivacyPoliticy)));
    }

    private void shareApp() {
        // Opens the system share sheet with a plain-text store link built from the package name,
        // titled with the app name.
        ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setChooserTitle(getContext().getString(R.string.app_name))
                .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                .startChooser();
    }

    /**
     * The clicked row is passed in only to anchor the snackbar shown when billing is not
     * connected.
     */
    private void restorePurshaces(View view) {
        if(billingconnection){
            // Queries in-app purchase history, and a record whose SKU is "premium" counts as proof
            // of purchase. If the response is not OK or the list is null, the callback returns
            // without telling the user anything.
            mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
                boolean check=false;
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                    return;
                }
                for (PurchaseHistoryRecord item : list) {
                    if ( item.getSku().equals("premium")) {
                        check=true; break;
                    }
                }
                // If a premium record is found the account is upgraded; otherwise an alert shows
                // billing_error6.
                if(check){updateAccountToPremium();}
                else {
                    new Alerts().firebaseErrorAlert(getContext(), getString(R.string.billing_error6));
                }
            });
        }else {
            Method.showsnackbar(view,getString(R.string.billing_error2));
        }


    }

    /**
     * Builds a dialog with one flag image per language, and each click passes that language's code
     * to Method.setLocale with true.
     */
    private void showlanguagedialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.popup_chancelanguage);
        // A transparent window background lets only the shape drawn by the popup layout show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView turkey=dialog.findViewById(R.id.popup_chancelanguage_turkey);
        ImageView germany=dialog.findViewById(R.id.popup_chancelanguage_germany);
        ImageView unitedkingdom=dialog.findViewById(R.id.popup_chancelanguage_unitedkingdom);
        ImageView arabian=dialog.findViewById(R.id.popup_chancelanguage_arabian);
        ImageView russian=dialog.findViewById(R.id.popup_chancelanguage_russian);
        ImageView danca=dialog.findViewById(R.id.popup_chancelanguage_danca);
        ImageView france=dialog.findViewById(R.id.popup_chancelanguage_france);
        ImageView italian=dialog.findViewById(R.id.popup_chancelanguage_italian);
        ImageView flemenk=dialog.findViewById(R.id.popup_chancelanguage_flemenk);

        turkey.setOnClickListener(clickedView ->{
            Method.setLocale("",getActivity(),true);
        });
        germany.setOnClickListener(clickedView ->{
            Method.setLocale("de",getActivity(),true);
        });
        unitedkingdom.setOnClickListener(clickedView ->{
            Method.setLocale("en",getActivity(),true);
        });
        arabian.setOnClickListener(clickedView ->{
            Method.setLocale("ar",getActivity(),true);
        });
        russian.setOnClickListener(clickedView ->{
            Method.setLocale("ru",getActivity(),true);
        });
        danca.setOnClickListener(clickedView ->{
            Method.setLocale("da",getActivity(),true);
        });
        france.setOnClickListener(clickedView ->{
            Method.setLocale("fr",getActivity(),true);
        });
        italian.setOnClickListener(clickedView ->{
            Method.setLocale("it",getActivity(),true);
        });
        flemenk.setOnClickListener(clickedView ->{
            Method.setLocale("nl",getActivity(),true);
        });

        dialog.show();
    }

    /**
     * Saves the premium flag, shows a toast, then finishes the activity and starts a new
     * MainActivity, so screens that read the flag, such as setAdmob here, pick up the new value.
     */
    private void updateAccountToPremium() {
        SharedPrefencesMethod.setPremium(getContext(),true);
        new Alerts().customToast(getActivity(),"Your account has been upgraded to a premium account !");
        getActivity().finish();
        getContext().startActivity(new Intent(getContext(), MainActivity.class));
    }


    /**
     * Builds the billing client with pending purchases enabled, connects it, and on a successful
     * setup asks only for the "premium" in-app product.
     */
    private void ConnectionErrorBanner(){
        mBillingClient = BillingClient.newBuilder(getContext()).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    List<String> skuList = new ArrayList<> ();
                    skuList.add ("premium");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    mBillingClient.querySkuDetailsAsync(params.build(),
                            (billingResult1, skuDetailsList) -> {
                                // The flag and list are set as soon as this callback runs, which
                                // also hides the error text and gives the buy row the accent
                                // background.
                                billingconnection=true;
                                skuINAPPDetayListesi=skuDetailsList;

                                nav_premium_buy_error.setVisibility(View.INVISIBLE);
                                setting_buy.setBackgroundResource(R.drawable.lessrounded_bg_accentgradient);
                            });

                }else{
                    // On a failed setup the buy row turns gray and the reason is shown, and the
                    // buy handler then ignores clicks.
                    billingconnection=false;
                    nav_premium_buy_error.setText("You can't upgrade account now. Check your google play account for the payment system.");
                    nav_premium_buy_error.setVisibility(View.VISIBLE);
                    setting_buy.setBackgroundResource(R.drawable.lessrounded_bg_graygradient);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect blocks buying the same way, and it stays blocked until onCreateView
                // runs again and builds a new client.
                billingconnection=false;
                nav_premium_buy_error.setText("You can't upgrade account now. The payment system is currently unavailable.");
                nav_premium_buy_error.setVisibility(View.VISIBLE);
                setting_buy.setBackgroundResource(R.drawable.lessrounded_bg_graygradient);
            }
        });
    }

    private void setAdmob() {
        // The ad view is looked up and loaded only once Mobile Ads initialisation completes.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdView adView=view.findViewById(R.id.setting_adview);

                // For users without premium an ad is requested, and the view becomes visible only
                // once an ad loads; for premium users the view is set to GONE so it takes no
                // space.
                if(!SharedPrefencesMethod.getPremium(getContext())) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdListener(){
                        @Override
                        public void onAdLoaded() {
                            adView.setVisibility(View.VISIBLE);
                        }
                    });
                }else {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Only an OK result with a non-null list is processed here; the cancel check below runs
        // separately.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                try {
                    // Each purchase in the PURCHASED state is sent for consumption, and the
                    // consume callback ignores its result. Any exception is printed, and the loop
                    // goes on with the same purchase.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                        ConsumeResponseListener listener = (billingResult1, outToken) -> {
                        };

                        mBillingClient.consumeAsync(consumeParams, listener);
                    }
                } catch (Exception e) {
                    System.out.println("Melvator:TICKETBUY:CONSUME:" + e.getLocalizedMessage());
                }

                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                }

                // Pending and other unfinished states stop here, so only completed purchases can
                // unlock premium.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }

                // Only the "premium" SKU has a case; other SKUs pass through with no effect.
                switch (purchase.getSku()) {
                    case "premium":
                        updateAccountToPremium();
                        break;
                }
            }
        }

        // A user cancel arrives as its own response code and only shows a toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            new Alerts().customToast(getActivity(),"Payment transaction canceled");
        }

    }
}
