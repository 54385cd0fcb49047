/*
 * Provides a screen of one-tap actions that write, overwrite or delete configuration files through
 * the pubgUtil helper inherited from BaseActivity, plus a three-way sound quality picker. onCreate
 * wires every button, and each file action reports its outcome with a toast. The sound picker
 * keeps the current choice in mode. A background thread parses that choice from the user settings
 * file via soundMode, then the main thread highlights it with initSoundMode and wires the three
 * sound buttons. setSoundMode rewrites the settings file and updates mode only when the write
 * succeeds, so the highlight follows the last successful write.
 */
package com.torlavan.alpha.activities

import android.os.Bundle
import android.os.Handler
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityQuickModBinding
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.FileUtil

class QuickModActivity : BaseActivity<ActivityQuickModBinding>() {
    /**
     * These values must match the digits in soundCode0..2.
     */
    private val SOUND_MODE_LOW = 0
    private val SOUND_MODE_MIDDLE = 1
    private val SOUND_MODE_HIGH = 2
    /**
     * Each soundCodeN is the whole content written to the user settings file, replacing anything
     * already there. Its value sits between the two markers that soundMode searches for, so a file
     * written here parses back to N.
     */
    private val soundCode0 =
        "[SoundQuality]\n" + "+CVars=SoundQualityType=0\n\n" + "[ArtQuality]\n" + "+CVars=WaterReflectionSetting=\n\n"
    private val soundCode1 =
        "[SoundQuality]\n" + "+CVars=SoundQualityType=1\n\n" + "[ArtQuality]\n" + "+CVars=WaterReflectionSetting=\n\n"
    private val soundCode2 =
        "[SoundQuality]\n" + "+CVars=SoundQualityType=2\n\n" + "[ArtQuality]\n" + "+CVars=WaterReflectionSetting=\n\n"
    /**
     * Current sound choice, 0 to 2, or -1 when unknown (settings file missing, unreadable or
     * unparsable). The value -1 matches no branch of initSoundMode, so the tints are left as they
     * are.
     */
    private var mode = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.lvQuickModClear.setOnClickListener {
            // The outcome of the last attempted delete decides the message
            var result = true
            // If neither file exists, no delete runs, result stays true and success is reported.
            if (pubgUtil.hasEnjoyCJZC()) result =
                pubgUtil.delete(pubgUtil.FILENAME_ENJOYCJZC)
            if (pubgUtil.hasUserCustom()) result =
                pubgUtil.delete(pubgUtil.FILENAME_USERCUSTOM)
            if (result) toast("删除成功！请打开一次游戏！")
            else toast("删除失败！")
        }
        binding.lvQuickModUnlock.setOnClickListener {
            // The inner else pairs with the write and the final else with the existence check. An
            // already present file is left untouched and only the already-unlocked message shows.
            if (!pubgUtil.hasEnjoyCJZC()) if (pubgUtil.write(
                    pubgUtil.FILENAME_ENJOYCJZC,
                    FileUtil.fileReadAssets("EnjoyCJZC.txt")
                )
            ) toast("解锁成功！") else toast("解锁失败！")
            else toast("已经解锁画质咯~")
        }
        binding.lvQuickModDeleteEc.setOnClickListener {
            // Same nesting as the unlock button: the delete is attempted only when the file
            // exists, otherwise the not-unlocked message shows.
            if (pubgUtil.hasEnjoyCJZC()) if (pubgUtil.delete(pubgUtil.FILENAME_ENJOYCJZC)) toast(
                "删除成功！"
            ) else toast("删除失败！") else toast("你似乎没有解锁喔~")
        }
        // Each preset button replaces the whole custom file with its asset's text and does no
        // existence check, so the last preset pressed wins. The presets below differ only in the
        // asset name.
        binding.lvQuickModLow.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomLow.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvQuickModMiddle.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomMiddle.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvQuickModHigh.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomHigh.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvQuickModHdr.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomHDR.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvQuickModSuhign.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomSHigh.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvQuickModMax.setOnClickListener {
            if (pubgUtil.write(
                    pubgUtil.FILENAME_USERCUSTOM,
                    FileUtil.fileReadAssets("UserCustomMax.txt")
                )
            ) toast("保存成功！") else toast("保存失败！")
        }
        // Sound buttons get listeners only when the settings file exists. Without it they stay
        // inert and mode stays -1.
        if (pubgUtil.hasUserSettings()) {
            // The file read runs off the main thread, while view work must return to the main
            // looper. So mode is filled here before the posted block highlights it and attaches
            // the listeners.
            Thread {
                mode = soundMode
                Handler(mainLooper).post {
                    initSoundMode()
                    binding.lvQuickModSound0.setOnClickListener {
                        // Pressing the already selected option does nothing, which avoids a
                        // needless rewrite of the file.
                        if (mode != SOUND_MODE_LOW) {
                            setSoundMode(SOUND_MODE_LOW)
                            initSoundMode()
                        }
                    }
                    binding.lvQuickModSound1.setOnClickListener {
                        if (mode != SOUND_MODE_MIDDLE) {
                            setSoundMode(SOUND_MODE_MIDDLE)
                            initSoundMode()
                        }
                    }
                    binding.lvQuickModSound2.setOnClickListener {
                        if (mode != SOUND_MODE_HIGH) {
                            setSoundMode(SOUND_MODE_HIGH)
                            initSoundMode()
                        }
                    }
                }
            }.start()
        }
    }

    private fun setSoundMode(newMode: Int) {
        // Any value other than the three constants would write an empty string; the listeners pass
        // only those constants.
        val code = if (newMode == SOUND_MODE_LOW) soundCode0 else if (newMode == SOUND_MODE_MIDDLE) soundCode1 else if (newMode == SOUND_MODE_HIGH) soundCode2 else ""
        // The write replaces the file's content. mode changes and the highlight moves only after
        // the write succeeds, so a failed write leaves the old choice shown.
        if (pubgUtil.write(pubgUtil.FILENAME_USERSETTINGS, code)) {
            toast("修改成功！")
            mode = newMode
            initSoundMode()
        } else {
            toast("修改失败！")
        }
    }

    private fun initSoundMode() {
        // The chosen option gets a solid theme_blue background and a white icon, and the other two
        // get a theme_blue_alpha30 background and a theme_blue icon. Values outside 0..2 change
        // nothing.
        when (mode) {
            SOUND_MODE_LOW -> {
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound0,
                    R.color.white
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound1,
                    R.color.theme_blue
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound2,
                    R.color.theme_blue
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound0,
                    R.color.theme_blue
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound1,
                    R.color.theme_blue_alpha30
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound2,
                    R.color.theme_blue_alpha30
                )
            }

            SOUND_MODE_MIDDLE -> {
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound0,
                    R.color.theme_blue
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound1,
                    R.color.white
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound2,
                    R.color.theme_blue
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound0,
                    R.color.theme_blue_alpha30
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound1,
                    R.color.theme_blue
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound2,
                    R.color.theme_blue_alpha30
                )
            }

            SOUND_MODE_HIGH -> {
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound0,
                    R.color.theme_blue
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound1,
                    R.color.theme_blue
                )
                AppUtil.setImageViewTint(
                    binding.ivQuickModSound2,
                    R.color.white
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound0,
                    R.color.theme_blue_alpha30
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound1,
                    R.color.theme_blue_alpha30
                )
                AppUtil.setBackgroundTint(
                    binding.lvQuickModSound2,
                    R.color.theme_blue
                )
            }
        }
    }

    // Value between "SoundQualityType=" and "[ArtQuality" in the user settings file, or -1 (also
    // when a marker is missing or the value is not a number)
    private val soundMode: Int
        get() {
            if (pubgUtil.hasUserSettings()) {
                val result = pubgUtil.read(pubgUtil.FILENAME_USERSETTINGS)
                // A null or empty read falls through to the final return of -1.
                if (result != null && result != "") {
                    // Newlines are stripped first, otherwise the cut would keep the blank line
                    // before "[ArtQuality" and toInt would fail. Example: soundCode1 becomes
                    // "[SoundQuality]+CVars=SoundQualityType=1[ArtQuality]+CVars=WaterReflectionSetting=",
                    // and the cut yields "1".
                    val resultCopy = result.replace("\n", "")
                    return try {
                        // 17 is the length of "SoundQualityType=", so the start index lands just
                        // past the "=". A missing end marker gives an end index of -1, which
                        // substring rejects with an exception that the catch turns into -1.
                        resultCopy.substring(
                            resultCopy.indexOf("SoundQualityType=") + 17,
                            resultCopy.indexOf("[ArtQuality")
                        ).toInt()
                    } catch (e: Exception) {
                        -1
                    }
                }
            }
            return -1
        }
}
