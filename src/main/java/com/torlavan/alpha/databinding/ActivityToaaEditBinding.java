/*
 * Binds the edit screen layout, pairing a CodeEditor with three PressLayout buttons. The inflate
 * methods load R.layout.activity_toaa_edit and bind resolves the editor first, then the buttons,
 * throwing on the first id not found. Callers reach the editor and buttons through the final
 * public fields.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class ActivityToaaEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CodeEditor, so the view at ce_toaa_edit must be that class or a
   * subclass, or findChildViewById's result fails to assign.
   */
  @NonNull
  public final CodeEditor ceToaaEdit;

  @NonNull
  public final PressLayout lvEditCodeSearch;

  @NonNull
  public final PressLayout lvToaaEditRefresh;

  @NonNull
  public final PressLayout lvToaaEditSave;

  private ActivityToaaEditBinding(@NonNull LinearLayout rootView, @NonNull CodeEditor ceToaaEdit,
      @NonNull PressLayout lvEditCodeSearch, @NonNull PressLayout lvToaaEditRefresh,
      @NonNull PressLayout lvToaaEditSave) {
    this.rootView = rootView;
    this.ceToaaEdit = ceToaaEdit;
    this.lvEditCodeSearch = lvEditCodeSearch;
    this.lvToaaEditRefresh = lvToaaEditRefresh;
    this.lvToaaEditSave = lvToaaEditSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToaaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToaaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; the optional parent only
    // shapes its layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toaa_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToaaEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is editor, search, refresh, save. If lv_edit_code_search is missing, the error names
    // it even though refresh and save are never checked.
    missingId: {
      id = R.id.ce_toaa_edit;
      CodeEditor ceToaaEdit = ViewBindings.findChildViewById(rootView, id);
      if (ceToaaEdit == null) {
        break missingId;
      }

      id = R.id.lv_edit_code_search;
      PressLayout lvEditCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCodeSearch == null) {
        break missingId;
      }

      id = R.id.lv_toaa_edit_refresh;
      PressLayout lvToaaEditRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvToaaEditRefresh == null) {
        break missingId;
      }

      id = R.id.lv_toaa_edit_save;
      PressLayout lvToaaEditSave = ViewBindings.findChildViewById(rootView, id);
      if (lvToaaEditSave == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the constructor's argument order matches that
      // lookup order.
      return new ActivityToaaEditBinding((LinearLayout) rootView, ceToaaEdit, lvEditCodeSearch,
          lvToaaEditRefresh, lvToaaEditSave);
    }
    // getResourceName turns the failed id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
