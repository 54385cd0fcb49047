/*
 * A page for one game package, passed in through newInstance's arguments. It offers an edit entry
 * and a file-fix entry once FileUtils reports storage access. Until then it shows a tip whose
 * button asks FileUtils for permission. The answer comes back through onActivityResult, which
 * reveals the functions when FileUtils accepts it.
 */
package com.torlavan.alpha.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentToaaBinding
import com.torlavan.alpha.ui.activities.FixFileActivity
import com.torlavan.alpha.ui.activities.ToaaEditActivity
import com.torlavan.alpha.utils.FileUtils

class ToaaFragment : BaseFragment<FragmentToaaBinding>() {
    private val packageName: String? by lazy { arguments?.getString(GAME_PACKAGE) }
    /**
     * Must not be touched before the arguments carry a package, since the !! throws otherwise.
     */
    private val fileUtils: FileUtils by lazy { FileUtils(packageName!!) }
    /**
     * Paired by index with the values handed to toActivity, so the fix screen receives the package
     * under "package".
     */
    private val keys: Array<String> by lazy { arrayOf(GAME_PACKAGE) }

    companion object {
        private const val GAME_PACKAGE = "package"

        @JvmStatic
        fun newInstance(packageName: String) : ToaaFragment {
            return ToaaFragment().apply {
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
            binding.lvToaaFunction.visibility = View.VISIBLE
        } else {
            binding.tvFragmentGetdata.setOnClickListener {
                fileUtils.goPermission()
            }
        }
        binding.lvToaaEdit.setOnClickListener {
            toActivity(ToaaEditActivity::class.java)
        }
        binding.lvToaaFix.setOnClickListener {
            toActivity(FixFileActivity::class.java, keys, arrayOf(packageName))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = binding
        // Only request code 0 with a data intent is treated as the permission answer; other
        // results are ignored here.
        if (requestCode == 0 && data != null) {
            if (fileUtils.upPermission(requestCode, resultCode, data)) {
                binding.lvFragmentTip.visibility = View.GONE
                binding.lvToaaFunction.visibility = View.VISIBLE
            }
        }
    }
}
