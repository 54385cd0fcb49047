/*
 * Exercises the features that need root: the new-state page and its settings screen, root
 * read/write mode in the code editor and the file helpers, the settings switches, the lock screen
 * that changes file modes, and the boot permission row. grant sets the answer to su by creating or
 * deleting the file that SU_DENY names, and on refusal it also kills the root shells kept from
 * earlier calls. rooted makes the build tags read test-keys. makeFile records every file and
 * folder it makes so tearDown can delete them newest first, and every test ends with root granted.
 */
package com.torlavan.alpha

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import com.torlavan.alpha.config.SettingsConfig
import com.torlavan.alpha.ui.activities.BootActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.ui.activities.NewStateDiyActivity
import com.torlavan.alpha.ui.activities.SettingsActivity
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.PUBGUtil
import io.github.rosemoe.sora.widget.CodeEditor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/**
 * Root features on a device whose su is the stand-in in stubs/su (first on the tests' PATH).
 * A device counts as rooted the way RootUtil sees it: a build signed with test keys.
 */
@RunWith(RobolectricTestRunner::class)
class RootTest {

    /**
     * Set afresh by each setUp; tests change it before building the screen that reads it.
     */
    private lateinit var config: SettingsConfig

    /** Files and folders this test made, in the order made. */
    private val made = ArrayList<File>()

    /**
     * Path of the settings file that NewStateDiyActivity reads and writes; makeFile creates any
     * folders missing along it.
     */
    private val newStateIni =
        "/data/data/com.pubg.newstate/files/UE4Game/Extreme/Extreme/Saved/Config/Android/GameUserSettings.ini"
    /**
     * Ends with a slash so file names can be appended directly, as in igIni + "UserSettings.ini".
     */
    private val igIni =
        "${TestSupport.STORAGE}/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"

    @Before
    fun setUp() {
        config = TestSupport.setUpDevice()
        grant(true)
    }

    @After
    fun tearDown() {
        // Folders go only when empty, so files another run put there stay.
        made.asReversed().forEach { it.delete() }
        // Leaves root granted, so the next test starts from the same state that setUp gives.
        grant(true)
    }

    /** The root manager's answer to the next su; a refusal also ends the root shell kept from before. */
    private fun grant(granted: Boolean) {
        // SU_DENY must be set for every run: with it unset getenv returns null and File(null)
        // throws.
        val deny = File(System.getenv("SU_DENY"))
        if (granted) {
            deny.delete()
        } else {
            // createNewFile returns false and keeps the file when it already exists, so a second
            // refusal in a row changes nothing.
            deny.createNewFile()
            // The kept root shells are the only processes this test JVM starts.
            ProcessHandle.current().children().forEach { it.destroyForcibly(); it.onExit().join() }
        }
    }

    /**
     * Affects only checks made after the call; a screen built earlier sees it only when it checks
     * again.
     */
    private fun rooted() = ShadowBuild.setTags("test-keys")

    private fun makeFile(path: String, text: String): File {
        val file = File(path)
        // Walks up from the parent and collects the missing folders, nearest first; e.g. for
        // a/b/c/f with only a present the list is c, b.
        val dirs = generateSequence(file.parentFile) { it.parentFile }.takeWhile { !it.exists() }.toList()
        // Reversed so each folder is made after its parent, and recorded in that order so
        // tearDown's reverse walk deletes children before parents.
        dirs.asReversed().forEach { it.mkdir(); made.add(it) }
        file.writeText(text)
        made.add(file)
        return file
    }

