/*
 * Binds the dialog_showrate layout, a CardView root with three Buttons: later, no and rate. bind
 * looks them up in that fixed order and stops at the first absent one, so all three fields are
 * non-null on any binding it returns.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvator.copykeyboard.R;

public final class DialogShowrateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogShowrateLater;

  @NonNull
  public final Button dialogShowrateNo;

  @NonNull
  public final Button dialogShowrateRate;

  private DialogShowrateBinding(@NonNull CardView rootView,
      @NonNull Button dialogShowrateLater, @NonNull Button dialogShowrateNo,
      @NonNull Button dialogShowrateRate) {
    this.rootView = rootView;
    this.dialogShowrateLater = dialogShowrateLater;
    this.dialogShowrateNo = dialogShowrateNo;
    this.dialogShowrateRate = dialogShowrateRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; a null parent is acceptable unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_showrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowrateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at the break, it names the view that failed.
      id = R.id.dialog_showrate_later;
      Button dialogShowrateLater = rootView.findViewById(id);
      if (dialogShowrateLater == null) {
        break missingId;
      }

      // Example: if the later button exists but the no button is missing, the block breaks here
      // with id set to R.id.dialog_showrate_no. The rate button is never looked up, and the
      // message names the no button.
      id = R.id.dialog_showrate_no;
      Button dialogShowrateNo = rootView.findViewById(id);
      if (dialogShowrateNo == null) {
        break missingId;
      }

      id = R.id.dialog_showrate_rate;
      Button dialogShowrateRate = rootView.findViewById(id);
      if (dialogShowrateRate == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout with another root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogShowrateBinding((CardView) rootView, dialogShowrateLater, dialogShowrateNo,
          dialogShowrateRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
