/*
 * Binds one note row, a RelativeLayout holding a single TextView, from R.layout.iv_note. inflate
 * creates the row and bind checks that iv_note_text exists, returning the binding or throwing with
 * that ID's name. The optional parent lets the row be inflated with its container's layout params.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class IvNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this row exposes. Callers write the note's text into it through this field.
   */
  @NonNull
  public final TextView ivNoteText;

  private IvNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivNoteText) {
    this.rootView = rootView;
    this.ivNoteText = ivNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false gives the row correct layout params without
    // adding it. This matters when a list container adds the row itself.
    View root = inflater.inflate(R.layout.iv_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvNoteBinding bind(@NonNull View rootView) {
    int id;
    // A break can only mean iv_note_text was missing, since it is the sole lookup.
    missingId: {
      id = R.id.iv_note_text;
      TextView ivNoteText = rootView.findViewById(id);
      if (ivNoteText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException.
      return new IvNoteBinding((RelativeLayout) rootView, ivNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
