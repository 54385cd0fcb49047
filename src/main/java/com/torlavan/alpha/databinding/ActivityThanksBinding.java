/*
 * Binds the thanks screen layout, whose only looked-up child is a RecyclerView. Inflation loads
 * R.layout.activity_thanks and bind either wraps the root with that list or throws if rv_thanks is
 * missing.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;

public final class ActivityThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvThanks;

  private ActivityThanksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvThanks) {
    this.rootView = rootView;
    this.rvThanks = rvThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThanksBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the binding or leaves id set to rv_thanks for
    // the error message.
    missingId: {
      id = R.id.rv_thanks;
      RecyclerView rvThanks = ViewBindings.findChildViewById(rootView, id);
      if (rvThanks == null) {
        break missingId;
      }

      // The list is found below the root, and the root itself must be a LinearLayout or this cast
      // throws.
      return new ActivityThanksBinding((LinearLayout) rootView, rvThanks);
    }
    // The message carries the full resource name, ending in id/rv_thanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
