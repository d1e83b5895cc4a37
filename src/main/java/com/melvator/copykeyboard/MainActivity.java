/*
 * Hosts the app's fragments in a single frame layout. On creation it sets the locale, inflates the
 * layout, creates a shared progress dialog and adds the splash screen only when a network
 * connection is found. A back press asks for confirmation before finishing when one back-stack
 * entry remains.
 */
package com.melvator.copykeyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.melvator.copykeyboard.Fragment.MainFragment.splashscreen;
import com.melvator.copykeyboard.Function.FragmentMethod;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.Function.ProgressbarDialog;

import ir.androidexception.andexalertdialog.AndExAlertDialog;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so one instance is shared and is replaced each time onCreate runs.
     */
    public static ProgressbarDialog progressbarDialog;
    public static InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //local language fix
        if (Locale.getDefault().getLanguage().equals("tr")){
            // Turkish devices pass a different code to setLocale from the "en" that every other
            // language is given.
            Method.setLocale("",MainActivity.this,false);
        }else {
            Method.setLocale("en",MainActivity.this,false);
        }
        setContentView(R.layout.activity_main);
        progressbarDialog=new ProgressbarDialog(this,this);
        // Without a connection no fragment is added, and the frame stays empty.
        if (Method.checkinternetconnection(this)) {
            FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout, getSupportFragmentManager(), new splashscreen());
        }

    }

    @Override
    public void onBackPressed() {
        // With a single entry left, popping it would empty the frame, so the dialog asks first and
        // only the positive button finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount()==1) {
            new  AndExAlertDialog.Builder(this)
                    .setTitle(getString(R.string.logout_title))
                    .setMessage(getString(R.string.logout_subtitle))
                    .setPositiveBtnText(getString(R.string.yes))
                    .setNegativeBtnText(getString(R.string.no))
                    .setCancelableOnTouchOutside(true)
                    .setImage(R.drawable.vector_logout_buttoncolor,100 )
                    .OnPositiveClicked(v -> {
                        finish();
                    })
                    .OnNegativeClicked(v -> {

                    })
                    .setMessageTextColor(R.color.BlackColorAndroid)
                    .setButtonTextColor(R.color.colorAccent)
                    .build();
        }else{
            super.onBackPressed();
        }
    }


    @Override
    protected void onRestart() {
        // Logs before delegating to the superclass.
        System.out.println("AppLog:onRestart:");
        super.onRestart();
    }
}
