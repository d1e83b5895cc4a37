/*
 * Holds shared values: a billing product key that is final and two reassignable policy URLs.
 */
package com.melvator.copykeyboard.Constants;

public class Constants {
    public static final String BILLING_PREMIUM = "premium";
    public static String urlPrivacyPoliticy = "https://vendor.example/privacy-policy";
    public static String urlTermsOfUse = "https://vendor.example/terms-of-use";
}
