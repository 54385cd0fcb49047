/*
 * Holds the view tree built from the fragment_home layout and gives callers twenty-seven required
 * child views as final fields, so no later lookups are needed. The inflate methods build the tree
 * and pass it to bind; bind can also be called directly on a tree that already exists. bind
 * resolves every id in a fixed order and calls the private constructor only after all of them are
 * found. So a binding either has every field set or is never created: the first id that cannot be
 * found ends bind with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.CircleProgressBar;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * The constructor is private, so every instance comes from bind, directly or through inflate.
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete class.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked for null. It therefore stays non-null for the life of the binding and refers to the
   * view inside the inflated tree.
   */
  @NonNull
  public final CircleProgressBar cpgbHomeRam;

  @NonNull
  public final CircleProgressBar cpgbHomeRom;

  @NonNull
  public final ImageView ivHomeWhat;

  @NonNull
  public final PressLayout lvHomeAnalysis;

  @NonNull
  public final PressLayout lvHomeCodeEdit;

  /**
   * The declared type has to match the view class in the layout. findChildViewById casts its
   * result to the type the caller asks for, so a mismatch fails with a ClassCastException at the
   * assignment in bind rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout lvHomeCpuinfo;

  @NonNull
  public final PressLayout lvHomeDiycode;

  @NonNull
  public final LinearLayout lvHomeFunction;

  @NonNull
  public final PressLayout lvHomeLockcode;

  @NonNull
  public final PressLayout lvHomeMod;

  @NonNull
  public final PressLayout lvHomeNsdiycode;

  @NonNull
  public final PressLayout lvHomePubgmDiy;

  @NonNull
  public final PressLayout lvHomeSausageLock;

  @NonNull
  public final PressLayout lvHomeToaaEdit;

  @NonNull
  public final RecyclerView rvHomeCpuinfo;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvHomeAndroid;

  @NonNull
  public final TextView tvHomePhoneModel;

  @NonNull
  public final TextView tvHomeRamAvailable;

  @NonNull
  public final TextView tvHomeRamTotal;

  @NonNull
  public final TextView tvHomeRomAvailable;

  @NonNull
  public final TextView tvHomeRomTotal;

  @NonNull
  public final TextView tvHomeScreenDensity;

  @NonNull
  public final TextView tvHomeScreenRate;

  @NonNull
  public final TextView tvHomeScreenSize;

  @NonNull
  public final TextView tvHomeSdk;

  @NonNull
  public final ViewPager vpgHome;

  /**
   * The parameter order differs from the field declaration order, and bind passes its arguments by
   * position. Many parameters share a type (eleven of them are PressLayout, ten are TextView), so
   * swapping two of them still compiles but silently binds the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeWhat,
      @NonNull PressLayout lvHomeAnalysis, @NonNull PressLayout lvHomeCodeEdit,
      @NonNull PressLayout lvHomeDiycode, @NonNull LinearLayout lvHomeFunction,
      @NonNull PressLayout lvHomeLockcode, @NonNull PressLayout lvHomeMod,
      @NonNull PressLayout lvHomeNsdiycode, @NonNull PressLayout lvHomePubgmDiy,
      @NonNull PressLayout lvHomeSausageLock, @NonNull PressLayout lvHomeToaaEdit,
      @NonNull TabLayout tabHome, @NonNull ViewPager vpgHome,
      @NonNull CircleProgressBar cpgbHomeRam,
      @NonNull CircleProgressBar cpgbHomeRom,
      @NonNull LinearLayout lvHomeCpuinfo,
      @NonNull RecyclerView rvHomeCpuinfo,
      @NonNull TextView tvHomeAndroid,
      @NonNull TextView tvHomePhoneModel,
      @NonNull TextView tvHomeRamAvailable,
      @NonNull TextView tvHomeRamTotal,
      @NonNull TextView tvHomeRomAvailable,
      @NonNull TextView tvHomeRomTotal,
      @NonNull TextView tvHomeScreenDensity,
      @NonNull TextView tvHomeScreenRate,
      @NonNull TextView tvHomeScreenSize,
      @NonNull TextView tvHomeSdk) {
    this.rootView = rootView;
    this.ivHomeWhat = ivHomeWhat;
    this.lvHomeAnalysis = lvHomeAnalysis;
    this.lvHomeCodeEdit = lvHomeCodeEdit;
    this.lvHomeDiycode = lvHomeDiycode;
    this.lvHomeFunction = lvHomeFunction;
    this.lvHomeLockcode = lvHomeLockcode;
    this.lvHomeMod = lvHomeMod;
    this.lvHomeNsdiycode = lvHomeNsdiycode;
    this.lvHomePubgmDiy = lvHomePubgmDiy;
    this.lvHomeSausageLock = lvHomeSausageLock;
    this.lvHomeToaaEdit = lvHomeToaaEdit;
    this.tabHome = tabHome;
    this.vpgHome = vpgHome;
    this.cpgbHomeRam = cpgbHomeRam;
    this.cpgbHomeRom = cpgbHomeRom;
    this.lvHomeCpuinfo = lvHomeCpuinfo;
    this.rvHomeCpuinfo = rvHomeCpuinfo;
    this.tvHomeAndroid = tvHomeAndroid;
    this.tvHomePhoneModel = tvHomePhoneModel;
    this.tvHomeRamAvailable = tvHomeRamAvailable;
    this.tvHomeRamTotal = tvHomeRamTotal;
    this.tvHomeRomAvailable = tvHomeRomAvailable;
    this.tvHomeRomTotal = tvHomeRomTotal;
    this.tvHomeScreenDensity = tvHomeScreenDensity;
    this.tvHomeScreenRate = tvHomeScreenRate;
    this.tvHomeScreenSize = tvHomeScreenSize;
    this.tvHomeSdk = tvHomeSdk;
  }

  /**
   * Returns the layout's top LinearLayout. This is the view a fragment hands back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters generated from a parent,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it receives the root through addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose, and attaching is done separately below. With a parent, the
    // inflater can still build layout parameters that suit that parent. Passing true instead would
    // make inflate return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // The root has already been added to the parent at this point. If bind then throws, the view
    // stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any required id cannot be found beneath rootView. Throws a
   * ClassCastException if rootView itself is not a LinearLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores id before it searches. A break therefore leaves the id of the failing
    // lookup in id. The block only ends normally through the return statement, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first one that fails. For example, if both
      // tab_home and tv_home_sdk were missing, the exception would name only tab_home.
      id = R.id.iv_home_what;
      ImageView ivHomeWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWhat == null) {
        break missingId;
      }

      id = R.id.lv_home_analysis;
      PressLayout lvHomeAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeAnalysis == null) {
        break missingId;
      }

      id = R.id.lv_home_code_edit;
      PressLayout lvHomeCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeCodeEdit == null) {
        break missingId;
      }

      id = R.id.lv_home_diycode;
      PressLayout lvHomeDiycode = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeDiycode == null) {
        break missingId;
      }

      id = R.id.lv_home_function;
      LinearLayout lvHomeFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeFunction == null) {
        break missingId;
      }

      id = R.id.lv_home_lockcode;
      PressLayout lvHomeLockcode = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeLockcode == null) {
        break missingId;
      }

      id = R.id.lv_home_mod;
      PressLayout lvHomeMod = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeMod == null) {
        break missingId;
      }

      id = R.id.lv_home_nsdiycode;
      PressLayout lvHomeNsdiycode = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeNsdiycode == null) {
        break missingId;
      }

      id = R.id.lv_home_pubgm_diy;
      PressLayout lvHomePubgmDiy = ViewBindings.findChildViewById(rootView, id);
      if (lvHomePubgmDiy == null) {
        break missingId;
      }

      id = R.id.lv_home_sausage_lock;
      PressLayout lvHomeSausageLock = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeSausageLock == null) {
        break missingId;
      }

      id = R.id.lv_home_toaa_edit;
      PressLayout lvHomeToaaEdit = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeToaaEdit == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.vpg_home;
      ViewPager vpgHome = ViewBindings.findChildViewById(rootView, id);
      if (vpgHome == null) {
        break missingId;
      }

      id = R.id.cpgb_home_ram;
      CircleProgressBar cpgbHomeRam = ViewBindings.findChildViewById(rootView, id);
      if (cpgbHomeRam == null) {
        break missingId;
      }

      id = R.id.cpgb_home_rom;
      CircleProgressBar cpgbHomeRom = ViewBindings.findChildViewById(rootView, id);
      if (cpgbHomeRom == null) {
        break missingId;
      }

      id = R.id.lv_home_cpuinfo;
      LinearLayout lvHomeCpuinfo = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeCpuinfo == null) {
        break missingId;
      }

      id = R.id.rv_home_cpuinfo;
      RecyclerView rvHomeCpuinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCpuinfo == null) {
        break missingId;
      }

      id = R.id.tv_home_android;
      TextView tvHomeAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAndroid == null) {
        break missingId;
      }

      id = R.id.tv_home_phone_model;
      TextView tvHomePhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhoneModel == null) {
        break missingId;
      }

      id = R.id.tv_home_ram_available;
      TextView tvHomeRamAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRamAvailable == null) {
        break missingId;
      }

      id = R.id.tv_home_ram_total;
      TextView tvHomeRamTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRamTotal == null) {
        break missingId;
      }

      id = R.id.tv_home_rom_available;
      TextView tvHomeRomAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRomAvailable == null) {
        break missingId;
      }

      id = R.id.tv_home_rom_total;
      TextView tvHomeRomTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRomTotal == null) {
        break missingId;
      }

      id = R.id.tv_home_screen_density;
      TextView tvHomeScreenDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScreenDensity == null) {
        break missingId;
      }

      id = R.id.tv_home_screen_rate;
      TextView tvHomeScreenRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScreenRate == null) {
        break missingId;
      }

      id = R.id.tv_home_screen_size;
      TextView tvHomeScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScreenSize == null) {
        break missingId;
      }

      id = R.id.tv_home_sdk;
      TextView tvHomeSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSdk == null) {
        break missingId;
      }

      // All twenty-seven lookups have succeeded when execution reaches this point. The cast
      // succeeds only when the layout's top element is a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ivHomeWhat, lvHomeAnalysis,
          lvHomeCodeEdit, lvHomeDiycode, lvHomeFunction, lvHomeLockcode, lvHomeMod, lvHomeNsdiycode,
          lvHomePubgmDiy, lvHomeSausageLock, lvHomeToaaEdit, tabHome, vpgHome, cpgbHomeRam, cpgbHomeRom, lvHomeCpuinfo, rvHomeCpuinfo, tvHomeAndroid, tvHomePhoneModel, tvHomeRamAvailable, tvHomeRamTotal, tvHomeRomAvailable, tvHomeRomTotal, tvHomeScreenDensity, tvHomeScreenRate, tvHomeScreenSize, tvHomeSdk);
    }
    // getResourceName gives the full name in package:type/entry form. For the last lookup, that
    // would be com.torlavan.alpha:id/tv_home_sdk, which makes the message identify the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown deliberately, even though nothing was dereferenced. Callers
    // that catch it get the missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
