/*
 * Binds the add-note layout's views to typed fields. The inflate overloads build the view tree
 * from R.layout.fragment_bot_addnote and pass its root to bind. bind looks up each required child
 * by ID and either returns a binding holding all five or throws, naming the first one it could not
 * find. After that the binding only holds references: callers read the public fields and place
 * getRoot() wherever the layout belongs.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.melvator.copykeyboard.R;

public final class FragmentBotAddnoteBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to RelativeLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView addnoteAdview;

  @NonNull
  public final LinearLayout addnoteLinearlayout;

  @NonNull
  public final TextView addwordClose;

  @NonNull
  public final EditText addwordEdittext;

  @NonNull
  public final TextView botAddwordSave;

  private FragmentBotAddnoteBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView addnoteAdview, @NonNull LinearLayout addnoteLinearlayout,
      @NonNull TextView addwordClose, @NonNull EditText addwordEdittext,
      @NonNull TextView botAddwordSave) {
    this.rootView = rootView;
    this.addnoteAdview = addnoteAdview;
    this.addnoteLinearlayout = addnoteLinearlayout;
    this.addwordClose = addwordClose;
    this.addwordEdittext = addwordEdittext;
    this.botAddwordSave = botAddwordSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotAddnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotAddnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always false here, so the root is not yet in the parent.
    View root = inflater.inflate(R.layout.fragment_bot_addnote, parent, false);
    // Attaching by hand keeps one code path for both cases. It requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotAddnoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before findViewById, so a break leaves id naming the first
    // missing view in this order: ad view, linear layout, close, edit text, save.
    missingId: {
      id = R.id.addnote_adview;
      AdView addnoteAdview = rootView.findViewById(id);
      if (addnoteAdview == null) {
        break missingId;
      }

      id = R.id.addnote_linearlayout;
      LinearLayout addnoteLinearlayout = rootView.findViewById(id);
      if (addnoteLinearlayout == null) {
        break missingId;
      }

      id = R.id.addword_close;
      TextView addwordClose = rootView.findViewById(id);
      if (addwordClose == null) {
        break missingId;
      }

      id = R.id.addword_edittext;
      EditText addwordEdittext = rootView.findViewById(id);
      if (addwordEdittext == null) {
        break missingId;
      }

      id = R.id.bot_addword_save;
      TextView botAddwordSave = rootView.findViewById(id);
      if (botAddwordSave == null) {
        break missingId;
      }

      return new FragmentBotAddnoteBinding((RelativeLayout) rootView, addnoteAdview,
          addnoteLinearlayout, addwordClose, addwordEdittext, botAddwordSave);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
