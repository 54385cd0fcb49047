/*
 * Runs the update check and the notice fetch against the API and shows the results as bottom
 * popups or toasts. Each call goes through ApiRepository, then covert, then execute, so callbacks
 * arrive on the main thread with the response envelope already removed. Both callbacks parse the
 * first element of the JSON array in result with Gson. Shared settings decide what is shown: the
 * update channel gates the update popup, and the cached notice id keeps a notice from showing
 * twice. The update popup is kept in a field so that overlapping checks do not stack popups.
 */
package com.torlavan.alpha.utils.api.service

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.base.BaseException
import com.torlavan.alpha.base.BaseObserver
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.config.SettingsConfig
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.api.ApiRepository
import com.torlavan.alpha.utils.api.covert
import com.torlavan.alpha.utils.api.execute
import com.torlavan.alpha.utils.gson.listBean
import com.torlavan.alpha.utils.gson.noticeInfoBean
import com.torlavan.alpha.utils.gson.updateInfoBean

import org.json.JSONArray

class AllApiServiceImpl : AllApiService {
    private val apiRepository: ApiRepository by lazy { ApiRepository() }
    private val popupUtil: PopupUtil by lazy { PopupUtil(BaseApplication.context) }
    private val config: SettingsConfig by lazy { ConfigProvider.settingsConfig }
    /**
     * The last update popup shown; it is checked before building another, so only one update popup
     * is open at a time.
     */
    var updateAppTextPopup: BottomPopupView? = null

    override fun updateApp(channel: String, isToast: Boolean) {
        apiRepository.updateList(channel).covert().execute(object : BaseObserver<listBean>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                try {
                    // Only a BaseException carries a server message. Any other Throwable fails the
                    // cast and is swallowed by the empty catch, so no toast appears.
                    val be = e as BaseException
                    if (isToast)
                        Toast.makeText(
                            BaseApplication.context,
                            be.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                } catch (e: Exception) {
                }
            }

            override fun onNext(t: listBean) {
                super.onNext(t)
                // result holds a JSON array string and only its first object is used; if the array
                // is empty, getJSONObject throws a JSONException.
                val listObject = JSONArray(t.result).getJSONObject(0)

                val bean: updateInfoBean = Gson().fromJson(
                    listObject.toString(),
                    object : TypeToken<updateInfoBean>() {}.type
                )
                // The popup needs both a newer server version and a matching channel. For example,
                // server 12 over installed 11 with equal channels shows it; if either check fails,
                // the code falls through to the up-to-date toast.
                if (bean.versionCode.toInt() > AppUtil.versionCode && config.updatePush == bean.channel) {
                    // An open popup is left in place rather than replaced; a new one is built only
                    // if none exists yet or the last one was dismissed.
                    if (updateAppTextPopup == null || updateAppTextPopup!!.isDismiss) {
                        updateAppTextPopup =
                            popupUtil.textPopup(
                                "更新推送",
                                bean.updateLog,
                                object : PopupUtil.OnPopupViewListener {
                                    override fun run(
                                        view: View,
                                        bottomPopupView: BottomPopupView
                                    ) {
                                        with(PopupTextBinding.bind(view)) {
                                            btnPopuptextTrue.text = "更新"
                                            // Confirming opens bean.web through AppUtil.visitTo
                                            // and does not dismiss the popup.
                                            btnPopuptextTrue.setOnClickListener {
                                                AppUtil.visitTo(
                                                    bean.web
                                                )
                                            }
                                            // A forced update hides the dismiss button and sets
                                            // the confirm button's left margin to zero, so neither
                                            // of these buttons can close the popup.
                                            if (bean.isForce) {
                                                btnPopuptextFalse.visibility = View.GONE
                                                val layoutParams =
                                                    btnPopuptextTrue.layoutParams as LinearLayout.LayoutParams
                                                layoutParams.leftMargin = 0
                                                btnPopuptextTrue.layoutParams = layoutParams
                                            }
                                            btnPopuptextFalse.setOnClickListener {
                                                bottomPopupView.dismiss()
                                            }
                                        }
                                    }
                                })
                    }
                } else {
                    // This branch also runs when the channel differs, not only when the installed
                    // version is current.
                    if (isToast)
                        Toast.makeText(
                            BaseApplication.context,
                            "已经是最新版本！",
                            Toast.LENGTH_SHORT
                        ).show()
                }

            }
        })
    }

    override fun getNotice() {
        // There is no onError override here, so failures get only BaseObserver's handling and show
        // no toast.
        apiRepository.noticeList().covert().execute(object : BaseObserver<listBean>() {

            override fun onNext(t: listBean) {
                super.onNext(t)
                // Uses the same first-element parsing as the update check, with the same exception
                // if the array is empty.
                val listObject = JSONArray(t.result).getJSONObject(0)

                val bean: noticeInfoBean = Gson().fromJson(
                    listObject.toString(),
                    object : TypeToken<noticeInfoBean>() {}.type
                )

                // A notice is shown only when its id is greater than the cached one. For example,
                // with 3 cached, id 5 is stored and shown, and a later fetch that returns id 5 is
                // skipped.
                if (config.cacheNotice < bean.id) {
                    // The id is saved before the popup is built, so the notice counts as seen even
                    // if the popup never appears.
                    config.cacheNotice = bean.id
                    config.apply()
                    popupUtil.textPopup(
                        "最新公告",
                        bean.content,
                        object : PopupUtil.OnPopupViewListener {
                            override fun run(
                                view: View,
                                bottomPopupView: BottomPopupView
                            ) {
                                with(PopupTextBinding.bind(view)) {
                                    // Both buttons only dismiss the popup. Unlike the update
                                    // popup, this one is not kept in a field, so repeated notices
                                    // are not limited to one open popup.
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
        })
    }


}
