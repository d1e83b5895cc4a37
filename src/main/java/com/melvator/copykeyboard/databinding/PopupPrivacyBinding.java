/*
 * Wraps the views of the popup_privacy layout: a RelativeLayout root with one ImageView and two
 * TextView children, each held in a non-null final field. Both inflate overloads end in bind,
 * which finds the three children in the order close, header, text. It builds the instance only
 * when all three are present; the first missing one ends the search and is reported by name in a
 * NullPointerException.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class PopupPrivacyBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the supplied view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupPrivacyClose;

  @NonNull
  public final TextView popupPrivacyHeader;

  @NonNull
  public final TextView popupPrivacyText;

  private PopupPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupPrivacyClose, @NonNull TextView popupPrivacyHeader,
      @NonNull TextView popupPrivacyText) {
    this.rootView = rootView;
    this.popupPrivacyClose = popupPrivacyClose;
    this.popupPrivacyHeader = popupPrivacyHeader;
    this.popupPrivacyText = popupPrivacyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by hand below so that bind
    // receives the inflated root instead of parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.popup_privacy_close;
      ImageView popupPrivacyClose = (ImageView) rootView.findViewById(id);
      if (popupPrivacyClose == null) {
        break missingId;
      }

      id = R.id.popup_privacy_header;
      TextView popupPrivacyHeader = (TextView) rootView.findViewById(id);
      if (popupPrivacyHeader == null) {
        break missingId;
      }

      id = R.id.popup_privacy_text;
      TextView popupPrivacyText = (TextView) rootView.findViewById(id);
      if (popupPrivacyText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all three children were found, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new PopupPrivacyBinding((RelativeLayout) rootView, popupPrivacyClose,
          popupPrivacyHeader, popupPrivacyText);
    }
    // For example, if the header is absent, id still holds R.id.popup_privacy_header, and the name
    // built from it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
