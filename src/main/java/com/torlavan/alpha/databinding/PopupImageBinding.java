/*
 * Maps the popup_image layout to fields: two Buttons, an ImageView and two TextViews below a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves the five ids one after
 * another and constructs the binding only once every lookup returns a view. Several ids here share
 * names with those in the popup_text layout, and Android gives one R.id constant per name, so both
 * bindings look up the same id values.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;

public final class PopupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopuptextFalse;

  @NonNull
  public final Button btnPopuptextTrue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvPopuptextTips1;

  private PopupImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPopuptextFalse,
      @NonNull Button btnPopuptextTrue, @NonNull ImageView ivImage,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvPopuptextTips1) {
    this.rootView = rootView;
    this.btnPopuptextFalse = btnPopuptextFalse;
    this.btnPopuptextTrue = btnPopuptextTrue;
    this.ivImage = ivImage;
    this.tvPopupTitle = tvPopupTitle;
    this.tvPopuptextTips1 = tvPopuptextTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating so the root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The first null result jumps past the return below, leaving id at the view that was not
    // found; the remaining ids are not checked.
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

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_popuptext_tips1;
      TextView tvPopuptextTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuptextTips1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new PopupImageBinding((LinearLayout) rootView, btnPopuptextFalse, btnPopuptextTrue,
          ivImage, tvPopupTitle, tvPopuptextTips1);
    }
    // Builds the message from the full resource name, e.g. com.torlavan.alpha:id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
