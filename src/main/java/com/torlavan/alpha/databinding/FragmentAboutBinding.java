/*
 * Binds the about fragment layout, which shows device facts, two circular progress bars, a CPU
 * list and rows leading to other screens. Inflation loads R.layout.fragment_about and hands the
 * root to bind. bind resolves twenty-three child views by id in a fixed order, then passes them to
 * the private constructor, which stores each in a final public field. If any lookup fails, bind
 * throws naming that id, and no partial binding is ever returned.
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

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.CircleProgressBar;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * getRoot hands back the LinearLayout given to bind, so a fragment can return it as its view.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both progress bars are the app's own CircleProgressBar type, so the layout must declare that
   * class at cpgb_home_ram and cpgb_home_rom.
   */
  @NonNull
  public final CircleProgressBar cpgbHomeRam;

  @NonNull
  public final CircleProgressBar cpgbHomeRom;

  @NonNull
  public final ImageView ivAboutGameicon;

  @NonNull
  public final PressLayout lvAboutApp;

  @NonNull
  public final PressLayout lvAboutConfigGame;

  @NonNull
  public final PressLayout lvAboutSettings;

  @NonNull
  public final PressLayout lvAboutSupport;

  /**
   * The CPU LinearLayout and the RecyclerView are looked up separately, so both ids must exist
   * even where one appears to hold the other.
   */
  @NonNull
  public final LinearLayout lvHomeCpuinfo;

  @NonNull
  public final RecyclerView rvHomeCpuinfo;

  /**
   * The remaining fields are all TextViews, so a mix-up between two of them cannot be caught by
   * the compiler.
   */
  @NonNull
  public final TextView tvAboutGamename;

  @NonNull
  public final TextView tvAboutGamepackage;

  @NonNull
  public final TextView tvHomeAndroid;

  @NonNull
  public final TextView tvHomePhoneModel;

  @NonNull
  public final TextView tvHomeRamAvailable;

  @NonNull
  public final TextView tvHomeRamTitle;

  @NonNull
  public final TextView tvHomeRamTotal;

  @NonNull
  public final TextView tvHomeRomAvailable;

  @NonNull
  public final TextView tvHomeRomTitle;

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

  /**
   * Parameters follow the alphabetical order in which bind looks up the ids. Sixteen of them are
   * TextViews, so any reordering here or in bind must change both places together, or text lands
   * in the wrong field.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar cpgbHomeRam, @NonNull CircleProgressBar cpgbHomeRom,
      @NonNull ImageView ivAboutGameicon, @NonNull PressLayout lvAboutApp,
      @NonNull PressLayout lvAboutConfigGame, @NonNull PressLayout lvAboutSettings,
      @NonNull PressLayout lvAboutSupport, @NonNull LinearLayout lvHomeCpuinfo,
      @NonNull RecyclerView rvHomeCpuinfo, @NonNull TextView tvAboutGamename,
      @NonNull TextView tvAboutGamepackage, @NonNull TextView tvHomeAndroid,
      @NonNull TextView tvHomePhoneModel, @NonNull TextView tvHomeRamAvailable,
      @NonNull TextView tvHomeRamTitle, @NonNull TextView tvHomeRamTotal,
      @NonNull TextView tvHomeRomAvailable, @NonNull TextView tvHomeRomTitle,
      @NonNull TextView tvHomeRomTotal, @NonNull TextView tvHomeScreenDensity,
      @NonNull TextView tvHomeScreenRate, @NonNull TextView tvHomeScreenSize,
      @NonNull TextView tvHomeSdk) {
    this.rootView = rootView;
    this.cpgbHomeRam = cpgbHomeRam;
    this.cpgbHomeRom = cpgbHomeRom;
    this.ivAboutGameicon = ivAboutGameicon;
    this.lvAboutApp = lvAboutApp;
    this.lvAboutConfigGame = lvAboutConfigGame;
    this.lvAboutSettings = lvAboutSettings;
    this.lvAboutSupport = lvAboutSupport;
    this.lvHomeCpuinfo = lvHomeCpuinfo;
    this.rvHomeCpuinfo = rvHomeCpuinfo;
    this.tvAboutGamename = tvAboutGamename;
    this.tvAboutGamepackage = tvAboutGamepackage;
    this.tvHomeAndroid = tvHomeAndroid;
    this.tvHomePhoneModel = tvHomePhoneModel;
    this.tvHomeRamAvailable = tvHomeRamAvailable;
    this.tvHomeRamTitle = tvHomeRamTitle;
    this.tvHomeRamTotal = tvHomeRamTotal;
    this.tvHomeRomAvailable = tvHomeRomAvailable;
    this.tvHomeRomTitle = tvHomeRomTitle;
    this.tvHomeRomTotal = tvHomeRomTotal;
    this.tvHomeScreenDensity = tvHomeScreenDensity;
    this.tvHomeScreenRate = tvHomeScreenRate;
    this.tvHomeScreenSize = tvHomeScreenSize;
    this.tvHomeSdk = tvHomeSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the fragment root rather than parent, keeping
   * bind's search and cast on the right view. parent still supplies layout params, and it must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty-three lookups searches below rootView. rootView itself is never matched, so
   * none of these ids may sit on the top LinearLayout.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first miss wins: with the two progress bars found but iv_about_gameicon absent, id holds
    // iv_about_gameicon when the block breaks, and the remaining twenty ids are skipped.
    missingId: {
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

      id = R.id.iv_about_gameicon;
      ImageView ivAboutGameicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutGameicon == null) {
        break missingId;
      }

      id = R.id.lv_about_app;
      PressLayout lvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (lvAboutApp == null) {
        break missingId;
      }

      id = R.id.lv_about_config_game;
      PressLayout lvAboutConfigGame = ViewBindings.findChildViewById(rootView, id);
      if (lvAboutConfigGame == null) {
        break missingId;
      }

      id = R.id.lv_about_settings;
      PressLayout lvAboutSettings = ViewBindings.findChildViewById(rootView, id);
      if (lvAboutSettings == null) {
        break missingId;
      }

      id = R.id.lv_about_support;
      PressLayout lvAboutSupport = ViewBindings.findChildViewById(rootView, id);
      if (lvAboutSupport == null) {
        break missingId;
      }

      id = R.id.lv_home_cpuinfo;
      LinearLayout lvHomeCpuinfo = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeCpuinfo == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager yet; the binding only finds it.
      id = R.id.rv_home_cpuinfo;
      RecyclerView rvHomeCpuinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCpuinfo == null) {
        break missingId;
      }

      id = R.id.tv_about_gamename;
      TextView tvAboutGamename = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutGamename == null) {
        break missingId;
      }

      id = R.id.tv_about_gamepackage;
      TextView tvAboutGamepackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutGamepackage == null) {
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

      id = R.id.tv_home_ram_title;
      TextView tvHomeRamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRamTitle == null) {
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

      id = R.id.tv_home_rom_title;
      TextView tvHomeRomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRomTitle == null) {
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

      // Every local is non-null at this point; the cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, cpgbHomeRam, cpgbHomeRom,
          ivAboutGameicon, lvAboutApp, lvAboutConfigGame, lvAboutSettings, lvAboutSupport,
          lvHomeCpuinfo, rvHomeCpuinfo, tvAboutGamename, tvAboutGamepackage, tvHomeAndroid,
          tvHomePhoneModel, tvHomeRamAvailable, tvHomeRamTitle, tvHomeRamTotal, tvHomeRomAvailable,
          tvHomeRomTitle, tvHomeRomTotal, tvHomeScreenDensity, tvHomeScreenRate, tvHomeScreenSize,
          tvHomeSdk);
    }
    // The failed id becomes its full resource name, so a missing tv_home_sdk shows up as
    // id/tv_home_sdk in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
