/*
 * Binds the item_game_list layout and exposes its image view and its name text view as final
 * fields. inflate builds the tree and passes it to bind. bind returns a binding only when both ids
 * are found, and otherwise throws a NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;

public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvGameListName;

  private ItemGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvGameListName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvGameListName = tvGameListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent can be passed with attachToParent false to get parent-based layout parameters without
   * attaching. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id R.id.imageView is looked up first, so if both views are missing, the message names
    // that one.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_game_list_name;
      TextView tvGameListName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameListName == null) {
        break missingId;
      }

      // The cast requires the item layout's top element to be a LinearLayout.
      return new ItemGameListBinding((LinearLayout) rootView, imageView, tvGameListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
