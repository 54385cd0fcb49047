/*
 * Holds direct references to the views of the list_analysis layout: a LinearLayout root with a
 * TextInputEditText and a TextView. Callers either use inflate, which then calls bind, or pass an
 * already inflated root to bind. bind resolves both child views by id and only then runs the
 * private constructor, so every instance has every field filled.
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

import com.google.android.material.textfield.TextInputEditText;
import com.torlavan.alpha.R;

public final class ListAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tietAnalysisCode;

  @NonNull
  public final TextView tvAnalysisTips;

  private ListAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tietAnalysisCode, @NonNull TextView tvAnalysisTips) {
    this.rootView = rootView;
    this.tietAnalysisCode = tietAnalysisCode;
    this.tvAnalysisTips = tvAnalysisTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always receives the inflated
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnalysisBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so the error below
    // names the first missing one in checking order.
    missingId: {
      id = R.id.tiet_analysis_code;
      TextInputEditText tietAnalysisCode = ViewBindings.findChildViewById(rootView, id);
      if (tietAnalysisCode == null) {
        break missingId;
      }

      id = R.id.tv_analysis_tips;
      TextView tvAnalysisTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListAnalysisBinding((LinearLayout) rootView, tietAnalysisCode, tvAnalysisTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
