/*
 * Binds the fragment_toaa layout and exposes five required child views as final fields. Control
 * runs from inflate to bind, which resolves the ids in order and calls the private constructor
 * only when none are missing. Otherwise it throws a NullPointerException that names the first id
 * not found.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

public final class FragmentToaaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvFragmentTip;

  @NonNull
  public final PressLayout lvToaaEdit;

  @NonNull
  public final PressLayout lvToaaFix;

  @NonNull
  public final LinearLayout lvToaaFunction;

  @NonNull
  public final TextView tvFragmentGetdata;

  /**
   * Two parameters are PressLayout and two are LinearLayout, so the positional call in bind must
   * keep the same order as this list.
   */
  private FragmentToaaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvFragmentTip,
      @NonNull PressLayout lvToaaEdit, @NonNull PressLayout lvToaaFix,
      @NonNull LinearLayout lvToaaFunction, @NonNull TextView tvFragmentGetdata) {
    this.rootView = rootView;
    this.lvFragmentTip = lvFragmentTip;
    this.lvToaaEdit = lvToaaEdit;
    this.lvToaaFix = lvToaaFix;
    this.lvToaaFunction = lvToaaFunction;
    this.tvFragmentGetdata = tvFragmentGetdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view while still letting a given parent shape
    // its layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_toaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToaaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.lv_fragment_tip;
      LinearLayout lvFragmentTip = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTip == null) {
        break missingId;
      }

      id = R.id.lv_toaa_edit;
      PressLayout lvToaaEdit = ViewBindings.findChildViewById(rootView, id);
      if (lvToaaEdit == null) {
        break missingId;
      }

      id = R.id.lv_toaa_fix;
      PressLayout lvToaaFix = ViewBindings.findChildViewById(rootView, id);
      if (lvToaaFix == null) {
        break missingId;
      }

      id = R.id.lv_toaa_function;
      LinearLayout lvToaaFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvToaaFunction == null) {
        break missingId;
      }

      id = R.id.tv_fragment_getdata;
      TextView tvFragmentGetdata = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGetdata == null) {
        break missingId;
      }

      return new FragmentToaaBinding((LinearLayout) rootView, lvFragmentTip, lvToaaEdit, lvToaaFix,
          lvToaaFunction, tvFragmentGetdata);
    }
    // getResourceName yields a name like com.torlavan.alpha:id/lv_toaa_fix, which is appended to
    // the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
