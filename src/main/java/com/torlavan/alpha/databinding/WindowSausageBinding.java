/*
 * Binds the window_sausage layout: an ImageView, two LinearLayouts and two TextViews under a
 * LinearLayout root, all exposed as final fields. inflate creates the tree and passes its root to
 * bind. bind resolves the five ids in a fixed order and calls the private constructor only once
 * all are found. bind may also be given a root inflated elsewhere, provided it is a LinearLayout
 * containing all five ids.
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

public final class WindowSausageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWindowSausage;

  @NonNull
  public final LinearLayout lvWindowSausageGone;

  @NonNull
  public final LinearLayout lvWindowSausageWrite;

  @NonNull
  public final TextView tvWindowSausage;

  @NonNull
  public final TextView tvWindowSausageGone;

  private WindowSausageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWindowSausage, @NonNull LinearLayout lvWindowSausageGone,
      @NonNull LinearLayout lvWindowSausageWrite, @NonNull TextView tvWindowSausage,
      @NonNull TextView tvWindowSausageGone) {
    this.rootView = rootView;
    this.ivWindowSausage = ivWindowSausage;
    this.lvWindowSausageGone = lvWindowSausageGone;
    this.lvWindowSausageWrite = lvWindowSausageWrite;
    this.tvWindowSausage = tvWindowSausage;
    this.tvWindowSausageGone = tvWindowSausageGone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSausageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSausageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root itself is added below when requested, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.window_sausage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSausageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A missing view breaks out with id still holding its value, so views checked after it are
    // never looked up.
    missingId: {
      id = R.id.iv_window_sausage;
      ImageView ivWindowSausage = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowSausage == null) {
        break missingId;
      }

      id = R.id.lv_window_sausage_gone;
      // The result is cast to LinearLayout at assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      LinearLayout lvWindowSausageGone = ViewBindings.findChildViewById(rootView, id);
      if (lvWindowSausageGone == null) {
        break missingId;
      }

      id = R.id.lv_window_sausage_write;
      LinearLayout lvWindowSausageWrite = ViewBindings.findChildViewById(rootView, id);
      if (lvWindowSausageWrite == null) {
        break missingId;
      }

      id = R.id.tv_window_sausage;
      TextView tvWindowSausage = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowSausage == null) {
        break missingId;
      }

      id = R.id.tv_window_sausage_gone;
      TextView tvWindowSausageGone = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowSausageGone == null) {
        break missingId;
      }

      // The root's own type is checked by this cast; any root that is not a LinearLayout throws.
      return new WindowSausageBinding((LinearLayout) rootView, ivWindowSausage, lvWindowSausageGone,
          lvWindowSausageWrite, tvWindowSausage, tvWindowSausageGone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
