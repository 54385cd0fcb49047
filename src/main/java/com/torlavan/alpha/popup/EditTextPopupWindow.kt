/*
 * A popup that slides up from the bottom and shows a title and an editable text field, filled in
 * beforehand only when the given text is non-empty. Once onCreate has set these, it passes the
 * root view and the popup itself to the caller's listener, so the caller can attach button
 * handlers and read the input.
 */
package com.torlavan.alpha.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.databinding.PopupEditTextBinding
import com.torlavan.alpha.utils.PopupUtil

@SuppressLint("ViewConstructor")
class EditTextPopupWindow(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout returned by getImplLayoutId, so the binding class must
        // match popup_edit_text.
        val bind = PopupEditTextBinding.bind(popupImplView)

        // 标题
        bind.tvPopupTitle.text = title
        if (text.isNotEmpty()) {
            bind.tietEditText.setText(text)
        }
        // The listener runs last, so it sees the title and any starting text already in place.
        onPopupViewListener.run(bind.root, this)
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
