/*
 * Drives the home page's per-game pages through MainActivity. The tests cover which tabs and
 * fragments appear for the listed games, how a page changes once its data folder is picked and
 * granted, and what the backup button does with UserCustom.ini and EnjoyCJZC.ini. They also check
 * how the home function rows and the question-mark icon start other screens. Each test starts from
 * TestSupport.setUpDevice, tearDown removes the files TestSupport made, and PageSupport stores the
 * game list and finds a page's view by its package argument.
 */
package com.torlavan.alpha

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.documentsui.FolderPicker
import com.google.android.material.tabs.TabLayout
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.AnalysisActivity
import com.torlavan.alpha.ui.activities.DiyCodeActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.ui.activities.QuickModActivity
import com.torlavan.alpha.ui.activities.SettingsActivity
import com.torlavan.alpha.ui.activities.SupportActivity
import com.torlavan.alpha.ui.fragments.AboutFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GamePagesTest {

    /**
     * Package names that serve as JSON keys in the game list and as the "package" argument and
     * intent extra that pages and screens carry.
     */
    private val pubg = "com.tencent.tmgp.pubgmhd"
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
    fun homeShowsOnePageForEachListedGame() {
        val list = JSONObject()
        for (game in TestSupport.app().resources.getStringArray(R.array.support_package)) {
            // Each support_package entry has the form "name&package"; the destructuring needs at
            // least two parts, or it throws.
            val (name, packageName) = game.split("&")
            list.put(packageName, name)
        }
        // An unknown package is added so that only games with a page of their own get a tab: the
        // expected lists hold five entries, not six.
        list.put("com.example.other", "Other")
        ConfigProvider.settingsConfig.homeGameList = list.toString()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val tabs = main.findViewById<TabLayout>(R.id.tab_home)
        val adapter = main.findViewById<ViewPager>(R.id.vpg_home).adapter as FragmentPagerAdapter
        // Titles and fragment classes are checked index by index, so a tab whose title is right
        // but whose fragment is wrong still fails.
        assertEquals(listOf("和平精英", "PUBG Mobile", "未来之役", "香肠派对", "黎明觉醒"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(listOf("PUBGFragment", "PUBGMFragment", "NewStateFragment", "SausageFragment", "ToaaFragment"),
            (0 until adapter.count).map { adapter.getItem(it).javaClass.simpleName })
    }

    @Test
    fun dataFolderGrantReachesThePageThroughMain() {
        // The game's files exist but no folder grant is held, so the page opens on its first tip.
        TestSupport.gameFiles(pubg)
        val main = PageSupport.startMain(pubg)
        val page = PageSupport.page(main, pubg)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_fragment_tip).visibility)

        page.findViewById<View>(R.id.tv_fragment_getdata).performClick()
        // Answers the picker that the click opened with the game's folder under Android/data, as a
        // user choosing it would.
        FolderPicker.pick(main, "${TestSupport.STORAGE}/Android/data/$pubg")

        assertEquals(View.GONE, page.findViewById<View>(R.id.lv_fragment_tip).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_fragment_tip1).visibility)
        // Exactly one persisted grant must exist: single() throws if the pick left none or
        // several.
        val grant = main.contentResolver.persistedUriPermissions.single()
        // The tree URI encodes the path relative to primary storage with ':' and '/'
        // percent-escaped, e.g. Android/data/pkg becomes primary%3AAndroid%2Fdata%2Fpkg.
        assertEquals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F$pubg",
            grant.uri.toString())
        assert(grant.isReadPermission && grant.isWritePermission)
    }

    @Test
    fun aPageMadeAfterAnotherScreenClosedAsksFromTheScreenInFront() {
        val toaa = "com.tencent.toaa"
        // Only pubgm gets a UserCustom.ini, and it has no BackUp section, so the backup click at
        // the end opens the popup instead of storing a backup.
        TestSupport.gameFiles(pubgm, "UserCustom.ini" to "[UserCustom DeviceProfile]\n+CVars=0B5738444B\n")
        // Three games, so pubgm is the page at index 2.
        val controller = PageSupport.mainController(pubg, toaa, pubgm)
        val main = controller.get()
        val about = main.supportFragmentManager.fragments.first { it is AboutFragment }.requireView()
        val settings = PageSupport.open(main, about.findViewById(R.id.lv_about_settings), SettingsActivity::class.java)
        // Pausing, finishing the settings screen and resuming mirror the system bringing
        // MainActivity back to the front after the other screen closes.
        controller.pause()
        settings.finish()
        controller.resume()

        // The third page is made only when it is swiped to.
        main.findViewById<ViewPager>(R.id.vpg_home).currentItem = 2
        // Idling runs the pending fragment work so the page's view exists before PageSupport.page
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val page = PageSupport.page(main, pubgm)
        page.findViewById<View>(R.id.tv_fragment_getdata).performClick()
        FolderPicker.pick(main, "${TestSupport.STORAGE}/Android/data/$pubgm")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_fragment_tip1).visibility)

        page.findViewById<View>(R.id.tv_fragment_getbackup).performClick()
        // The popup's text is found through main, so it was shown over the activity in front and
        // not over the finished settings screen.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_popuptext_tips1).visibility)
    }

    @Test
    fun backupCaptureStoresEachGamesBackUpSection() {
        for (game in listOf(pubg, pubgm)) {
            // Each game's file has a UserCustom section followed by a BackUp section whose CVars
            // value is the package name, so the two stored backups can be told apart.
            TestSupport.gameFiles(game, "UserCustom.ini" to
                "[UserCustom DeviceProfile]\n+CVars=0B5738444B\n[BackUp DeviceProfile]\n+CVars=$game\n")
            // Granting before MainActivity starts puts each page straight onto its second tip.
            TestSupport.grant(game)
        }
        val main = PageSupport.startMain(pubg, pubgm)
        for (game in listOf(pubg, pubgm)) {
            val page = PageSupport.page(main, game)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_fragment_tip1).visibility)
            page.findViewById<View>(R.id.tv_fragment_getbackup).performClick()
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lv_pubg_function).visibility)
            assertEquals(View.GONE, page.findViewById<View>(R.id.lv_fragment_tip1).visibility)
        }
        val config = ConfigProvider.settingsConfig
        // Only the BackUp section is stored, from its header to the end of the file, and each game
        // has its own field.
        assertEquals("[BackUp DeviceProfile]\n+CVars=$pubg\n", config.backupCodePubg)
        assertEquals("[BackUp DeviceProfile]\n+CVars=$pubgm\n", config.backupCodePubgm)
    }

    @Test
    fun withoutBackUpSectionThePopupsResetUserCustomOrDeleteEnjoyCJZC() {
        for (game in listOf(pubg, pubgm)) {
            TestSupport.gameFiles(game, "UserCustom.ini" to "[UserCustom DeviceProfile]\n+CVars=0B5738444B\n")
            TestSupport.grant(game)
        }
        val main = PageSupport.startMain(pubg, pubgm)
        for (game in listOf(pubg, pubgm)) {
            val dir = TestSupport.iniDir(game)
            val page = PageSupport.page(main, game)
            // No EnjoyCJZC.ini: the popup offers to reset UserCustom.ini.
            page.findViewById<View>(R.id.tv_fragment_getbackup).performClick()
            assertEquals(View.GONE, page.findViewById<View>(R.id.lv_pubg_function).visibility)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_popuptext_tips1).visibility)
            // Confirming rewrites UserCustom.ini to a single newline, shows a toast and closes the
            // popup, which the null lookup below checks.
            main.findViewById<View>(R.id.btn_popuptext_true).performClick()
            assertEquals("请重新打开一次游戏！", ShadowToast.getTextOfLatestToast())
            assertEquals("\n", File(dir, "UserCustom.ini").readText())
            assertNull(main.findViewById(R.id.btn_popuptext_true))

            // With EnjoyCJZC.ini: the popup offers to delete it.
            File(dir, "EnjoyCJZC.ini").writeText("[FansCustom]\n")
            page.findViewById<View>(R.id.tv_fragment_getbackup).performClick()
            // Looked up again because the earlier popup's views were removed when it closed.
            val delete = main.findViewById<TextView>(R.id.btn_popuptext_true)
            assertEquals("删除", delete.text)
            delete.performClick()
            assertEquals("删除成功！请启动一次游戏后再试！", ShadowToast.getTextOfLatestToast())
            // The loop's next game then starts with no EnjoyCJZC.ini in its own folder, just as
            // this one did.
            assertFalse(File(dir, "EnjoyCJZC.ini").exists())
        }
    }

    @Test
    fun homeFunctionEntriesPassTheConfiguredGame() {
        val main = PageSupport.startMain(pubg)
        // The function rows are shown because startMain set a current game.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lv_home_function).visibility)
        val entries = listOf(R.id.lv_home_code_edit to EditCodeActivity::class.java,
            R.id.lv_home_diycode to DiyCodeActivity::class.java, R.id.lv_home_analysis to AnalysisActivity::class.java,
            R.id.lv_home_lockcode to LockCodeActivity::class.java, R.id.lv_home_mod to QuickModActivity::class.java)
        for ((id, screen) in entries) {
            main.findViewById<View>(id).performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each turn of the
            // loop sees only the intent from its own click.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(pubg, intent.getStringExtra("package"))
        }
        // With the extra the screen starts.
        PageSupport.open(main, main.findViewById(R.id.lv_home_mod), QuickModActivity::class.java)
    }

    @Test
    fun tenTapsOnTheQuestionMarkOpenSupport() {
        val main = PageSupport.startMain(pubg)
        val what = main.findViewById<View>(R.id.iv_home_what)
        // Nine taps show four toasts, so not every tap shows one, and none of the nine starts a
        // screen.
        repeat(9) { what.performClick() }
        assertEquals(4, ShadowToast.shownToastCount())
        assertNull(shadowOf(main).nextStartedActivity)
        what.performClick()
        assertEquals("恭喜你，获得支持我们的机会！(´▽`ʃƪ)", ShadowToast.getTextOfLatestToast())
        assertEquals(SupportActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The count starts again.
        what.performClick()
        // An eleventh tap counts as the first of a new run, so nothing is started.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
