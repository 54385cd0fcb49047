/*
 * Binds the about-screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_app and hands its root to bind. bind looks up five required children by
 * id and stores them with the LinearLayout root. Callers either inflate a fresh tree or call bind
 * on one already inflated. In both cases a missing child ends in a NullPointerException naming its
 * resource, so a binding only exists with every field set.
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

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PressLayout lvAboutAppQqGroup;

    @NonNull
    public final PressLayout lvAboutAppThanks;

    @NonNull
    public final PressLayout lvAboutAppUpdate;

    @NonNull
    public final LinearLayout lvAboutAppWeb;

    @NonNull
    public final TextView tvAboutAppVersion;

    private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull PressLayout lvAboutAppQqGroup,
            @NonNull PressLayout lvAboutAppThanks, @NonNull PressLayout lvAboutAppUpdate,
            @NonNull LinearLayout lvAboutAppWeb, @NonNull TextView tvAboutAppVersion) {
        this.rootView = rootView;
        this.lvAboutAppQqGroup = lvAboutAppQqGroup;
        this.lvAboutAppThanks = lvAboutAppThanks;
        this.lvAboutAppUpdate = lvAboutAppUpdate;
        this.lvAboutAppWeb = lvAboutAppWeb;
        this.tvAboutAppVersion = tvAboutAppVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params.
        // Attaching is done by hand below, which keeps bind working on the inflated root rather
        // than the parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a break leaves this block, id therefore still
        // holds the first child that was not found, and the code after the block can name it.
        missingId: {
            id = R.id.lv_about_app_qqGroup;
            PressLayout lvAboutAppQqGroup = ViewBindings.findChildViewById(rootView, id);
            if (lvAboutAppQqGroup == null) {
                break missingId;
            }

            id = R.id.lv_about_app_thanks;
            PressLayout lvAboutAppThanks = ViewBindings.findChildViewById(rootView, id);
            if (lvAboutAppThanks == null) {
                break missingId;
            }

            id = R.id.lv_about_app_update;
            PressLayout lvAboutAppUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lvAboutAppUpdate == null) {
                break missingId;
            }

            id = R.id.lv_about_app_web;
            LinearLayout lvAboutAppWeb = ViewBindings.findChildViewById(rootView, id);
            if (lvAboutAppWeb == null) {
                break missingId;
            }

            id = R.id.tv_about_app_version;
            TextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutAppVersion == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAboutAppBinding((LinearLayout) rootView, lvAboutAppQqGroup, lvAboutAppThanks,
                    lvAboutAppUpdate, lvAboutAppWeb, tvAboutAppVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
