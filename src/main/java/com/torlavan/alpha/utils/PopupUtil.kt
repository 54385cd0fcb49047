/*
 * Builds three kinds of bottom popups (text, editable text and image) with the XPopup builder and
 * shows them at once. Each popup is handed the caller's listener, closes itself automatically and
 * ignores taps outside it.
 */
package com.torlavan.alpha.utils

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.ui.dialogs.EditTextPopupWindow
import com.torlavan.alpha.ui.dialogs.ImagePopupWindow
import com.torlavan.alpha.ui.dialogs.TextPopupWindow

/**
 * The context is used both to build each popup window and to start the XPopup builder.
 */
class PopupUtil(val context: Context) {
    fun textPopup(
        title: String,
        text: String,
        onPopupViewListener: OnPopupViewListener
    ): BottomPopupView {
        val textPopupWindow = TextPopupWindow(
            context,
            title,
            text,
            onPopupViewListener
        )
        // show() displays the popup immediately; the result is cast so callers can later dismiss
        // or update it.
        return XPopup.Builder(context)
            .autoDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(textPopupWindow).show() as BottomPopupView

    }


    fun editTextPopup(
        title: String,
        text: String,
        onPopupViewListener: OnPopupViewListener
    ): BottomPopupView {
        val editTextPopupWindow = EditTextPopupWindow(
            context,
            title,
            text,
            onPopupViewListener
        )
        // Leaves the field unfocused and the keyboard closed until the user taps the field.
        return XPopup.Builder(context).autoDismiss(true)
            .dismissOnTouchOutside(false).autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(editTextPopupWindow).show() as BottomPopupView

    }

    fun imagePopup(
        title: String,
        web: String,
        onPopupViewListener: OnPopupViewListener
    ): BottomPopupView {
        // The web string is passed to the window unchanged.
        val imagePopupWindow = ImagePopupWindow(
            context,
            title,
            web,
            onPopupViewListener
        )
        return XPopup.Builder(context)
            .autoDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(imagePopupWindow).show() as BottomPopupView

    }

    /**
     * Callback given to each popup window, receiving a view together with the popup that holds it.
     */
    interface OnPopupViewListener {
        fun run(view: View, bottomPopupView: BottomPopupView)

    }
}
