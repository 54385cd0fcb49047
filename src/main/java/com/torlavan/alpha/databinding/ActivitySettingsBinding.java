/*
 * Wraps the settings screen's inflated layout and holds typed references to its rows, switches and
 * channel text. Either inflate method loads R.layout.activity_settings and hands the root to bind.
 * bind looks up thirteen child views by id in a fixed order and either builds the binding or
 * throws, naming the first id it did not find. Every field is final and set once in the private
 * constructor, so an instance always points at one inflated tree.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the layout top through getRoot.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two LinearLayout fields and the PressLayout rows are each found by their own id, so
   * removing or renaming any of these ids in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout lvSettingsRepair;

  @NonNull
  public final PressLayout lvSettingsRepairSd;

  @NonNull
  public final PressLayout lvSettingsRepairUc;

  @NonNull
  public final PressLayout lvSettingsRepairUs;

  @NonNull
  public final LinearLayout lvSettingsRoot;

  @NonNull
  public final PressLayout lvSettingsRootLock;

  @NonNull
  public final PressLayout lvSettingsRootWr;

  @NonNull
  public final PressLayout lvSettingsSetBackup;

  @NonNull
  public final PressLayout lvSettingsSetChannel;

  @NonNull
  public final PressLayout lvSettingsSetGamelist;

  @NonNull
  public final Switch swhSettingsRootLock;

  @NonNull
  public final Switch swhSettingsRootWr;

  @NonNull
  public final TextView tvSettingsChannel;

  /**
   * Parameters follow bind's lookup order rather than field declaration order. Many share the
   * PressLayout type, so swapping two arguments still compiles and silently wires a field to the
   * wrong view.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvSettingsRoot, @NonNull PressLayout lvSettingsRootLock,
      @NonNull PressLayout lvSettingsRootWr, @NonNull PressLayout lvSettingsSetBackup,
      @NonNull PressLayout lvSettingsSetChannel, @NonNull PressLayout lvSettingsSetGamelist,
      @NonNull Switch swhSettingsRootLock, @NonNull Switch swhSettingsRootWr,
      @NonNull TextView tvSettingsChannel,
      @NonNull LinearLayout lvSettingsRepair,
      @NonNull PressLayout lvSettingsRepairSd,
      @NonNull PressLayout lvSettingsRepairUc,
      @NonNull PressLayout lvSettingsRepairUs) {
    this.rootView = rootView;
    this.lvSettingsRoot = lvSettingsRoot;
    this.lvSettingsRootLock = lvSettingsRootLock;
    this.lvSettingsRootWr = lvSettingsRootWr;
    this.lvSettingsSetBackup = lvSettingsSetBackup;
    this.lvSettingsSetChannel = lvSettingsSetChannel;
    this.lvSettingsSetGamelist = lvSettingsSetGamelist;
    this.swhSettingsRootLock = swhSettingsRootLock;
    this.swhSettingsRootWr = swhSettingsRootWr;
    this.tvSettingsChannel = tvSettingsChannel;
    this.lvSettingsRepair = lvSettingsRepair;
    this.lvSettingsRepairSd = lvSettingsRepairSd;
    this.lvSettingsRepairUc = lvSettingsRepairUc;
    this.lvSettingsRepairUs = lvSettingsRepairUs;
  }

  /**
   * Returns the exact view passed to bind, which for the inflate methods is the top of the
   * inflated layout even after it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because inflate with true returns the
   * parent instead of the layout root; bind would then search the parent and the LinearLayout cast
   * could fail. Passing parent still lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all thirteen ids;
   * ViewBindings.findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup. Lookups stop at the first miss: if lv_settings_root and lv_settings_root_lock are
    // found but lv_settings_root_wr is not, only that id is reported and the later ten are never
    // checked.
    missingId: {
      id = R.id.lv_settings_root;
      LinearLayout lvSettingsRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRoot == null) {
        break missingId;
      }

      id = R.id.lv_settings_root_lock;
      PressLayout lvSettingsRootLock = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRootLock == null) {
        break missingId;
      }

      id = R.id.lv_settings_root_wr;
      PressLayout lvSettingsRootWr = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRootWr == null) {
        break missingId;
      }

      id = R.id.lv_settings_set_backup;
      PressLayout lvSettingsSetBackup = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsSetBackup == null) {
        break missingId;
      }

      id = R.id.lv_settings_set_channel;
      PressLayout lvSettingsSetChannel = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsSetChannel == null) {
        break missingId;
      }

      id = R.id.lv_settings_set_gamelist;
      PressLayout lvSettingsSetGamelist = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsSetGamelist == null) {
        break missingId;
      }

      id = R.id.swh_settings_root_lock;
      Switch swhSettingsRootLock = ViewBindings.findChildViewById(rootView, id);
      if (swhSettingsRootLock == null) {
        break missingId;
      }

      id = R.id.swh_settings_root_wr;
      Switch swhSettingsRootWr = ViewBindings.findChildViewById(rootView, id);
      if (swhSettingsRootWr == null) {
        break missingId;
      }

      id = R.id.tv_settings_channel;
      TextView tvSettingsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsChannel == null) {
        break missingId;
      }

      id = R.id.lv_settings_repair;
      LinearLayout lvSettingsRepair = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRepair == null) {
        break missingId;
      }

      id = R.id.lv_settings_repair_sd;
      PressLayout lvSettingsRepairSd = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRepairSd == null) {
        break missingId;
      }

      id = R.id.lv_settings_repair_uc;
      PressLayout lvSettingsRepairUc = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRepairUc == null) {
        break missingId;
      }

      id = R.id.lv_settings_repair_us;
      PressLayout lvSettingsRepairUs = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingsRepairUs == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, lvSettingsRoot, lvSettingsRootLock,
          lvSettingsRootWr, lvSettingsSetBackup, lvSettingsSetChannel, lvSettingsSetGamelist,
          swhSettingsRootLock, swhSettingsRootWr, tvSettingsChannel, lvSettingsRepair, lvSettingsRepairSd, lvSettingsRepairUc, lvSettingsRepairUs);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_settings_channel appears
    // as id/tv_settings_channel after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
