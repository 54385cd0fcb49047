/*
 * Holds typed references to the views of the activity_diy_code layout, found once and kept in
 * final fields. Control runs from either inflate overload, which builds the view tree and hands
 * its root to bind. bind looks up each id under that root in a fixed order and, only when all are
 * found, passes them in one long argument list to the private constructor. The first missing id
 * stops the lookup and surfaces as a NullPointerException naming that id. An instance holds no
 * other state and does not change after construction.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

/**
 * A view binding class for the layout {@code activity_diy_code.xml}.
 */
public final class ActivityDiyCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * lvDiyCode1, lvDiyCode2 and lvDiycodeIndicator are the three plain LinearLayout children bound
   * here. Like every public field below, they are final and non-null in any instance, because bind
   * creates no instance when a lookup fails.
   */
  @NonNull
  public final LinearLayout lvDiyCode1;

  @NonNull
  public final LinearLayout lvDiyCode2;

  @NonNull
  public final LinearLayout lvDiycodeIndicator;

  /**
   * The three PressLayout fields use the project's own widget class, so the views behind
   * lv_diycode_output, lv_diycode_reset and lv_diycode_save must be that class or a subclass. bind
   * casts each found view on assignment, so any other type throws ClassCastException instead of
   * binding.
   */
  @NonNull
  public final PressLayout lvDiycodeOutput;

  @NonNull
  public final PressLayout lvDiycodeReset;

  @NonNull
  public final PressLayout lvDiycodeSave;

  /**
   * Fifty-three RadioButton fields follow. They are declared in string order of their suffixes, so
   * 101 to 103 come before 11 and 111; this order is only textual and says nothing about position
   * on screen. Each field maps to the rbtn_diycode_ id of the same suffix, with underscores
   * dropped and the next letter capitalised.
   */
  @NonNull
  public final RadioButton rbtnDiycode101;

  @NonNull
  public final RadioButton rbtnDiycode102;

  @NonNull
  public final RadioButton rbtnDiycode103;

  @NonNull
  public final RadioButton rbtnDiycode11;

  @NonNull
  public final RadioButton rbtnDiycode111;

  @NonNull
  public final RadioButton rbtnDiycode112;

  @NonNull
  public final RadioButton rbtnDiycode113;

  @NonNull
  public final RadioButton rbtnDiycode114;

  @NonNull
  public final RadioButton rbtnDiycode115;

  @NonNull
  public final RadioButton rbtnDiycode12;

  @NonNull
  public final RadioButton rbtnDiycode121;

  @NonNull
  public final RadioButton rbtnDiycode122;

  @NonNull
  public final RadioButton rbtnDiycode13;

  @NonNull
  public final RadioButton rbtnDiycode131;

  @NonNull
  public final RadioButton rbtnDiycode132;

  @NonNull
  public final RadioButton rbtnDiycode133;

  @NonNull
  public final RadioButton rbtnDiycode134;

  @NonNull
  public final RadioButton rbtnDiycode14;

  @NonNull
  public final RadioButton rbtnDiycode141;

  @NonNull
  public final RadioButton rbtnDiycode142;

  @NonNull
  public final RadioButton rbtnDiycode143;

  @NonNull
  public final RadioButton rbtnDiycode144;

  @NonNull
  public final RadioButton rbtnDiycode15;

  @NonNull
  public final RadioButton rbtnDiycode151;

  @NonNull
  public final RadioButton rbtnDiycode152;

  @NonNull
  public final RadioButton rbtnDiycode153;

  /**
   * Suffixes 161 to 164 have no two-digit rbtnDiycode16 partner, unlike the runs for 11 to 15,
   * which each include one.
   */
  @NonNull
  public final RadioButton rbtnDiycode161;

  @NonNull
  public final RadioButton rbtnDiycode162;

  @NonNull
  public final RadioButton rbtnDiycode163;

  @NonNull
  public final RadioButton rbtnDiycode164;

  /**
   * The suffix runs from 21 to 86 hold two to six buttons each and have no three-digit members.
   * This class records no link between any button and a RadioGroup; the fields are independent
   * references.
   */
  @NonNull
  public final RadioButton rbtnDiycode21;

  @NonNull
  public final RadioButton rbtnDiycode22;

  @NonNull
  public final RadioButton rbtnDiycode31;

  @NonNull
  public final RadioButton rbtnDiycode32;

  @NonNull
  public final RadioButton rbtnDiycode33;

  @NonNull
  public final RadioButton rbtnDiycode41;

  @NonNull
  public final RadioButton rbtnDiycode42;

  @NonNull
  public final RadioButton rbtnDiycode43;

  @NonNull
  public final RadioButton rbtnDiycode44;

  @NonNull
  public final RadioButton rbtnDiycode51;

  @NonNull
  public final RadioButton rbtnDiycode52;

  @NonNull
  public final RadioButton rbtnDiycode53;

  @NonNull
  public final RadioButton rbtnDiycode61;

  @NonNull
  public final RadioButton rbtnDiycode62;

  @NonNull
  public final RadioButton rbtnDiycode63;

  @NonNull
  public final RadioButton rbtnDiycode71;

  @NonNull
  public final RadioButton rbtnDiycode72;

  @NonNull
  public final RadioButton rbtnDiycode81;

  @NonNull
  public final RadioButton rbtnDiycode82;

  @NonNull
  public final RadioButton rbtnDiycode83;

  @NonNull
  public final RadioButton rbtnDiycode84;

  @NonNull
  public final RadioButton rbtnDiycode85;

  @NonNull
  public final RadioButton rbtnDiycode86;

  /**
   * Fifteen RadioGroup fields, again in string order, so rgDiycode10 through rgDiycode16 sit
   * between rgDiycode1 and rgDiycode2. No rgDiycode9 exists; suffix 9 is carried only by the
   * SeekBar sbDiycode9.
   */
  @NonNull
  public final RadioGroup rgDiycode1;

  @NonNull
  public final RadioGroup rgDiycode10;

  @NonNull
  public final RadioGroup rgDiycode11;

  @NonNull
  public final RadioGroup rgDiycode12;

  @NonNull
  public final RadioGroup rgDiycode13;

  @NonNull
  public final RadioGroup rgDiycode14;

  @NonNull
  public final RadioGroup rgDiycode15;

  @NonNull
  public final RadioGroup rgDiycode16;

  @NonNull
  public final RadioGroup rgDiycode2;

  @NonNull
  public final RadioGroup rgDiycode3;

  @NonNull
  public final RadioGroup rgDiycode4;

  @NonNull
  public final RadioGroup rgDiycode5;

  @NonNull
  public final RadioGroup rgDiycode6;

  @NonNull
  public final RadioGroup rgDiycode7;

  @NonNull
  public final RadioGroup rgDiycode8;

  /**
   * The only SeekBar in the binding. bind finds it by sb_diycode_9 like every other view and sets
   * no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar sbDiycode9;

  /**
   * tvDiycodeEc, tvDiycodeFnum and tvDiycodeUc are the three TextViews. Nothing in this class
   * reads or writes their text; the binding only holds the references.
   */
  @NonNull
  public final TextView tvDiycodeEc;

  @NonNull
  public final TextView tvDiycodeFnum;

  @NonNull
  public final TextView tvDiycodeUc;

  /**
   * Takes the root plus all 78 child views, in the same order as the field declarations, and
   * stores each one without checks. Because the constructor is private and only bind calls it,
   * every argument has already been proven non-null by the time it arrives here.
   */
  private ActivityDiyCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvDiyCode1,
      @NonNull LinearLayout lvDiyCode2, @NonNull LinearLayout lvDiycodeIndicator,
      @NonNull PressLayout lvDiycodeOutput, @NonNull PressLayout lvDiycodeReset,
      @NonNull PressLayout lvDiycodeSave, @NonNull RadioButton rbtnDiycode101,
      @NonNull RadioButton rbtnDiycode102, @NonNull RadioButton rbtnDiycode103,
      @NonNull RadioButton rbtnDiycode11, @NonNull RadioButton rbtnDiycode111,
      @NonNull RadioButton rbtnDiycode112, @NonNull RadioButton rbtnDiycode113,
      @NonNull RadioButton rbtnDiycode114, @NonNull RadioButton rbtnDiycode115,
      @NonNull RadioButton rbtnDiycode12, @NonNull RadioButton rbtnDiycode121,
      @NonNull RadioButton rbtnDiycode122, @NonNull RadioButton rbtnDiycode13,
      @NonNull RadioButton rbtnDiycode131, @NonNull RadioButton rbtnDiycode132,
      @NonNull RadioButton rbtnDiycode133, @NonNull RadioButton rbtnDiycode134,
      @NonNull RadioButton rbtnDiycode14, @NonNull RadioButton rbtnDiycode141,
      @NonNull RadioButton rbtnDiycode142, @NonNull RadioButton rbtnDiycode143,
      @NonNull RadioButton rbtnDiycode144, @NonNull RadioButton rbtnDiycode15,
      @NonNull RadioButton rbtnDiycode151, @NonNull RadioButton rbtnDiycode152,
      @NonNull RadioButton rbtnDiycode153, @NonNull RadioButton rbtnDiycode161,
      @NonNull RadioButton rbtnDiycode162, @NonNull RadioButton rbtnDiycode163,
      @NonNull RadioButton rbtnDiycode164, @NonNull RadioButton rbtnDiycode21,
      @NonNull RadioButton rbtnDiycode22, @NonNull RadioButton rbtnDiycode31,
      @NonNull RadioButton rbtnDiycode32, @NonNull RadioButton rbtnDiycode33,
      @NonNull RadioButton rbtnDiycode41, @NonNull RadioButton rbtnDiycode42,
      @NonNull RadioButton rbtnDiycode43, @NonNull RadioButton rbtnDiycode44,
      @NonNull RadioButton rbtnDiycode51, @NonNull RadioButton rbtnDiycode52,
      @NonNull RadioButton rbtnDiycode53, @NonNull RadioButton rbtnDiycode61,
      @NonNull RadioButton rbtnDiycode62, @NonNull RadioButton rbtnDiycode63,
      @NonNull RadioButton rbtnDiycode71, @NonNull RadioButton rbtnDiycode72,
      @NonNull RadioButton rbtnDiycode81, @NonNull RadioButton rbtnDiycode82,
      @NonNull RadioButton rbtnDiycode83, @NonNull RadioButton rbtnDiycode84,
      @NonNull RadioButton rbtnDiycode85, @NonNull RadioButton rbtnDiycode86,
      @NonNull RadioGroup rgDiycode1, @NonNull RadioGroup rgDiycode10,
      @NonNull RadioGroup rgDiycode11, @NonNull RadioGroup rgDiycode12,
      @NonNull RadioGroup rgDiycode13, @NonNull RadioGroup rgDiycode14,
      @NonNull RadioGroup rgDiycode15, @NonNull RadioGroup rgDiycode16,
      @NonNull RadioGroup rgDiycode2, @NonNull RadioGroup rgDiycode3,
      @NonNull RadioGroup rgDiycode4, @NonNull RadioGroup rgDiycode5,
      @NonNull RadioGroup rgDiycode6, @NonNull RadioGroup rgDiycode7,
      @NonNull RadioGroup rgDiycode8, @NonNull SeekBar sbDiycode9, @NonNull TextView tvDiycodeEc,
      @NonNull TextView tvDiycodeFnum, @NonNull TextView tvDiycodeUc) {
    // Plain field assignment. Every field is final, so each must be set exactly once here. Adding
    // a view therefore means adding a field, a parameter, an assignment and a lookup in bind
    // together, or the class will not compile.
    this.rootView = rootView;
    this.lvDiyCode1 = lvDiyCode1;
    this.lvDiyCode2 = lvDiyCode2;
    this.lvDiycodeIndicator = lvDiycodeIndicator;
    this.lvDiycodeOutput = lvDiycodeOutput;
    this.lvDiycodeReset = lvDiycodeReset;
    this.lvDiycodeSave = lvDiycodeSave;
    this.rbtnDiycode101 = rbtnDiycode101;
    this.rbtnDiycode102 = rbtnDiycode102;
    this.rbtnDiycode103 = rbtnDiycode103;
    this.rbtnDiycode11 = rbtnDiycode11;
    this.rbtnDiycode111 = rbtnDiycode111;
    this.rbtnDiycode112 = rbtnDiycode112;
    this.rbtnDiycode113 = rbtnDiycode113;
    this.rbtnDiycode114 = rbtnDiycode114;
    this.rbtnDiycode115 = rbtnDiycode115;
    this.rbtnDiycode12 = rbtnDiycode12;
    this.rbtnDiycode121 = rbtnDiycode121;
    this.rbtnDiycode122 = rbtnDiycode122;
    this.rbtnDiycode13 = rbtnDiycode13;
    this.rbtnDiycode131 = rbtnDiycode131;
    this.rbtnDiycode132 = rbtnDiycode132;
    this.rbtnDiycode133 = rbtnDiycode133;
    this.rbtnDiycode134 = rbtnDiycode134;
    this.rbtnDiycode14 = rbtnDiycode14;
    this.rbtnDiycode141 = rbtnDiycode141;
    this.rbtnDiycode142 = rbtnDiycode142;
    this.rbtnDiycode143 = rbtnDiycode143;
    this.rbtnDiycode144 = rbtnDiycode144;
    this.rbtnDiycode15 = rbtnDiycode15;
    this.rbtnDiycode151 = rbtnDiycode151;
    this.rbtnDiycode152 = rbtnDiycode152;
    this.rbtnDiycode153 = rbtnDiycode153;
    this.rbtnDiycode161 = rbtnDiycode161;
    this.rbtnDiycode162 = rbtnDiycode162;
    this.rbtnDiycode163 = rbtnDiycode163;
    this.rbtnDiycode164 = rbtnDiycode164;
    this.rbtnDiycode21 = rbtnDiycode21;
    this.rbtnDiycode22 = rbtnDiycode22;
    this.rbtnDiycode31 = rbtnDiycode31;
    this.rbtnDiycode32 = rbtnDiycode32;
    this.rbtnDiycode33 = rbtnDiycode33;
    this.rbtnDiycode41 = rbtnDiycode41;
    this.rbtnDiycode42 = rbtnDiycode42;
    this.rbtnDiycode43 = rbtnDiycode43;
    this.rbtnDiycode44 = rbtnDiycode44;
    this.rbtnDiycode51 = rbtnDiycode51;
    this.rbtnDiycode52 = rbtnDiycode52;
    this.rbtnDiycode53 = rbtnDiycode53;
    this.rbtnDiycode61 = rbtnDiycode61;
    this.rbtnDiycode62 = rbtnDiycode62;
    this.rbtnDiycode63 = rbtnDiycode63;
    this.rbtnDiycode71 = rbtnDiycode71;
    this.rbtnDiycode72 = rbtnDiycode72;
    this.rbtnDiycode81 = rbtnDiycode81;
    this.rbtnDiycode82 = rbtnDiycode82;
    this.rbtnDiycode83 = rbtnDiycode83;
    this.rbtnDiycode84 = rbtnDiycode84;
    this.rbtnDiycode85 = rbtnDiycode85;
    this.rbtnDiycode86 = rbtnDiycode86;
    this.rgDiycode1 = rgDiycode1;
    this.rgDiycode10 = rgDiycode10;
    this.rgDiycode11 = rgDiycode11;
    this.rgDiycode12 = rgDiycode12;
    this.rgDiycode13 = rgDiycode13;
    this.rgDiycode14 = rgDiycode14;
    this.rgDiycode15 = rgDiycode15;
    this.rgDiycode16 = rgDiycode16;
    this.rgDiycode2 = rgDiycode2;
    this.rgDiycode3 = rgDiycode3;
    this.rgDiycode4 = rgDiycode4;
    this.rgDiycode5 = rgDiycode5;
    this.rgDiycode6 = rgDiycode6;
    this.rgDiycode7 = rgDiycode7;
    this.rgDiycode8 = rgDiycode8;
    this.sbDiycode9 = sbDiycode9;
    this.tvDiycodeEc = tvDiycodeEc;
    this.tvDiycodeFnum = tvDiycodeFnum;
    this.tvDiycodeUc = tvDiycodeUc;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent: it inflates with a null parent and no attachment.
   * With a null parent, the inflater cannot build layout params for the root, so the root's own
   * layout attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityDiyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true requires a non-null parent, because parent.addView is
   * then called directly. When attachToParent is false, parent may be null, and the inflater uses
   * it only to build layout params.
   */
  @NonNull
  public static ActivityDiyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than parent. With a non-null parent, the inflater still gives the root layout params
    // built from that parent, and the later addView keeps those params.
    View root = inflater.inflate(R.layout.activity_diy_code, parent, false);
    // attachToParent only decides whether the root is added to parent; it does not change which
    // views bind finds.
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind runs, so if bind then
      // throws, the inflated tree stays attached to parent.
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, since bind only searches
    // beneath the view it is given.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, provided it is a
   * LinearLayout whose subtree holds every id looked up below. Each call returns a new binding;
   * nothing is cached.
   */
  @NonNull
  public static ActivityDiyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labeled block serves as a jump target. Any failed lookup breaks out to the code after it
    // and skips the return, so reaching that code always means one id was missing. Java accepts
    // the uninitialised id here only because the first statement inside the block assigns it
    // before any break can run.
    missingId: {
      // The order of these assignments decides the lookup order and therefore which id gets
      // reported. The numeric values of the R.id constants play no part in that.
      id = R.id.lv_diy_code_1;
      // findChildViewById returns null when the id is not found under rootView. Its generic result
      // is cast to the variable's type on assignment, so a view of another class fails with
      // ClassCastException rather than returning null.
      LinearLayout lvDiyCode1 = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the whole lookup, and later ids are not tried, so only the earliest
      // missing view in this order is reported. Example: if lv_diycode_output alone is absent, the
      // three LinearLayout lookups succeed, id is left at R.id.lv_diycode_output, and the break
      // leads straight to the exception.
      if (lvDiyCode1 == null) {
        break missingId;
      }

      id = R.id.lv_diy_code_2;
      LinearLayout lvDiyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (lvDiyCode2 == null) {
        break missingId;
      }

      id = R.id.lv_diycode_indicator;
      LinearLayout lvDiycodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lvDiycodeIndicator == null) {
        break missingId;
      }

      id = R.id.lv_diycode_output;
      PressLayout lvDiycodeOutput = ViewBindings.findChildViewById(rootView, id);
      if (lvDiycodeOutput == null) {
        break missingId;
      }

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

      // The RadioButton lookups run in the same string order as the fields, so 101 is checked
      // before 11. When several buttons are missing, this order fixes which one is named first.
      id = R.id.rbtn_diycode_101;
      RadioButton rbtnDiycode101 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode101 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_102;
      RadioButton rbtnDiycode102 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode102 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_103;
      RadioButton rbtnDiycode103 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode103 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_11;
      RadioButton rbtnDiycode11 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode11 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_111;
      RadioButton rbtnDiycode111 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode111 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_112;
      RadioButton rbtnDiycode112 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode112 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_113;
      RadioButton rbtnDiycode113 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode113 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_114;
      RadioButton rbtnDiycode114 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode114 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_115;
      RadioButton rbtnDiycode115 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode115 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_12;
      RadioButton rbtnDiycode12 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode12 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_121;
      RadioButton rbtnDiycode121 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode121 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_122;
      RadioButton rbtnDiycode122 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode122 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_13;
      RadioButton rbtnDiycode13 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode13 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_131;
      RadioButton rbtnDiycode131 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode131 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_132;
      RadioButton rbtnDiycode132 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode132 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_133;
      RadioButton rbtnDiycode133 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode133 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_134;
      RadioButton rbtnDiycode134 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode134 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_14;
      RadioButton rbtnDiycode14 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode14 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_141;
      RadioButton rbtnDiycode141 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode141 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_142;
      RadioButton rbtnDiycode142 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode142 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_143;
      RadioButton rbtnDiycode143 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode143 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_144;
      RadioButton rbtnDiycode144 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode144 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_15;
      RadioButton rbtnDiycode15 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode15 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_151;
      RadioButton rbtnDiycode151 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode151 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_152;
      RadioButton rbtnDiycode152 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode152 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_153;
      RadioButton rbtnDiycode153 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode153 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_161;
      RadioButton rbtnDiycode161 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode161 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_162;
      RadioButton rbtnDiycode162 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode162 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_163;
      RadioButton rbtnDiycode163 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode163 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_164;
      RadioButton rbtnDiycode164 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode164 == null) {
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

      id = R.id.rbtn_diycode_51;
      RadioButton rbtnDiycode51 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode51 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_52;
      RadioButton rbtnDiycode52 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode52 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_53;
      RadioButton rbtnDiycode53 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode53 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_61;
      RadioButton rbtnDiycode61 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode61 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_62;
      RadioButton rbtnDiycode62 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode62 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_63;
      RadioButton rbtnDiycode63 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode63 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_71;
      RadioButton rbtnDiycode71 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode71 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_72;
      RadioButton rbtnDiycode72 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode72 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_81;
      RadioButton rbtnDiycode81 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode81 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_82;
      RadioButton rbtnDiycode82 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode82 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_83;
      RadioButton rbtnDiycode83 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode83 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_84;
      RadioButton rbtnDiycode84 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode84 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_85;
      RadioButton rbtnDiycode85 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode85 == null) {
        break missingId;
      }

      id = R.id.rbtn_diycode_86;
      RadioButton rbtnDiycode86 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDiycode86 == null) {
        break missingId;
      }

      // The RadioGroup lookups begin here. Because of their string order, rg_diycode_10 to
      // rg_diycode_16 are checked before rg_diycode_2.
      id = R.id.rg_diycode_1;
      RadioGroup rgDiycode1 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode1 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_10;
      RadioGroup rgDiycode10 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode10 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_11;
      RadioGroup rgDiycode11 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode11 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_12;
      RadioGroup rgDiycode12 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode12 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_13;
      RadioGroup rgDiycode13 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode13 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_14;
      RadioGroup rgDiycode14 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode14 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_15;
      RadioGroup rgDiycode15 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode15 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_16;
      RadioGroup rgDiycode16 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode16 == null) {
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

      id = R.id.rg_diycode_5;
      RadioGroup rgDiycode5 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode5 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_6;
      RadioGroup rgDiycode6 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode6 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_7;
      RadioGroup rgDiycode7 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode7 == null) {
        break missingId;
      }

      id = R.id.rg_diycode_8;
      RadioGroup rgDiycode8 = ViewBindings.findChildViewById(rootView, id);
      if (rgDiycode8 == null) {
        break missingId;
      }

      // The SeekBar is checked between the last RadioGroup and the TextViews, matching its place
      // among the fields.
      id = R.id.sb_diycode_9;
      SeekBar sbDiycode9 = ViewBindings.findChildViewById(rootView, id);
      if (sbDiycode9 == null) {
        break missingId;
      }

      id = R.id.tv_diycode_ec;
      TextView tvDiycodeEc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiycodeEc == null) {
        break missingId;
      }

      id = R.id.tv_diycode_fnum;
      TextView tvDiycodeFnum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiycodeFnum == null) {
        break missingId;
      }

      // Last lookup. Once past this check, all 78 child references are non-null.
      id = R.id.tv_diycode_uc;
      TextView tvDiycodeUc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiycodeUc == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order exactly. Most share a type, so
      // swapping two RadioButtons or two RadioGroups still compiles and binds each field to the
      // other's view. The LinearLayout cast happens only here, after every lookup has passed, so a
      // root of another type throws ClassCastException at this point.
      return new ActivityDiyCodeBinding((LinearLayout) rootView, lvDiyCode1, lvDiyCode2,
          lvDiycodeIndicator, lvDiycodeOutput, lvDiycodeReset, lvDiycodeSave, rbtnDiycode101,
          rbtnDiycode102, rbtnDiycode103, rbtnDiycode11, rbtnDiycode111, rbtnDiycode112,
          rbtnDiycode113, rbtnDiycode114, rbtnDiycode115, rbtnDiycode12, rbtnDiycode121,
          rbtnDiycode122, rbtnDiycode13, rbtnDiycode131, rbtnDiycode132, rbtnDiycode133,
          rbtnDiycode134, rbtnDiycode14, rbtnDiycode141, rbtnDiycode142, rbtnDiycode143,
          rbtnDiycode144, rbtnDiycode15, rbtnDiycode151, rbtnDiycode152, rbtnDiycode153,
          rbtnDiycode161, rbtnDiycode162, rbtnDiycode163, rbtnDiycode164, rbtnDiycode21,
          rbtnDiycode22, rbtnDiycode31, rbtnDiycode32, rbtnDiycode33, rbtnDiycode41, rbtnDiycode42,
          rbtnDiycode43, rbtnDiycode44, rbtnDiycode51, rbtnDiycode52, rbtnDiycode53, rbtnDiycode61,
          rbtnDiycode62, rbtnDiycode63, rbtnDiycode71, rbtnDiycode72, rbtnDiycode81, rbtnDiycode82,
          rbtnDiycode83, rbtnDiycode84, rbtnDiycode85, rbtnDiycode86, rgDiycode1, rgDiycode10,
          rgDiycode11, rgDiycode12, rgDiycode13, rgDiycode14, rgDiycode15, rgDiycode16, rgDiycode2,
          rgDiycode3, rgDiycode4, rgDiycode5, rgDiycode6, rgDiycode7, rgDiycode8, sbDiycode9,
          tvDiycodeEc, tvDiycodeFnum, tvDiycodeUc);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that integer into a full name of the form package:id/entry, such as one ending in
    // id/lv_diycode_output, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception. No binding is
    // returned, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
