/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the
 * builder calls this app makes. It shows a custom popup over the current activity.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoDismiss = true;
        private boolean dismissOnTouchOutside = true;
        private boolean autoFocusEditText = true;
        private boolean autoOpenSoftInput = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** Kept with the popup; a custom popup closes itself. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** Whether a touch on the dimmed area around the popup closes it. */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the popup's first text field takes the focus when shown. */
        public Builder autoFocusEditText(boolean autoFocusEditText) {
            this.autoFocusEditText = autoFocusEditText;
            return this;
        }

        /** Whether the soft keyboard opens for the focused field when shown. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BottomPopupView asCustom(BottomPopupView popupView) {
            popupView.setOptions(dismissOnTouchOutside, autoFocusEditText, autoOpenSoftInput);
            return popupView;
        }
    }
}
