/*
 * Bottom popup showing a title and a block of text. It finds both views by id in the layout from
 * getImplLayoutId rather than through a binding, then passes popupImplView and the popup to the
 * listener.
 */
package com.torlavan.alpha.ui.dialogs

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.utils.PopupUtil

class TextPopupWindow(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener,
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_popup_title).text = title
        findViewById<TextView>(R.id.tv_popuptext_text).text = text

        onPopupViewListener.run(popupImplView, this)
    }

    /**
     * onShow and onDismiss only call through to the base popup.
     */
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
