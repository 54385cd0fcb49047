/*
 * Lets the user view and edit one of three game files, chosen by tabs through the mode field,
 * which maps to a path in pubgUtils. getCode reads the chosen file off the main thread and pulls
 * out and decrypts the custom section where there is one. The result is posted back to the editor
 * on the main looper. switchMode recolors the tabs, slides the indicator and reloads the text when
 * the tab changes. The save button writes the editor text back to the same path, and the toggle
 * button hands the text to pubgUtils.enorde.
 */
package com.torlavan.alpha.ui.activities

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityEditCodeBinding
import com.torlavan.alpha.utils.CodeUtil
import com.torlavan.alpha.utils.FileUtils
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme
import io.github.rosemoe.sora.widget.schemes.SchemeDarcula

class EditCodeActivity : BaseActivity<ActivityEditCodeBinding>() {

    /**
     * Index of the selected tab, one of the three MODE_ constants. getCode and the save handler
     * both read it to pick a file, and switchMode is the only writer.
     */
    private var mode = 0

    private val MODE_UC = 0
    private val MODE_EC = 1
    private val MODE_US = 2

    private var code = ""

    /**
     * Read from the launching intent on first use; the !! throws if the package extra is missing,
     * so the activity must be started with it.
     */
    private val gamePackage by lazy { intent.getStringExtra("package")!! }
    /**
     * Built from that package on first access, so its first use also triggers the intent read.
     */
    private val pubgUtils by lazy { FileUtils.PUBGUtils(gamePackage) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        // The theme is set before init loads text, so the first render already uses the right
        // scheme.
        initEditor()
        binding.apply {
            tvEditCodeUc.setOnClickListener {
                switchMode(MODE_UC)
            }
            tvEditCodeEc.setOnClickListener {
                switchMode(MODE_EC)
            }
            tvEditCodeUs.setOnClickListener {
                switchMode(MODE_US)
            }
        }

        // Posted so it runs after layout, when the tab has a measured width; run earlier, it would
        // read zero.
        binding.tvEditCodeUc.post {
            initIndicator()
        }

        init()
    }



