/*
 * Shows the PUBG tools page for one game package, gating it first on file-access permission and
 * then on a stored backup code. The package name comes in through the fragment arguments set by
 * newInstance, and both file helpers are built lazily from it. initView and onActivityResult use
 * the same visibility rules: hide the permission tip, then show either the backup prompt or the
 * function list, depending on whether the config already holds "[BackUp". The backup button calls
 * getBackUpCode, which pulls the section from the game's user-custom file into config, or opens a
 * popup explaining what to clear before trying again.
 */
package com.torlavan.alpha.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentPubgBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.ui.activities.AnalysisActivity
import com.torlavan.alpha.ui.activities.DiyCodeActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.FixFileActivity
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.QuickModActivity
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.PopupUtil

class PUBGMFragment : BaseFragment<FragmentPubgBinding>() {
    /**
     * Null when the fragment was not built through newInstance; the lazy helpers below then throw
     * on the !! the first time they are used.
     */
    private val packageName: String? by lazy { arguments?.getString(GAME_PACKAGE) }
    private val fileUtils: FileUtils by lazy { FileUtils(packageName!!) }
    private val pubgUtils: FileUtils.PUBGUtils by lazy { FileUtils.PUBGUtils(packageName!!) }
    private val popupUtil: PopupUtil by lazy { PopupUtil(BaseApplication.getContext()) }
    /**
     * Paired with arrayOf(packageName) in initClick, so every launched activity receives the
     * package under the same "package" key.
     */
    private val keys: Array<String> by lazy { arrayOf(GAME_PACKAGE) }

    companion object {
        private const val GAME_PACKAGE = "package"

        @JvmStatic
        fun newInstance(packageName: String) : PUBGMFragment {
            return PUBGMFragment().apply {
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
            // A stored backup code containing "[BackUp" decides whether the user still has to
            // extract it or can use the tools directly.
            if(!config.backupCodePubgm.contains("[BackUp")){
                binding.lvFragmentTip1.visibility = View.VISIBLE
            }else{
                binding.lvPubgFunction.visibility = View.VISIBLE
            }
        } else {
            // Only wired when access is missing; the result comes back through onActivityResult,
            // which updates the same views.
            binding.tvFragmentGetdata.setOnClickListener { fileUtils.goPermission() }
        }
        initClick()
    }

    /**
     * Returns true only when the "[BackUp" section was found and saved to config; otherwise it
     * opens a guidance popup and returns false.
     */
    private fun getBackUpCode(): Boolean {
        //读取最新数据
        val dataString = pubgUtils.read(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)
        if(dataString==null||!dataString.contains("[BackUp")){
            // A missing section is treated as one of two cases: the EnjoyCJZC file is present (it
            // must be deleted first), or it is absent (the user-custom file is reset so the game
            // rewrites it).
            if (!pubgUtils.hasEnjoyCJZC()) {
                popupUtil.textPopup("温馨提示", "请重新打开一次游戏，然后重新打开软件！", object : PopupUtil.OnPopupViewListener{
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val binding = PopupTextBinding.bind(view)
                        binding.tvPopuptextTips1.visibility = View.VISIBLE
                        binding.tvPopuptextTips1.setText("Tips：尝试过了，但是没有用？可能是你设备不支持！")
                        binding.btnPopuptextTrue.setOnClickListener {
                            // Deletes the existing file before writing an empty one; if the write
                            // fails, the popup stays open so the user can see the failure toast.
                            if (pubgUtils.hasUserCustom()) {
                                pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)
                            }
                            if(pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, "")){
                                toast("请重新打开一次游戏！")
                                bottomPopupView.dismiss()
                            }else{
                                toast("操作失败，可能是设备不支持！")
                            }
                        }
                        binding.btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                    }
                })
            }else{
                popupUtil.textPopup("温馨提示", "由于您在打开游戏前进行了解锁操作（EnjoyCJZC.ini）因此软件无法正常截取到BackUp代码！\n\n需要删除解锁画质文件并启动一次游戏后再继续！", object : PopupUtil.OnPopupViewListener{
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val binding = PopupTextBinding.bind(view)
                        binding.btnPopuptextTrue.setText("删除")
                        binding.btnPopuptextTrue.setOnClickListener{
                            // The popup is dismissed only after a successful delete.
                            if(pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC)){
                                toast("删除成功！请启动一次游戏后再试！")
                                bottomPopupView.dismiss()
                            }else{
                                toast("删除失败！")
                            }
                        }
                        binding.btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                    }
                })
            }
            return false
        }else{
            if(dataString==null){
                return false
            }
            // Keeps everything after the opening "[" of "[BackUp" up to the next "[", then adds
            // the bracket back. For example, "[A]x=1[BackUp]y=2[C]z" gives "BackUp]y=2[C]z", which
            // is cut at index 10 to "BackUp]y=2" and stored as "[BackUp]y=2".
            val msg = dataString.substring(dataString.indexOf("[BackUp") + 1)
            val index: Int = msg.indexOf("[")
            // With no later section header, the rest of the file is kept.
            var result = if (index == -1) {
                msg
            } else {
                msg.substring(0, index)
            }
            result = "[$result"
            config.backupCodePubgm = result
            // Persists the value, so initView and onActivityResult later go straight to the
            // function list.
            config.apply()
            return true
        }
    }

    private fun initClick(){
        val binding = binding
        binding.lvPubgCodeEdit.setOnClickListener { toActivity(EditCodeActivity::class.java, keys, arrayOf(packageName)) }
        binding.lvPubgDiycode.setOnClickListener { toActivity(DiyCodeActivity::class.java, keys, arrayOf(packageName)) }
        binding.lvPubgAnalysis.setOnClickListener { toActivity(AnalysisActivity::class.java, keys, arrayOf(packageName)) }
        binding.lvPubgMod.setOnClickListener { toActivity(QuickModActivity::class.java, keys, arrayOf(packageName)) }
        binding.lvPubgLockcode.setOnClickListener { toActivity(LockCodeActivity::class.java, keys, arrayOf(packageName)) }
        binding.lvPubgFix.setOnClickListener { toActivity(FixFileActivity::class.java, keys, arrayOf(packageName)) }

        // Success swaps the prompt for the function list; failure keeps the prompt visible behind
        // the popup that getBackUpCode opened.
        binding.tvFragmentGetbackup.setOnClickListener {
            if(getBackUpCode()){
                binding.lvPubgFunction.visibility = View.VISIBLE
                binding.lvFragmentTip1.visibility = View.GONE
            }else{
                binding.lvFragmentTip1.visibility = View.VISIBLE
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding: FragmentPubgBinding = binding
        // Request code 0 is treated as the permission request; a null data intent is ignored.
        if (requestCode == 0 && data != null) {
            if (fileUtils.upPermission(requestCode, resultCode, data)) {
                binding.lvFragmentTip.visibility = View.GONE
                // Mirrors the branch in initView; change both together.
                if(!config.backupCodePubgm.contains("[BackUp")){
                    binding.lvFragmentTip1.visibility = View.VISIBLE
                }else{
                    binding.lvPubgFunction.visibility = View.VISIBLE
                }
            }
        }
    }
}
