/*
 * Turns the popup_edit_text layout into typed fields: two Buttons, a TextInputEditText, a
 * TextInputLayout and a TextView under a LinearLayout root. inflate produces the tree and passes
 * it to bind. bind checks the five ids in alphabetical order and only after all are found calls
 * the private constructor, so a half-filled binding never exists. Callers that already have the
 * inflated root can call bind directly.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlavan.alpha.R;

public final class PopupEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopuptextFalse;

  @NonNull
  public final Button btnPopuptextTrue;

  @NonNull
  public final TextInputEditText tietEditText;

  @NonNull
  public final TextInputLayout tilEditText;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopuptextFalse, @NonNull Button btnPopuptextTrue,
      @NonNull TextInputEditText tietEditText, @NonNull TextInputLayout tilEditText,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnPopuptextFalse = btnPopuptextFalse;
    this.btnPopuptextTrue = btnPopuptextTrue;
    this.tietEditText = tietEditText;
    this.tilEditText = tilEditText;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with addView below, keeps the root as the value bind receives;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditTextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_popuptext_false;
      Button btnPopuptextFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnPopuptextFalse == null) {
        break missingId;
      }

      id = R.id.btn_popuptext_true;
      Button btnPopuptextTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnPopuptextTrue == null) {
        break missingId;
      }

      id = R.id.tiet_edit_text;
      // The generic lookup is cast to the variable's type, so a view with this id that is not a
      // TextInputEditText throws ClassCastException rather than breaking out.
      TextInputEditText tietEditText = ViewBindings.findChildViewById(rootView, id);
      if (tietEditText == null) {
        break missingId;
      }

      id = R.id.til_edit_text;
      TextInputLayout tilEditText = ViewBindings.findChildViewById(rootView, id);
      if (tilEditText == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupEditTextBinding((LinearLayout) rootView, btnPopuptextFalse,
          btnPopuptextTrue, tietEditText, tilEditText, tvPopupTitle);
    }
    // The message uses the full resource name, e.g. com.torlavan.alpha:id/til_edit_text when that
    // id was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
