/*
 * Gates a custom-code screen behind root access. On setup, a rooted device hides the first tip,
 * then root permission is requested. If permission is refused, the second tip is shown; if
 * granted, the custom-code entry is shown. Two buttons repeat those checks on demand, and the
 * entry row opens NewStateDiyActivity.
 */
package com.torlavan.alpha.ui.fragments

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentNewstateBinding
import com.torlavan.alpha.ui.activities.NewStateDiyActivity
import com.torlavan.alpha.utils.RootUtil

class NewStateFragment : BaseFragment<FragmentNewstateBinding>() {
    /**
     * Read lazily from the arguments set by newInstance, so it is null when the fragment was
     * created without them.
     */
    private val packageName: String? by lazy { arguments?.getString(GAME_PACKAGE) }

    companion object {
        private const val GAME_PACKAGE = "package"

        @JvmStatic
        fun newInstance(packageName: String) =
            NewStateFragment().apply {
                // Storing the package in arguments rather than a field keeps it across fragment
                // recreation.
                arguments = Bundle().apply {
                    putString(GAME_PACKAGE, packageName)
                }
            }
    }

    override fun initView() {
        this.binding.apply {
            /**判断是否已Root*/
            if (RootUtil.isDeviceRooted()) {
                lvFragmentTip.visibility = GONE
                //是否获得了授权
                if (!RootUtil.getRootPermission()) {
                    // Rooted but refused: the second tip is shown and the code entry stays hidden.
                    lvFragmentTip1.visibility = VISIBLE
                } else {
                    lvNewstateDiyCode.visibility = VISIBLE
                }
            }
            /**获取ROOT权限*/
            tvFragmentGetroot.setOnClickListener {
                //是否获得了授权
                if (!RootUtil.getRootPermission()) {
                    lvFragmentTip1.visibility = VISIBLE
                } else {
                    lvNewstateDiyCode.visibility = VISIBLE
                }
            }
            /**重新检测ROOT*/
            tvFragmentIsroot.setOnClickListener {
                // The recheck only hides the first tip and asks for nothing, so the user still
                // taps the get-root button afterwards.
                if (RootUtil.isDeviceRooted()) {
                    lvFragmentTip.visibility = GONE
                }
            }
            /**打开自编代码*/
            lvNewstateDiyCode.setOnClickListener {
                toActivity(NewStateDiyActivity::class.java)
            }
        }
    }

    override fun initLoadData() {
        this.binding.apply { }
    }

    override fun onVisible() {}

    override fun onInVisible() {}
}
