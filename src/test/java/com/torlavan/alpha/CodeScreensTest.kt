/*
 * Opens each code screen for the game's page through PageSupport, against a real game folder made
 * by TestSupport. That folder holds a UserCustom.ini in the form the screens read and write: the
 * encrypted user code, a newline, then the plain backup section. Each test changes values through
 * the screen's views and then compares the files on disk with strings built from CodeUtil.encrypt
 * and the app's assets. Saves and loads can finish later than the click, so results are awaited
 * through TestSupport.waitUntil or a toast before they are checked. tearDown deletes everything
 * the helpers created.
 */
package com.torlavan.alpha

import android.app.Activity
import android.content.ClipboardManager
import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.AnalysisActivity
import com.torlavan.alpha.ui.activities.DiyCodeActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.QuickModActivity
import com.torlavan.alpha.utils.CodeUtil
import io.github.rosemoe.sora.widget.CodeEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The code screens, each opened from the 和平精英 page with the data folder granted and the backup taken. */
@RunWith(RobolectricTestRunner::class)
class CodeScreensTest {

    private val game = "com.tencent.tmgp.pubgmhd"
    /**
     * The same text is stored as the backup in the settings, and the screens append it after every
     * encrypted save.
     */
    private val backup = "[BackUp DeviceProfile]\n+CVars=0B5738444B\n"
    /**
     * This is the decrypted user code: a header line and two CVars lines, which the analysis
     * screen later turns into three rows.
     */
    private val plain = "[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=2\n+CVars=r.ShadowQuality=1\n"
    private lateinit var dir: File

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
        ConfigProvider.settingsConfig.backupCodePubg = backup
        // The file is laid out as encrypted code, then "\n", then the backup; every save assertion
        // below expects this same layout.
        dir = TestSupport.gameFiles(game, "UserCustom.ini" to CodeUtil.encrypt(plain) + "\n" + backup)
        // Granting access to the data folder lets the screens open without the folder-picker
        // prompt.
        TestSupport.grant(game)
    }

    @After
    fun tearDown() {
        TestSupport.removeMade()
    }

    /**
     * Starts the main screen on this game's page and then opens the screen behind the given row,
     * returning the started activity.
     */
    private fun <T : Activity> open(row: Int, screen: Class<T>): T {
        val main = PageSupport.startMain(game)
        return PageSupport.open(main, PageSupport.page(main, game).findViewById<View>(row), screen)
    }

    private fun file(name: String) = File(dir, name).readText()

    /**
     * The save runs in the background, so the toast text is what shows that the write has
     * finished.
     */
    private fun toastAfter(click: View, text: String) {
        click.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == text }
    }

    @Test
    fun editCodeShowsEachFileDecryptedAndSavesItEncryptedWithTheBackup() {
        // EnjoyCJZC.ini mixes a plain [Base] part with an encrypted [FansCustom] part; the editor
        // should show both as plain text.
        File(dir, "EnjoyCJZC.ini").writeText("[Base]\n+CVars=k=1\n" + CodeUtil.encrypt("[FansCustom]\n+CVars=r.ACESStyle=1\n"))
        File(dir, "UserSettings.ini").writeText("[SoundQuality]\n+CVars=SoundQualityType=1\n")
        val screen = open(R.id.lv_pubg_code_edit, EditCodeActivity::class.java)
        val editor = screen.findViewById<CodeEditor>(R.id.ce_edit_code)
        // The editor shows only the decrypted user code; the backup section that follows it in the
        // file is not shown.
        TestSupport.waitUntil { editor.text.toString() == plain }

        // The en/decrypt toggle switches the editor to the encrypted text, and the second tap
        // switches it back so the edit below is made in plain text.
        screen.findViewById<View>(R.id.lv_edit_code_ende).performClick()
        assertEquals(CodeUtil.encrypt(plain), editor.text.toString())
        screen.findViewById<View>(R.id.lv_edit_code_ende).performClick()
        editor.setText(plain.replace("=2", "=3"))
        toastAfter(screen.findViewById(R.id.lv_edit_code_save), "保存成功！")
        // An edit from =2 to =3 is saved as encrypt(edited) + "\n" + backup.
        assertEquals(CodeUtil.encrypt(plain.replace("=2", "=3")) + "\n" + backup, file("UserCustom.ini"))

        screen.findViewById<View>(R.id.tv_edit_code_ec).performClick()
        // The header stays as written and the encrypted section is shown decrypted right after it.
        TestSupport.waitUntil { editor.text.toString() == "[Base]\n+CVars=k=1\n[FansCustom]\n+CVars=r.ACESStyle=1\n" }
        screen.findViewById<View>(R.id.tv_edit_code_us).performClick()
        TestSupport.waitUntil { editor.text.toString() == "[SoundQuality]\n+CVars=SoundQualityType=1\n" }
    }

    @Test
    fun diyCodeBuildsTheChosenCodeOutputsAndSavesIt() {
        val screen = open(R.id.lv_pubg_diycode, DiyCodeActivity::class.java)
        // These two radio choices are expected to reveal the lv_diy_code_1 group; reset later
        // hides it again.
        screen.findViewById<View>(R.id.rbtn_diycode_13).performClick()
        screen.findViewById<View>(R.id.rbtn_diycode_22).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lv_diy_code_1).visibility)

        screen.findViewById<View>(R.id.lv_diycode_output).performClick()
        val code = screen.findViewById<TextView>(R.id.tv_popuptext_text).text.toString()
        // The built code starts with the header, then quality 2 and shadow switch 1 from the
        // choices.
        assertTrue(code.startsWith("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=2\n+CVars=r.UserShadowSwitch=1\n"))
        // The resolution scale keeps 1.0 because it was never edited.
        assertTrue(code.contains("\n+CVars=r.MobileContentScaleFactor=1.0\n"))
        // Confirming the popup copies its text; the clipboard must then hold exactly the text that
        // was shown.
        screen.findViewById<View>(R.id.btn_popuptext_true).performClick()
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
        val clip = screen.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text)

        toastAfter(screen.findViewById(R.id.lv_diycode_save), "保存成功！")
        // Saving to UserCustom gives the same encrypted-code-plus-backup layout as the editor.
        assertEquals(CodeUtil.encrypt(code) + "\n" + backup, file("UserCustom.ini"))
        // EnjoyCJZC: the asset's text, then the choices as an encrypted [FansCustom] section.
        screen.findViewById<View>(R.id.tv_diycode_ec).performClick()
        screen.findViewById<View>(R.id.lv_diycode_save).performClick()
        val asset = File("src/main/assets/EnjoyCJZC.txt").readText()
        // The EnjoyCJZC tab saves the asset followed by the same code with its header renamed to
        // [FansCustom] and encrypted.
        assertEquals(asset + "\n" + CodeUtil.encrypt(code.replace("[UserCustom DeviceProfile]", "[FansCustom]")),
            file("EnjoyCJZC.ini"))

        screen.findViewById<View>(R.id.lv_diycode_reset).performClick()
        // Reset returns to the first option of the first group.
        assertTrue(screen.findViewById<RadioButton>(R.id.rbtn_diycode_11).isChecked)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lv_diy_code_1).visibility)
    }

    @Test
    fun diyCodeResolutionTakesOnlyValuesFrom075To3() {
        val screen = open(R.id.lv_pubg_diycode, DiyCodeActivity::class.java)
        val value = screen.findViewById<TextView>(R.id.tv_diycode_fnum)
        value.performClick()
        // Each value is rejected: "abc" is not a number, 5 is above 3 and 0.5 is below 0.75.
        for (bad in listOf("abc", "5", "0.5")) {
            // Clearing the toast record makes sure each pass checks its own toast and not the one
            // before.
            ShadowToast.reset()
            screen.findViewById<EditText>(R.id.tiet_edit_text).setText(bad)
            screen.findViewById<View>(R.id.btn_popuptext_true).performClick()
            assertEquals("非法数值，请输入0.75~3范围内的数值！", ShadowToast.getTextOfLatestToast())
        }
        screen.findViewById<EditText>(R.id.tiet_edit_text).setText("2.5")
        screen.findViewById<View>(R.id.btn_popuptext_true).performClick()
        // A valid value closes the input popup, so its field is gone.
        assertNull(screen.findViewById(R.id.tiet_edit_text))
        assertEquals("2.5", value.text)
        // The slider holds the value times 100: 2.5 gives 250.
        assertEquals(250, screen.findViewById<SeekBar>(R.id.sb_diycode_9).progress)
    }

    @Test
    fun analysisShowsARowPerLineWithItsTipAndSavesTheEdits() {
        // One extra line that the analysis has no tip for.
        File(dir, "UserCustom.ini").writeText(CodeUtil.encrypt(plain + "+CVars=r.Unknown=1\n") + "\n" + backup)
        val screen = open(R.id.lv_pubg_analysis, AnalysisActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_analysis)
        // Four rows: the header and the three CVars lines, one row per line.
        TestSupport.waitUntil { list.childCount == 4 }
        fun row(i: Int, id: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)
        // The header has its own tip, the two known settings have theirs, and the extra line gets
        // the unknown-code tip.
        assertEquals(listOf("代码头部", "画质：0流畅，1清晰，2高画质，3极致", "阴影质量：0关，1开", "未知代码"),
            (0 until 4).map { row(it, R.id.tv_analysis_tips).text.toString() })

        row(1, R.id.tiet_analysis_code).text = "+CVars=r.UserQualitySetting=3"
        screen.findViewById<View>(R.id.lv_analysis_output).performClick()
        // The output is rebuilt from every row, including the one edited by hand.
        val code = plain.replace("=2", "=3") + "+CVars=r.Unknown=1\n"
        assertEquals(code, screen.findViewById<TextView>(R.id.tv_popuptext_text).text.toString())
        // The negative button only closes the popup; saving is a separate row.
        screen.findViewById<View>(R.id.btn_popuptext_false).performClick()
        screen.findViewById<View>(R.id.lv_analysis_save).performClick()
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(CodeUtil.encrypt(code) + "\n" + backup, file("UserCustom.ini"))

        // This edit is never saved, and refresh reloads the file, so row 1 returns to its saved
        // text.
        row(1, R.id.tiet_analysis_code).text = "edited"
        screen.findViewById<View>(R.id.lv_analysis_refresh).performClick()
        TestSupport.waitUntil {
            // The row can be rebound during the reload, so each step is null-safe until the new
            // holder exists.
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tiet_analysis_code)
                ?.text.toString() == "+CVars=r.UserQualitySetting=3"
        }
    }

    @Test
    fun analysisOutputsAndSavesEveryLineOfAFileLongerThanTheScreen() {
        // A header plus 24 lines gives 25 rows.
        val long = "[UserCustom DeviceProfile]\n" + (1..24).joinToString("") { "+CVars=r.Line$it=1\n" }
        File(dir, "UserCustom.ini").writeText(CodeUtil.encrypt(long) + "\n" + backup)
        val screen = open(R.id.lv_pubg_analysis, AnalysisActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_analysis)
        // The wait covers both the adapter's count and the bound children, so row 24 has a holder
        // before it is edited.
        TestSupport.waitUntil { list.adapter!!.itemCount == 25 && list.childCount == 25 }
        list.findViewHolderForAdapterPosition(24)!!.itemView.findViewById<TextView>(R.id.tiet_analysis_code).text =
            "+CVars=r.Line24=2"
        val code = long.replace("Line24=1", "Line24=2")

        // Output and save must take in the last row too: only Line24 changes, from 1 to 2.
        screen.findViewById<View>(R.id.lv_analysis_output).performClick()
        assertEquals(code, screen.findViewById<TextView>(R.id.tv_popuptext_text).text.toString())
        screen.findViewById<View>(R.id.btn_popuptext_false).performClick()
        screen.findViewById<View>(R.id.lv_analysis_save).performClick()
        assertEquals(CodeUtil.encrypt(code) + "\n" + backup, file("UserCustom.ini"))
    }

    @Test
    fun quickModWritesPresetsUnlocksDeletesAndSetsTheSoundQuality() {
        // The blank line and the [ArtQuality] section come after the sound setting, so a rewrite
        // has to keep the rest of the file.
        File(dir, "UserSettings.ini").writeText("[SoundQuality]\n+CVars=SoundQualityType=1\n\n[ArtQuality]\n")
        val screen = open(R.id.lv_pubg_mod, QuickModActivity::class.java)
        // Each preset row is paired with the suffix of the UserCustom asset it writes.
        val presets = listOf(R.id.lv_quick_mod_low to "Low", R.id.lv_quick_mod_middle to "Middle",
            R.id.lv_quick_mod_high to "High", R.id.lv_quick_mod_hdr to "HDR", R.id.lv_quick_mod_suhign to "SHigh",
            R.id.lv_quick_mod_max to "Max")
        for ((id, name) in presets) {
            toastAfter(screen.findViewById(id), "保存成功！")
            val asset = File("src/main/assets/UserCustom$name.txt").readText()
            // Every preset writes its asset in encrypted form, followed by the backup.
            assertEquals(CodeUtil.encrypt(asset) + "\n" + backup, file("UserCustom.ini"))
        }

        toastAfter(screen.findViewById(R.id.lv_quick_mod_unlock), "解锁成功！")
        // Unlocking copies the asset into EnjoyCJZC.ini as it is, without encrypting it.
        assertEquals(File("src/main/assets/EnjoyCJZC.txt").readText(), file("EnjoyCJZC.ini"))
        // A second unlock finds the file already there and only reports this.
        toastAfter(screen.findViewById(R.id.lv_quick_mod_unlock), "已经解锁画质咯~")
        toastAfter(screen.findViewById(R.id.lv_quick_mod_delete_ec), "删除成功！")
        assertFalse(File(dir, "EnjoyCJZC.ini").exists())
        // With the file gone, a second delete gives the not-unlocked message instead.
        toastAfter(screen.findViewById(R.id.lv_quick_mod_delete_ec), "你似乎没有解锁喔~")
        // The screen unlocks again so that clear has both files to remove.
        screen.findViewById<View>(R.id.lv_quick_mod_unlock).performClick()
        toastAfter(screen.findViewById(R.id.lv_quick_mod_clear), "删除成功！请打开一次游戏！")
        assertFalse(File(dir, "EnjoyCJZC.ini").exists() || File(dir, "UserCustom.ini").exists())

        // The sound quality read from UserSettings.ini is the one shown; a tap writes another.
        val white = ColorStateList.valueOf(screen.getColor(R.color.white))
        val sound1 = screen.findViewById<ImageView>(R.id.iv_quick_mod_sound1)
        // The current value is read from UserSettings.ini in the background, so the test waits for
        // the first icon's tint.
        TestSupport.waitUntil { sound1.imageTintList?.defaultColor == white.defaultColor }
        toastAfter(screen.findViewById(R.id.lv_quick_mod_sound2), "修改成功！")
        // Tapping the second option rewrites the value as 2 and moves the white tint to that icon.
        assertTrue(file("UserSettings.ini").contains("SoundQualityType=2\n"))
        assertEquals(white.defaultColor,
            screen.findViewById<ImageView>(R.id.iv_quick_mod_sound2).imageTintList!!.defaultColor)
    }
}
