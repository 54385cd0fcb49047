/*
 * Binds the five views of the activity_fix_file layout, rooted in a LinearLayout, to final public
 * fields. The inflate overloads inflate R.layout.activity_fix_file and delegate to bind, which
 * finds two LinearLayout containers and three PressLayout views by id and passes them to the
 * private constructor. A missing view ends bind with a NullPointerException that names the first
 * id not found.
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

public final class ActivityFixFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvFixFilePubg;

  @NonNull
  public final PressLayout lvFixFilePubgUc;

  @NonNull
  public final PressLayout lvFixFilePubgUs;

  @NonNull
  public final LinearLayout lvFixFileToaa;

  @NonNull
  public final PressLayout lvFixFileToaaSd;

  /**
   * Reached only from bind once all five lookups succeed.
   */
  private ActivityFixFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvFixFilePubg, @NonNull PressLayout lvFixFilePubgUc,
      @NonNull PressLayout lvFixFilePubgUs, @NonNull LinearLayout lvFixFileToaa,
      @NonNull PressLayout lvFixFileToaaSd) {
    this.rootView = rootView;
    this.lvFixFilePubg = lvFixFilePubg;
    this.lvFixFilePubgUc = lvFixFilePubgUc;
    this.lvFixFilePubgUs = lvFixFilePubgUs;
    this.lvFixFileToaa = lvFixFileToaa;
    this.lvFixFileToaaSd = lvFixFileToaaSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is always passed here so the inflater returns the new root rather than the parent;
    // attaching, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_fix_file, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return; lookups run in declaration order, so
    // lv_fix_file_pubg is checked before its pubg_uc and pubg_us views.
    missingId: {
      id = R.id.lv_fix_file_pubg;
      LinearLayout lvFixFilePubg = ViewBindings.findChildViewById(rootView, id);
      if (lvFixFilePubg == null) {
        break missingId;
      }

      id = R.id.lv_fix_file_pubg_uc;
      PressLayout lvFixFilePubgUc = ViewBindings.findChildViewById(rootView, id);
      if (lvFixFilePubgUc == null) {
        break missingId;
      }

      id = R.id.lv_fix_file_pubg_us;
      PressLayout lvFixFilePubgUs = ViewBindings.findChildViewById(rootView, id);
      if (lvFixFilePubgUs == null) {
        break missingId;
      }

      id = R.id.lv_fix_file_toaa;
      LinearLayout lvFixFileToaa = ViewBindings.findChildViewById(rootView, id);
      if (lvFixFileToaa == null) {
        break missingId;
      }

      id = R.id.lv_fix_file_toaa_sd;
      PressLayout lvFixFileToaaSd = ViewBindings.findChildViewById(rootView, id);
      if (lvFixFileToaaSd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root must be.
      return new ActivityFixFileBinding((LinearLayout) rootView, lvFixFilePubg, lvFixFilePubgUc,
          lvFixFilePubgUs, lvFixFileToaa, lvFixFileToaaSd);
    }
    // Resolves the id left from the last failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
