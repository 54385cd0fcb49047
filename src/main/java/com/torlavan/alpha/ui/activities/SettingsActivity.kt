/*
 * Settings screen that ties each row to a field of config and saves every change with
 * config.apply(). The root rows are shown only when RootUtil.isDeviceRooted() is true. Each root
 * switch stores true only after RootUtil.getRootPermission() succeeds, and otherwise flips itself
 * back off. The backup row opens an edit-text popup prefilled with config.backupCodePubg and saves
 * the text only if it passes a format check. The channel row alternates config.updatePush between
 * two fixed labels.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivitySettingsBinding
import com.torlavan.alpha.databinding.PopupEditTextBinding
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.RootUtil

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        binding.apply {
            if (RootUtil.isDeviceRooted()) {
                lvSettingsRoot.visibility = View.VISIBLE
            } else {
                lvSettingsRoot.visibility = View.GONE
            }

            lvSettingsSetGamelist.setOnClickListener {
                toActivity(GameListActivity::class.java)
            }

            lvSettingsSetBackup.setOnClickListener {
                popupUtil.editTextPopup("配置BackUp代码", config.backupCodePubg, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        // The inflated popup view is bound as PopupEditTextBinding, so the layout
                        // that editTextPopup inflates must match that binding.
                        val popupBinding = PopupEditTextBinding.bind(view)

                        popupBinding.tilEditText.hint = "BackUp代码"

                        popupBinding.btnPopuptextFalse.setOnClickListener {
                            bottomPopupView.dismiss()
                        }
                        popupBinding.btnPopuptextTrue.setOnClickListener {
                            // Text is saved only if it contains the "[BackUp DeviceProfile]"
                            // header and no "r." anywhere. For example, "[BackUp
                            // DeviceProfile]\nA=1" is accepted, but the same text with a line
                            // "Player.X=1" is rejected because "Player.X" contains "r.".
                            if (popupBinding.tietEditText.text.toString().isNotEmpty() && (popupBinding.tietEditText.text.toString().contains("[BackUp DeviceProfile]") && !popupBinding.tietEditText.text.toString().contains("r."))) {
                                config.backupCodePubg = popupBinding.tietEditText.text.toString()
                                config.apply()
                                toast("修改成功！")
                                bottomPopupView.dismiss()
                            } else {
                                toast("请输入BackUp代码！")
                            }
                        }
                    }
                })
            }

            // The label shows the stored channel when the screen opens.
            tvSettingsChannel.text = config.updatePush
            lvSettingsSetChannel.setOnClickListener {
                // Only an exact match on the test label switches to the release label; any other
                // value, including an unexpected one, switches to test. The label is then read
                // back from config, so the label and the stored value agree.
                if (tvSettingsChannel.text == "测试版") config.updatePush = "正式版"
                else config.updatePush = "测试版"

                tvSettingsChannel.text = config.updatePush
                toast("已经切换至 ${tvSettingsChannel.text} 更新渠道！")
                config.apply()
            }

            // The switch is set from config before the listener is attached, so this initial
            // setting does not run the listener.
            swhSettingsRootWr.isChecked = config.rootWriteRead
            swhSettingsRootWr.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Root permission is requested on every switch-on. On failure, unchecking the
                    // switch runs the listener again with isChecked false, which stores false and
                    // applies it.
                    if (RootUtil.getRootPermission()) {
                        config.rootWriteRead = true
                        config.apply()
                    } else {
                        buttonView.isChecked = false
                    }
                } else if (!isChecked) {
                    config.rootWriteRead = false
                    config.apply()
                }
            }
            // Same pattern as the read/write switch, applied to config.rootWriteLock.
            swhSettingsRootLock.isChecked = config.rootWriteLock
            swhSettingsRootLock.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (RootUtil.getRootPermission()) {
                        config.rootWriteLock = true
                        config.apply()
                    } else {
                        buttonView.isChecked = false
                    }
                } else if (!isChecked) {
                    config.rootWriteLock = false
                    config.apply()
                }
            }
        }
    }
}
