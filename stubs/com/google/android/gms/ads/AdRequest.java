// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so a request holds no data.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
