/*
 * Gates a game's tool menu behind two conditions: directory access through FileUtils, and a
 * "[BackUp" section saved in config.backupCodePubg. initView uses both to pick a panel, or wires
 * the access button when access is missing. onActivityResult makes the same choice once the access
 * request returns. The get-backup button reads the game's UserCustom file and copies its "[BackUp"
 * section into config. When that fails, a popup explains how to reset the game files, and every
 * function row opens an activity with the package name under the "package" key.
 */
package com.torlavan.alpha.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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

class PUBGFragment : BaseFragment<FragmentPubgBinding>() {

    private val packageName: String? by lazy { arguments?.getString(GAME_PACKAGE) }
    /**
     * Both utilities force-unwrap packageName, so first use throws unless the fragment was built
     * through newInstance.
     */
    private val fileUtils: FileUtils by lazy { FileUtils(packageName!!) }
    private val pubgUtils: FileUtils.PUBGUtils by lazy { FileUtils.PUBGUtils(packageName!!) }
    private val popupUtil: PopupUtil by lazy { PopupUtil(BaseApplication.context) }
    /**
     * Paired with arrayOf(packageName) in each toActivity call, so every launched activity gets
     * the package under "package".
     */
    private val keys: Array<String> by lazy { arrayOf("package") }

    companion object {
        private const val GAME_PACKAGE = "package"

        @JvmStatic
        fun newInstance(packageName: String) =
            PUBGFragment().apply {
                arguments = Bundle().apply {
                    putString(GAME_PACKAGE, packageName)
                }
            }
    }

    override fun initView() {
        this.binding.apply {
            // A saved value counts only if it contains "[BackUp"; an empty or default value keeps
            // the backup tip visible.
            if (fileUtils.isPermission()) {
                lvFragmentTip.visibility = GONE
                if (!this@PUBGFragment.config.backupCodePubg.contains("[BackUp")) {
                    lvFragmentTip1.visibility = VISIBLE
                } else {
                    lvPubgFunction.visibility = VISIBLE
                }
            } else {
                // This listener is set only while access is missing, and the outcome arrives
                // through onActivityResult.
                tvFragmentGetdata.setOnClickListener {
                    //获取目录权限
                    fileUtils.goPermission()
                }
            }

        }
        initClick()
    }

    /**
     * 获取备份
     */
    private fun getBackUpCode(): Boolean {
        // Returns true only when the section was found and saved. Both popup branches return false
        // as soon as the popup is shown, before the user presses anything.
        val readFile = pubgUtils.read(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)
        // A null read is handled the same as a file without the section.
        return if (readFile == null || (!readFile.contains("[BackUp"))) {
            /*没有解锁画质*/
            if (!pubgUtils.hasEnjoyCJZC()) {
                popupUtil.textPopup("温馨提示", "请重新打开一次游戏，然后重新打开软件！",
                    object : PopupUtil.OnPopupViewListener {
                        override fun run(view: View, bottomPopupView: BottomPopupView) {
                            val bindingPopupItem = PopupTextBinding.bind(view)
                            bindingPopupItem.apply {
                                tvPopuptextTips1.visibility = VISIBLE
                                tvPopuptextTips1.text = "Tips：尝试过了，但是没有用？可能是你设备不支持！"
                                btnPopuptextTrue.setOnClickListener {
                                    //删除UserCustom文件，下面会重写此文件
                                    if (pubgUtils.hasUserCustom()) {
                                        pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)
                                    }
                                    if (pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, "")) {
                                        toast("请重新打开一次游戏！")
                                        bottomPopupView.dismiss()
                                    } else {
                                        toast("操作失败，可能是设备不支持！")
                                    }
                                }
                                btnPopuptextFalse.setOnClickListener {
                                    bottomPopupView.dismiss()
                                }
                            }
                        }
                    })
                return false
            } else {
                // With the unlock file present, the offered action deletes it, and the user must
                // launch the game before retrying.
                popupUtil.textPopup(
                    "温馨提示",
                    "由于您在打开游戏前进行了解锁操作（EnjoyCJZC.ini）因此软件无法正常截取到BackUp代码！\n\n需要删除解锁画质文件并启动一次游戏后再继续！",
                    object : PopupUtil.OnPopupViewListener {
                        override fun run(view: View, bottomPopupView: BottomPopupView) {
                            val bindingPopupItem = PopupTextBinding.bind(view)
                            bindingPopupItem.apply {
                                btnPopuptextTrue.setText("删除")
                                //删除解锁画质文件才能读取成功
                                btnPopuptextTrue.setOnClickListener {
                                    if (pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC)) {
                                        toast("删除成功！请启动一次游戏后再试！")
                                        bottomPopupView.dismiss()
                                    } else {
                                        toast("删除失败！")
                                    }
                                }
                                btnPopuptextFalse.setOnClickListener {
                                    bottomPopupView.dismiss()
                                }
                            }
                        }
                    })
                return false
            }
        } else {
            if (readFile.contains("[BackUp")) {
                var start = readFile.indexOf("[BackUp", 0, false)
                //截取BackUp代码段
                var text = readFile.substring(start + 1)
                var end = text.indexOf("[", 0, false)
                // With no later section, end is -1 and everything to the end of the file is kept.
                if (end != -1) {
                    text = text.substring(0, end)
                }
                text = "[$text"
                // The extracted section replaces any earlier saved value before apply is called.
                this.config.backupCodePubg = text
                this.config.apply()
            } else {
                return false
            }
            true

        }
    }

    private fun initClick() {
        this.binding.apply {
            /**编辑代码*/
            lvPubgCodeEdit.setOnClickListener { toActivity(EditCodeActivity::class.java, keys, arrayOf(packageName)) }
            /**自编代码*/
            lvPubgDiycode.setOnClickListener { toActivity(DiyCodeActivity::class.java, keys, arrayOf(packageName)) }
            /**模式选择*/
            lvPubgAnalysis.setOnClickListener { toActivity(AnalysisActivity::class.java, keys, arrayOf(packageName)) }
            /**关键改数*/
            lvPubgMod.setOnClickListener { toActivity(QuickModActivity::class.java, keys, arrayOf(packageName)) }
            /**锁定读取*/
            lvPubgLockcode.setOnClickListener { toActivity(LockCodeActivity::class.java, keys, arrayOf(packageName)) }
            /**针对修复*/
            lvPubgFix.setOnClickListener { toActivity(FixFileActivity::class.java, keys, arrayOf(packageName)) }
            /**获取BackUp*/
            tvFragmentGetbackup.setOnClickListener {
                // A false result hides the function panel even if it was shown before, so a failed
                // retry brings back the backup tip.
                if (getBackUpCode()) {
                    lvPubgFunction.visibility = VISIBLE
                    lvFragmentTip1.visibility = GONE
                } else {
                    lvPubgFunction.visibility = GONE
                    lvFragmentTip1.visibility = VISIBLE
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.binding.apply {
            /**检测数据访问权限*/
            if (requestCode == 0 && data != null) {
                // upPermission decides from the returned data whether access was granted; the
                // panel choice below then repeats initView's.
                if (fileUtils.upPermission(requestCode, resultCode, data)) {
                    lvFragmentTip.visibility = GONE
                    if (!this@PUBGFragment.config.backupCodePubg.contains("[BackUp")) {
                        lvFragmentTip1.visibility = VISIBLE
                    } else {
                        lvPubgFunction.visibility = VISIBLE
                    }
                }
            }
        }
    }


    /**
     * No data loading or visibility handling is needed here; all setup happens in initView.
     */
    override fun initLoadData() {}
    override fun onVisible() {}
    override fun onInVisible() {}


}
