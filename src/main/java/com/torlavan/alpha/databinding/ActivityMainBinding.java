/*
 * Binds the activity_main layout, a LinearLayout root holding two ImageViews, two LinearLayouts
 * and a ViewPager, to final public fields. The inflate overloads inflate R.layout.activity_main
 * and pass its root to bind, which looks up the five views by id and hands them to the private
 * constructor. Any missing view makes bind throw a NullPointerException naming the first id not
 * found, so a built binding has every field set.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlavan.alpha.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainTab;

  @NonNull
  public final ImageView ivMainTab1;

  @NonNull
  public final LinearLayout lvMain;

  @NonNull
  public final LinearLayout lvMainIndicator;

  @NonNull
  public final ViewPager vpgMain;

  /**
   * Reached only from bind after all five views are found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainTab,
      @NonNull ImageView ivMainTab1, @NonNull LinearLayout lvMain,
      @NonNull LinearLayout lvMainIndicator, @NonNull ViewPager vpgMain) {
    this.rootView = rootView;
    this.ivMainTab = ivMainTab;
    this.ivMainTab1 = ivMainTab1;
    this.lvMain = lvMain;
    this.lvMainIndicator = lvMainIndicator;
    this.vpgMain = vpgMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root comes back typed as LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is always passed so the inflater returns the layout root, not the parent; attachToRoot
    // is handled just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out past the return; iv_main_tab is checked first and vpg_main
    // last, so with both missing only iv_main_tab is named.
    missingId: {
      id = R.id.iv_main_tab;
      ImageView ivMainTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab == null) {
        break missingId;
      }

      id = R.id.iv_main_tab1;
      ImageView ivMainTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab1 == null) {
        break missingId;
      }

      id = R.id.lv_main;
      LinearLayout lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.lv_main_indicator;
      LinearLayout lvMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lvMainIndicator == null) {
        break missingId;
      }

      id = R.id.vpg_main;
      ViewPager vpgMain = ViewBindings.findChildViewById(rootView, id);
      if (vpgMain == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, ivMainTab, ivMainTab1, lvMain,
          lvMainIndicator, vpgMain);
    }
    // The id still holds the failed lookup, which is resolved to its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