    /** MainActivity with one game page (or none); returns the activity a click on rowId starts. */
    private fun openFromPage(pkg: String?, rowId: Int): Intent {
        // A null pkg keeps the stored game list; otherwise the one-entry list uses the package as
        // its own name.
        if (pkg != null) config.homeGameList = JSONObject().put(pkg, pkg).toString()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(rowId).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Polls because in root mode the toast may appear after the click has returned.
     */
    private fun toastShows(text: String) = TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun newStatePageAsksForRootThenOpensItsCodeScreen() {
        // Not rooted yet: the root tip shows; its button checks again once the device is rooted.
        config.homeGameList = JSONObject().put("com.pubg.newstate", "未来之役").toString()
        // A var, because a second MainActivity is built after root is refused to see how a new
        // page sets its tips.
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lv_fragment_tip).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.lv_fragment_tip1).visibility)
        rooted()
        // The page was built before the tags changed, so its tip goes away only through this
        // button's second check.
        main.findViewById<View>(R.id.tv_fragment_isroot).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.lv_fragment_tip).visibility)

        // Rooted, root refused: the grant tip; its button asks again and then shows the code entry.
        grant(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.findViewById<View>(R.id.lv_fragment_tip).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lv_fragment_tip1).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.lv_newstate_diy_code).visibility)
        grant(true)
        // With root granted again, the button's request succeeds and the code entry appears on the
        // same page without a rebuild.
        main.findViewById<View>(R.id.tv_fragment_getroot).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lv_newstate_diy_code).visibility)
        main.findViewById<View>(R.id.lv_newstate_diy_code).performClick()
        assertEquals(NewStateDiyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun newStateCodeScreenRewritesTheSettingsThroughTheRootShell() {
        val head = "[/Script/Extreme.ExtremeGameUserSettings]\n"
        // One section holding InGameSetting and LobbySetting tuples; entries the radio groups do
        // not touch, such as Other=1 and bUseVSync, must come through unchanged.
        val file = makeFile(
            newStateIni, head +
                "InGameSetting=(52acd236cf=MAX60,3e5fb0f167=Normal,ee1cce4781=LOW,728fe36b3e=LOW,AntiAliasingType=OFF,bUseTextureDLC=False,bUseRagdoll=False,Other=1)\n" +
                "LobbySetting=(52acd236cf=MAX60)\nResolutionScaleFactor=1.000000\nbUseVSync=False\n"
        )
        val activity = Robolectric.buildActivity(NewStateDiyActivity::class.java).setup().get()
        // One button is picked in each of six groups; the expected text shows each choice
        // replacing values in the tuples or in ResolutionScaleFactor.
        for (id in listOf(R.id.rbtn_nsdiycode_12, R.id.rbtn_nsdiycode_22, R.id.rbtn_nsdiycode_34,
            R.id.rbtn_nsdiycode_44, R.id.rbtn_nsdiycode_62, R.id.rbtn_nsdiycode_72)) {
            activity.findViewById<RadioButton>(id).performClick()
        }
        // The rebuilt text keeps the original line order and ends with an extra empty line.
        val expected = head +
            "InGameSetting=(52acd236cf=EXTREME90,3e5fb0f167=HIGH,ee1cce4781=ULTRA,728fe36b3e=ULTRA,AntiAliasingType=ON,bUseTextureDLC=True,bUseRagdoll=True,Other=1)\n" +
            "LobbySetting=(52acd236cf=EXTREME90)\nResolutionScaleFactor=1.500000\nbUseVSync=False\n\n"

        activity.findViewById<View>(R.id.lv_nsdiycode_output).performClick()
        // Output shows the rebuilt text in a popup, and confirming copies that same text to the
        // clipboard.
        assertEquals(expected, activity.findViewById<TextView>(R.id.tv_popuptext_text).text.toString())
        activity.findViewById<View>(R.id.btn_popuptext_true).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The file was read once, at opening: saving writes the rebuilt text, not a new read.
        file.writeText("")
        activity.findViewById<View>(R.id.lv_nsdiycode_save).performClick()
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(expected, file.readText())
        // With its folder gone the write fails, and the screen says so.
        file.delete()
        // File.delete removes a folder only when it is empty, which it is once the file is gone.
        file.parentFile.delete()
        activity.findViewById<View>(R.id.lv_nsdiycode_save).performClick()
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast())
        // Made again so the later reads and writes, and tearDown's recorded folder, still work.
        file.parentFile.mkdir()

        activity.findViewById<View>(R.id.lv_nsdiycode_reset).performClick()
        // Reset checks the first button in the groups, as the asserts show for groups 1 and 3.
        assertTrue(activity.findViewById<RadioButton>(R.id.rbtn_nsdiycode_11).isChecked)
        assertTrue(activity.findViewById<RadioButton>(R.id.rbtn_nsdiycode_31).isChecked)

        // An empty read (the game never wrote its settings) saves nothing.
        file.writeText("")
        // A new screen is needed because the file is read only when the screen opens.
        val empty = Robolectric.buildActivity(NewStateDiyActivity::class.java).setup().get()
        empty.findViewById<View>(R.id.lv_nsdiycode_save).performClick()
        assertEquals("保存失败！请启动一次游戏后再试！", ShadowToast.getTextOfLatestToast())
        // The refused save leaves the empty file as it was.
        assertEquals("", file.readText())
    }

    @Test
    fun rootReadWriteModeSavesAndReloadsAGameFileInTheCodeEditor() {
        // Set before any screen is built, so the screens read it when they are created.
        config.rootWriteRead = true
        val file = makeFile(igIni + "UserSettings.ini", "[UserSettings]\nA=1\n")
        val intent = openFromPage("com.tencent.ig", R.id.lv_pubg_code_edit)
        val activity = Robolectric.buildActivity(EditCodeActivity::class.java, intent).setup().get()
        val editor = activity.findViewById<CodeEditor>(R.id.ce_edit_code)
        activity.findViewById<View>(R.id.tv_edit_code_us).performClick()
        // Polls because loading through the root shell finishes after the click has returned.
        TestSupport.waitUntil { editor.text.toString() == "[UserSettings]\nA=1\n" }

        // No final newline and a quoted value: the save writes the text intact and adds one final
        // newline.
        editor.setText("[UserSettings]\nA='2'")
        activity.findViewById<View>(R.id.lv_edit_code_save).performClick()
        toastShows("保存成功！")
        assertEquals("[UserSettings]\nA='2'\n", file.readText())
        // Changed behind the editor, so the editor can show A=3 only if the refresh reads the file
        // again.
        file.writeText("[UserSettings]\nA=3\n")
        activity.findViewById<View>(R.id.lv_edit_code_refresh).performClick()
        TestSupport.waitUntil { editor.text.toString() == "[UserSettings]\nA=3\n" }
    }

    @Test
    fun rootReadWriteModeOfTheFileHelpersWritesTheTextAndReadsItBack() {
        config.rootWriteRead = true
        // gamePath is the folder in which PUBGUtil resolves bare names such as alpha-root-b.txt,
        // as the read of dir below shows.
        config.gamePath = igIni
        // The empty file a is made only so that its folders are created and recorded; b is
        // recorded in advance because the helpers create it.
        val dir = makeFile(igIni + "alpha-root-a.txt", "").parentFile!!
        made.add(File(dir, "alpha-root-b.txt"))
        Robolectric.buildActivity(SettingsActivity::class.java).setup()

        val fileUtils = FileUtils("com.tencent.ig")
        // Single quotes inside single quotes must come back unchanged, from both the file and the
        // read, with one newline added.
        assertTrue(fileUtils.fileWrite(igIni + "alpha-root-a.txt", "a = 'it's'"))
        assertEquals("a = 'it's'\n", File(dir, "alpha-root-a.txt").readText())
        assertEquals("a = 'it's'\n", fileUtils.fileRead(igIni + "alpha-root-a.txt"))

        val pubgUtil = PUBGUtil()
        assertTrue(pubgUtil.write("alpha-root-b.txt", "b=1"))
        assertEquals("b=1\n", File(dir, "alpha-root-b.txt").readText())
        assertEquals("b=1\n", pubgUtil.read("alpha-root-b.txt"))
    }

    @Test
    fun settingsRootSwitchesStoreTrueOnlyWhenRootIsGranted() {
        val intent = openFromPage(null, R.id.lv_about_settings)
        var settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // Not rooted, so the root section stays hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.lv_settings_root).visibility)

        rooted()
        settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.lv_settings_root).visibility)
        val readWrite = settings.findViewById<Switch>(R.id.swh_settings_root_wr)
        // Root is granted at this point, so the switch stays on.
        readWrite.performClick()
        assertTrue(readWrite.isChecked)
        grant(false)
        val lock = settings.findViewById<Switch>(R.id.swh_settings_root_lock)
        // Refused, so the click leaves the switch off.
        lock.performClick()
        assertFalse(lock.isChecked)
        // Polls storage because the stores may land after the clicks have returned.
        TestSupport.waitForStored { it.rootWriteRead && !it.rootWriteLock }
    }

    @Test
    fun lockScreenMakesTheFileReadOnlyAndWritableAgainThroughTheRootShell() {
        config.rootWriteLock = true
        val file = makeFile(igIni + "UserCustom.ini", "[UserCustom DeviceProfile]\n")
        // Set explicitly so that the mode after unlocking can be compared with a known value.
        Files.setPosixFilePermissions(file.toPath(), java.nio.file.attribute.PosixFilePermissions.fromString("rw-rw----"))
        val intent = openFromPage("com.tencent.ig", R.id.lv_pubg_lockcode)
        val activity = Robolectric.buildActivity(LockCodeActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_lockcode_tips).visibility)
        val text = activity.findViewById<TextView>(R.id.tv_lock_code_uc)
        assertEquals("UserCustom.ini 未锁定", text.text)

        activity.findViewById<View>(R.id.lv_lock_code_uc).performClick()
        assertEquals("UserCustom.ini 已锁定", text.text)
        // Locking leaves read for all and clears every write bit; the second tap gives back
        // exactly rw-rw----.
        assertEquals("r--r--r--", mode(file))
        activity.findViewById<View>(R.id.lv_lock_code_uc).performClick()
        assertEquals("UserCustom.ini 未锁定", text.text)
        assertEquals("rw-rw----", mode(file))
    }

    private fun mode(file: File) =
        java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath()))

    @Test
    fun bootPermissionCardAsksForRootOnARootedDevice() {
        rooted()
        val activity = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        val row = activity.findViewById<View>(R.id.lv_boot_permission_root)
        // The root row shows only because rooted() ran before the screen was built.
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        assertEquals("授权成功！", ShadowToast.getTextOfLatestToast())
        grant(false)
        // The same row can be tapped again; after the refusal the toast reports failure.
        row.performClick()
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast())
    }
}
