/*
 * Connects the list_game layout to typed fields: a LinearLayout root, an ImageView, a PressLayout
 * and two TextViews. Either inflate overload builds the tree and forwards its root to bind. bind
 * finds the four children by id and calls the private constructor only after all four are
 * non-null. Because the fields are final and set once, a binding always points at the views of the
 * one tree it was bound to.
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
import com.torlavan.alpha.widgets.PressLayout;

public final class ListGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListgameIcon;

  @NonNull
  public final PressLayout lvListgame;

  @NonNull
  public final TextView tvListgameName;

  @NonNull
  public final TextView tvListgamePackage;

  private ListGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListgameIcon,
      @NonNull PressLayout lvListgame, @NonNull TextView tvListgameName,
      @NonNull TextView tvListgamePackage) {
    this.rootView = rootView;
    this.ivListgameIcon = ivListgameIcon;
    this.lvListgame = lvListgame;
    this.tvListgameName = tvListgameName;
    this.tvListgamePackage = tvListgamePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_game, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_listgame_icon;
      ImageView ivListgameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListgameIcon == null) {
        break missingId;
      }

      id = R.id.lv_listgame;
      // The lookup result is assigned to PressLayout, so a view with this id of another type makes
      // the call fail with ClassCastException.
      PressLayout lvListgame = ViewBindings.findChildViewById(rootView, id);
      if (lvListgame == null) {
        break missingId;
      }

      id = R.id.tv_listgame_name;
      TextView tvListgameName = ViewBindings.findChildViewById(rootView, id);
      if (tvListgameName == null) {
        break missingId;
      }

      id = R.id.tv_listgame_package;
      TextView tvListgamePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvListgamePackage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws.
      return new ListGameBinding((LinearLayout) rootView, ivListgameIcon, lvListgame, tvListgameName,
          tvListgamePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
