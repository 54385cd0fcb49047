/*
 * Binds the fragment_sausage layout and exposes its three required child views as final fields.
 * inflate builds the tree and hands it to bind. bind looks up each id in turn and either returns a
 * complete binding or throws a NullPointerException naming the first missing view.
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
import com.torlavan.alpha.widgets.PressLayout;

public final class FragmentSausageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvFragmentTip;

  @NonNull
  public final PressLayout lvSausageLock;

  @NonNull
  public final TextView tvFragmentGetdata;

  private FragmentSausageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvFragmentTip, @NonNull PressLayout lvSausageLock,
      @NonNull TextView tvFragmentGetdata) {
    this.rootView = rootView;
    this.lvFragmentTip = lvFragmentTip;
    this.lvSausageLock = lvSausageLock;
    this.tvFragmentGetdata = tvFragmentGetdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSausageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSausageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so inflate returns the layout root itself. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sausage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSausageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the current lookup, so a break reports the first failure. For example, if
    // lv_sausage_lock is absent, its name appears in the message even if tv_fragment_getdata is
    // also absent.
    missingId: {
      id = R.id.lv_fragment_tip;
      LinearLayout lvFragmentTip = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTip == null) {
        break missingId;
      }

      id = R.id.lv_sausage_lock;
      PressLayout lvSausageLock = ViewBindings.findChildViewById(rootView, id);
      if (lvSausageLock == null) {
        break missingId;
      }

      id = R.id.tv_fragment_getdata;
      TextView tvFragmentGetdata = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentGetdata == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout root.
      return new FragmentSausageBinding((LinearLayout) rootView, lvFragmentTip, lvSausageLock,
          tvFragmentGetdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
