package com.torlavan.alpha.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.torlavan.alpha.R
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.config.SettingsConfig
import com.torlavan.alpha.utils.PUBGUtil
import com.torlavan.alpha.utils.api.service.AllApiServiceImpl
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.StatusBarUtil
import java.lang.reflect.ParameterizedType

/**
 * 描述: 基础
 */
open class BaseActivity<vb : ViewBinding> : AppCompatActivity() {

    init {
        // Each constructed activity overwrites the shared context; onResume sets it again, so it
        // refers to the activity in front. popupUtil and toast read it.
        BaseApplication.context = this
    }

    override fun onResume() {
        super.onResume()
        BaseApplication.context = this
    }

    val config: SettingsConfig by lazy { ConfigProvider.settingsConfig } // 配置文件

    // 通过反射调用泛型参数中 ViewBinding 类的静态 inflate 方法
    protected val binding: vb by lazy {
        // The cast only succeeds when the concrete class directly extends BaseActivity with a
        // concrete binding type. A deeper subclass makes the cast throw.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver is null.
        method.invoke(null, layoutInflater) as vb
    }

    val popupUtil by lazy { PopupUtil(BaseApplication.context) } // 弹窗

    val service by lazy { AllApiServiceImpl() } // 全部 API 服务

    val pubgUtil by lazy { PUBGUtil() } // 当前游戏的文件操作

    /**
     * 返回PopupWindow - 正在加载
     *
     * @return 返回PopupWindow - 正在加载
     */
    fun loading(): PopupWindow {
        //布局容器
        val popup = PopupWindow() //布局容器

        //大小
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT //设置宽度
        // A focusable popup takes touches and the back key from the activity.
        popup.isFocusable = true //获得焦点

        //加载布局
        popup.contentView =
            LayoutInflater.from(BaseApplication.context).inflate(R.layout.popup_loading, null)
        // The decor view must already have a window token, otherwise showing the popup fails.
        popup.showAtLocation(window.decorView, Gravity.CENTER, 0, 0) //弹出位置
        // The caller must dismiss the returned popup.
        return popup
    }

    /**
     * 返回PopupWindow - 正在加载
     *
     * @return 返回PopupWindow - 正在加载
     */
    fun loading(context: Context): PopupWindow {
        //布局容器
        val popup = PopupWindow() //布局容器

        //大小
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT //设置宽度
        popup.isFocusable = true //获得焦点

        //加载布局
        popup.contentView = LayoutInflater.from(context).inflate(R.layout.popup_loading, null)
        popup.showAtLocation(window.decorView, Gravity.CENTER, 0, 0) //弹出位置
        return popup
    }

    /**
     * 设置状态栏颜色
     *
     * @param isBlack 是否为黑
     * @param color   颜色
     */
    fun setStatusBar(isBlack: Boolean, color: Int) {
        StatusBarUtil.setStatusBar(this, isBlack, color)
    }

    /**
     * 跳转到下一个Activity
     *
     * @param activity   界面类
     * @param keys       参数名，若无则为:new String[]{}
     * @param values     参数值，若无则为:new String[]{}
     */
    fun toActivity(activity: Class<*>?, keys: Array<String>, values: Array<String>) {
        val intent = Intent(this, activity)
        var i = 0
        // Only keys.size drives the loop. values must be at least that long, and any extra values
        // are ignored.
        val size: Int = keys.size
        while (i < size) {
            intent.putExtra(keys[i], values[i])
            i++
        }
        startActivity(intent, Bundle())
    }

    /**
     * 到activity - 跳转，无动画
     * @param classes Class<*>
     */
    fun toActivity(classes: Class<*>?) {
        val intent = Intent()
        // A null class throws here.
        intent.setClass(this, classes!!)
        startActivity(intent)
    }

    /**
     * 到activity - 跳转，带動畫
     * @param classes Class<*>?
     * @param enterAnim Int // 进入时的动画
     * @param exitAnim Int  // 出时的动画
     */
    fun toActivity(classes: Class<*>?, enterAnim: Int, exitAnim: Int) {
        val intent = Intent()
        intent.setClass(this, classes!!)
        startActivity(intent)
        overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * 打开App
     *
     * @param packages  包名
     * @param activitys Activity 完整类名
     */
    fun openApp(packages: String, activitys: String) {
        // The explicit component bypasses intent resolution. A missing or non-exported activity
        // throws, and the catch turns that into a toast.
        val name = ComponentName(packages, activitys)
        try {
            val intent = Intent()
            intent.component = name
            startActivity(intent)
        } catch (e: Exception) {
            toast("跳转异常，请检查跳转配置、包名及Activity访问权限")
        }
    }

    /**
     * 打开文档管理
     *
     *
     * 注意：这个方法是输入类目录的，就是让用户自己找到存放目录
     */
    open fun openDocumentUi() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens the primary external storage root, and only the named package may handle it. If
        // that package can't, startActivity throws ActivityNotFoundException.
        val uri: Uri = Uri.parse("content://com.android.externalstorage.documents/root/primary")
        intent.setData(uri)
        intent.setPackage("com.google.android.documentsui")
        startActivity(intent)
    }

    /**
     * 将字符串复制进剪切板
     *
     * @param string    字符串
     * @param showToast 是否提示
     */
    @JvmOverloads
    fun copyString(string: String, showToast: Boolean = false) {
        copyString(string, "复制成功!", showToast)
    }

    /**
     * 将字符串复制进剪切板
     *
     * @param string    字符串
     * @param copyText  提示文字
     * @param showToast 是否提示
     */
    fun copyString(string: String, copyText: String, showToast: Boolean) {
        val cmp = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmp.setPrimaryClip(ClipData.newPlainText("Label", string))
        if (showToast) {
            toast(copyText)
        }
    }

    /**
     * 轻量提示
     *
     * @param string 字符串
     */
    fun toast(string: String) {
        Toast.makeText(BaseApplication.context, string, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
