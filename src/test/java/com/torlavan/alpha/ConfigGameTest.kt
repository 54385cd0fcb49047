/*
 * Tests the game chooser under Robolectric. It lists the installed games and reacts in one of
 * several ways when a row is tapped: it reports that there are no games, refuses a game that needs
 * root, asks for the data folder through the picker, asks for a game restart when UserCustom.ini
 * is absent, or stores the choice and finishes. On success the stored settings hold the game name,
 * its package, its data path and, for this game, the backup section taken from UserCustom.ini.
 * rows() waits until the list is filled and then finds a game's row by its package text.
 */
package com.torlavan.alpha

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.documentsui.FolderPicker
import com.torlavan.alpha.ui.activities.ConfigGameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigGameTest {

    private val pubgm = "com.tencent.ig"

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @After
    fun tearDown() {
        TestSupport.removeMade()
    }

    @Test
    fun choosingAGameGrantsItsFolderCapturesTheBackupAndApplies() {
        // No UE4 game installed: the subtitle says so in red.
        val empty = Robolectric.buildActivity(ConfigGameActivity::class.java).setup().get()
        // The subtitle is filled in asynchronously, so the test waits for the no-games text.
        TestSupport.waitUntil { subtitle(empty).text == "我觉得你没有游戏可以用来选择" }
        assertEquals(empty.getColor(R.color.red), subtitle(empty).currentTextColor)

        TestSupport.installGame(pubgm, "PUBG Mobile")
        TestSupport.installGame("com.pubg.newstate", "未来之役")
        // This file has both a user section and a [BackUp DeviceProfile] section; only the second
        // should be captured.
        val dir = TestSupport.gameFiles(pubgm, "UserCustom.ini" to "[UserCustom DeviceProfile]\n+CVars=0B\n[BackUp DeviceProfile]\n+CVars=1C\n")
        // A fresh activity is built so the list is read again with both games installed.
        val activity = Robolectric.buildActivity(ConfigGameActivity::class.java).setup().get()
        val row = rows(activity)

        // New State takes the root branch: this device has no root.
        row("com.pubg.newstate").performClick()
        assertEquals("您的设备并没有Root权限！", ShadowToast.getTextOfLatestToast())

        // The data folder is not granted yet: the popup leads to the picker, whose answer comes back here.
        row(pubgm).performClick()
        // The popup's confirm button is what sends the user to the folder picker.
        activity.findViewById<View>(R.id.btn_popuptext_true).performClick()
        FolderPicker.pick(activity, "${TestSupport.STORAGE}/Android/data/$pubgm")
        assertEquals("切换游戏成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        // Both fields are awaited because the backup may be stored after the package.
        val stored = TestSupport.waitForStored { it.gamePackage == pubgm && it.backupCodePubgm.isNotEmpty() }
        assertEquals("PUBG Mobile", stored.gameName)
        // The stored path is the game folder with a trailing slash.
        assertEquals(dir.path + "/", stored.gamePath)
        // Only the backup section is captured, from its header to the end.
        assertEquals("[BackUp DeviceProfile]\n+CVars=1C\n", stored.backupCodePubgm)
    }

    @Test
    fun pubgWithoutUserCustomAsksToRestartTheGameAndToaaNeedsNoBackup() {
        val pubg = "com.tencent.tmgp.pubgmhd"
        val toaa = "com.tencent.toaa"
        TestSupport.installGame(pubg, "和平精英")
        TestSupport.installGame(toaa, "黎明觉醒")
        // The game folder is created with no files, so there is no UserCustom.ini.
        TestSupport.gameFiles(pubg)
        TestSupport.grant(pubg)
        // Both folders are granted so that neither tap goes through the picker.
        TestSupport.grant(toaa)
        val activity = Robolectric.buildActivity(ConfigGameActivity::class.java).setup().get()
        val row = rows(activity)

        row(pubg).performClick()
        // The restart popup is shown and the chooser stays open.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_popuptext_tips1).visibility)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.btn_popuptext_false).performClick()

        row(toaa).performClick()
        // This game needs no backup, so a single tap stores the choice and finishes.
        assertTrue(activity.isFinishing)
        val stored = TestSupport.waitForStored { it.gamePackage == toaa }
        // The stored path points deep into the game's LocalData folder and ends with a slash.
        assertEquals("${TestSupport.STORAGE}/Android/data/$toaa/files/UE4Game/Toaa/Toaa/Content/LocalData/", stored.gamePath)
    }

    /** Waits for the two games' rows; the answer finds a game's clickable row by its package. */
    private fun rows(activity: ConfigGameActivity): (String) -> View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_config_game)!!
        // Both the adapter's count and the attached children are awaited, so getChildAt is valid
        // for both positions.
        TestSupport.waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // The lookup matches on the package text and returns the clickable inner view, not the
        // row's root.
        return { pkg -> (0 until 2).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_listgame_package).text == pkg }.findViewById(R.id.lv_listgame) }
    }

    private fun subtitle(activity: ConfigGameActivity) = activity.findViewById<TextView>(R.id.tv_config_game_subtitle)!!
}
