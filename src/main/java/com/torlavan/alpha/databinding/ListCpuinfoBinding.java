/*
 * Binds the list_cpuinfo layout, a LinearLayout root holding three TextViews, to final fields so
 * callers skip repeated findViewById calls. inflate creates the view tree and passes it to bind.
 * bind looks up the three ids in a fixed order and builds the instance only when all are found.
 * bind can also be called on a root inflated elsewhere.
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

public final class ListCpuinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCpuinfoFreq;

  @NonNull
  public final TextView tvCpuinfoMinTomaxFreq;

  @NonNull
  public final TextView tvCpuinfoName;

  private ListCpuinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCpuinfoFreq,
      @NonNull TextView tvCpuinfoMinTomaxFreq, @NonNull TextView tvCpuinfoName) {
    this.rootView = rootView;
    this.tvCpuinfoFreq = tvCpuinfoFreq;
    this.tvCpuinfoMinTomaxFreq = tvCpuinfoMinTomaxFreq;
    this.tvCpuinfoName = tvCpuinfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCpuinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCpuinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.list_cpuinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCpuinfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, so if both tv_cpuinfo_freq and tv_cpuinfo_name are absent
    // the error reports only tv_cpuinfo_freq.
    missingId: {
      id = R.id.tv_cpuinfo_freq;
      TextView tvCpuinfoFreq = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuinfoFreq == null) {
        break missingId;
      }

      id = R.id.tv_cpuinfo_minTomaxFreq;
      TextView tvCpuinfoMinTomaxFreq = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuinfoMinTomaxFreq == null) {
        break missingId;
      }

      id = R.id.tv_cpuinfo_name;
      TextView tvCpuinfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuinfoName == null) {
        break missingId;
      }

      return new ListCpuinfoBinding((LinearLayout) rootView, tvCpuinfoFreq, tvCpuinfoMinTomaxFreq,
          tvCpuinfoName);
    }
    // getResourceName yields the full form package:type/entry, e.g.
    // com.torlavan.alpha:id/tv_cpuinfo_name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
