/*
 * Gives typed access to the views of the activity_pubgm_diy layout, so callers do not repeat ID
 * lookups. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes a root it already has to bind. bind looks up two PressLayouts,
 * twenty RadioButtons and four RadioGroups by resource ID. It stops at the first one that is
 * absent and throws with that ID's resource name. Only when every lookup succeeds does it call the
 * private constructor, which sets each final field once, so an instance never holds a partial set
 * of views.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * Holds the root and every required view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityPubgmDiyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to LinearLayout before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.lv_diycode_reset; like every field here it is non-null in any built
     * instance, because bind throws rather than construct with a missing view.
     */
    @NonNull
    public final PressLayout lvDiycodeReset;

    /**
     * Found under R.id.lv_diycode_save; the lookup's declared type is PressLayout, so a view of
     * another class under this ID fails with a ClassCastException in bind rather than a
     * missing-view error.
     */
    @NonNull
    public final PressLayout lvDiycodeSave;

    /**
     * The twenty RadioButton fields follow a two-digit naming scheme whose first digit matches one
     * of the four rgDiycode fields, but nothing in this class records which group holds which
     * button; only the layout decides that.
     */
    @NonNull
    public final RadioButton rbtnDiycode11;

    @NonNull
    public final RadioButton rbtnDiycode12;

    @NonNull
    public final RadioButton rbtnDiycode13;

    @NonNull
    public final RadioButton rbtnDiycode14;

    @NonNull
    public final RadioButton rbtnDiycode15;

    @NonNull
    public final RadioButton rbtnDiycode21;

    @NonNull
    public final RadioButton rbtnDiycode22;

    @NonNull
    public final RadioButton rbtnDiycode23;

    @NonNull
    public final RadioButton rbtnDiycode24;

    @NonNull
    public final RadioButton rbtnDiycode25;

    @NonNull
    public final RadioButton rbtnDiycode31;

    @NonNull
    public final RadioButton rbtnDiycode32;

    @NonNull
    public final RadioButton rbtnDiycode33;

    @NonNull
    public final RadioButton rbtnDiycode34;

    @NonNull
    public final RadioButton rbtnDiycode35;

    @NonNull
    public final RadioButton rbtnDiycode41;

    @NonNull
    public final RadioButton rbtnDiycode42;

    @NonNull
    public final RadioButton rbtnDiycode43;

    @NonNull
    public final RadioButton rbtnDiycode44;

    @NonNull
    public final RadioButton rbtnDiycode45;

    /**
     * The four RadioGroup fields are looked up after all twenty buttons, so a layout missing both
     * a button and a group reports the button.
     */
    @NonNull
    public final RadioGroup rgDiycode1;

    @NonNull
    public final RadioGroup rgDiycode2;

    @NonNull
    public final RadioGroup rgDiycode3;

    @NonNull
    public final RadioGroup rgDiycode4;

    /**
     * The parameter order must match the argument order of the call in bind. Twenty parameters
     * share the type RadioButton, so swapping two of them still compiles but stores the wrong
     * button in a field.
     */
    private ActivityPubgmDiyBinding(@NonNull LinearLayout rootView, @NonNull PressLayout lvDiycodeReset,
                                    @NonNull PressLayout lvDiycodeSave, @NonNull RadioButton rbtnDiycode11,
                                    @NonNull RadioButton rbtnDiycode12, @NonNull RadioButton rbtnDiycode13,
                                    @NonNull RadioButton rbtnDiycode14, @NonNull RadioButton rbtnDiycode15,
                                    @NonNull RadioButton rbtnDiycode21, @NonNull RadioButton rbtnDiycode22,
                                    @NonNull RadioButton rbtnDiycode23, @NonNull RadioButton rbtnDiycode24,
                                    @NonNull RadioButton rbtnDiycode25, @NonNull RadioButton rbtnDiycode31,
                                    @NonNull RadioButton rbtnDiycode32, @NonNull RadioButton rbtnDiycode33,
                                    @NonNull RadioButton rbtnDiycode34, @NonNull RadioButton rbtnDiycode35,
                                    @NonNull RadioButton rbtnDiycode41, @NonNull RadioButton rbtnDiycode42,
                                    @NonNull RadioButton rbtnDiycode43, @NonNull RadioButton rbtnDiycode44,
                                    @NonNull RadioButton rbtnDiycode45, @NonNull RadioGroup rgDiycode1,
                                    @NonNull RadioGroup rgDiycode2, @NonNull RadioGroup rgDiycode3,
                                    @NonNull RadioGroup rgDiycode4) {
        this.rootView = rootView;
        this.lvDiycodeReset = lvDiycodeReset;
        this.lvDiycodeSave = lvDiycodeSave;
        this.rbtnDiycode11 = rbtnDiycode11;
        this.rbtnDiycode12 = rbtnDiycode12;
        this.rbtnDiycode13 = rbtnDiycode13;
        this.rbtnDiycode14 = rbtnDiycode14;
        this.rbtnDiycode15 = rbtnDiycode15;
        this.rbtnDiycode21 = rbtnDiycode21;
        this.rbtnDiycode22 = rbtnDiycode22;
        this.rbtnDiycode23 = rbtnDiycode23;
        this.rbtnDiycode24 = rbtnDiycode24;
        this.rbtnDiycode25 = rbtnDiycode25;
        this.rbtnDiycode31 = rbtnDiycode31;
        this.rbtnDiycode32 = rbtnDiycode32;
        this.rbtnDiycode33 = rbtnDiycode33;
        this.rbtnDiycode34 = rbtnDiycode34;
        this.rbtnDiycode35 = rbtnDiycode35;
        this.rbtnDiycode41 = rbtnDiycode41;
        this.rbtnDiycode42 = rbtnDiycode42;
        this.rbtnDiycode43 = rbtnDiycode43;
        this.rbtnDiycode44 = rbtnDiycode44;
        this.rbtnDiycode45 = rbtnDiycode45;
        this.rgDiycode1 = rgDiycode1;
        this.rgDiycode2 = rgDiycode2;
        this.rgDiycode3 = rgDiycode3;
        this.rgDiycode4 = rgDiycode4;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which the bind cast guarantees; this
     * is the view a caller would hand to setContentView or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has nothing to build layout params from, so the layout_*
     * attributes on the layout's root element are not applied.
     */
    @NonNull
    public static ActivityPubgmDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPubgmDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. The parent
        // still supplies layout params, and inflate returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_pubgm_diy, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that contains all twenty-six IDs.
     * ViewBindings.findChildViewById searches beneath the root's children, so the root itself is
     * never matched by an ID.
     */
    @NonNull
    public static ActivityPubgmDiyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // Each break leaves this labeled block with id still holding the ID that failed, skipping
        // the return and falling through to the throw below. For example, if rbtn_diycode_23 is
        // absent, the eight views already found are dropped and id is R.id.rbtn_diycode_23 when
        // the exception is built.
        missingId: {
            // id is assigned before each search so that a break always reports the ID just tried.
            // The lookup order only decides which ID is named when several are absent.
            id = R.id.lv_diycode_reset;
            PressLayout lvDiycodeReset = ViewBindings.findChildViewById(rootView, id);
            if (lvDiycodeReset == null) {
                break missingId;
            }

            id = R.id.lv_diycode_save;
            PressLayout lvDiycodeSave = ViewBindings.findChildViewById(rootView, id);
            if (lvDiycodeSave == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_11;
            RadioButton rbtnDiycode11 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode11 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_12;
            RadioButton rbtnDiycode12 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode12 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_13;
            RadioButton rbtnDiycode13 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode13 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_14;
            RadioButton rbtnDiycode14 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode14 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_15;
            RadioButton rbtnDiycode15 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode15 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_21;
            RadioButton rbtnDiycode21 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode21 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_22;
            RadioButton rbtnDiycode22 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode22 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_23;
            RadioButton rbtnDiycode23 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode23 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_24;
            RadioButton rbtnDiycode24 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode24 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_25;
            RadioButton rbtnDiycode25 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode25 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_31;
            RadioButton rbtnDiycode31 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode31 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_32;
            RadioButton rbtnDiycode32 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode32 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_33;
            RadioButton rbtnDiycode33 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode33 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_34;
            RadioButton rbtnDiycode34 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode34 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_35;
            RadioButton rbtnDiycode35 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode35 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_41;
            RadioButton rbtnDiycode41 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode41 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_42;
            RadioButton rbtnDiycode42 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode42 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_43;
            RadioButton rbtnDiycode43 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode43 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_44;
            RadioButton rbtnDiycode44 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode44 == null) {
                break missingId;
            }

            id = R.id.rbtn_diycode_45;
            RadioButton rbtnDiycode45 = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDiycode45 == null) {
                break missingId;
            }

            id = R.id.rg_diycode_1;
            RadioGroup rgDiycode1 = ViewBindings.findChildViewById(rootView, id);
            if (rgDiycode1 == null) {
                break missingId;
            }

            id = R.id.rg_diycode_2;
            RadioGroup rgDiycode2 = ViewBindings.findChildViewById(rootView, id);
            if (rgDiycode2 == null) {
                break missingId;
            }

            id = R.id.rg_diycode_3;
            RadioGroup rgDiycode3 = ViewBindings.findChildViewById(rootView, id);
            if (rgDiycode3 == null) {
                break missingId;
            }

            id = R.id.rg_diycode_4;
            RadioGroup rgDiycode4 = ViewBindings.findChildViewById(rootView, id);
            if (rgDiycode4 == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed; a root of another class fails
            // this cast with a ClassCastException.
            return new ActivityPubgmDiyBinding((LinearLayout) rootView, lvDiycodeReset, lvDiycodeSave, rbtnDiycode11,
                    rbtnDiycode12, rbtnDiycode13, rbtnDiycode14, rbtnDiycode15, rbtnDiycode21, rbtnDiycode22,
                    rbtnDiycode23, rbtnDiycode24, rbtnDiycode25, rbtnDiycode31, rbtnDiycode32, rbtnDiycode33,
                    rbtnDiycode34, rbtnDiycode35, rbtnDiycode41, rbtnDiycode42, rbtnDiycode43, rbtnDiycode44,
                    rbtnDiycode45, rgDiycode1, rgDiycode2, rgDiycode3, rgDiycode4);
        }
        // getResourceName turns the integer ID into the package:type/entry form, so the message
        // reads like "Missing required view with ID: <package>:id/lv_diycode_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
