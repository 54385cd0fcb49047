/*
 * Holds typed references to the twenty-five required child views of R.layout.activity_boot. These
 * include buttons, permission rows, a Lottie animation, a text input and a RecyclerView. inflate
 * builds the tree and calls bind, which looks up every child by id in a fixed sequence. bind then
 * either passes all of them to the private constructor or throws a NullPointerException naming the
 * first id not found. Callers reach the views through these final fields once the binding exists.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * Fields are declared alphabetically, but the constructor and bind use a different order. When
 * adding or removing a view, only the constructor's parameter order and the matching call in bind
 * must agree.
 */
public final class ActivityBootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBootGo;

    @NonNull
    public final Button btnBootNext;

    @NonNull
    public final Button btnBootSave;

    @NonNull
    public final ImageView ivBootAllfileNext;

    @NonNull
    public final ImageView ivBootAppicon;

    @NonNull
    public final ImageView ivBootDatafileNext;

    @NonNull
    public final ImageView ivBootFileNext;

    @NonNull
    public final ImageView ivBootInternetNext;

    @NonNull
    public final ImageView ivBootRootNext;

    @NonNull
    public final LottieAnimationView lavBootLoading;

    @NonNull
    public final LinearLayout lvBoot;

    @NonNull
    public final LinearLayout lvBootBackup;

    @NonNull
    public final LinearLayout lvBootCard;

    @NonNull
    public final LinearLayout lvBootGame;

    @NonNull
    public final LinearLayout lvBootPermission;

    @NonNull
    public final PressLayout lvBootPermissionAllfile;

    @NonNull
    public final PressLayout lvBootPermissionDatafile;

    @NonNull
    public final PressLayout lvBootPermissionFile;

    @NonNull
    public final PressLayout lvBootPermissionRoot;

    @NonNull
    public final RecyclerView rvBootGame;

    @NonNull
    public final TextInputEditText tietBootBackup;

    @NonNull
    public final TextView tvBootAppname;

    @NonNull
    public final TextView tvBootHello;

    @NonNull
    public final TextView tvBootTips;

    @NonNull
    public final TextView tvBootWelcome;

    /**
     * The first twenty-one parameters, rootView included, follow one order. The last five
     * (datafile row, its image, game container, game list, tips text) are appended after
     * tvBootWelcome. Several neighbours share a type, such as the ImageView and PressLayout
     * groups. Swapping two of them in the call from bind therefore still compiles and silently
     * wires the wrong view to a field.
     */
    private ActivityBootBinding(@NonNull LinearLayout rootView, @NonNull Button btnBootGo, @NonNull Button btnBootNext,
            @NonNull Button btnBootSave, @NonNull ImageView ivBootAllfileNext, @NonNull ImageView ivBootAppicon,
            @NonNull ImageView ivBootFileNext, @NonNull ImageView ivBootInternetNext,
            @NonNull ImageView ivBootRootNext, @NonNull LottieAnimationView lavBootLoading,
            @NonNull LinearLayout lvBoot, @NonNull LinearLayout lvBootBackup, @NonNull LinearLayout lvBootCard,
            @NonNull LinearLayout lvBootPermission, @NonNull PressLayout lvBootPermissionAllfile,
            @NonNull PressLayout lvBootPermissionFile, @NonNull PressLayout lvBootPermissionRoot,
            @NonNull TextInputEditText tietBootBackup, @NonNull TextView tvBootAppname, @NonNull TextView tvBootHello,
            @NonNull TextView tvBootWelcome,
            @NonNull PressLayout lvBootPermissionDatafile,
            @NonNull ImageView ivBootDatafileNext,
            @NonNull LinearLayout lvBootGame,
            @NonNull RecyclerView rvBootGame,
            @NonNull TextView tvBootTips) {
        // Because every field is final, Java rejects a constructor that skips one. That check does
        // not catch two same-typed fields assigned from each other's parameters.
        this.rootView = rootView;
        this.btnBootGo = btnBootGo;
        this.btnBootNext = btnBootNext;
        this.btnBootSave = btnBootSave;
        this.ivBootAllfileNext = ivBootAllfileNext;
        this.ivBootAppicon = ivBootAppicon;
        this.ivBootFileNext = ivBootFileNext;
        this.ivBootInternetNext = ivBootInternetNext;
        this.ivBootRootNext = ivBootRootNext;
        this.lavBootLoading = lavBootLoading;
        this.lvBoot = lvBoot;
        this.lvBootBackup = lvBootBackup;
        this.lvBootCard = lvBootCard;
        this.lvBootPermission = lvBootPermission;
        this.lvBootPermissionAllfile = lvBootPermissionAllfile;
        this.lvBootPermissionFile = lvBootPermissionFile;
        this.lvBootPermissionRoot = lvBootPermissionRoot;
        this.tietBootBackup = tietBootBackup;
        this.tvBootAppname = tvBootAppname;
        this.tvBootHello = tvBootHello;
        this.tvBootWelcome = tvBootWelcome;
        this.lvBootPermissionDatafile = lvBootPermissionDatafile;
        this.ivBootDatafileNext = ivBootDatafileNext;
        this.lvBootGame = lvBootGame;
        this.rvBootGame = rvBootGame;
        this.tvBootTips = tvBootTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, with parent only supplying layout params. addView
        // afterwards needs a non-null parent whenever attachToParent is true. bind then works on
        // the inflated root, not on the parent.
        View root = inflater.inflate(R.layout.activity_boot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBootBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the failing id in it for the
        // message after the block.
        missingId: {
            id = R.id.btn_boot_go;
            Button btnBootGo = ViewBindings.findChildViewById(rootView, id);
            if (btnBootGo == null) {
                break missingId;
            }

            id = R.id.btn_boot_next;
            Button btnBootNext = ViewBindings.findChildViewById(rootView, id);
            if (btnBootNext == null) {
                break missingId;
            }

            id = R.id.btn_boot_save;
            Button btnBootSave = ViewBindings.findChildViewById(rootView, id);
            if (btnBootSave == null) {
                break missingId;
            }

            id = R.id.iv_boot_allfile_next;
            ImageView ivBootAllfileNext = ViewBindings.findChildViewById(rootView, id);
            if (ivBootAllfileNext == null) {
                break missingId;
            }

            id = R.id.iv_boot_appicon;
            ImageView ivBootAppicon = ViewBindings.findChildViewById(rootView, id);
            if (ivBootAppicon == null) {
                break missingId;
            }

            id = R.id.iv_boot_file_next;
            ImageView ivBootFileNext = ViewBindings.findChildViewById(rootView, id);
            if (ivBootFileNext == null) {
                break missingId;
            }

            id = R.id.iv_boot_internet_next;
            ImageView ivBootInternetNext = ViewBindings.findChildViewById(rootView, id);
            if (ivBootInternetNext == null) {
                break missingId;
            }

            id = R.id.iv_boot_root_next;
            ImageView ivBootRootNext = ViewBindings.findChildViewById(rootView, id);
            if (ivBootRootNext == null) {
                break missingId;
            }

            id = R.id.lav_boot_loading;
            LottieAnimationView lavBootLoading = ViewBindings.findChildViewById(rootView, id);
            if (lavBootLoading == null) {
                break missingId;
            }

            // Containers such as lv_boot are looked up like any other child. findChildViewById
            // searches the root's descendants rather than the root itself, so nested views are
            // found as long as they sit somewhere below the root.
            id = R.id.lv_boot;
            LinearLayout lvBoot = ViewBindings.findChildViewById(rootView, id);
            if (lvBoot == null) {
                break missingId;
            }

            id = R.id.lv_boot_backup;
            LinearLayout lvBootBackup = ViewBindings.findChildViewById(rootView, id);
            if (lvBootBackup == null) {
                break missingId;
            }

            id = R.id.lv_boot_card;
            LinearLayout lvBootCard = ViewBindings.findChildViewById(rootView, id);
            if (lvBootCard == null) {
                break missingId;
            }

            id = R.id.lv_boot_permission;
            LinearLayout lvBootPermission = ViewBindings.findChildViewById(rootView, id);
            if (lvBootPermission == null) {
                break missingId;
            }

            id = R.id.lv_boot_permission_allfile;
            PressLayout lvBootPermissionAllfile = ViewBindings.findChildViewById(rootView, id);
            if (lvBootPermissionAllfile == null) {
                break missingId;
            }

            id = R.id.lv_boot_permission_file;
            PressLayout lvBootPermissionFile = ViewBindings.findChildViewById(rootView, id);
            if (lvBootPermissionFile == null) {
                break missingId;
            }

            id = R.id.lv_boot_permission_root;
            PressLayout lvBootPermissionRoot = ViewBindings.findChildViewById(rootView, id);
            if (lvBootPermissionRoot == null) {
                break missingId;
            }

            // The generic result of findChildViewById is cast at this assignment. If the layout
            // declares tiet_boot_backup as something other than a TextInputEditText or a subclass,
            // this line fails with ClassCastException, not the missing-view exception.
            id = R.id.tiet_boot_backup;
            TextInputEditText tietBootBackup = ViewBindings.findChildViewById(rootView, id);
            if (tietBootBackup == null) {
                break missingId;
            }

            id = R.id.tv_boot_appname;
            TextView tvBootAppname = ViewBindings.findChildViewById(rootView, id);
            if (tvBootAppname == null) {
                break missingId;
            }

            id = R.id.tv_boot_hello;
            TextView tvBootHello = ViewBindings.findChildViewById(rootView, id);
            if (tvBootHello == null) {
                break missingId;
            }

            id = R.id.tv_boot_welcome;
            TextView tvBootWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvBootWelcome == null) {
                break missingId;
            }

            // The datafile, game and tips views are checked after tv_boot_welcome, matching their
            // place at the end of the constructor. When several of these are missing, the error
            // names whichever comes first in this sequence.
            id = R.id.lv_boot_permission_datafile;
            PressLayout lvBootPermissionDatafile = ViewBindings.findChildViewById(rootView, id);
            if (lvBootPermissionDatafile == null) {
                break missingId;
            }

            id = R.id.iv_boot_datafile_next;
            ImageView ivBootDatafileNext = ViewBindings.findChildViewById(rootView, id);
            if (ivBootDatafileNext == null) {
                break missingId;
            }

            id = R.id.lv_boot_game;
            LinearLayout lvBootGame = ViewBindings.findChildViewById(rootView, id);
            if (lvBootGame == null) {
                break missingId;
            }

            id = R.id.rv_boot_game;
            RecyclerView rvBootGame = ViewBindings.findChildViewById(rootView, id);
            if (rvBootGame == null) {
                break missingId;
            }

            id = R.id.tv_boot_tips;
            TextView tvBootTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBootTips == null) {
                break missingId;
            }

            // Argument order here must match the constructor exactly, including the five trailing
            // views. The cast requires the layout's root element to be a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the NullPointerException below.
            return new ActivityBootBinding((LinearLayout) rootView, btnBootGo, btnBootNext, btnBootSave,
                    ivBootAllfileNext, ivBootAppicon, ivBootFileNext, ivBootInternetNext, ivBootRootNext, lavBootLoading,
                    lvBoot, lvBootBackup, lvBootCard, lvBootPermission, lvBootPermissionAllfile, lvBootPermissionFile,
                    lvBootPermissionRoot, tietBootBackup, tvBootAppname, tvBootHello, tvBootWelcome, lvBootPermissionDatafile, ivBootDatafileNext, lvBootGame, rvBootGame, tvBootTips);
        }
        // Reached only through a break. getResourceName gives the id's full resource name for the
        // message, and the NullPointerException propagates to whoever called inflate or bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
