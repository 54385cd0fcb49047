/*
 * A popup that slides up from the bottom and shows a fixed title and a text body. Its views are
 * found by id instead of through a binding, and the inflated content is then passed with the popup
 * to the caller's listener.
 */
package com.torlavan.alpha.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.utils.PopupUtil

@SuppressLint("ViewConstructor")
class TextPopupWindow(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // 标题
        findViewById<TextView>(R.id.tv_popup_title).text = title
        // The text is set even when it is empty, which clears any text the layout defines.
        findViewById<TextView>(R.id.tv_popuptext_text).text = text
        // The listener gets popupImplView, the content inflated from popup_text, with both text
        // views already filled.
        onPopupViewListener.run(popupImplView, this)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_text
    }

}
