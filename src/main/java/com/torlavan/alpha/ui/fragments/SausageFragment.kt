/*
 * Shows the Sausage page for one game package: once file access is granted, it reveals a single
 * entry that opens SausageLockActivity with the package name passed under the "package" key.
 * Permission is checked in initView, and onActivityResult reveals the same panel after access is
 * granted, using the package passed to newInstance.
 */
package com.torlavan.alpha.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentSausageBinding
import com.torlavan.alpha.ui.activities.SausageLockActivity
import com.torlavan.alpha.utils.FileUtils

class SausageFragment : BaseFragment<FragmentSausageBinding>() {
    private val packageName: String? by lazy { arguments?.getString(GAME_PACKAGE) }
    /**
     * Throws on first use if the fragment was created without the package argument.
     */
    private val fileUtils: FileUtils by lazy { FileUtils(packageName!!) }
    private val keys: Array<String> by lazy { arrayOf(GAME_PACKAGE) }

    companion object {
        private const val GAME_PACKAGE = "package"

        @JvmStatic
        fun newInstance(packageName: String) : SausageFragment {
            return SausageFragment().apply {
                arguments = Bundle().apply { putString(GAME_PACKAGE, packageName) }
            }
        }
    }

    override fun onInVisible() {}

    override fun onVisible() {}

    override fun initLoadData() {}

    override fun initView() {
        val binding = binding
        if (fileUtils.isPermission()) {
            binding.lvFragmentTip.visibility = View.GONE
            binding.lvSausageLock.visibility = View.VISIBLE
        } else {
            binding.tvFragmentGetdata.setOnClickListener {
                fileUtils.goPermission()
            }
        }
        // Registered in both branches, so the entry already works when onActivityResult later
        // makes it visible without initView running again.
        binding.lvSausageLock.setOnClickListener {
            toActivity(SausageLockActivity::class.java, keys, arrayOf(packageName))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = binding
        // Only request code 0 with a non-null result intent counts as the permission answer.
        if (requestCode == 0 && data != null) {
            if (fileUtils.upPermission(requestCode, resultCode, data)) {
                binding.lvFragmentTip.visibility = View.GONE
                binding.lvSausageLock.visibility = View.VISIBLE
            }
        }
    }
}
