/*
 * Gives typed, non-null references to the views of the activity_new_state_diy layout, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, which resolves thirty child views
 * by resource id, one after another, and hands them to the private constructor. An instance is
 * only built once every id is found; otherwise bind throws before any instance exists, so a live
 * instance never holds a null field. All references are final, so they are not refreshed if the
 * view hierarchy changes later.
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
 * Holds the root plus one reference per view found by bind. Because every field is final, an
 * instance reflects the hierarchy exactly as it stood when it was bound.
 */
public final class ActivityNewStateDiyBinding implements ViewBinding {
  /**
   * The node under which bind searched. It is kept private and exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three PressLayout children, bound to the ids lv_nsdiycode_output, lv_nsdiycode_reset
   * and lv_nsdiycode_save. These are the first three lookups in bind.
   */
  @NonNull
  public final PressLayout lvNsdiycodeOutput;

  @NonNull
  public final PressLayout lvNsdiycodeReset;

  @NonNull
  public final PressLayout lvNsdiycodeSave;

  /**
   * First of twenty RadioButton fields whose two-digit suffix mirrors the ids rbtn_nsdiycode_11
   * through rbtn_nsdiycode_72. The first digit matches one of the seven group numbers by name
   * only; for example, 33 pairs with group 3. Nothing in this class checks which group actually
   * contains which button.
   */
  @NonNull
  public final RadioButton rbtnNsdiycode11;

  @NonNull
  public final RadioButton rbtnNsdiycode12;

  @NonNull
  public final RadioButton rbtnNsdiycode21;

  @NonNull
  public final RadioButton rbtnNsdiycode22;

  @NonNull
  public final RadioButton rbtnNsdiycode31;

  @NonNull
  public final RadioButton rbtnNsdiycode32;

  @NonNull
  public final RadioButton rbtnNsdiycode33;

  @NonNull
  public final RadioButton rbtnNsdiycode34;

  @NonNull
  public final RadioButton rbtnNsdiycode35;

  @NonNull
  public final RadioButton rbtnNsdiycode36;

  @NonNull
  public final RadioButton rbtnNsdiycode41;

  @NonNull
  public final RadioButton rbtnNsdiycode42;

  @NonNull
  public final RadioButton rbtnNsdiycode43;

  @NonNull
  public final RadioButton rbtnNsdiycode44;

  @NonNull
  public final RadioButton rbtnNsdiycode51;

  @NonNull
  public final RadioButton rbtnNsdiycode52;

  @NonNull
  public final RadioButton rbtnNsdiycode61;

  @NonNull
  public final RadioButton rbtnNsdiycode62;

  @NonNull
  public final RadioButton rbtnNsdiycode71;

  @NonNull
  public final RadioButton rbtnNsdiycode72;

  /**
   * First of seven RadioGroup fields, bound to the ids rg_nsdiycode_1 through rg_nsdiycode_7. They
   * are searched last in bind, after every button.
   */
  @NonNull
  public final RadioGroup rgNsdiycode1;

  @NonNull
  public final RadioGroup rgNsdiycode2;

  @NonNull
  public final RadioGroup rgNsdiycode3;

  @NonNull
  public final RadioGroup rgNsdiycode4;

  @NonNull
  public final RadioGroup rgNsdiycode5;

  @NonNull
  public final RadioGroup rgNsdiycode6;

