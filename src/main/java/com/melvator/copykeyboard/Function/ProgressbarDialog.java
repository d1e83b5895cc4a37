package com.melvator.copykeyboard.Function;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.melvator.copykeyboard.R;

/**
 * A dialog that shows the loading indicator of dialog_progressbar while work is going on.
 */
public class ProgressbarDialog extends Dialog {

    public ProgressbarDialog(Context context, Activity activity) {
        super(context);
        setOwnerActivity(activity);
        setContentView(R.layout.dialog_progressbar);
        // The transparent window background leaves only the layout's indicator on show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside taps cannot close it, so the code that opens it must dismiss it.
        setCancelable(false);
    }
}
