/*
 * Binds the note-list screen's views to typed fields: edit and settings texts, an ad view with its
 * bottom container, an empty-list container, a tutorial area, an add button and the list itself.
 * inflate builds the tree from R.layout.fragment_ma_notelist and passes the root to bind. bind
 * resolves eight required children in a fixed order and either returns the full binding or throws,
 * naming the first missing ID. The RecyclerView field is the list a caller would attach an adapter
 * to.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvator.copykeyboard.R;

public final class FragmentMaNotelistBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView maWordlistEdit;

  @NonNull
  public final TextView maWordlistSetting;

  @NonNull
  public final AdView notelistAdview;

  @NonNull
  public final LinearLayout notelistAdviewbottomRel;

  /**
   * Kept as its own field next to the RecyclerView so a caller can switch between the two. The
   * binding itself sets no visibility.
   */
  @NonNull
  public final LinearLayout notelistNonoteRel;

  @NonNull
  public final RelativeLayout notelistToturial;

  @NonNull
  public final FloatingActionButton wordlistAdd;

  @NonNull
  public final RecyclerView wordlistRecylerview;

  /**
   * The parameters are of mixed types, but the two TextViews and the two LinearLayouts are
   * adjacent pairs that would compile if swapped, so their order must be kept.
   */
  private FragmentMaNotelistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView maWordlistEdit, @NonNull TextView maWordlistSetting,
      @NonNull AdView notelistAdview, @NonNull LinearLayout notelistAdviewbottomRel,
      @NonNull LinearLayout notelistNonoteRel, @NonNull RelativeLayout notelistToturial,
      @NonNull FloatingActionButton wordlistAdd, @NonNull RecyclerView wordlistRecylerview) {
    this.rootView = rootView;
    this.maWordlistEdit = maWordlistEdit;
    this.maWordlistSetting = maWordlistSetting;
    this.notelistAdview = notelistAdview;
    this.notelistAdviewbottomRel = notelistAdviewbottomRel;
    this.notelistNonoteRel = notelistNonoteRel;
    this.notelistToturial = notelistToturial;
    this.wordlistAdd = wordlistAdd;
    this.wordlistRecylerview = wordlistRecylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaNotelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaNotelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ma_notelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaNotelistBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left by break, id is the ID that returned
    // null.
    int id;
    // Order: edit, setting, ad view, ad container, no-note container, tutorial, add button, list.
    // For example, if wordlist_add is absent, id is R.id.wordlist_add at the break, and the six
    // earlier views are not kept.
    missingId: {
      id = R.id.ma_wordlist_edit;
      TextView maWordlistEdit = rootView.findViewById(id);
      if (maWordlistEdit == null) {
        break missingId;
      }

      id = R.id.ma_wordlist_setting;
      TextView maWordlistSetting = rootView.findViewById(id);
      if (maWordlistSetting == null) {
        break missingId;
      }

      id = R.id.notelist_adview;
      AdView notelistAdview = rootView.findViewById(id);
      if (notelistAdview == null) {
        break missingId;
      }

      id = R.id.notelist_adviewbottom_rel;
      LinearLayout notelistAdviewbottomRel = rootView.findViewById(id);
      if (notelistAdviewbottomRel == null) {
        break missingId;
      }

      id = R.id.notelist_nonote_rel;
      LinearLayout notelistNonoteRel = rootView.findViewById(id);
      if (notelistNonoteRel == null) {
        break missingId;
      }

      id = R.id.notelist_toturial;
      RelativeLayout notelistToturial = rootView.findViewById(id);
      if (notelistToturial == null) {
        break missingId;
      }

      // The declared FloatingActionButton type is applied through the generic findViewById, so a
      // view of another type under this ID throws ClassCastException rather than returning null.
      id = R.id.wordlist_add;
      FloatingActionButton wordlistAdd = rootView.findViewById(id);
      if (wordlistAdd == null) {
        break missingId;
      }

      id = R.id.wordlist_recylerview;
      RecyclerView wordlistRecylerview = rootView.findViewById(id);
      if (wordlistRecylerview == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup was checked before this point.
      return new FragmentMaNotelistBinding((RelativeLayout) rootView, maWordlistEdit,
          maWordlistSetting, notelistAdview, notelistAdviewbottomRel, notelistNonoteRel,
          notelistToturial, wordlistAdd, wordlistRecylerview);
    }
    // getResourceName gives the entry name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
