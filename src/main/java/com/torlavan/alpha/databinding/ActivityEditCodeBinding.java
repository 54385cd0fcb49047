/*
 * Gives typed access to the views of the activity_edit_code layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree from R.layout.activity_edit_code and pass
 * its root to bind. bind looks up eleven child views by id in a fixed order and hands them to the
 * private constructor, so bind is the only way to get an instance. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its id, so an instance never
 * exists with a field left unset.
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

import com.google.android.material.tabs.TabLayout;
import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * Every reference is final and assigned once, so a binding keeps pointing at the same views for
 * its whole life.
 */
public final class ActivityEditCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditor ceEditCode;

  @NonNull
  public final PressLayout lvEditCodeEnde;

  @NonNull
  public final PressLayout lvEditCodeRefresh;

  @NonNull
  public final PressLayout lvEditCodeSave;

  @NonNull
  public final PressLayout lvEditCodeSearch;

  @NonNull
  public final LinearLayout lvEditHomeIndicator;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvEditCodeEc;

  @NonNull
  public final TextView tvEditCodeUc;

  @NonNull
  public final TextView tvEditCodeUs;

  @NonNull
  public final View view;

  private ActivityEditCodeBinding(@NonNull LinearLayout rootView, @NonNull CodeEditor ceEditCode,
      @NonNull PressLayout lvEditCodeEnde, @NonNull PressLayout lvEditCodeRefresh,
      @NonNull PressLayout lvEditCodeSave, @NonNull PressLayout lvEditCodeSearch,
      @NonNull LinearLayout lvEditHomeIndicator, @NonNull TabLayout tabHome,
      @NonNull TextView tvEditCodeEc, @NonNull TextView tvEditCodeUc, @NonNull TextView tvEditCodeUs,
      @NonNull View view) {
    this.rootView = rootView;
    this.ceEditCode = ceEditCode;
    this.lvEditCodeEnde = lvEditCodeEnde;
    this.lvEditCodeRefresh = lvEditCodeRefresh;
    this.lvEditCodeSave = lvEditCodeSave;
    this.lvEditCodeSearch = lvEditCodeSearch;
    this.lvEditHomeIndicator = lvEditHomeIndicator;
    this.tabHome = tabHome;
    this.tvEditCodeEc = tvEditCodeEc;
    this.tvEditCodeUc = tvEditCodeUc;
    this.tvEditCodeUs = tvEditCodeUs;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast to use the root as a
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater. With attach set, inflate would return the
    // parent instead of the new root, and bind must receive the layout's own root; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_code, parent, false);
    if (attachToRoot) {
      // parent must be non-null whenever attachToRoot is true, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return and falls to the exception below. Lookups run
    // top to bottom, so if ce_edit_code and tab_home are both absent, only ce_edit_code is
    // reported.
    missingId: {
      id = R.id.ce_edit_code;
      CodeEditor ceEditCode = ViewBindings.findChildViewById(rootView, id);
      if (ceEditCode == null) {
        break missingId;
      }

      id = R.id.lv_edit_code_ende;
      PressLayout lvEditCodeEnde = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCodeEnde == null) {
        break missingId;
      }

      id = R.id.lv_edit_code_refresh;
      PressLayout lvEditCodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCodeRefresh == null) {
        break missingId;
      }

      id = R.id.lv_edit_code_save;
      PressLayout lvEditCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCodeSave == null) {
        break missingId;
      }

      id = R.id.lv_edit_code_search;
      PressLayout lvEditCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCodeSearch == null) {
        break missingId;
      }

      id = R.id.lv_edit_home_indicator;
      LinearLayout lvEditHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lvEditHomeIndicator == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tv_edit_code_ec;
      TextView tvEditCodeEc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCodeEc == null) {
        break missingId;
      }

      id = R.id.tv_edit_code_uc;
      TextView tvEditCodeUc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCodeUc == null) {
        break missingId;
      }

      id = R.id.tv_edit_code_us;
      TextView tvEditCodeUs = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCodeUs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view message.
      return new ActivityEditCodeBinding((LinearLayout) rootView, ceEditCode, lvEditCodeEnde,
          lvEditCodeRefresh, lvEditCodeSave, lvEditCodeSearch, lvEditHomeIndicator, tabHome,
          tvEditCodeEc, tvEditCodeUc, tvEditCodeUs, view);
    }
    // getResourceName gives the full name, e.g. "com.torlavan.alpha:id/tab_home" when the tab_home
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix comes first and the resource name is appended, so the message always ends
    // with the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
