/*
 * Binds the splash-screen layout, which has a single required child, an ImageView logo under a
 * RelativeLayout root. inflate builds the tree from R.layout.fragment_ma_splashscreen and passes
 * it to bind. bind returns a binding only when the logo is found and otherwise throws with its
 * resource name.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class FragmentMaSplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashscreenLogo;

  /**
   * Private so that bind, which checks the logo first, is the only way to build an instance.
   */
  private FragmentMaSplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashscreenLogo) {
    this.rootView = rootView;
    this.splashscreenLogo = splashscreenLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params. Adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ma_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaSplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means splashscreen_logo was missing. The labeled-block form
    // still carries id to the message code.
    missingId: {
      id = R.id.splashscreen_logo;
      ImageView splashscreenLogo = rootView.findViewById(id);
      if (splashscreenLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentMaSplashscreenBinding((RelativeLayout) rootView, splashscreenLogo);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