    private fun initEditor() {
        val binding = this.binding
        // Night mode picks the dark theme. A TextMate scheme keeps its object and only switches
        // the theme in the global ThemeRegistry; any other scheme is replaced outright.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if (binding.ceEditCode.colorScheme is TextMateColorScheme) {
                ThemeRegistry.getInstance().setTheme("darcula")
            } else {
                binding.ceEditCode.colorScheme = SchemeDarcula()
            }
        } else {
            if (binding.ceEditCode.colorScheme is TextMateColorScheme) {
                ThemeRegistry.getInstance().setTheme("quietlight")
            } else {
                binding.ceEditCode.colorScheme = EditorColorScheme()
            }
        }
    }

    private fun init() {
        binding.apply {

            ceEditCode.setTextSize(10f)

            // The file read runs off the main thread, and the editor is only touched inside the
            // post to the main looper.
            Thread {
                val code = getCode()
                Handler(mainLooper).post {
                    ceEditCode.setText(code)
                }
            }.start()
            lvEditCodeEnde.setOnClickListener {
                // A null result from enorde is shown as the failure message in place of the text.
                val code =
                    pubgUtils.enorde(mode, ceEditCode.text.toString()) ?: "操作失败！请检查权限后再试！"
                ceEditCode.setText(code)
            }
            lvEditCodeRefresh.setOnClickListener {
                Thread {
                    val code = getCode()
                    Handler(mainLooper).post {
                        ceEditCode.setText(code)
                    }
                }.start()
            }
            lvEditCodeSave.setOnClickListener {
                Thread {

                    // Uses the same mode-to-path mapping as getCode; an unknown mode gives an
                    // empty path.
                    val filePath = when (mode) {
                        MODE_UC -> {
                            pubgUtils.GAMEFILE_PUBG_USERCUSTOM
                        }
                        MODE_EC -> {
                            pubgUtils.GAMEFILE_PUBG_ENJOYCJZC
                        }
                        MODE_US -> {
                            pubgUtils.GAMEFILE_PUBG_USERSETTINGS
                        }
                        else -> ""
                    }

                    if (pubgUtils.write(filePath, ceEditCode.text.toString())) {
                        Handler(mainLooper).post {
                            toast("保存成功！")
                        }
                    } else {
                        Handler(mainLooper).post {
                            toast("保存失败！")
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * Returns the text for the editor and never returns null. A failed read, or a UserCustom file
     * without its section header, comes back as the failure message instead of an exception.
     */
    private fun getCode(): String {
        var baseCode = ""
        val filePath = when (mode) {
            MODE_UC -> {
                pubgUtils.GAMEFILE_PUBG_USERCUSTOM
            }
            MODE_EC -> {
                pubgUtils.GAMEFILE_PUBG_ENJOYCJZC
            }
            MODE_US -> {
                pubgUtils.GAMEFILE_PUBG_USERSETTINGS
            }
            else -> ""
        }

        val originCode = pubgUtils.read(filePath) ?: return "操作失败！请检查权限后再试！"

        val code: String? = when {
            mode == MODE_UC -> {

                if (originCode.contains("[UserCustom")) {
                    val encrypt = pubgUtils.getCustomCode(originCode)
                    // Text that already contains r. is passed through unchanged; any other text is
                    // run through CodeUtil.decrypt.
                    if (!encrypt.contains("r.")) {
                        CodeUtil.decrypt(encrypt)
                    } else {
                        encrypt
                    }
                } else "操作失败！请检查权限后再试！"
            }
            mode == MODE_EC -> {
                val hasFansCustom = originCode.contains("[FansCustom")
                val encrypt = if (hasFansCustom) {
                    // Text before the custom section is kept as it is
                    baseCode = originCode.substring(0, originCode.indexOf("[FansCustom"))
                    pubgUtils.getCustomCode(originCode)
                } else originCode

                val decrypt = if (!encrypt.contains("r.")) CodeUtil.decrypt(encrypt) else encrypt

                // Joins the kept prefix to the decoded section on a line break. A prefix of abc\n
                // is joined directly, while a prefix of abc gets a newline added first.
                if (hasFansCustom) {
                    val endStr = baseCode.takeLast(1)
                    if (endStr.isEmpty() || endStr == "\n") baseCode + decrypt else baseCode + "\n" + decrypt
                } else decrypt
            }
            else -> originCode
        }
        // Every branch yields a String, so this non-null assertion does not throw.
        return code!!
    }

    private fun initIndicator() {

        val binding = this.binding

        // Only the width is copied here; the position comes from the translation animation in
        // switchMode.
        val layoutParams = binding.lvEditHomeIndicator.layoutParams
        layoutParams.width = binding.tvEditCodeUc.width
        binding.lvEditHomeIndicator.layoutParams = layoutParams

    }

    private fun switchMode(mode: Int) {
        // The default target is the first tab, and it stays in place for any mode value not
        // matched below.
        var translation = ObjectAnimator.ofFloat(
            binding.lvEditHomeIndicator,
            "translationX",
            binding.lvEditHomeIndicator.x, binding.tvEditCodeUc.x
        )

        // Greys the tab being left before the new one is highlighted, so only one tab is white.
        when (this.mode) {
            MODE_UC -> {
                binding.tvEditCodeUc.setTextColor(getColor(R.color.theme_gray))
            }
            MODE_EC -> {
                binding.tvEditCodeEc.setTextColor(getColor(R.color.theme_gray))
            }
            MODE_US -> {
                binding.tvEditCodeUs.setTextColor(getColor(R.color.theme_gray))
            }
        }

        when (mode) {
            MODE_UC -> {
                binding.tvEditCodeUc.setTextColor(getColor(R.color.white))
                translation = ObjectAnimator.ofFloat(
                    binding.lvEditHomeIndicator,
                    "translationX",
                    binding.lvEditHomeIndicator.x, binding.tvEditCodeUc.x
                )
            }
            MODE_EC -> {
                binding.tvEditCodeEc.setTextColor(getColor(R.color.white))
                translation = ObjectAnimator.ofFloat(
                    binding.lvEditHomeIndicator,
                    "translationX",
                    binding.lvEditHomeIndicator.x, binding.tvEditCodeEc.x
                )
            }
            MODE_US -> {
                binding.tvEditCodeUs.setTextColor(getColor(R.color.white))
                translation = ObjectAnimator.ofFloat(
                    binding.lvEditHomeIndicator,
                    "translationX",
                    binding.lvEditHomeIndicator.x, binding.tvEditCodeUs.x
                )
            }
        }
        // Animates from the indicator's current x to the target tab's x over 150 ms, so a tap
        // during a slide starts from wherever the indicator is.
        translation.duration = 150
        translation.interpolator = FastOutSlowInInterpolator()
        translation.start()

        // Tapping the active tab only replays the animation; the file is reloaded only when the
        // mode actually changes.
        if (this.mode != mode) {
            this.mode = mode

            Thread {
                val code = getCode()
                Handler(mainLooper).post {
                    // A load that a later tab change overtook shows nothing.
                    if (this.mode == mode) binding.ceEditCode.setText(code)
                }
            }.start()

        }
    }


}
