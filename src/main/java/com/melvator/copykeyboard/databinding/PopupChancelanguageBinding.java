/*
 * Wraps the views of the popup_chancelanguage layout: a LinearLayout root holding nine ImageView
 * children, each exposed as a non-null final field. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing view tree to bind, and both paths end in bind.
 * bind looks up every child id in turn and only then calls the private constructor. A missing
 * child stops the lookup and raises a NullPointerException naming that id, so an instance never
 * holds an absent view.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class PopupChancelanguageBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine ImageView fields are set once in the constructor from lookups that bind has already
   * checked for null, and they never change afterwards.
   */
  @NonNull
  public final ImageView popupChancelanguageArabian;

  @NonNull
  public final ImageView popupChancelanguageDanca;

  @NonNull
  public final ImageView popupChancelanguageFlemenk;

  @NonNull
  public final ImageView popupChancelanguageFrance;

  @NonNull
  public final ImageView popupChancelanguageGermany;

  @NonNull
  public final ImageView popupChancelanguageItalian;

  @NonNull
  public final ImageView popupChancelanguageRussian;

  @NonNull
  public final ImageView popupChancelanguageTurkey;

  @NonNull
  public final ImageView popupChancelanguageUnitedkingdom;

  /**
   * Private, so bind is the only way in; it passes views it has already checked, and the
   * constructor itself does no checks.
   */
  private PopupChancelanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popupChancelanguageArabian, @NonNull ImageView popupChancelanguageDanca,
      @NonNull ImageView popupChancelanguageFlemenk, @NonNull ImageView popupChancelanguageFrance,
      @NonNull ImageView popupChancelanguageGermany, @NonNull ImageView popupChancelanguageItalian,
      @NonNull ImageView popupChancelanguageRussian, @NonNull ImageView popupChancelanguageTurkey,
      @NonNull ImageView popupChancelanguageUnitedkingdom) {
    this.rootView = rootView;
    this.popupChancelanguageArabian = popupChancelanguageArabian;
    this.popupChancelanguageDanca = popupChancelanguageDanca;
    this.popupChancelanguageFlemenk = popupChancelanguageFlemenk;
    this.popupChancelanguageFrance = popupChancelanguageFrance;
    this.popupChancelanguageGermany = popupChancelanguageGermany;
    this.popupChancelanguageItalian = popupChancelanguageItalian;
    this.popupChancelanguageRussian = popupChancelanguageRussian;
    this.popupChancelanguageTurkey = popupChancelanguageTurkey;
    this.popupChancelanguageUnitedkingdom = popupChancelanguageUnitedkingdom;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root are not turned
   * into layout parameters, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PopupChancelanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChancelanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are built for it, and always passes false
    // for attaching; attaching by hand below keeps the inflated root, not the parent, as the value
    // that reaches bind.
    View root = inflater.inflate(R.layout.popup_chancelanguage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChancelanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Views are checked in the order below; for example, if the arabian view is found but the
    // danca one is absent, id still holds R.id.popup_chancelanguage_danca when the break runs, and
    // the views after it are never looked up.
    missingId: {
      id = R.id.popup_chancelanguage_arabian;
      // The cast assumes the id names an ImageView; a view of another type with this id throws
      // ClassCastException instead of the missing-view error.
      ImageView popupChancelanguageArabian = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageArabian == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_danca;
      ImageView popupChancelanguageDanca = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageDanca == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_flemenk;
      ImageView popupChancelanguageFlemenk = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageFlemenk == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_france;
      ImageView popupChancelanguageFrance = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageFrance == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_germany;
      ImageView popupChancelanguageGermany = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageGermany == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_italian;
      ImageView popupChancelanguageItalian = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageItalian == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_russian;
      ImageView popupChancelanguageRussian = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageRussian == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_turkey;
      ImageView popupChancelanguageTurkey = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageTurkey == null) {
        break missingId;
      }

      id = R.id.popup_chancelanguage_unitedkingdom;
      ImageView popupChancelanguageUnitedkingdom = (ImageView) rootView.findViewById(id);
      if (popupChancelanguageUnitedkingdom == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast of rootView happens here, after the
      // child lookups.
      return new PopupChancelanguageBinding((LinearLayout) rootView, popupChancelanguageArabian,
          popupChancelanguageDanca, popupChancelanguageFlemenk, popupChancelanguageFrance,
          popupChancelanguageGermany, popupChancelanguageItalian, popupChancelanguageRussian,
          popupChancelanguageTurkey, popupChancelanguageUnitedkingdom);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
