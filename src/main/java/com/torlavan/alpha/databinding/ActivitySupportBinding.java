/*
 * Binds the support screen layout and exposes its three PressLayout rows. The inflate methods load
 * R.layout.activity_support and pass the root to bind, which resolves the rows in declaration
 * order and throws if any is absent.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressLayout lvSupportAlipay;

  @NonNull
  public final PressLayout lvSupportQq;

  @NonNull
  public final PressLayout lvSupportWx;

  /**
   * Only bind calls this. All three rows share one type, so argument order alone decides which
   * field gets which view.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull PressLayout lvSupportAlipay, @NonNull PressLayout lvSupportQq,
      @NonNull PressLayout lvSupportWx) {
    this.rootView = rootView;
    this.lvSupportAlipay = lvSupportAlipay;
    this.lvSupportQq = lvSupportQq;
    this.lvSupportWx = lvSupportWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root, not parent, reaches bind; parent only supplies layout
    // params, and attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three ids are checked in order and the first missing one ends the block. For example, if
    // lv_support_qq is absent, lv_support_wx is never looked up.
    missingId: {
      id = R.id.lv_support_alipay;
      PressLayout lvSupportAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lvSupportAlipay == null) {
        break missingId;
      }

      id = R.id.lv_support_qq;
      PressLayout lvSupportQq = ViewBindings.findChildViewById(rootView, id);
      if (lvSupportQq == null) {
        break missingId;
      }

      id = R.id.lv_support_wx;
      PressLayout lvSupportWx = ViewBindings.findChildViewById(rootView, id);
      if (lvSupportWx == null) {
        break missingId;
      }

      // All three lookups are non-null here; the cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivitySupportBinding((LinearLayout) rootView, lvSupportAlipay, lvSupportQq,
          lvSupportWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
