/*
 * Shows three payment options; tapping one opens a bottom image popup through
 * popupUtil.imagePopup, with a title and the image URL for that option. Each popup's listener
 * binds the popup view as PopupImageBinding, shows a tip asking the user to save the image by
 * screenshot, and makes both buttons dismiss the popup. The three handlers differ only in title
 * and URL.
 */
package com.torlavan.alpha.activities

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivitySupportBinding
import com.torlavan.alpha.databinding.PopupImageBinding
import com.torlavan.alpha.utils.PopupUtil

class SupportActivity : BaseActivity<ActivitySupportBinding>() {
    /**
     * Fixed image addresses, one per support row below, each passed unchanged to
     * popupUtil.imagePopup.
     */
    private val WEB_QQ: String = "http://app.example/image/support-qq.png"
    private val WEB_WECHAT: String = "http://app.example/image/support-wechat.png"
    private val WEB_ALIPAY: String = "http://app.example/image/support-alipay.jpg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from BaseActivity, so the rows wired below belong to this layout once
        // its root is the content view.
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        binding.apply {
            lvSupportQq.setOnClickListener { view ->
                popupUtil.imagePopup("QQ收款码",WEB_QQ,
                    object : PopupUtil.OnPopupViewListener {
                        override fun run(view: View, bottomPopupView: BottomPopupView) {
                            // The popup's content view must come from the popup_image layout: bind
                            // looks up the tip and button IDs and throws if they are missing.
                            val popupimageBind: PopupImageBinding = PopupImageBinding.bind(view)
                            popupimageBind.apply {
                                // The tip text is set and the view made visible each time a popup
                                // opens.
                                tvPopuptextTips1.text = "请使用截图来保存图片"
                                tvPopuptextTips1.visibility = View.VISIBLE
                                // Both buttons only dismiss the popup; neither acts on the image.
                                btnPopuptextTrue.setOnClickListener {
                                    bottomPopupView.dismiss()
                                }
                                btnPopuptextFalse.setOnClickListener {
                                    bottomPopupView.dismiss()
                                }
                            }
                        }
                    })
            }
            // Same popup as the QQ row, with the WeChat title and image.
            lvSupportWx.setOnClickListener { view ->
                popupUtil.imagePopup("微信收款码",WEB_WECHAT, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupimageBind: PopupImageBinding = PopupImageBinding.bind(view)
                        popupimageBind.apply {
                            tvPopuptextTips1.text = "请使用截图来保存图片"
                            tvPopuptextTips1.visibility = View.VISIBLE
                            btnPopuptextTrue.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                            btnPopuptextFalse.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                        }
                    }
                })
            }
            // Same popup again, with the Alipay title and image.
            lvSupportAlipay.setOnClickListener { view ->
                popupUtil.imagePopup("支付宝收款码",WEB_ALIPAY, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupimageBind: PopupImageBinding = PopupImageBinding.bind(view)
                        popupimageBind.apply {
                            tvPopuptextTips1.text = "请使用截图来保存图片"
                            tvPopuptextTips1.visibility = View.VISIBLE
                            btnPopuptextTrue.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                            btnPopuptextFalse.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                        }
                    }
                })
            }
        }
    }
}
