/*
 * Binds the fragment_boarding4 layout, holding only its FrameLayout root; bind looks up no child
 * views.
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

public final class FragmentBoarding4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBoarding4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoarding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is a separate step below, taken only when attachToParent is
    // true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boarding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoarding4Binding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the one failure bind reports by name; a root that is
    // not a FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBoarding4Binding((FrameLayout) rootView);
  }
}
