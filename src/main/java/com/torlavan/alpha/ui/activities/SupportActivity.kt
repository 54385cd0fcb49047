/*
 * Support screen with three rows. Each row opens a bottom image popup showing one fixed
 * payment-code image, with its own title. Every popup shows a tip asking the user to take a
 * screenshot to save the image, and both of its buttons only dismiss it. The three handlers differ
 * only in the title and URL passed to popupUtil.imagePopup.
 */
package com.torlavan.alpha.ui.activities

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
     * The image URLs are fixed strings; popupUtil.imagePopup receives one of them together with a
     * popup title.
     */
    private val WEB_QQ = "http://images.example/image/support-qq.png"
    private val WEB_WECHAT = "http://images.example/image/support-wechat.png"
    private val WEB_ALIPAY = "http://images.example/image/support-alipay.jpg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        binding.apply {
            lvSupportQq.setOnClickListener {
                popupUtil.imagePopup("QQ收款码", WEB_QQ, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        // The inflated popup view is bound as PopupImageBinding, so the layout
                        // that imagePopup inflates must match that binding.
                        val popupBinding = PopupImageBinding.bind(view)

                        popupBinding.tvPopuptextTips1.text = "请使用截图来保存图片"
                        // The tip is made visible explicitly here, so it appears only in popups
                        // that set it.
                        popupBinding.tvPopuptextTips1.visibility = View.VISIBLE

                        // Confirm and cancel both just dismiss; nothing is saved or downloaded,
                        // which is why the tip asks for a screenshot.
                        popupBinding.btnPopuptextTrue.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                        popupBinding.btnPopuptextFalse.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                    }
                })
            }

            // Same as the first row, with a different title and the second URL.
            lvSupportWx.setOnClickListener {
                popupUtil.imagePopup("微信收款码", WEB_WECHAT, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupBinding = PopupImageBinding.bind(view)

                        popupBinding.tvPopuptextTips1.text = "请使用截图来保存图片"
                        popupBinding.tvPopuptextTips1.visibility = View.VISIBLE

                        popupBinding.btnPopuptextTrue.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                        popupBinding.btnPopuptextFalse.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                    }
                })
            }

            // Same as the first row, with a different title and the third URL.
            lvSupportAlipay.setOnClickListener {
                popupUtil.imagePopup("支付宝收款码", WEB_ALIPAY, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupBinding = PopupImageBinding.bind(view)

                        popupBinding.tvPopuptextTips1.text = "请使用截图来保存图片"
                        popupBinding.tvPopuptextTips1.visibility = View.VISIBLE

                        popupBinding.btnPopuptextTrue.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                        popupBinding.btnPopuptextFalse.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                    }
                })
            }
        }
    }
}
