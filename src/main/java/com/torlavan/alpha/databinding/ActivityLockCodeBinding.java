/*
 * Binds the views of the activity_lock_code layout, whose root must be a LinearLayout, to final
 * public fields: two ImageViews, two PressLayout views and three TextViews. Both inflate overloads
 * inflate R.layout.activity_lock_code and send its root to bind. bind finds the seven views by id
 * in a fixed order and passes them to the private constructor; the first one not found ends bind
 * with a NullPointerException naming its id.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * All fields are final and set once, so the binding always refers to the views it was built from.
 */
public final class ActivityLockCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockCodeEc;

  @NonNull
  public final ImageView ivLockCodeUc;

  @NonNull
  public final PressLayout lvLockCodeEc;

  @NonNull
  public final PressLayout lvLockCodeUc;

  @NonNull
  public final TextView tvLockCodeEc;

  @NonNull
  public final TextView tvLockCodeUc;

  @NonNull
  public final TextView tvLockcodeTips;

  /**
   * Only bind calls this, after all seven lookups returned a view, so no argument is null.
   */
  private ActivityLockCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLockCodeEc,
      @NonNull ImageView ivLockCodeUc, @NonNull PressLayout lvLockCodeEc,
      @NonNull PressLayout lvLockCodeUc, @NonNull TextView tvLockCodeEc,
      @NonNull TextView tvLockCodeUc, @NonNull TextView tvLockcodeTips) {
    this.rootView = rootView;
    this.ivLockCodeEc = ivLockCodeEc;
    this.ivLockCodeUc = ivLockCodeUc;
    this.lvLockCodeEc = lvLockCodeEc;
    this.lvLockCodeUc = lvLockCodeUc;
    this.tvLockCodeEc = tvLockCodeEc;
    this.tvLockCodeUc = tvLockCodeUc;
    this.tvLockcodeTips = tvLockcodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as a LinearLayout, the narrower type of the layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityLockCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the new root instead of the parent;
    // the parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_lock_code, parent, false);
    if (attachToRoot) {
      // Attaching is done by hand, which needs a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the exception below; the ImageViews are checked
    // before the PressLayout views and TextViews, so the earliest missing id in this order is the
    // one named.
    missingId: {
      id = R.id.iv_lock_code_ec;
      ImageView ivLockCodeEc = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCodeEc == null) {
        break missingId;
      }

      id = R.id.iv_lock_code_uc;
      ImageView ivLockCodeUc = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCodeUc == null) {
        break missingId;
      }

      id = R.id.lv_lock_code_ec;
      PressLayout lvLockCodeEc = ViewBindings.findChildViewById(rootView, id);
      if (lvLockCodeEc == null) {
        break missingId;
      }

      id = R.id.lv_lock_code_uc;
      PressLayout lvLockCodeUc = ViewBindings.findChildViewById(rootView, id);
      if (lvLockCodeUc == null) {
        break missingId;
      }

      id = R.id.tv_lock_code_ec;
      TextView tvLockCodeEc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCodeEc == null) {
        break missingId;
      }

      id = R.id.tv_lock_code_uc;
      TextView tvLockCodeUc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCodeUc == null) {
        break missingId;
      }

      id = R.id.tv_lockcode_tips;
      TextView tvLockcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLockcodeTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException instead.
      return new ActivityLockCodeBinding((LinearLayout) rootView, ivLockCodeEc, ivLockCodeUc,
          lvLockCodeEc, lvLockCodeUc, tvLockCodeEc, tvLockCodeUc, tvLockcodeTips);
    }
    // getResourceName yields "package:type/entry", e.g. "com.torlavan.alpha:id/tv_lockcode_tips",
    // which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
