/*
 * Covers the repair screen, the Toaa editor, the save-file screen and the Sausage lock screen,
 * each opened through PageSupport from its game's page or from the home page. Game folders are
 * made under TestSupport.STORAGE and deleted again in tearDown. Most tests click a row, then check
 * both the toast and the bytes on disk. Some tests grant the data folder before starting, and the
 * Toaa page gets it through the folder picker during the test. The Sausage test runs at API 28 and
 * follows a background writer that keeps restoring the graphics settings until it is stopped.
 */
package com.torlavan.alpha

import android.app.Activity
import android.view.View
import android.view.WindowManagerImpl
import android.widget.TextView
import com.android.documentsui.FolderPicker
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.FixFileActivity
import com.torlavan.alpha.ui.activities.PUBGMDiyActivity
import com.torlavan.alpha.ui.activities.SausageLockActivity
import com.torlavan.alpha.ui.activities.ToaaEditActivity
import com.torlavan.alpha.ui.windows.FloatWindow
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.util.HexFormat

/** The repair, save-file, Toaa and Sausage screens, each opened from its game's page or the home page. */
@RunWith(RobolectricTestRunner::class)
class FileScreensTest {

    private val pubg = "com.tencent.tmgp.pubgmhd"
    private val pubgm = "com.tencent.ig"
    private val toaa = "com.tencent.toaa"
    private val sausage = "com.sofunny.Sausage"
    /**
     * The Toaa game folder; the rename repair moves its inner Toaa folder aside within this
     * folder.
     */
    private val toaaGame = "${TestSupport.STORAGE}/Android/data/$toaa/files/UE4Game/Toaa"
    private val toaaFile = "$toaaGame/Toaa/Content/LocalData/SettingDataV3.txt"

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @After
    fun tearDown() {
        TestSupport.removeMade()
    }

    /**
     * Clicks the view with the given id on the given screen.
     */
    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    @Test
    fun fixFileResetsUserCustomAndUserSettingsOfBothPubgGames() {
        val backup = "[BackUp DeviceProfile]\n+CVars=0B5738444B\n"
        ConfigProvider.settingsConfig.backupCodePubg = backup
        ConfigProvider.settingsConfig.backupCodePubgm = backup
        // The same repairs run for both games, each with its own folder, grant and main screen.
        for (game in listOf(pubg, pubgm)) {
            val dir = TestSupport.gameFiles(game, "UserCustom.ini" to "[UserCustom DeviceProfile]\n+CVars=0B57\n",
                "UserSettings.ini" to "[SoundQuality]\n+CVars=SoundQualityType=1\n")
            TestSupport.grant(game)
            val main = PageSupport.startMain(game)
            val fix = PageSupport.open(main, PageSupport.page(main, game).findViewById(R.id.lv_pubg_fix), FixFileActivity::class.java)
            // The Toaa repair group is hidden when the screen is opened for these games.
            assertEquals(View.GONE, fix.findViewById<View>(R.id.lv_fix_file_toaa).visibility)

            click(fix, R.id.lv_fix_file_pubg_uc)
            assertEquals("修复成功！请打开一次游戏！", ShadowToast.getTextOfLatestToast())
            // The user section is emptied, which leaves the file as a newline followed by the
            // stored backup.
            assertEquals("\n$backup", File(dir, "UserCustom.ini").readText())
            click(fix, R.id.lv_fix_file_pubg_us)
            // UserSettings.ini is left empty but is not deleted.
            assertEquals("", File(dir, "UserSettings.ini").readText())
        }
        // Two repairs per game gives four toasts in all, including the two UserSettings toasts
        // whose text is not checked.
        assertEquals(4, ShadowToast.shownToastCount())
    }

    @Test
    fun toaaPageTakesTheDataFolderThenItsEditorReadsSavesAndRefreshes() {
        val file = File(toaaFile)
        TestSupport.madeFiles(file.parentFile, file.name to "Quality=1\n")
        val main = PageSupport.startMain(toaa)
        val page = PageSupport.page(main, toaa)
        // The function group stays hidden until the data folder is granted.
        assertEquals(View.GONE, page.findViewById<View>(R.id.lv_toaa_function).visibility)
        page.findViewById<View>(R.id.tv_fragment_getdata).performClick()
        // The folder chosen through the picker is what reveals the functions and hides the tip.
        FolderPicker.pick(main, "${TestSupport.STORAGE}/Android/data/$toaa")
        assertEquals(View.GONE, page.findViewById<View>(R.id.lv_fragment_tip).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_toaa_function).visibility)

