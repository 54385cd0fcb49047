/*
 * Builds a fragment's view binding by reflection and runs the subclass hooks in a fixed order
 * through the lifecycle. The binding class is read from the first type argument given to
 * BaseFragment, and its static inflate method creates the view. initView runs on every view
 * creation. initLoadData runs either at once in onCreateView or on the first onResume after a view
 * is created, depending on needLazyLoadData. isFirstShow holds that choice, and onDestroyView
 * resets it so a recreated view loads again. Small helpers start activities and show toasts.
 */
package com.torlavan.alpha.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torlavan.alpha.config.ConfigProvider
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<out VB : ViewBinding> : Fragment() {
    lateinit var binding: @UnsafeVariance VB
    private val TAG = javaClass.simpleName

    /**
     * fragment第一次显示
     * 用于区分onResume方法是否为fragment的第一次显示
     */
    protected var isFirstShow = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 通过反射调用泛型ViewBinding的inflate方法
        val type = javaClass.genericSuperclass as ParameterizedType
        // This works only when the concrete subclass extends BaseFragment directly with a concrete
        // binding class. An intermediate generic subclass makes one of these casts throw
        // ClassCastException.
        val aClass = type.actualTypeArguments[0] as Class<*>
        // Boolean::class.java is the primitive boolean type, which matches the generated static
        // inflate(LayoutInflater, ViewGroup, boolean) signature.
        val method = aClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static. attachToParent is false because the
        // fragment manager attaches the returned root itself.
        binding = method.invoke(null, layoutInflater, container, false) as VB

        // initView runs before any initLoadData call, so loading code can rely on views being set
        // up.
        initView()
        if (!needLazyLoadData()) {
            initLoadData()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is recreated, for example on return from the back stack, the next
        // onResume loads data again.
        isFirstShow = true
    }

    /**
     * The first access resolves the app-wide SettingsConfig held by ConfigProvider.
     */
    val config by lazy {
        ConfigProvider.settingsConfig
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // 首次显示时且需要懒加载时，执行数据初始化
        if (needLazyLoadData() && isFirstShow) {
            // When loading is lazy, this branch is the only place initLoadData runs, once per
            // created view.
            initLoadData()
            isFirstShow = false
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        onInVisible()
    }

    /**
     * 是否需要懒加载。如果需要，就不会在onCreateView中执行initLoadData()；如果不需要，就会执行
     */
    protected open fun needLazyLoadData(): Boolean = true

    /**
     * 初始化布局数据相关的一些方法
     */
    abstract fun initView()

    /**
     * 初始化加载需要的数据，包括网络或本地的等等
     */
    abstract fun initLoadData()

    /**
     * 当fragment可见
     */
    abstract fun onVisible()

    /**
     * 当fragment不可见
     */
    abstract fun onInVisible()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * 页面跳转
     *
     * @param activityClass Class<Any> 目标activity
     * @param keys Array<Any>    启动参数名
     * @param values Array<Any>  启动参数值
     */
    fun toActivity(activityClass: Class<*>?, keys: Array<out Any>, values: Array<out Any?>) {
        val intent = Intent(requireActivity(), activityClass)
        // keys and values are paired by index. If values is shorter than keys, this throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored. Each value is stored as
        // text, so a null value becomes "null".
        for (i in keys.indices) {
            intent.putExtra(keys[i].toString(), values[i].toString())
        }
        startActivity(intent, Bundle())
    }

    /**
     * 页面跳转
     *
     * @param classes Class<Any> 目标activity
     */
    fun toActivity(classes: Class<*>?) {
        val intent = Intent()
        // A null class fails here with NullPointerException.
        intent.setClass(requireActivity(), classes!!)
        startActivity(intent)
    }

    /**
     * 页面跳转并给进场和出场添加动画
     *
     * @param classes Class<Any> 目标activity
     * @param enter Int      入场动画
     * @param exit Int       出场动画
     */
    open fun toActivity(classes: Class<*>?, enter: Int, exit: Int) {
        val intent = Intent()
        intent.setClass(requireActivity(), classes!!)
        startActivity(intent)
        // Calling this right after startActivity applies the enter and exit animations to that
        // transition.
        activity?.overridePendingTransition(enter, exit)
    }

    /**
     * 快速显示Toast
     */
    fun toast(msg: String) {
        // Using the application context means the toast does not depend on the fragment being
        // attached.
        Toast.makeText(BaseApplication.context,msg,Toast.LENGTH_SHORT).show()
    }
}
