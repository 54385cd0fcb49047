/*
 * Builds the settings screen, which shows different repair rows per configured game package and
 * lets the user repair game data files. Repairs go through pubgUtil delete, rename and write
 * calls, and a toast reports each result. It also edits the stored BackUp code, the update channel
 * and two root switches. Every change to config is persisted with config.apply().
 */
package com.torlavan.alpha.activities

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivitySettingsBinding
import com.torlavan.alpha.databinding.PopupEditTextBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.RootUtil

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        // Root options appear only on rooted devices, but the package checks below can hide them
        // again.
        if (RootUtil.isDeviceRooted()) {
            binding.lvSettingsRoot.visibility = View.VISIBLE
        } else {
            binding.lvSettingsRoot.visibility = View.GONE
        }

        // Runs after the root check, so for these packages the root row stays hidden even on
        // rooted devices.
        if (config.gamePackage == "com.sofunny.Sausage" || config.gamePackage == "com.pubg.newstate" || config.gamePackage == "com.tencent.ig") {
            binding.lvSettingsRepair.visibility = View.GONE
            binding.lvSettingsSetBackup.visibility = View.GONE
            binding.lvSettingsRoot.visibility = View.GONE
        } else if (config.gamePackage == "com.tencent.toaa") {
            binding.lvSettingsRepairUc.visibility = View.GONE
            binding.lvSettingsRepairUs.visibility = View.GONE
            binding.lvSettingsSetBackup.visibility = View.GONE
            binding.lvSettingsRoot.visibility = View.GONE
            binding.lvSettingsRepairSd.visibility = View.VISIBLE
        }

        binding.lvSettingsRepairSd.setOnClickListener {
            // A success toast is shown whenever the delete succeeded or the LocalData directory
            // exists. The full-repair popup appears only when both checks fail.
            var result = pubgUtil.delete(pubgUtil.FILENAME_SETTINGDATAV3)
            if (!result && !pubgUtil.exist("/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa/Content/LocalData")
            ) {
                popupUtil.textPopup(
                    "警告",
                    "无法正常删除文件，是否进行彻底修复？",
                    object : PopupUtil.OnPopupViewListener {
                        override fun run(popupView: View, popup: BottomPopupView) {
                            PopupTextBinding.bind(popupView).apply {
                                tvPopuptextTips1.visibility = View.VISIBLE
                                tvPopuptextTips1.text = "温馨提示：彻底修复将会导致重新下载部分数据文件！请谨慎选择！"
                                btnPopuptextTrue.setOnClickListener {
                                    // Renames the whole game content directory to "Toaa_alpha",
                                    // then recreates an empty settings file. If the rename fails
                                    // nothing is reported and the popup stays open.
                                    result = pubgUtil.renameDir(
                                        "/storage/emulated/0/Android/data/com.tencent.toaa/files/UE4Game/Toaa/Toaa",
                                        "Toaa_alpha"
                                    )
                                    if (result) {
                                        result = pubgUtil.write(pubgUtil.FILENAME_SETTINGDATAV3, "")
                                        if (result) {
                                            toast("修复成功！请重新打开一次游戏！")
                                            popup.dismiss()
                                        } else {
                                            toast("修复失败！")
                                        }
                                    }
                                }
                                btnPopuptextFalse.setOnClickListener {
                                    popup.dismiss()
                                }
                            }
                        }
                    })
            } else {
                toast("修复成功！请重新打开一次游戏！")
            }
        }

        binding.lvSettingsRepairUc.setOnClickListener {
            // Only the result of the write decides the toast; a failed delete is not reported.
            if (pubgUtil.hasUserCustom()) {
                pubgUtil.delete(pubgUtil.FILENAME_USERCUSTOM)
            }
            val result = pubgUtil.write(pubgUtil.FILENAME_USERCUSTOM, "")
            if (result) {
                toast("修复成功！请打开一次游戏！")
            } else {
                toast("修复失败！")
            }
        }
        binding.lvSettingsRepairUs.setOnClickListener {
            // Same repair as above, applied to the user settings file.
            if (pubgUtil.hasUserSettings()) {
                pubgUtil.delete(pubgUtil.FILENAME_USERSETTINGS)
            }
            val result = pubgUtil.write(pubgUtil.FILENAME_USERSETTINGS, "")
            if (result) {
                toast("修复成功！请打开一次游戏！")
            } else {
                toast("修复失败！")
            }
        }

        // 配置BackUp代码
        binding.lvSettingsSetBackup.setOnClickListener {
            popupUtil.editTextPopup(
                "配置BackUp代码",
                config.backupCode,
                object : PopupUtil.OnPopupViewListener {
                    override fun run(popupView: View, popup: BottomPopupView) {
                        PopupEditTextBinding.bind(popupView).apply {
                            tilEditText.hint = "BackUp代码"
                            btnPopuptextFalse.setOnClickListener {
                                popup.dismiss()
                            }
                            btnPopuptextTrue.setOnClickListener {
                                val backUpText = tietEditText.text.toString()
                                // Accepted only if non-empty, containing "[BackUp DeviceProfile]"
                                // and containing no "r.". For example, "[BackUp
                                // DeviceProfile]\n+CVars=r.Foo=1" is rejected with the same prompt
                                // as empty input.
                                if (backUpText.isNotEmpty()) {
                                    if (backUpText.contains("[BackUp DeviceProfile]") && !backUpText.contains(
                                            "r."
                                        )
                                    ) {
                                        config.backupCode = backUpText
                                        config.apply()
                                        toast("修改成功！")
                                        popup.dismiss()
                                    } else {
                                        toast("请输入BackUp代码！")
                                    }
                                } else {
                                    toast("请输入BackUp代码！")
                                }
                            }
                        }
                    }
                })
        }

        binding.tvSettingsChannel.text = config.updatePush
        binding.lvSettingsSetChannel.setOnClickListener {
            // Any label other than the test-channel value switches to the test channel, so an
            // unexpected stored value becomes "测试版" on the first click.
            if (binding.tvSettingsChannel.text == "测试版") {
                config.updatePush = "正式版"
            } else {
                config.updatePush = "测试版"
            }
            binding.tvSettingsChannel.text = config.updatePush
            toast("已经切换至 ${binding.tvSettingsChannel.text} 更新渠道！")
            config.apply()
        }

        binding.swhSettingsRootWr.isChecked = config.rootWriteRead
        // If root is refused, resetting the switch to false fires this listener again with
        // isChecked false. That stores rootWriteRead = false and applies it.
        binding.swhSettingsRootWr.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked) {
                if (RootUtil.getRootPermission()) {
                    config.rootWriteRead = true
                    config.apply()
                } else {
                    switch.isChecked = false
                }
            } else if (!isChecked) {
                config.rootWriteRead = false
                config.apply()
            }
        }

        binding.swhSettingsRootLock.isChecked = config.rootWriteLock
        // Same root-gated toggle as above, applied to rootWriteLock, including the second listener
        // call when the switch is reset.
        binding.swhSettingsRootLock.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked) {
                if (RootUtil.getRootPermission()) {
                    config.rootWriteLock = true
                    config.apply()
                } else {
                    switch.isChecked = false
                }
            } else if (!isChecked) {
                config.rootWriteLock = false
                config.apply()
            }
        }
    }
}
