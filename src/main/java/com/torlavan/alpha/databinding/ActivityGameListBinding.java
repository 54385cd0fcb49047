/*
 * Binds the activity_game_list layout, a LinearLayout root holding two Buttons and a
 * DragSortGridView, to final public fields. Both inflate overloads inflate
 * R.layout.activity_game_list and hand the root to bind, which finds the three views by id and
 * builds the binding through the private constructor. If one of them is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.DragSortGridView;

public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGameListFalse;

  @NonNull
  public final Button btnGameListTrue;

  @NonNull
  public final DragSortGridView dragGameList;

  /**
   * Called only by bind after all three views are found.
   */
  private ActivityGameListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGameListFalse, @NonNull Button btnGameListTrue,
      @NonNull DragSortGridView dragGameList) {
    this.rootView = rootView;
    this.btnGameListFalse = btnGameListFalse;
    this.btnGameListTrue = btnGameListTrue;
    this.dragGameList = dragGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is never left to the inflater, so it returns the layout root that bind expects;
    // parent must be non-null if attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the exception; btn_game_list_false is checked first, so
    // it is the one reported when both buttons are absent.
    missingId: {
      id = R.id.btn_game_list_false;
      Button btnGameListFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnGameListFalse == null) {
        break missingId;
      }

      id = R.id.btn_game_list_true;
      Button btnGameListTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnGameListTrue == null) {
        break missingId;
      }

      id = R.id.drag_game_list;
      DragSortGridView dragGameList = ViewBindings.findChildViewById(rootView, id);
      if (dragGameList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root has to be one.
      return new ActivityGameListBinding((LinearLayout) rootView, btnGameListFalse,
          btnGameListTrue, dragGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
