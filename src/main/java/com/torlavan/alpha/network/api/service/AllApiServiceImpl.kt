/*
 * Runs the update and notice checks and shows their results as bottom popups or toasts. Both
 * methods fetch through ApiRepository, unwrap with covert and subscribe via execute, so callbacks
 * run on the main thread. Each then parses the first JSON object of the result string with Gson.
 * The update check compares the server version and channel with the installed version and
 * settings. The notice check compares the notice id with the stored one and saves the new id
 * before showing it.
 */
package com.torlavan.alpha.network.api.service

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
import com.torlavan.alpha.network.api.ApiRepository
import com.torlavan.alpha.network.api.covert
import com.torlavan.alpha.network.api.execute
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.gson.listBean
import com.torlavan.alpha.utils.gson.noticeInfoBean
import com.torlavan.alpha.utils.gson.updateInfoBean
import org.json.JSONArray

class AllApiServiceImpl : AllApiService {

    private val apiRepository: ApiRepository by lazy { ApiRepository() }
    /**
     * Last update popup opened; it stays set after dismissal, and onNext checks isDismiss to avoid
     * opening a second one.
     */
    internal var updateAppTextPopup: BottomPopupView? = null
    internal val popupUtil: PopupUtil by lazy { PopupUtil(BaseApplication.context) }
    internal val config:SettingsConfig by lazy { ConfigProvider.settingsConfig }

    /**
     * 检测更新
     * isToast:点击按钮的时候toast
     * */
    override fun updateApp(channel:String,isToast:Boolean) {
        apiRepository.updateList(channel).covert()
            .execute(object : BaseObserver<listBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    try {
                        // Errors that are not a BaseException, such as network IOExceptions, fail
                        // this cast and are dropped by the empty catch, so only backend messages
                        // reach the toast.
                        val be = e as BaseException
                        if (isToast) {
                            Toast.makeText(BaseApplication.context, be.msg, Toast.LENGTH_SHORT).show()
                        }
                    }catch (e:Exception){
                    }
                }

                override fun onNext(t: listBean) {
                    super.onNext(t)
                    // Only the first element of the JSON array in result is read; an empty array
                    // or a non-array string makes this line throw.
                    val listObject = JSONArray(t.result).getJSONObject(0)
                    // Example: server versionCode 12, installed 11 and channel equal to updatePush
                    // open the popup; versionCode 11 or another channel only toasts when isToast
                    // is set.
                    val bean = Gson().fromJson<updateInfoBean>(listObject.toString(), object : TypeToken<updateInfoBean>() {}.type)

                    //如果是高版本显示更新
                    if(bean.versionCode.toInt()> AppUtil.versionCode && config.updatePush==bean.channel){


                        // A previous update popup that is still showing makes onNext return
                        // without opening another; a null or dismissed one falls through.
                        updateAppTextPopup?.let {
                            if (!it.isDismiss) {
                                return
                            }
                        }

                        // The returned popup is stored so the next call can tell whether it is
                        // still open.
                        updateAppTextPopup = popupUtil.textPopup(
                            "更新推送",
                            bean.updateLog, object : PopupUtil.OnPopupViewListener{
                                override fun run(view: View, bottomPopupView: BottomPopupView) {
                                    val binding = PopupTextBinding.bind(view)
                                    binding.btnPopuptextTrue.text = "更新"
                                    // Opens bean.web without dismissing the popup.
                                    binding.btnPopuptextTrue.setOnClickListener { AppUtil.visitTo(bean.web) }
                                    // A forced update hides the cancel button and clears the
                                    // confirm button's left margin; since confirm never dismisses,
                                    // neither button can close the popup.
                                    if (bean.isForce) {
                                        binding.btnPopuptextFalse.visibility = View.GONE
                                        val layoutParams =
                                            binding.btnPopuptextTrue.layoutParams as LinearLayout.LayoutParams
                                        layoutParams.leftMargin = 0
                                        binding.btnPopuptextTrue.layoutParams = layoutParams

                                    }

                                    // For a non-forced update, cancel only dismisses.
                                    binding.btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                                }

                            }
                        )
                    }else{
                        // Reached both when the server version is not newer and when the channel
                        // differs from updatePush.
                        if (isToast) {
                            Toast.makeText(BaseApplication.context, "已经是最新版本！", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            })
    }

    /**
     * Unlike updateApp, errors here are left to BaseObserver.onError with no toast.
     */
    override fun getNotice() {
        apiRepository.noticeList().covert()
            .execute(object : BaseObserver<listBean>() {

                override fun onNext(t: listBean) {
                    super.onNext(t)
                    val listObject = JSONArray(t.result).getJSONObject(0)
                    val bean = Gson().fromJson<noticeInfoBean>(listObject.toString(), object : TypeToken<noticeInfoBean>() {}.type)

                    // Example: stored cacheNotice 3 and server id 4 show the notice once; later
                    // responses with id 4 show nothing, because the id is saved and applied before
                    // the popup is built.
                    if(config.cacheNotice < bean.id){
                        config.cacheNotice = bean.id
                        config.apply()
                        popupUtil.textPopup(
                            "最新公告",
                            bean.content, object : PopupUtil.OnPopupViewListener{
                                override fun run(view: View, bottomPopupView: BottomPopupView) {
                                    val binding = PopupTextBinding.bind(view)
                                    // Both buttons only dismiss, since the notice is already
                                    // marked as seen.
                                    binding.btnPopuptextTrue.setOnClickListener { bottomPopupView.dismiss() }

                                    binding.btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                                }

                            }
                        )
                    }
                }

            })
    }


}
