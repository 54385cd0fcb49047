/*
 * Exposes the two TextViews of the list_thanks layout and its LinearLayout root as fields. inflate
 * builds the view tree and hands it to bind. bind checks both ids in turn and constructs the
 * binding only when both exist; otherwise it throws NullPointerException naming the missing id.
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

public final class ListThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListthanksContent;

  @NonNull
  public final TextView tvListthanksName;

  private ListThanksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListthanksContent, @NonNull TextView tvListthanksName) {
    this.rootView = rootView;
    this.tvListthanksContent = tvListthanksContent;
    this.tvListthanksName = tvListthanksName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the root afterwards keeps the inflated
    // root as the value handed to bind.
    View root = inflater.inflate(R.layout.list_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListThanksBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // If tv_listthanks_content is missing, the block is left at once, so tv_listthanks_name is
    // never looked up and id still holds the content id.
    missingId: {
      id = R.id.tv_listthanks_content;
      TextView tvListthanksContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListthanksContent == null) {
        break missingId;
      }

      id = R.id.tv_listthanks_name;
      TextView tvListthanksName = ViewBindings.findChildViewById(rootView, id);
      if (tvListthanksName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if the layout's top element is of another
      // type.
      return new ListThanksBinding((LinearLayout) rootView, tvListthanksContent, tvListthanksName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
