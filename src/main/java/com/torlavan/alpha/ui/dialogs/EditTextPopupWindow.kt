/*
 * Bottom popup whose layout comes from getImplLayoutId. onCreate fills the title and an optional
 * starting text. It then hands the root view and the popup to the listener, so the caller can wire
 * up the input and buttons.
 */
package com.torlavan.alpha.ui.dialogs

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.databinding.PopupEditTextBinding
import com.torlavan.alpha.utils.PopupUtil

class EditTextPopupWindow(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener,
) : BottomPopupView(context){

    override fun onCreate() {
        super.onCreate()

        val popupEditTextBinding: PopupEditTextBinding = PopupEditTextBinding.bind(popupImplView)
        popupEditTextBinding.tvPopupTitle.text = title
        // An empty string leaves the field as the layout defines it.
        if (text.isNotEmpty()) {
            popupEditTextBinding.tietEditText.setText(text)
        }
        onPopupViewListener.run(popupEditTextBinding.root, this)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_edit_text
    }

}
