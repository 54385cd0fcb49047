/*
 * Bottom popup showing a title and an image loaded from a web address. After filling both, it
 * passes the root view and the popup to the listener for the caller's own wiring.
 */
package com.torlavan.alpha.ui.dialogs

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.databinding.PopupImageBinding
import com.torlavan.alpha.utils.PopupUtil

class ImagePopupWindow(
    private val context: Context,
    private val title: String,
    private val web: String,
    private val onPopupViewListener: PopupUtil.OnPopupViewListener
): BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        val popupImageBinding: PopupImageBinding = PopupImageBinding.bind(popupImplView)
        popupImageBinding.tvPopupTitle.text = title
        if (web.isNotEmpty()) {
            // The memory cache is skipped and nothing is kept on disk, so each load fetches the
            // image afresh, even from the same address. An empty address leaves the image view as
            // laid out.
            Glide.with(context).load(web).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(popupImageBinding.ivImage)
        }
        onPopupViewListener.run(popupImageBinding.root, this)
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
