/*
 * Binds the settings layout's views to typed fields: a ScrollView root, an error text, an ad view,
 * a close row and a series of option rows. inflate builds the tree from
 * R.layout.fragment_bot_setting and passes the root to bind. bind checks twelve required children
 * one by one and returns a binding only when every one is found. A single missing view stops the
 * search and raises an exception naming it, so a partial binding never exists.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.melvator.copykeyboard.R;

public final class FragmentBotSettingBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, unlike most of the other layouts, and bind casts the supplied
   * root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView navPremiumBuyError;

  @NonNull
  public final AdView settingAdview;

  /**
   * Nine of the fields share the RelativeLayout type, so nothing but argument order keeps each one
   * tied to its own ID.
   */
  @NonNull
  public final RelativeLayout settingBuy;

  @NonNull
  public final LinearLayout settingClose;

  @NonNull
  public final RelativeLayout settingFeedback;

  @NonNull
  public final RelativeLayout settingGiverate;

  @NonNull
  public final RelativeLayout settingLanguage;

  @NonNull
  public final RelativeLayout settingPrivacypoliticy;

  @NonNull
  public final RelativeLayout settingRestorepurshaces;

  @NonNull
  public final RelativeLayout settingShareapp;

  @NonNull
  public final RelativeLayout settingTermofuse;

  @NonNull
  public final RelativeLayout settingToturial;

  /**
   * The nine RelativeLayout parameters sit next to each other. Swapping two of them at a call site
   * still compiles but binds rows to the wrong fields, so arguments must follow this order
   * exactly.
   */
  private FragmentBotSettingBinding(@NonNull ScrollView rootView,
      @NonNull TextView navPremiumBuyError, @NonNull AdView settingAdview,
      @NonNull RelativeLayout settingBuy, @NonNull LinearLayout settingClose,
      @NonNull RelativeLayout settingFeedback, @NonNull RelativeLayout settingGiverate,
      @NonNull RelativeLayout settingLanguage, @NonNull RelativeLayout settingPrivacypoliticy,
      @NonNull RelativeLayout settingRestorepurshaces, @NonNull RelativeLayout settingShareapp,
      @NonNull RelativeLayout settingTermofuse, @NonNull RelativeLayout settingToturial) {
    this.rootView = rootView;
    this.navPremiumBuyError = navPremiumBuyError;
    this.settingAdview = settingAdview;
    this.settingBuy = settingBuy;
    this.settingClose = settingClose;
    this.settingFeedback = settingFeedback;
    this.settingGiverate = settingGiverate;
    this.settingLanguage = settingLanguage;
    this.settingPrivacypoliticy = settingPrivacypoliticy;
    this.settingRestorepurshaces = settingRestorepurshaces;
    this.settingShareapp = settingShareapp;
    this.settingTermofuse = settingTermofuse;
    this.settingToturial = settingToturial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_bot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The twelve lookups run in field order: error text, ad view, buy, close, then feedback
    // through tutorial. For example, if setting_language is missing, id is R.id.setting_language
    // at the break, and the six views already found are discarded.
    missingId: {
      id = R.id.nav_premium_buy_error;
      TextView navPremiumBuyError = rootView.findViewById(id);
      if (navPremiumBuyError == null) {
        break missingId;
      }

      id = R.id.setting_adview;
      AdView settingAdview = rootView.findViewById(id);
      if (settingAdview == null) {
        break missingId;
      }

      id = R.id.setting_buy;
      RelativeLayout settingBuy = rootView.findViewById(id);
      if (settingBuy == null) {
        break missingId;
      }

      // This is the one LinearLayout in the set. A view with this ID but another type fails in the
      // cast rather than in the null check.
      id = R.id.setting_close;
      LinearLayout settingClose = rootView.findViewById(id);
      if (settingClose == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      RelativeLayout settingFeedback = rootView.findViewById(id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_giverate;
      RelativeLayout settingGiverate = rootView.findViewById(id);
      if (settingGiverate == null) {
        break missingId;
      }

      id = R.id.setting_language;
      RelativeLayout settingLanguage = rootView.findViewById(id);
      if (settingLanguage == null) {
        break missingId;
      }

      id = R.id.setting_privacypoliticy;
      RelativeLayout settingPrivacypoliticy = rootView.findViewById(id);
      if (settingPrivacypoliticy == null) {
        break missingId;
      }

      id = R.id.setting_restorepurshaces;
      RelativeLayout settingRestorepurshaces = rootView.findViewById(id);
      if (settingRestorepurshaces == null) {
        break missingId;
      }

      id = R.id.setting_shareapp;
      RelativeLayout settingShareapp = rootView.findViewById(id);
      if (settingShareapp == null) {
        break missingId;
      }

      id = R.id.setting_termofuse;
      RelativeLayout settingTermofuse = rootView.findViewById(id);
      if (settingTermofuse == null) {
        break missingId;
      }

      id = R.id.setting_toturial;
      RelativeLayout settingToturial = rootView.findViewById(id);
      if (settingToturial == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The argument order mirrors the constructor's
      // parameter order, which matters for the adjacent RelativeLayout values.
      return new FragmentBotSettingBinding((ScrollView) rootView, navPremiumBuyError, settingAdview,
          settingBuy, settingClose, settingFeedback, settingGiverate, settingLanguage,
          settingPrivacypoliticy, settingRestorepurshaces, settingShareapp, settingTermofuse,
          settingToturial);
    }
    // Turns the numeric ID into a resource name so the message points at the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
