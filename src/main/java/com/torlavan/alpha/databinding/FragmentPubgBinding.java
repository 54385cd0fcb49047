/*
 * Binds the fragment_pubg layout and exposes twelve required child views as final fields. inflate
 * builds the tree and passes it to bind. bind resolves the ids one by one and builds the binding
 * only when all twelve are found. The first missing id ends the call with a NullPointerException
 * that carries its resource name. The root must be a LinearLayout.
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
 * The constructor is private, so an instance always has every field set. Callers reach the top
 * view through getRoot.
 */
public final class FragmentPubgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its name differs from the others, this view is looked up in this layout like the
   * rest, and bind requires it to be present.
   */
  @NonNull
  public final PressLayout lvAboutSettings;

  @NonNull
  public final LinearLayout lvFragmentTip;

  @NonNull
  public final LinearLayout lvFragmentTip1;

  @NonNull
  public final PressLayout lvPubgAnalysis;

  @NonNull
  public final PressLayout lvPubgCodeEdit;

  @NonNull
  public final PressLayout lvPubgDiycode;

  @NonNull
  public final PressLayout lvPubgFix;

  @NonNull
  public final LinearLayout lvPubgFunction;

  @NonNull
  public final PressLayout lvPubgLockcode;

  @NonNull
  public final PressLayout lvPubgMod;

  @NonNull
  public final TextView tvFragmentGetbackup;

  @NonNull
  public final TextView tvFragmentGetdata;

  /**
   * Arguments are matched by position. Eight parameters are PressLayout, so a reordering here has
   * to be mirrored in the return statement of bind; otherwise fields bind to the wrong views
   * without any compile error.
   */
  private FragmentPubgBinding(@NonNull LinearLayout rootView,
      @NonNull PressLayout lvAboutSettings, @NonNull LinearLayout lvFragmentTip,
      @NonNull LinearLayout lvFragmentTip1, @NonNull PressLayout lvPubgAnalysis,
      @NonNull PressLayout lvPubgCodeEdit, @NonNull PressLayout lvPubgDiycode,
      @NonNull PressLayout lvPubgFix, @NonNull LinearLayout lvPubgFunction,
      @NonNull PressLayout lvPubgLockcode, @NonNull PressLayout lvPubgMod,
      @NonNull TextView tvFragmentGetbackup, @NonNull TextView tvFragmentGetdata) {
    this.rootView = rootView;
    this.lvAboutSettings = lvAboutSettings;
    this.lvFragmentTip = lvFragmentTip;
    this.lvFragmentTip1 = lvFragmentTip1;
    this.lvPubgAnalysis = lvPubgAnalysis;
    this.lvPubgCodeEdit = lvPubgCodeEdit;
    this.lvPubgDiycode = lvPubgDiycode;
    this.lvPubgFix = lvPubgFix;
    this.lvPubgFunction = lvPubgFunction;
    this.lvPubgLockcode = lvPubgLockcode;
    this.lvPubgMod = lvPubgMod;
    this.tvFragmentGetbackup = tvFragmentGetbackup;
    this.tvFragmentGetdata = tvFragmentGetdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-generated layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so it returns the layout root; attaching happens explicitly
    // below. A null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pubg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root attached above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPubgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order written, and id is updated before each search. For example, if
    // lv_about_settings is missing, the exception names it and no further lookups run.
    missingId: {
      id = R.id.lv_about_settings;
      PressLayout lvAboutSettings = ViewBindings.findChildViewById(rootView, id);
      if (lvAboutSettings == null) {
        break missingId;
      }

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

      id = R.id.lv_pubg_analysis;
      PressLayout lvPubgAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgAnalysis == null) {
        break missingId;
      }

      id = R.id.lv_pubg_code_edit;
      PressLayout lvPubgCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgCodeEdit == null) {
        break missingId;
      }

      id = R.id.lv_pubg_diycode;
      PressLayout lvPubgDiycode = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgDiycode == null) {
        break missingId;
      }

      id = R.id.lv_pubg_fix;
      PressLayout lvPubgFix = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgFix == null) {
        break missingId;
      }

      id = R.id.lv_pubg_function;
      LinearLayout lvPubgFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgFunction == null) {
        break missingId;
      }

      id = R.id.lv_pubg_lockcode;
      PressLayout lvPubgLockcode = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgLockcode == null) {
        break missingId;
      }

      id = R.id.lv_pubg_mod;
      PressLayout lvPubgMod = ViewBindings.findChildViewById(rootView, id);
      if (lvPubgMod == null) {
        break missingId;
      }

      id = R.id.tv_fragment_getbackup;
      TextView tvFragmentGetbackup = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGetbackup == null) {
        break missingId;
      }

      id = R.id.tv_fragment_getdata;
      TextView tvFragmentGetdata = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGetdata == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast assumes the layout's top element is a LinearLayout
      // and throws a ClassCastException if it is not.
      return new FragmentPubgBinding((LinearLayout) rootView, lvAboutSettings, lvFragmentTip,
          lvFragmentTip1, lvPubgAnalysis, lvPubgCodeEdit, lvPubgDiycode, lvPubgFix, lvPubgFunction,
          lvPubgLockcode, lvPubgMod, tvFragmentGetbackup, tvFragmentGetdata);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.torlavan.alpha:id/tv_fragment_getdata, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
