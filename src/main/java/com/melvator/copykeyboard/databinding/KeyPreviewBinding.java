/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up. inflate
 * creates the view from R.layout.key_preview and bind only checks and casts that root.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class KeyPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds just the root, because the layout consists of the TextView alone.
   */
  private KeyPreviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.key_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPreviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly here rather than
    // failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new KeyPreviewBinding((TextView) rootView);
  }
}
