/*
 * Gives typed access to the six views of the activity_sausage_lock layout: two ImageViews, two
 * PressLayouts and two TextViews, named in watch and window pairs. Callers inflate the layout or
 * pass an existing root to bind. bind finds each view by ID in a fixed order and throws, naming
 * the first that is missing. Once all six are found, bind casts the root to LinearLayout and
 * stores everything in final fields.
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

/**
 * Instances come only from bind, whose checks ensure that every field is non-null.
 */
public final class ActivitySausageLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The watch and window fields come in three pairs by type. Nothing here ties each ImageView or
     * TextView to its PressLayout except the shared name.
     */
    @NonNull
    public final ImageView ivSausageLockWatch;

    @NonNull
    public final ImageView ivSausageLockWindow;

    @NonNull
    public final PressLayout lvSausageLockWatch;

    @NonNull
    public final PressLayout lvSausageLockWindow;

    @NonNull
    public final TextView tvSausageLockWatch;

    @NonNull
    public final TextView tvSausageLockWindow;

    /**
     * Parameters follow bind's lookup order; both members of each pair share a type, so swapping
     * watch and window would compile unnoticed.
     */
    private ActivitySausageLockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSausageLockWatch,
                                       @NonNull ImageView ivSausageLockWindow, @NonNull PressLayout lvSausageLockWatch,
                                       @NonNull PressLayout lvSausageLockWindow, @NonNull TextView tvSausageLockWatch,
                                       @NonNull TextView tvSausageLockWindow) {
        this.rootView = rootView;
        this.ivSausageLockWatch = ivSausageLockWatch;
        this.ivSausageLockWindow = ivSausageLockWindow;
        this.lvSausageLockWatch = lvSausageLockWatch;
        this.lvSausageLockWindow = lvSausageLockWindow;
        this.tvSausageLockWatch = tvSausageLockWatch;
        this.tvSausageLockWindow = tvSausageLockWindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySausageLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySausageLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used only for layout params during inflation; attachment, when requested,
        // happens by addView, which throws if the parent is null.
        View root = inflater.inflate(R.layout.activity_sausage_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout holding all six IDs beneath its children; otherwise bind
     * throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivitySausageLockBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // A break exits with id set to the ID that was not found. If tv_sausage_lock_watch is
        // absent, the four views already found are dropped.
        missingId: {
            id = R.id.iv_sausage_lock_watch;
            ImageView ivSausageLockWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivSausageLockWatch == null) {
                break missingId;
            }

            id = R.id.iv_sausage_lock_window;
            ImageView ivSausageLockWindow = ViewBindings.findChildViewById(rootView, id);
            if (ivSausageLockWindow == null) {
                break missingId;
            }

            id = R.id.lv_sausage_lock_watch;
            PressLayout lvSausageLockWatch = ViewBindings.findChildViewById(rootView, id);
            if (lvSausageLockWatch == null) {
                break missingId;
            }

            id = R.id.lv_sausage_lock_window;
            PressLayout lvSausageLockWindow = ViewBindings.findChildViewById(rootView, id);
            if (lvSausageLockWindow == null) {
                break missingId;
            }

            id = R.id.tv_sausage_lock_watch;
            TextView tvSausageLockWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvSausageLockWatch == null) {
                break missingId;
            }

            id = R.id.tv_sausage_lock_window;
            TextView tvSausageLockWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvSausageLockWindow == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a LinearLayout fails
            // this cast.
            return new ActivitySausageLockBinding((LinearLayout) rootView, ivSausageLockWatch, ivSausageLockWindow,
                    lvSausageLockWatch, lvSausageLockWindow, tvSausageLockWatch, tvSausageLockWindow);
        }
        // Turns the failing ID into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
