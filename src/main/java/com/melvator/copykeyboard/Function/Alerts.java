/*
 * Shows user messages: a long, vertically centred toast with a custom layout, and several image
 * dialogs built with AndExAlertDialog. Every dialog method uses the same settings: touching
 * outside cancels it, the image is sized 100, the message and button text get fixed colours, and
 * the positive click does nothing extra. The methods differ only in where the title, button text
 * and image come from, either fixed resources or the caller's arguments. None of them returns the
 * toast or the dialog, so callers cannot dismiss one from code.
 */
package com.melvator.copykeyboard.Function;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melvator.copykeyboard.R;

import ir.androidexception.andexalertdialog.AndExAlertDialog;

public class Alerts {

    /**
     * The toast is built on the application context and uses a view inflated from the custom_toast
     * layout.
     */
    public void customToast(Activity activity, String text) {

        Context context = activity.getApplicationContext();
        LayoutInflater inflater = activity.getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.toast_layout_root));
        TextView textView = customToastroot.findViewById(R.id.text);
        // The text view is set only if the layout has one with id text; otherwise the toast still
        // shows, without text.
        if (textView != null) {
            // Concatenating with an empty string turns a null argument into the word "null"
            // instead of failing.
            textView.setText("" + text);
        }
        Toast customtoast = new Toast(context);
        customtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();
    }

    /**
     * Title and button text come from fixed string resources, and the error icon is used; only the
     * message is the caller's.
     */
    public void firebaseErrorAlert(Context context, String message) {
        new AndExAlertDialog.Builder(context)
                .setTitle(context.getString(R.string.error))
                .setMessage(message)
                .setPositiveBtnText(context.getString(R.string.ok))
                .setCancelableOnTouchOutside(true)
                .setImage(R.drawable.vector_error_red_512, 100)
                .OnPositiveClicked(alertDialog -> {
                })
                .setMessageTextColor(R.color.BlackColorAndroid)
                .setButtonTextColor(R.color.colorAccent)
                .build();
    }

    /**
     * Same as the error dialog but with the success title and icon.
     */
    public void firebaseSuccessAlert(Context context, String message) {
        new AndExAlertDialog.Builder(context)
                .setTitle(context.getString(R.string.success))
                .setMessage(message)
                .setPositiveBtnText(context.getString(R.string.ok))
                .setCancelableOnTouchOutside(true)
                .setImage(R.drawable.vector_success, 100)
                .OnPositiveClicked(alertDialog -> {
                })
                .setMessageTextColor(R.color.BlackColorAndroid)
                .setButtonTextColor(R.color.colorAccent)
                .build();
    }

    /**
     * Like firebaseErrorAlert, but the caller supplies the title, message and button text.
     */
    public void errorAlert(Context context, String title, String message, String buttontext) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(buttontext)
                .setCancelableOnTouchOutside(true)
                .setImage(R.drawable.vector_error_red_512, 100)
                .OnPositiveClicked(alertDialog -> {
                })
                .setMessageTextColor(R.color.BlackColorAndroid)
                .setButtonTextColor(R.color.colorAccent)
                .build();
    }

    public void successAlert(Context context, String title, String message, String buttontext) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(buttontext)
                .setCancelableOnTouchOutside(true)
                .setImage(R.drawable.vector_success, 100)
                .OnPositiveClicked(alertDialog -> {
                })
                .setMessageTextColor(R.color.BlackColorAndroid)
                .setButtonTextColor(R.color.colorAccent)
                .build();
    }

    /**
     * Takes any drawable resource id as the image, so callers can show a dialog that is neither
     * error nor success.
     */
    public void uiAlert(Context context, String title, String message, String buttontext, int image) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(buttontext)
                .setCancelableOnTouchOutside(true)
                .setImage(image, 100)
                .OnPositiveClicked(alertDialog -> {
                })
                .setMessageTextColor(R.color.BlackColorAndroid)
                .setButtonTextColor(R.color.colorAccent)
                .build();
    }
}
