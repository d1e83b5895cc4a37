// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so this status carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the real getAdapterStatusMap method.
 */
public interface InitializationStatus {
}