  @NonNull
  public final RadioGroup rgNsdiycode7;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null arguments.
   * The parameter order must match the call at the end of bind exactly. Many arguments share a
   * type, so a swapped pair would still compile and silently bind the wrong view to a field.
   */
  private ActivityNewStateDiyBinding(@NonNull LinearLayout rootView,
      @NonNull PressLayout lvNsdiycodeOutput, @NonNull PressLayout lvNsdiycodeReset,
      @NonNull PressLayout lvNsdiycodeSave, @NonNull RadioButton rbtnNsdiycode11,
      @NonNull RadioButton rbtnNsdiycode12, @NonNull RadioButton rbtnNsdiycode21,
      @NonNull RadioButton rbtnNsdiycode22, @NonNull RadioButton rbtnNsdiycode31,
      @NonNull RadioButton rbtnNsdiycode32, @NonNull RadioButton rbtnNsdiycode33,
      @NonNull RadioButton rbtnNsdiycode34, @NonNull RadioButton rbtnNsdiycode35,
      @NonNull RadioButton rbtnNsdiycode36, @NonNull RadioButton rbtnNsdiycode41,
      @NonNull RadioButton rbtnNsdiycode42, @NonNull RadioButton rbtnNsdiycode43,
      @NonNull RadioButton rbtnNsdiycode44, @NonNull RadioButton rbtnNsdiycode51,
      @NonNull RadioButton rbtnNsdiycode52, @NonNull RadioButton rbtnNsdiycode61,
      @NonNull RadioButton rbtnNsdiycode62, @NonNull RadioButton rbtnNsdiycode71,
      @NonNull RadioButton rbtnNsdiycode72, @NonNull RadioGroup rgNsdiycode1,
      @NonNull RadioGroup rgNsdiycode2, @NonNull RadioGroup rgNsdiycode3,
      @NonNull RadioGroup rgNsdiycode4, @NonNull RadioGroup rgNsdiycode5,
      @NonNull RadioGroup rgNsdiycode6, @NonNull RadioGroup rgNsdiycode7) {
    this.rootView = rootView;
    this.lvNsdiycodeOutput = lvNsdiycodeOutput;
    this.lvNsdiycodeReset = lvNsdiycodeReset;
    this.lvNsdiycodeSave = lvNsdiycodeSave;
    this.rbtnNsdiycode11 = rbtnNsdiycode11;
    this.rbtnNsdiycode12 = rbtnNsdiycode12;
    this.rbtnNsdiycode21 = rbtnNsdiycode21;
    this.rbtnNsdiycode22 = rbtnNsdiycode22;
    this.rbtnNsdiycode31 = rbtnNsdiycode31;
    this.rbtnNsdiycode32 = rbtnNsdiycode32;
    this.rbtnNsdiycode33 = rbtnNsdiycode33;
    this.rbtnNsdiycode34 = rbtnNsdiycode34;
    this.rbtnNsdiycode35 = rbtnNsdiycode35;
    this.rbtnNsdiycode36 = rbtnNsdiycode36;
    this.rbtnNsdiycode41 = rbtnNsdiycode41;
    this.rbtnNsdiycode42 = rbtnNsdiycode42;
    this.rbtnNsdiycode43 = rbtnNsdiycode43;
    this.rbtnNsdiycode44 = rbtnNsdiycode44;
    this.rbtnNsdiycode51 = rbtnNsdiycode51;
    this.rbtnNsdiycode52 = rbtnNsdiycode52;
    this.rbtnNsdiycode61 = rbtnNsdiycode61;
    this.rbtnNsdiycode62 = rbtnNsdiycode62;
    this.rbtnNsdiycode71 = rbtnNsdiycode71;
    this.rbtnNsdiycode72 = rbtnNsdiycode72;
    this.rgNsdiycode1 = rgNsdiycode1;
    this.rgNsdiycode2 = rgNsdiycode2;
    this.rgNsdiycode3 = rgNsdiycode3;
    this.rgNsdiycode4 = rgNsdiycode4;
    this.rgNsdiycode5 = rgNsdiycode5;
    this.rgNsdiycode6 = rgNsdiycode6;
    this.rgNsdiycode7 = rgNsdiycode7;
  }

