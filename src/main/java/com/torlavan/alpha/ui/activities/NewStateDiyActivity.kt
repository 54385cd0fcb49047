/*
 * Edits a game settings file through a shell: onCreate reads the file once into code, and
 * createCode rebuilds that text from the radio-group choices. The save button writes the rebuilt
 * text back with echo, and the output button shows it in a popup with a copy button. Both depend
 * on code, which stays null when the startup read returned an empty string, so neither can produce
 * text until the file has content. The reset button only moves the radio buttons back to their
 * first options and leaves the file alone.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityNewStateDiyBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.shell.KeepShellPublic
import java.util.Locale

class NewStateDiyActivity : BaseActivity<ActivityNewStateDiyBinding>() {
    /**
     * Fixed location of the settings file; onCreate reads it with cat and the save button
     * overwrites it through an echo redirect.
     */
    private val path =
        "/data/data/com.pubg.newstate/files/UE4Game/Extreme/Extreme/Saved/Config/Android/GameUserSettings.ini"
    /**
     * Text of the settings file as read at startup, or null when the read gave an empty string. It
     * is not re-read after a save, so every rebuild starts from the startup copy.
     */
    private var code: String? = null
    /**
     * Value written for the 52acd236cf entry when the first button of group 1 is checked; fps90 is
     * written for any other choice.
     */
    private val fps60 = "MAX60"
    private val fps90 = "EXTREME90"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.run {
            // The file is read once when the screen is created; an empty result is turned into
            // null on the next line so that createCode has nothing to rebuild.
            code = KeepShellPublic.doCmdSync("cat $path")
            if (code == "") code = null
            lvNsdiycodeSave.setOnClickListener {
                // createCode returns null only when code is null, which is why the failure message
                // below asks for the game to be started once.
                var newCode = createCode()
                if (newCode != null) {
                    // 单引号包裹内容，避免被 shell 解析
                    val quoted = newCode.replace("'", "'\\''")
                    // \c asks echo to stop output there, so echo adds no newline of its own. Each
                    // rebuilt line already ends in \n. The write succeeded when its exit status is 0.
                    if (KeepShellPublic.doCmdSucceeded("echo '$quoted\\c' > $path")) {
                        toast("保存成功！")
                    } else {
                        toast("保存失败！")
                    }
                } else {
                    // Shown when the startup read gave nothing, so no text could be built.
                    toast("保存失败！请启动一次游戏后再试！")
                }
            }
            // Only resets the radio groups; the next save or output uses those defaults.
            lvNsdiycodeReset.setOnClickListener {
                initGroup()
            }
            lvNsdiycodeOutput.setOnClickListener {
                // When createCode gives null, the popup shows this message in place of settings
                // text.
                var newCode = createCode() ?: "导出失败！输出内容为空！"
                popupUtil.textPopup("输出内容", newCode, object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val bind = PopupTextBinding.bind(view)
                        bind.run {
                            btnPopuptextTrue.text = "复制"
                            btnPopuptextTrue.setOnClickListener {
                                // Copies whatever text the popup shows, including the failure
                                // message when there was nothing to build.
                                copyString(tvPopuptextText.text.toString(), "复制成功！", true)
                                bottomPopupView.dismiss()
                            }
                            btnPopuptextFalse.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Checks the first button of each of the seven groups. Under createCode this gives MAX60,
     * Normal, anti-aliasing OFF, a 0.75 scale factor, LOW for the group-4 keys and False for both
     * texture and ragdoll.
     */
    private fun initGroup() {
        binding.run {
            rgNsdiycode1.check(rbtnNsdiycode11.id)
            rgNsdiycode2.check(rbtnNsdiycode21.id)
            rgNsdiycode3.check(rbtnNsdiycode31.id)
            rgNsdiycode4.check(rbtnNsdiycode41.id)
            rgNsdiycode5.check(rbtnNsdiycode51.id)
            rgNsdiycode6.check(rbtnNsdiycode61.id)
            rgNsdiycode7.check(rbtnNsdiycode71.id)
        }
    }

    /**
     * Walks the stored text line by line and writes each line back with a newline. Lines
     * containing InGameSetting or LobbySetting get their bracketed entries rewritten, a
     * ResolutionScaleFactor line is replaced whole, and any other line is copied as is. The result
     * is null when code is null.
     */
    private fun createCode(): String? {
        var resultCode: String? = null
        binding.run {
            code?.let { srcCode ->
                // 按行分割内容
                val srcCodeLines = srcCode.split("\n")
                var result = StringBuilder()
                srcCodeLines.forEach {
                    when {
                        // 括号内的设置参数逐个替换
                        it.contains("InGameSetting") || it.contains("LobbySetting") -> {
                            // Takes the text between the first ( and the first ). Example:
                            // InGameSetting=(a=1,52acd236cf=MAX60,b=2) gives
                            // "a=1,52acd236cf=MAX60,b=2", which splits into three entries.
                            // Anything after the first ) is dropped, because the rebuilt line ends
                            // with its own ).
                            val value = it.substring(it.indexOf("(") + 1, it.indexOf(")"))
                            val infos = value.split(",")
                            val newInfo =
                                StringBuilder(it.substring(0, it.indexOf("(") + 1))
                            for (i in infos.indices) {
                                val info = infos[i]
                                // The first matching branch wins, and contains matches a key
                                // anywhere in the entry. A matched entry is replaced whole by
                                // key=value, so its old value never survives.
                                when {
                                    // Group 1: with its first button checked, 52acd236cf=MAX60
                                    // becomes 52acd236cf=MAX60 again; with any other button it
                                    // becomes 52acd236cf=EXTREME90.
                                    info.contains("52acd236cf=") -> {
                                        if (rbtnNsdiycode11.isChecked) {
                                            newInfo.append("52acd236cf=$fps60")
                                        } else {
                                            newInfo.append("52acd236cf=$fps90")
                                        }
                                    }

                                    // Group 2 also drives AntiAliasingType. Its first button gives
                                    // Normal and OFF, and any other button gives HIGH and ON.
                                    info.contains("3e5fb0f167") -> {
                                        if (rbtnNsdiycode21.isChecked) {
                                            newInfo.append("3e5fb0f167=Normal")
                                        } else {
                                            newInfo.append("3e5fb0f167=HIGH")
                                        }
                                    }

                                    // Group 4 picks one of four levels. If none of its four
                                    // buttons is checked, nothing is appended and the entry is
                                    // left empty between its commas.
                                    info.contains("ee1cce4781") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("ee1cce4781=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("ee1cce4781=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("ee1cce4781=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("ee1cce4781=ULTRA")
                                        }
                                    }

                                    // Same four-way choice from group 4, so this key and the other
                                    // group-4 keys always get the same level.
                                    info.contains("d08a7d9304") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("d08a7d9304=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("d08a7d9304=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("d08a7d9304=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("d08a7d9304=ULTRA")
                                        }
                                    }
                                    info.contains("0e36c7ab25") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("0e36c7ab25=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("0e36c7ab25=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("0e36c7ab25=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("0e36c7ab25=ULTRA")
                                        }
                                    }
                                    info.contains("30db48eba4") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("30db48eba4=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("30db48eba4=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("30db48eba4=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("30db48eba4=ULTRA")
                                        }
                                    }
                                    info.contains("d67592353d") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("d67592353d=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("d67592353d=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("d67592353d=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("d67592353d=ULTRA")
                                        }
                                    }
                                    info.contains("728fe36b3e") -> {
                                        if (rbtnNsdiycode41.isChecked) {
                                            newInfo.append("728fe36b3e=LOW")
                                        }
                                        if (rbtnNsdiycode42.isChecked) {
                                            newInfo.append("728fe36b3e=MEDIUM")
                                        }
                                        if (rbtnNsdiycode43.isChecked) {
                                            newInfo.append("728fe36b3e=HIGH")
                                        }
                                        if (rbtnNsdiycode44.isChecked) {
                                            newInfo.append("728fe36b3e=ULTRA")
                                        }
                                    }

                                    // Follows group 2, not a group of its own.
                                    info.contains("AntiAliasingType") -> {
                                        if (rbtnNsdiycode21.isChecked) {
                                            newInfo.append("AntiAliasingType=OFF")
                                        } else {
                                            newInfo.append("AntiAliasingType=ON")
                                        }
                                    }

                                    // Group 6 chooses False or True. With neither button checked
                                    // the entry is left empty.
                                    info.contains("bUseTextureDLC") -> {
                                        if (rbtnNsdiycode61.isChecked) {
                                            newInfo.append("bUseTextureDLC=False")
                                        }
                                        if (rbtnNsdiycode62.isChecked) {
                                            newInfo.append("bUseTextureDLC=True")
                                        }
                                    }

                                    // Group 7 chooses False or True, in the same way as group 6.
                                    info.contains("bUseRagdoll") -> {
                                        if (rbtnNsdiycode71.isChecked) {
                                            newInfo.append("bUseRagdoll=False")
                                        }
                                        if (rbtnNsdiycode72.isChecked) {
                                            newInfo.append("bUseRagdoll=True")
                                        }
                                    }

                                    else -> {
                                        // Entries that match none of the keys keep their original
                                        // text.
                                        newInfo.append(info)
                                    }
                                }
                                // Commas go between entries only, so the rebuilt list has as many
                                // entries as the original. For the example above, with group 1 not
                                // on its first button, the result is
                                // InGameSetting=(a=1,52acd236cf=EXTREME90,b=2).
                                if (i < infos.size - 1) {
                                    newInfo.append(",")
                                }
                            }
                            newInfo.append(")")
                            // The rebuilt bracketed line, followed by its newline.
                            result.append(newInfo.toString() + "\n")
                        }

                        // 需要被替换的字段
                        it.contains("ResolutionScaleFactor") -> {
                            // The whole original line is replaced, so any other text on it is
                            // lost. A line that also contains InGameSetting or LobbySetting is
                            // handled by the branch above instead. The value comes from group 3,
                            // for example 1.2f gives ResolutionScaleFactor=1.200000.
                            result.append("ResolutionScaleFactor=")
                            if (rbtnNsdiycode31.isChecked) {
                                // Six decimals with a point in every locale: 0.75f gives
                                // "0.750000".
                                result.append("%.6f".format(Locale.ROOT, 0.75f))
                            }
                            if (rbtnNsdiycode32.isChecked) {
                                result.append("%.6f".format(Locale.ROOT, 1.0f))
                            }
                            if (rbtnNsdiycode33.isChecked) {
                                result.append("%.6f".format(Locale.ROOT, 1.2f))
                            }
                            if (rbtnNsdiycode34.isChecked) {
                                result.append("%.6f".format(Locale.ROOT, 1.5f))
                            }
                            if (rbtnNsdiycode35.isChecked) {
                                result.append("%.6f".format(Locale.ROOT, 2.0f))
                            }
                            if (rbtnNsdiycode36.isChecked) {
                                result.append("%.6f".format(Locale.ROOT, 3.0f))
                            }
                            // Ends the line even if no group-3 button is checked, in which case
                            // the key is written with no value.
                            result.append("\n")
                        }
                        // 其余字段
                        else -> {
                            // Lines outside the two handled cases are copied unchanged.
                            result.append("$it\n")
                        }
                    }
                }
                // Assigned only inside the let, so resultCode stays null when there is no source
                // text.
                resultCode = result.toString()
            }
        }
        return resultCode
    }
}
