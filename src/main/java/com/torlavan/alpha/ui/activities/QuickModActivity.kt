/*
 * Offers one-tap edits to a game's config files: each button either writes a preset text read from
 * app assets into a file handled by `pubgUtils`, or deletes such a file, and reports the outcome
 * with a toast. `pubgUtils` is built lazily from the package name in the launching intent, so
 * every handler acts on that one package. The sound section works differently. When the settings
 * file exists, a worker thread parses the current sound level into `mode`. The main thread then
 * tints the three sound buttons and wires their clicks, which rewrite the file through
 * `setSoundMode`.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.os.Handler
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityQuickModBinding
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.FileUtils

class QuickModActivity : BaseActivity<ActivityQuickModBinding>() {

    /**
     * Required intent extra: the `!!` throws if "package" is absent. Since onCreate reaches
     * `pubgUtils` at the settings check, a missing extra fails when the screen is created, not on
     * the first click.
     */
    private val gamePackage: String by lazy { intent.getStringExtra("package")!! }
    private val pubgUtils: FileUtils.PUBGUtils by lazy { FileUtils.PUBGUtils(gamePackage) }
    private val SOUND_MODE_LOW = 0
    private val SOUND_MODE_MIDDLE = 1
    private val SOUND_MODE_HIGH = 2

    /**
     * Full text written to the settings file for level 0. soundCode1 and soundCode2 differ only in
     * the digit after SoundQualityType=, which getSoundMode later reads back from between that key
     * and the [ArtQuality marker.
     */
    private val soundCode0 =
        "[SoundQuality]\n+CVars=SoundQualityType=0\n\n[ArtQuality]\n+CVars=WaterReflectionSetting=\n\n"
    private val soundCode1 =
        "[SoundQuality]\n+CVars=SoundQualityType=1\n\n[ArtQuality]\n+CVars=WaterReflectionSetting=\n\n"
    private val soundCode2 =
        "[SoundQuality]\n+CVars=SoundQualityType=2\n\n[ArtQuality]\n+CVars=WaterReflectionSetting=\n\n"
    /**
     * 当前音质模式：0 低，1 中，2 高，-1 未知
     */
    private var mode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.apply {
            // Removes both the file written by the unlock button and the one written by the
            // quality presets. A missing file counts as success, and the second delete still runs
            // even if the first one failed.
            lvQuickModClear.setOnClickListener {
                //删除美化
                val flagEc =
                    if (pubgUtils.hasEnjoyCJZC()) pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC) else true
                //删除画质
                val flagGraphic =
                    if (pubgUtils.hasUserCustom()) pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_USERCUSTOM) && flagEc else flagEc

                // Success only when every delete that ran succeeded, or when neither file exists.
                if (flagGraphic) {
                    toast("删除成功！请打开一次游戏！")
                } else {
                    toast("删除失败！")
                }

            }
            lvQuickModUnlock.setOnClickListener {
                if (!pubgUtils.hasEnjoyCJZC()) {
                    // Writes only when the file is absent, so an existing file is never
                    // overwritten here; removing it is the job of the delete button below.
                    if (pubgUtils.write(
                            pubgUtils.GAMEFILE_PUBG_ENJOYCJZC,
                            FileUtil.fileReadAssets("EnjoyCJZC.txt")
                        )
                    ) {
                        toast("解锁成功！")
                    } else {
                        toast("解锁失败！")
                    }
                } else {
                    toast("已经解锁画质咯~")
                }
            }
            lvQuickModDeleteEc.setOnClickListener {
                if (pubgUtils.hasEnjoyCJZC()) {
                    if (pubgUtils.delete(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC)) {
                        toast("删除成功！")
                    } else {
                        toast("删除失败！")
                    }
                } else {
                    toast("你似乎没有解锁喔~")
                }
            }

            // The quality buttons share one pattern: each overwrites the same user-custom file
            // with a different asset, so the last one tapped wins.
            lvQuickModLow.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomLow.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }

            lvQuickModMiddle.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomMiddle.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }

            lvQuickModHigh.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomHigh.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }

            lvQuickModHdr.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomHDR.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }
            lvQuickModSuhign.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomSHigh.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }
            lvQuickModMax.setOnClickListener {
                if (pubgUtils.write(
                        pubgUtils.GAMEFILE_PUBG_USERCUSTOM,
                        FileUtil.fileReadAssets("UserCustomMax.txt")
                    )
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }

            // Checked once at creation: if the settings file is missing at this point, the three
            // sound buttons get no click listeners for the life of this screen.
            if (pubgUtils.hasUserSettings()) {
                // File reading runs off the main thread. mode is assigned before the post, and the
                // posted block tints the views and wires the clicks on the main looper, where view
                // work has to happen.
                Thread {
                    mode = getSoundMode()
                    Handler(mainLooper).post {
                        initSoundMode()
                        lvQuickModSound0.setOnClickListener {
                            // Tapping the already selected level does nothing, so the file is not
                            // rewritten with the same content.
                            if (mode != SOUND_MODE_LOW) {
                                setSoundMode(SOUND_MODE_LOW)
                                initSoundMode()
                            }
                        }
                        lvQuickModSound1.setOnClickListener {
                            if (mode != SOUND_MODE_MIDDLE) {
                                setSoundMode(SOUND_MODE_MIDDLE)
                                initSoundMode()
                            }
                        }
                        lvQuickModSound2.setOnClickListener {
                            if (mode != SOUND_MODE_HIGH) {
                                setSoundMode(SOUND_MODE_HIGH)
                                initSoundMode()
                            }
                        }
                    }
                }.start()

            }


        }
    }

    /**
     * Overwrites the whole settings file with the preset for newMode. Only when the write succeeds
     * does it store newMode in mode and retint, so a failed write leaves the highlighted button
     * unchanged.
     */
    private fun setSoundMode(newMode: Int) {
        if (pubgUtils.write(
                pubgUtils.GAMEFILE_PUBG_USERSETTINGS, when (newMode) {
                    0 -> soundCode0
                    1 -> soundCode1
                    2 -> soundCode2
                    else -> ""
                }
            )
        ) {
            toast("修改成功！")
            mode = newMode
            initSoundMode()
        } else
            toast("修改失败！")
    }

    /**
     * Highlights the button for mode with a solid theme background and a white icon, and dims the
     * other two. For -1 or any other value no branch matches, and the tints stay as they were.
     */
    private fun initSoundMode() {
        binding.apply {
            when (mode) {
                0 -> {
                    AppUtil.setImageViewTint(ivQuickModSound0, R.color.white)
                    AppUtil.setImageViewTint(ivQuickModSound1, R.color.theme_blue)
                    AppUtil.setImageViewTint(ivQuickModSound2, R.color.theme_blue)
                    AppUtil.setBackgroundTint(lvQuickModSound0, R.color.theme_blue)
                    AppUtil.setBackgroundTint(lvQuickModSound1, R.color.theme_blue_alpha30)
                    AppUtil.setBackgroundTint(lvQuickModSound2, R.color.theme_blue_alpha30)
                }
                1 -> {
                    AppUtil.setImageViewTint(ivQuickModSound0, R.color.theme_blue)
                    AppUtil.setImageViewTint(ivQuickModSound1, R.color.white)
                    AppUtil.setImageViewTint(ivQuickModSound2, R.color.theme_blue)
                    AppUtil.setBackgroundTint(lvQuickModSound0, R.color.theme_blue_alpha30)
                    AppUtil.setBackgroundTint(lvQuickModSound1, R.color.theme_blue)
                    AppUtil.setBackgroundTint(lvQuickModSound2, R.color.theme_blue_alpha30)

                }
                2 -> {
                    AppUtil.setImageViewTint(ivQuickModSound0, R.color.theme_blue)
                    AppUtil.setImageViewTint(ivQuickModSound1, R.color.theme_blue)
                    AppUtil.setImageViewTint(ivQuickModSound2, R.color.white)
                    AppUtil.setBackgroundTint(lvQuickModSound0, R.color.theme_blue_alpha30)
                    AppUtil.setBackgroundTint(lvQuickModSound1, R.color.theme_blue_alpha30)
                    AppUtil.setBackgroundTint(lvQuickModSound2, R.color.theme_blue)
                }
            }
        }
    }

    /**
     * Parses the level by stripping newlines and taking the text between SoundQualityType= and
     * [ArtQuality. For soundCode2 the stripped text is
     * "[SoundQuality]+CVars=SoundQualityType=2[ArtQuality]...", the slice is "2", and 2 is
     * returned. A missing file, empty text, or a slice that substring or toInt rejects, as usually
     * happens when a marker is missing, ends in -1.
     */
    private fun getSoundMode(): Int {
        try {
            if (pubgUtils.hasUserSettings()) {
                val code = pubgUtils.read(pubgUtils.GAMEFILE_PUBG_USERSETTINGS)
                if (!code.isNullOrEmpty()) {
                    return code.replace("\n", "").let {
                        it.substring(
                            it.indexOf("SoundQualityType=", 0) + "SoundQualityType=".length,
                            it.indexOf("[ArtQuality", 0)
                        )
                    }.toInt()
                }

            }
        } catch (e: Exception) {
        }
        return -1
    }

}
