/*
 * Binds the edit-note layout's views to typed fields. inflate creates the tree from
 * R.layout.fragment_bot_editnote and feeds the root to bind. bind resolves four required children
 * by ID and returns a binding only when all are present; otherwise it throws with the name of the
 * first absent one. The binding keeps references only, and getRoot() gives the caller the
 * RelativeLayout to display.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.melvator.copykeyboard.R;

public final class FragmentBotEditnoteBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the supplied root to that type. Any other root type
   * throws ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView botEditwordSave;

  @NonNull
  public final AdView editnoteAdview;

  @NonNull
  public final TextView editnoteClose;

  @NonNull
  public final EditText editwordEdittext;

  private FragmentBotEditnoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView botEditwordSave, @NonNull AdView editnoteAdview,
      @NonNull TextView editnoteClose, @NonNull EditText editwordEdittext) {
    this.rootView = rootView;
    this.botEditwordSave = botEditwordSave;
    this.editnoteAdview = editnoteAdview;
    this.editnoteClose = editnoteClose;
    this.editwordEdittext = editwordEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotEditnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotEditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is deferred to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bot_editnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotEditnoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is save, ad view, close, edit text. For example, if editnote_close is
    // absent, the break happens with id equal to R.id.editnote_close, and the two views already
    // found are dropped.
    missingId: {
      id = R.id.bot_editword_save;
      TextView botEditwordSave = rootView.findViewById(id);
      if (botEditwordSave == null) {
        break missingId;
      }

      id = R.id.editnote_adview;
      AdView editnoteAdview = rootView.findViewById(id);
      if (editnoteAdview == null) {
        break missingId;
      }

      id = R.id.editnote_close;
      TextView editnoteClose = rootView.findViewById(id);
      if (editnoteClose == null) {
        break missingId;
      }

      id = R.id.editword_edittext;
      EditText editwordEdittext = rootView.findViewById(id);
      if (editwordEdittext == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the @NonNull fields are null.
      return new FragmentBotEditnoteBinding((RelativeLayout) rootView, botEditwordSave,
          editnoteAdview, editnoteClose, editwordEdittext);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
