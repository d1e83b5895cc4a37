/*
 * Wraps the activity_main layout, whose root is a FrameLayout, in a binding object; inflate builds
 * the view tree and bind wraps an existing one without looking up any children.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainactivityFramelayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainactivityFramelayout) {
    this.rootView = rootView;
    this.mainactivityFramelayout = mainactivityFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true, so parent
    // may be null only when that flag is false; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The root itself serves as both rootView and mainactivityFramelayout, so both fields point to
    // one view; a root of any other type throws ClassCastException here.
    return new ActivityMainBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