        page.findViewById<View>(R.id.lv_toaa_fix).performClick()
        val fix = shadowOf(main).nextStartedActivity
        assertEquals(FixFileActivity::class.java.name, fix.component!!.className)
        // The repair screen learns which game it serves through the "package" extra.
        assertEquals(toaa, fix.getStringExtra("package"))

        val edit = PageSupport.open(main, page.findViewById(R.id.lv_toaa_edit), ToaaEditActivity::class.java)
        val editor = edit.findViewById<CodeEditor>(R.id.ce_toaa_edit)
        assertEquals("Quality=1\n", editor.text.toString())
        editor.setText("Quality=3\n")
        click(edit, R.id.lv_toaa_edit_save)
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("Quality=3\n", file.readText())
        editor.setText("edited")
        // Refresh discards the unsaved edit and reloads the file, which still holds the last save.
        click(edit, R.id.lv_toaa_edit_refresh)
        assertEquals("Quality=3\n", editor.text.toString())
    }

    @Test
    fun fixFileDeletesToaaSettingsOrWhenTheDeleteFailsMovesTheGameFolderAside() {
        // Only the game's data folder is made here; the settings file is created by the next line.
        TestSupport.madeFiles(File("${TestSupport.STORAGE}/Android/data/$toaa"))
        val local = TestSupport.madeFiles(File(toaaFile).parentFile, "SettingDataV3.txt" to "Quality=1\n")
        TestSupport.grant(toaa)
        val main = PageSupport.startMain(toaa)
        val fix = PageSupport.open(main, PageSupport.page(main, toaa).findViewById(R.id.lv_toaa_fix), FixFileActivity::class.java)
        // For this game the repair screen hides the group for the other games.
        assertEquals(View.GONE, fix.findViewById<View>(R.id.lv_fix_file_pubg).visibility)

        click(fix, R.id.lv_fix_file_toaa_sd)
        assertEquals("修复成功！请重新打开一次游戏！", ShadowToast.getTextOfLatestToast())
        // The plain path: the settings file is deleted and the success toast is shown.
        assertFalse(File(toaaFile).exists())

        // Without LocalData there is nothing to repair: no popup, and nothing is moved.
        local.delete()
        // Clearing the toast record lets the next check see only this click's toast.
        ShadowToast.reset()
        click(fix, R.id.lv_fix_file_toaa_sd)
        assertEquals("修复成功！请重新打开一次游戏！", ShadowToast.getTextOfLatestToast())
        assertNull(fix.findViewById(R.id.btn_popuptext_true))
        // No folder was renamed, so the alternate folder does not exist.
        assertFalse(File("$toaaGame/Toaa_alpha").exists())

        // LocalData there but the delete fails (no file to delete): the popup offers the thorough
        // repair, which renames the folder.
        local.mkdir()
        ShadowToast.reset()
        click(fix, R.id.lv_fix_file_toaa_sd)
        // This time no toast appears; the popup is shown instead.
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals("温馨提示：彻底修复将会导致重新下载部分数据文件！请谨慎选择！",
            fix.findViewById<TextView>(R.id.tv_popuptext_tips1).text)
        click(fix, R.id.btn_popuptext_true)
        assertEquals("修复成功！请重新打开一次游戏！", ShadowToast.getTextOfLatestToast())
        // The rename moves the game's inner folder, with its Content, to Toaa_alpha.
        assertTrue(File("$toaaGame/Toaa_alpha/Content").isDirectory)
        // After the rename an empty settings file exists at the original path.
        assertEquals("", File(toaaFile).readText())
        // The popup closes once the rename repair is done.
        assertNull(fix.findViewById(R.id.btn_popuptext_true))
    }

    @Test
    fun pubgmSaveScreenPatchesTheFourValuesOfActiveSav() {
        val hex = HexFormat.of().withUpperCase()
        // Builds one save property as uppercase hex: a four-byte little-endian length of the name
        // plus one (BattleFPS gives 0A000000), the name's bytes, a fixed block, then the value as
        // a four-byte little-endian number (3 gives 03000000).
        fun prop(name: String, value: Int) = "%02X000000".format(name.length + 1) + hex.formatHex(name.toByteArray()) +
            "000C000000496E7450726F706572747900040000000000000000" + "%02X000000".format(value)
        // A whole save: a fixed header, the four properties in this order, then a closing length
        // and name.
        fun save(br: Int, lr: Int, bf: Int, lf: Int) = hex.parseHex("47564153" + prop("BattleRenderQuality", br) +
            prop("LobbyRenderQuality", lr) + prop("BattleFPS", bf) + prop("LobbyFPS", lf) + "05000000" + hex.formatHex("None\u0000".toByteArray()))
        val dir = TestSupport.madeFiles(File("${TestSupport.STORAGE}/Android/data/$pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames"))
        // The starting values are 1, 1, 2, 2.
        File(dir, "Active.sav").writeBytes(save(1, 1, 2, 2))
        TestSupport.grant(pubgm)
        val main = PageSupport.startMain(pubgm)
        // This screen is opened from a row on the home page, not from a game page.
        val diy = PageSupport.open(main, main.findViewById(R.id.lv_home_pubgm_diy), PUBGMDiyActivity::class.java)

        // One radio choice for each of the four values.
        for (id in listOf(R.id.rbtn_diycode_13, R.id.rbtn_diycode_25, R.id.rbtn_diycode_32, R.id.rbtn_diycode_45)) click(diy, id)
        click(diy, R.id.lv_diycode_save)
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        // Comparing hex strings makes any difference show as text; the expected values are 3, 5, 3
        // and 6, and all other bytes stay the same.
        assertEquals(hex.formatHex(save(3, 5, 3, 6)), hex.formatHex(File(dir, "Active.sav").readBytes()))
    }

    @Test
    @Config(sdk = [28])
    fun sausageLockRestoresTheSettingsAndItsWindowKeepsWritingThem() {
        val file = File(TestSupport.madeFiles(File("${TestSupport.STORAGE}/Android/data/$sausage/files/Txt"),
            "GraphicSetting.txt" to "GraphicQuality=1\n"), "GraphicSetting.txt")
        // The asset is the settings text that the lock writes back into the game's file.
        val asset = File("src/main/assets/GraphicSetting.txt").readText()
        val main = PageSupport.startMain(sausage)
        // Before Android 11 the data folder needs no grant.
        val lock = PageSupport.open(main, PageSupport.page(main, sausage).findViewById(R.id.lv_sausage_lock),
            SausageLockActivity::class.java)

        val watch = lock.findViewById<TextView>(R.id.tv_sausage_lock_watch)
        assertEquals(View.VISIBLE, lock.findViewById<View>(R.id.lv_sausage_lock_watch).visibility)
        click(lock, R.id.lv_sausage_lock_watch)
        // Turning the watch on writes the asset at once, replacing the file's old contents.
        assertEquals(asset, file.readText())
        assertEquals("关闭监听", watch.text)
        // While the watch runs, a change by the game is put back.
        file.writeText("GraphicQuality=1\n")
        // The watcher puts the asset back after the change, and the test waits for that to happen.
        TestSupport.waitUntil { file.readText() == asset }
        click(lock, R.id.lv_sausage_lock_watch)
        assertEquals("开启监听", watch.text)

        // Overlay permission is granted so the screen can add its floating window.
        ShadowSettings.setCanDrawOverlays(true)
        click(lock, R.id.lv_sausage_lock_window)
        assertEquals("关闭悬浮窗", lock.findViewById<TextView>(R.id.tv_sausage_lock_window).text)
        // Finds the floating window's view among those added to the shadow WindowManager, picking
        // the one that holds the write row.
        val window = Shadow.extract<ShadowWindowManagerImpl>(lock.windowManager as WindowManagerImpl).views
            .single { it.findViewById<View>(R.id.lv_window_sausage_write) != null }
        file.writeText("GraphicQuality=1\n")
        // Tapping write starts a writer that restores the asset, and the label switches to the
        // pause text.
        window.findViewById<View>(R.id.lv_window_sausage_write).performClick()
        assertEquals("暂停写入", window.findViewById<TextView>(R.id.tv_window_sausage).text)
        TestSupport.waitUntil { file.readText() == asset }
        // The second tap pauses the writer, and the join below waits for its thread to end before
        // the window is closed.
        window.findViewById<View>(R.id.lv_window_sausage_write).performClick()
        // The writer ends after its last write.
        Thread.getAllStackTraces().keys.filter { it.javaClass.name.startsWith(FloatWindow::class.java.name) }.forEach { it.join(5000) }
        window.findViewById<View>(R.id.lv_window_sausage_gone).performClick()
        assertEquals("开启悬浮窗", lock.findViewById<TextView>(R.id.tv_sausage_lock_window).text)
        // Closing the window removes its view, so it no longer has a parent.
        assertNull(window.parent)
    }
}
