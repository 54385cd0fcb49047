/*
 * Binds the fragment_newstate layout and exposes seven required child views as final fields. It
 * follows the same flow as the other bindings: inflate builds the tree, bind looks up each id in
 * order, and the private constructor runs only when every lookup succeeds. Otherwise the first id
 * that is not found is reported in a NullPointerException.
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

/**
 * Instances come only from bind or inflate. Each field is assigned once and is never null
 * afterwards.
 */
public final class FragmentNewstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvFragmentTip;

  @NonNull
  public final LinearLayout lvFragmentTip1;

  /**
   * lv_newstate_diy_code and lv_newstate_diycode are two separate ids, each looked up on its own,
   * and the layout must contain both of them. Mixing up these two nearly identical names when
   * editing would bind the wrong view.
   */
  @NonNull
  public final PressLayout lvNewstateDiyCode;

  @NonNull
  public final PressLayout lvNewstateDiycode;

  @NonNull
  public final LinearLayout lvNewstateFunction;

  @NonNull
  public final TextView tvFragmentGetroot;

  @NonNull
  public final TextView tvFragmentIsroot;

  private FragmentNewstateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvFragmentTip, @NonNull LinearLayout lvFragmentTip1,
      @NonNull PressLayout lvNewstateDiyCode, @NonNull PressLayout lvNewstateDiycode,
      @NonNull LinearLayout lvNewstateFunction, @NonNull TextView tvFragmentGetroot,
      @NonNull TextView tvFragmentIsroot) {
    this.rootView = rootView;
    this.lvFragmentTip = lvFragmentTip;
    this.lvFragmentTip1 = lvFragmentTip1;
    this.lvNewstateDiyCode = lvNewstateDiyCode;
    this.lvNewstateDiycode = lvNewstateDiycode;
    this.lvNewstateFunction = lvNewstateFunction;
    this.tvFragmentGetroot = tvFragmentGetroot;
    this.tvFragmentIsroot = tvFragmentIsroot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflation never attaches by itself, so the
   * inflated root that bind receives is the layout's own top view rather than the parent.
   */
  @NonNull
  public static FragmentNewstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewstateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id of the lookup in progress. A break therefore reports exactly the
    // first view that was not found, in the order below.
    missingId: {
      id = R.id.lv_fragment_tip;
      LinearLayout lvFragmentTip = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTip == null) {
        break missingId;
      }

      id = R.id.lv_fragment_tip1;
      LinearLayout lvFragmentTip1 = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTip1 == null) {
        break missingId;
      }

      id = R.id.lv_newstate_diy_code;
      PressLayout lvNewstateDiyCode = ViewBindings.findChildViewById(rootView, id);
      if (lvNewstateDiyCode == null) {
        break missingId;
      }

      id = R.id.lv_newstate_diycode;
      PressLayout lvNewstateDiycode = ViewBindings.findChildViewById(rootView, id);
      if (lvNewstateDiycode == null) {
        break missingId;
      }

      id = R.id.lv_newstate_function;
      LinearLayout lvNewstateFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvNewstateFunction == null) {
        break missingId;
      }

      id = R.id.tv_fragment_getroot;
      TextView tvFragmentGetroot = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGetroot == null) {
        break missingId;
      }

      id = R.id.tv_fragment_isroot;
      TextView tvFragmentIsroot = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentIsroot == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown instead of a binding being returned.
      return new FragmentNewstateBinding((LinearLayout) rootView, lvFragmentTip, lvFragmentTip1,
          lvNewstateDiyCode, lvNewstateDiycode, lvNewstateFunction, tvFragmentGetroot,
          tvFragmentIsroot);
    }
    // The resource name comes back in package:type/entry form, for example
    // com.torlavan.alpha:id/lv_fragment_tip1 when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
