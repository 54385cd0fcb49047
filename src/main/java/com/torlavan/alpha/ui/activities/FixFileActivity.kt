/*
 * Lets the user repair a game's settings files, chosen by the "package" extra that the launching
 * intent must carry. onCreate builds the FileUtils and PUBGUtils helpers for that package, and
 * initView then reveals one repair section and wires its click handlers. For the toaa package, a
 * tap first tries to delete the settings file. If that fails and the LocalData folder exists, a
 * confirmation popup offers a deeper repair: it renames the whole Toaa folder and then writes an
 * empty settings file. For the PUBG packages, each button deletes its target file if present and
 * then writes it back empty.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityFixFileBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.PopupUtil

class FixFileActivity : BaseActivity<ActivityFixFileBinding>() {
    private val toaaFileName = "SettingDataV3.txt"
    /**
     * Built from toaaFileName, so both must change together. It is a fixed path on shared storage,
     * not one resolved from the package extra.
     */
    val toaaFilePath =
        "/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa/Content/LocalData/$toaaFileName"
    private var gamePackage: String? = null
    /**
     * Both lateinit helpers are set only when the package extra is present. initView returns
     * before registering any handler when it is absent, so no click can reach an uninitialised
     * helper.
     */
    private lateinit var pubgUtils: FileUtils.PUBGUtils
    lateinit var fileUtils: FileUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        gamePackage = intent.getStringExtra("package")
        // A missing package is reported and handled in initView
        gamePackage?.let {
            pubgUtils = FileUtils.PUBGUtils(it)
            fileUtils = FileUtils(it)
        }
        initView()
    }

    private fun initView() {
        if (gamePackage == null) {
            toast("「神经系统.exe」未响应！")
            finish()
            return
        }
        // The toaa package gets its own section; "com.tencent.ig" shares the pubgmhd one. Any
        // other value leaves the screen without actions.
        when (gamePackage) {
            "com.tencent.toaa" -> {
                binding.lvFixFileToaa.visibility = View.VISIBLE
                binding.lvFixFileToaaSd.setOnClickListener {
                    // Declared as var because the popup handler below reuses it for the rename and
                    // write results.
                    var result = fileUtils.fileDelete(toaaFilePath)
                    if (!result) {
                        // When the delete fails and this folder is missing, the popup is skipped
                        // and control reaches the success toast below.
                        if (fileUtils.fileExist("/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa/Content/LocalData")) {
                            popupUtil.textPopup(
                                "警告",
                                "无法正常删除文件，是否进行彻底修复？",
                                object : PopupUtil.OnPopupViewListener {
                                    override fun run(
                                        popupView: View,
                                        popupDialog: BottomPopupView
                                    ) {
                                        popupView.apply {
                                            val binding = PopupTextBinding.bind(popupView)
                                            binding.tvPopuptextTips1.visibility = View.VISIBLE
                                            binding.tvPopuptextTips1.text =
                                                "温馨提示：彻底修复将会导致重新下载部分数据文件！请谨慎选择！"
                                            binding.btnPopuptextTrue.setOnClickListener {
                                                // The rename runs before the write, so the empty
                                                // settings file is created at the original Toaa path
                                                // rather than inside the renamed Toaa_alpha folder.
                                                result = fileUtils.fileRename(
                                                    "/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa",
                                                    "/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa_alpha"
                                                )
                                                // If the rename fails, no toast is shown and the
                                                // popup stays open, so the user can retry or cancel.
                                                if (result) {
                                                    result = fileUtils.fileWrite(
                                                        toaaFilePath,
                                                        ""
                                                    )
                                                    if (result) {
                                                        toast("修复成功！请重新打开一次游戏！")
                                                        popupDialog.dismiss()
                                                    } else {
                                                        toast("修复失败！")
                                                    }
                                                }
                                            }
                                            binding.btnPopuptextFalse.setOnClickListener {
                                                popupDialog.dismiss()
                                            }
                                        }
                                    }
                                })
                            // Returns from the click lambda, so the success toast below does not
                            // show while the popup is still awaiting a choice.
                            return@setOnClickListener
                        }
                    }
                    toast("修复成功！请重新打开一次游戏！")

                }

            }
            "com.tencent.ig", "com.tencent.tmgp.pubgmhd" -> {
                binding.lvFixFilePubg.visibility = View.VISIBLE
                binding.lvFixFilePubgUc.setOnClickListener {
                    // The delete result is ignored. Only the later write decides which toast
                    // appears.
                    if (pubgUtils.hasUserCustom()) {
                        pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)
                    }
                    if (pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, "")) {
                        toast("修复成功！请打开一次游戏！")
                    } else {
                        toast("修复失败！")
                    }
                }
                binding.lvFixFilePubgUs.setOnClickListener {
                    if (pubgUtils.hasUserSettings()) {
                        pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_USERSETTINGS)
                    }
                    if (pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERSETTINGS, "")) {
                        toast("修复成功！请打开一次游戏！")
                    } else {
                        toast("修复失败！")
                    }
                }
            }
        }
    }

}
