/*
 * Wraps the wordbar layout: a LinearLayout root with a single ListView child exposed as a non-null
 * field. Both inflate overloads end in bind. It fails with a NullPointerException naming the
 * list's id when the list is absent, and otherwise returns an instance holding the root and the
 * list.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class WordbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found in bind by R.id.wordbar_listview and cast to ListView, so a view of another type with
   * that id fails with ClassCastException.
   */
  @NonNull
  public final ListView wordbarListview;

  private WordbarBinding(@NonNull LinearLayout rootView, @NonNull ListView wordbarListview) {
    this.rootView = rootView;
    this.wordbarListview = wordbarListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WordbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false still supplies layout parameters for the root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.wordbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordbarBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.wordbar_listview;
      ListView wordbarListview = (ListView) rootView.findViewById(id);
      if (wordbarListview == null) {
        break missingId;
      }

      return new WordbarBinding((LinearLayout) rootView, wordbarListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
