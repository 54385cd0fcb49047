/*
 * A popup that slides up from the bottom and shows a title and an image loaded by Glide from the
 * address in web, if that address is non-empty. As in the other popups, onCreate ends by passing
 * the bound root view and the popup to the caller's listener.
 */
package com.torlavan.alpha.popup

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.databinding.PopupImageBinding
import com.torlavan.alpha.utils.PopupUtil

@SuppressLint("ViewConstructor")
class ImagePopupWindow(
    private val context: Context,
    private val title: String,
    private val web: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val bind = PopupImageBinding.bind(popupImplView)

        // 标题
        bind.tvPopupTitle.text = title
        if (web.isNotEmpty()) {
            // Both the memory cache and the disk cache are skipped, so each time the popup is
            // created the image is fetched again from the address instead of reused.
            Glide.with(context).load(web)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(bind.ivImage)
        }
        // This runs whether or not an image load started, and Glide loads the image
        // asynchronously, so the listener may run before the image appears.
        onPopupViewListener.run(bind.root, this)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_image
    }

}
