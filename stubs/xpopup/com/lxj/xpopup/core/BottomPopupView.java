/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), which no registry here serves:
 * the members this app calls. show() puts the popup's layout at the bottom of the current
 * activity's content over a dimmed backdrop; dismiss() takes it away again.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends FrameLayout {

    private View popupImplView;
    private boolean created = false;
    private boolean dismissed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean autoFocusEditText = true;
    private boolean autoOpenSoftInput = false;

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The popup's layout. */
    protected abstract int getImplLayoutId();

    /** Once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Each time the popup is shown. */
    protected void onShow() {
    }

    /** Each time the popup is dismissed. */
    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isDismiss() {
        return dismissed;
    }

    public void setOptions(boolean dismissOnTouchOutside, boolean autoFocusEditText, boolean autoOpenSoftInput) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.autoFocusEditText = autoFocusEditText;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    public BottomPopupView show() {
        if (!created) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // Touches on the popup itself do not reach the backdrop.
            popupImplView.setClickable(true);
            addView(popupImplView, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            created = true;
            onCreate();
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dismissed = false;
        EditText editText = findEditText(popupImplView);
        if (autoFocusEditText && editText != null) {
            editText.requestFocus();
            if (autoOpenSoftInput) {
                getContext().getSystemService(InputMethodManager.class)
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        dismissed = true;
        onDismiss();
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
