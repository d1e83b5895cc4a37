// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so this banner view stays empty and a request it makes stays pending forever.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private boolean loading;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loading = true;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** True once loadAd was called; no answer ever comes, so it stays true. */
    public boolean isLoading() {
        return loading;
    }
}
