/*
 * Gives typed access to the popup_text layout: two Buttons and three TextViews under a
 * LinearLayout root. inflate creates the view tree and forwards its root to bind. bind finds the
 * five children by id, in alphabetical order, and runs the private constructor only when all are
 * present. The final fields are set once there, so a binding stays tied to the tree it was made
 * from.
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

import com.torlavan.alpha.R;

public final class PopupTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopuptextFalse;

  @NonNull
  public final Button btnPopuptextTrue;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvPopuptextText;

  @NonNull
  public final TextView tvPopuptextTips1;

  private PopupTextBinding(@NonNull LinearLayout rootView, @NonNull Button btnPopuptextFalse,
      @NonNull Button btnPopuptextTrue, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvPopuptextText, @NonNull TextView tvPopuptextTips1) {
    this.rootView = rootView;
    this.btnPopuptextFalse = btnPopuptextFalse;
    this.btnPopuptextTrue = btnPopuptextTrue;
    this.tvPopupTitle = tvPopupTitle;
    this.tvPopuptextText = tvPopuptextText;
    this.tvPopuptextTips1 = tvPopuptextTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any null lookup leaves the block with id naming that view, so the return is reached only
    // when all five were found.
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

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_popuptext_text;
      TextView tvPopuptextText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuptextText == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only if the four ids before it were all found.
      id = R.id.tv_popuptext_tips1;
      TextView tvPopuptextTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuptextTips1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopupTextBinding((LinearLayout) rootView, btnPopuptextFalse, btnPopuptextTrue,
          tvPopupTitle, tvPopuptextText, tvPopuptextTips1);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.torlavan.alpha:id/tv_popuptext_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
