/*
 * Gives typed access to the views of the activity_quick_mod layout in the same way: inflate goes
 * through bind, and bind builds an instance only when every ID is found. Seventeen views are
 * required: three ImageViews, twelve PressLayouts, the plain LinearLayout lvQuickModUc and one
 * TextView. A missing view ends binding with a NullPointerException that names its resource. The
 * first missing view in lookup order is the one named. After construction the fields never change,
 * so one binding serves for the life of its root.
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
 * Instances exist only through bind; the private constructor takes exactly the seventeen views
 * bind has confirmed, plus the root.
 */
public final class ActivityQuickModBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three ImageView fields share numeric suffixes with lvQuickModSound0 to lvQuickModSound2,
     * but this class does not link them; any pairing comes from the layout or from callers.
     */
    @NonNull
    public final ImageView ivQuickModSound0;

    @NonNull
    public final ImageView ivQuickModSound1;

    @NonNull
    public final ImageView ivQuickModSound2;

    @NonNull
    public final PressLayout lvQuickModClear;

    @NonNull
    public final PressLayout lvQuickModDeleteEc;

    @NonNull
    public final PressLayout lvQuickModHdr;

    @NonNull
    public final PressLayout lvQuickModHigh;

    @NonNull
    public final PressLayout lvQuickModLow;

    @NonNull
    public final PressLayout lvQuickModMax;

    @NonNull
    public final PressLayout lvQuickModMiddle;

    @NonNull
    public final PressLayout lvQuickModSound0;

    @NonNull
    public final PressLayout lvQuickModSound1;

    @NonNull
    public final PressLayout lvQuickModSound2;

    @NonNull
    public final PressLayout lvQuickModSuhign;

    /**
     * Unlike the other lv fields it is declared as LinearLayout. bind's lookup casts to that type,
     * so the view under lv_quick_mod_uc must be a LinearLayout or a subclass, or a
     * ClassCastException is thrown.
     */
    @NonNull
    public final LinearLayout lvQuickModUc;

    @NonNull
    public final PressLayout lvQuickModUnlock;

    /**
     * Bound from the generic ID R.id.textView. Since the search is confined to this layout's root,
     * the same ID name in other layouts does not interfere.
     */
    @NonNull
    public final TextView textView;

    /**
     * Eighteen parameters, root first, in the order bind passes them. Fourteen share the
     * PressLayout or ImageView types, so a reordering mistake compiles silently.
     */
    private ActivityQuickModBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuickModSound0,
                                    @NonNull ImageView ivQuickModSound1, @NonNull ImageView ivQuickModSound2,
                                    @NonNull PressLayout lvQuickModClear, @NonNull PressLayout lvQuickModDeleteEc,
                                    @NonNull PressLayout lvQuickModHdr, @NonNull PressLayout lvQuickModHigh,
                                    @NonNull PressLayout lvQuickModLow, @NonNull PressLayout lvQuickModMax,
                                    @NonNull PressLayout lvQuickModMiddle, @NonNull PressLayout lvQuickModSound0,
                                    @NonNull PressLayout lvQuickModSound1, @NonNull PressLayout lvQuickModSound2,
                                    @NonNull PressLayout lvQuickModSuhign, @NonNull LinearLayout lvQuickModUc,
                                    @NonNull PressLayout lvQuickModUnlock, @NonNull TextView textView) {
        this.rootView = rootView;
        this.ivQuickModSound0 = ivQuickModSound0;
        this.ivQuickModSound1 = ivQuickModSound1;
        this.ivQuickModSound2 = ivQuickModSound2;
        this.lvQuickModClear = lvQuickModClear;
        this.lvQuickModDeleteEc = lvQuickModDeleteEc;
        this.lvQuickModHdr = lvQuickModHdr;
        this.lvQuickModHigh = lvQuickModHigh;
        this.lvQuickModLow = lvQuickModLow;
        this.lvQuickModMax = lvQuickModMax;
        this.lvQuickModMiddle = lvQuickModMiddle;
        this.lvQuickModSound0 = lvQuickModSound0;
        this.lvQuickModSound1 = lvQuickModSound1;
        this.lvQuickModSound2 = lvQuickModSound2;
        this.lvQuickModSuhign = lvQuickModSuhign;
        this.lvQuickModUc = lvQuickModUc;
        this.lvQuickModUnlock = lvQuickModUnlock;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params from the root element are dropped; use the
     * three-argument form to keep them.
     */
    @NonNull
    public static ActivityQuickModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout root. When the caller
        // wants attachment, the root is added to the parent explicitly, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_quick_mod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast at construction fails after all seventeen
     * lookups.
     */
    @NonNull
    public static ActivityQuickModBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // A break from this block carries the failing ID in id to the throw. If lv_quick_mod_hdr
        // is missing, the five views found before it are discarded and that ID is reported.
        missingId: {
            id = R.id.iv_quick_mod_sound0;
            ImageView ivQuickModSound0 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuickModSound0 == null) {
                break missingId;
            }

            id = R.id.iv_quick_mod_sound1;
            ImageView ivQuickModSound1 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuickModSound1 == null) {
                break missingId;
            }

            id = R.id.iv_quick_mod_sound2;
            ImageView ivQuickModSound2 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuickModSound2 == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_clear;
            PressLayout lvQuickModClear = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModClear == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_delete_ec;
            PressLayout lvQuickModDeleteEc = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModDeleteEc == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_hdr;
            PressLayout lvQuickModHdr = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModHdr == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_high;
            PressLayout lvQuickModHigh = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModHigh == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_low;
            PressLayout lvQuickModLow = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModLow == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_max;
            PressLayout lvQuickModMax = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModMax == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_middle;
            PressLayout lvQuickModMiddle = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModMiddle == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_sound0;
            PressLayout lvQuickModSound0 = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModSound0 == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_sound1;
            PressLayout lvQuickModSound1 = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModSound1 == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_sound2;
            PressLayout lvQuickModSound2 = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModSound2 == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_suhign;
            PressLayout lvQuickModSuhign = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModSuhign == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_uc;
            LinearLayout lvQuickModUc = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModUc == null) {
                break missingId;
            }

            id = R.id.lv_quick_mod_unlock;
            PressLayout lvQuickModUnlock = ViewBindings.findChildViewById(rootView, id);
            if (lvQuickModUnlock == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Built only after every lookup has returned non-null, which backs the @NonNull on
            // each field.
            return new ActivityQuickModBinding((LinearLayout) rootView, ivQuickModSound0, ivQuickModSound1,
                    ivQuickModSound2, lvQuickModClear, lvQuickModDeleteEc, lvQuickModHdr, lvQuickModHigh, lvQuickModLow,
                    lvQuickModMax, lvQuickModMiddle, lvQuickModSound0, lvQuickModSound1, lvQuickModSound2,
                    lvQuickModSuhign, lvQuickModUc, lvQuickModUnlock, textView);
        }
        // Resolves the failing integer ID to its resource name so the NullPointerException message
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