  /**
   * Returns the root stored at construction, which is the very view object that was handed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent: it passes null and false, so the root is inflated
   * without a parent and left unattached.
   */
  @NonNull
  public static ActivityNewStateDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityNewStateDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_new_state_diy, parent, false);
    // The root is attached before bind runs. If an id turns out to be missing, the exception comes
    // only after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so its lookups see exactly the views the layout
    // resource declares.
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere. rootView must be a LinearLayout; otherwise
   * the cast at the end throws ClassCastException, and only after all thirty lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityNewStateDiyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // The labelled block serves as a single failure exit. Every failed lookup breaks out to the
    // code after the block, while success returns from inside and never reaches the throw.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that came
      // back null. For example, if only rg_nsdiycode_7 is absent, the first 29 lookups pass and id
      // ends as R.id.rg_nsdiycode_7.
      id = R.id.lv_nsdiycode_output;
      PressLayout lvNsdiycodeOutput = ViewBindings.findChildViewById(rootView, id);
      if (lvNsdiycodeOutput == null) {
        break missingId;
      }

      id = R.id.lv_nsdiycode_reset;
      PressLayout lvNsdiycodeReset = ViewBindings.findChildViewById(rootView, id);
      if (lvNsdiycodeReset == null) {
        break missingId;
      }

      id = R.id.lv_nsdiycode_save;
      PressLayout lvNsdiycodeSave = ViewBindings.findChildViewById(rootView, id);
      if (lvNsdiycodeSave == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_11;
      RadioButton rbtnNsdiycode11 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode11 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_12;
      RadioButton rbtnNsdiycode12 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode12 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_21;
      RadioButton rbtnNsdiycode21 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode21 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_22;
      RadioButton rbtnNsdiycode22 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode22 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_31;
      RadioButton rbtnNsdiycode31 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode31 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_32;
      RadioButton rbtnNsdiycode32 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode32 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_33;
      RadioButton rbtnNsdiycode33 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode33 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_34;
      RadioButton rbtnNsdiycode34 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode34 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_35;
      RadioButton rbtnNsdiycode35 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode35 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_36;
      RadioButton rbtnNsdiycode36 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode36 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_41;
      RadioButton rbtnNsdiycode41 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode41 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_42;
      RadioButton rbtnNsdiycode42 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode42 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_43;
      RadioButton rbtnNsdiycode43 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode43 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_44;
      RadioButton rbtnNsdiycode44 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode44 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_51;
      RadioButton rbtnNsdiycode51 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode51 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_52;
      RadioButton rbtnNsdiycode52 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode52 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_61;
      RadioButton rbtnNsdiycode61 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode61 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_62;
      RadioButton rbtnNsdiycode62 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode62 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_71;
      RadioButton rbtnNsdiycode71 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode71 == null) {
        break missingId;
      }

      id = R.id.rbtn_nsdiycode_72;
      RadioButton rbtnNsdiycode72 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNsdiycode72 == null) {
        break missingId;
      }

      // Because groups are looked up after all buttons, a missing button's id is the one reported
      // when a group and a button are both missing.
      id = R.id.rg_nsdiycode_1;
      RadioGroup rgNsdiycode1 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode1 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_2;
      RadioGroup rgNsdiycode2 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode2 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_3;
      RadioGroup rgNsdiycode3 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode3 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_4;
      RadioGroup rgNsdiycode4 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode4 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_5;
      RadioGroup rgNsdiycode5 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode5 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_6;
      RadioGroup rgNsdiycode6 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode6 == null) {
        break missingId;
      }

      id = R.id.rg_nsdiycode_7;
      RadioGroup rgNsdiycode7 = ViewBindings.findChildViewById(rootView, id);
      if (rgNsdiycode7 == null) {
        break missingId;
      }

      // The cast is checked only at runtime and relies on the layout's root element being a
      // LinearLayout.
      return new ActivityNewStateDiyBinding((LinearLayout) rootView, lvNsdiycodeOutput,
          lvNsdiycodeReset, lvNsdiycodeSave, rbtnNsdiycode11, rbtnNsdiycode12, rbtnNsdiycode21,
          rbtnNsdiycode22, rbtnNsdiycode31, rbtnNsdiycode32, rbtnNsdiycode33, rbtnNsdiycode34,
          rbtnNsdiycode35, rbtnNsdiycode36, rbtnNsdiycode41, rbtnNsdiycode42, rbtnNsdiycode43,
          rbtnNsdiycode44, rbtnNsdiycode51, rbtnNsdiycode52, rbtnNsdiycode61, rbtnNsdiycode62,
          rbtnNsdiycode71, rbtnNsdiycode72, rgNsdiycode1, rgNsdiycode2, rgNsdiycode3, rgNsdiycode4,
          rgNsdiycode5, rgNsdiycode6, rgNsdiycode7);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer. getResourceName itself throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields
    // unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
