/*
 * Wraps a layout whose root is a KeyboardView from R.layout.keyboard. bind checks the root for
 * null and casts it. The same object is exposed both through getRoot() and through the public
 * keyboard field.
 */
package com.melvator.copykeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final KeyboardView rootView;

  /**
   * Always the same instance as rootView. The field lets callers reach the keyboard by name rather
   * than through getRoot().
   */
  @NonNull
  public final KeyboardView keyboard;

  private KeyboardBinding(@NonNull KeyboardView rootView, @NonNull KeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The attach step below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a KeyboardView fails with ClassCastException here, before any binding is
    // created.
    KeyboardView keyboard = (KeyboardView) rootView;

    return new KeyboardBinding((KeyboardView) rootView, keyboard);
  }
}
