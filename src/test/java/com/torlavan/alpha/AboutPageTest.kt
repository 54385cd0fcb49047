/*
 * Drives the about page of the main screen under Robolectric and checks three things: the game
 * header, the device panel and the entry rows. The setup gives the page a configured and installed
 * game, known RAM figures through the ActivityManager shadow and known storage figures through
 * ShadowStatFs, so every number on the panel can be predicted. The panel is filled by polling
 * threads, so reads wait through TestSupport.waitUntil. The test records the live pollers before
 * and after the activity's life to show that the page's own poller stops once the activity is
 * destroyed.
 */
package com.torlavan.alpha

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.AboutAppActivity
import com.torlavan.alpha.ui.activities.ConfigGameActivity
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.ui.activities.SettingsActivity
import com.torlavan.alpha.ui.activities.SupportActivity
import com.torlavan.alpha.ui.fragments.AboutFragment
import com.torlavan.alpha.widgets.CircleProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    /**
     * 1 shl 30 = 1,073,741,824 bytes, so 8 * gib is read back on the panel as 8.0GB.
     */
    private val gib = 1L shl 30

    @Before
    fun setUp() {
        val config = TestSupport.setUpDevice()
        config.gameName = "PUBG Mobile"
        config.gamePackage = "com.tencent.ig"
        // The package is installed as well as configured, so the icon lookup succeeds and the
        // warning drawable is not used.
        TestSupport.installGame("com.tencent.ig", "PUBG Mobile")
        // 2 GiB free out of 8 GiB leaves 6 GiB in use, which the panel should show as 6.0/8.0GB
        // and 75%.
        setRam(total = 8 * gib, available = 2 * gib)
        // 64 GB of 4 KB blocks, 16 GB of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024)
    }

    @Test
    fun aboutPageShowsTheGameAndTheDevicePanelAndOpensItsEntries() {
        // This set is taken before the activity starts, so pollers left alive by earlier tests
        // drop out of the later set differences.
        val earlierPolling = polling()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<ViewPager>(R.id.vpg_main)!!.currentItem = 1
        // Running the main looper for 100 ms lets the switch to page 1 and the fragment's first
        // layout finish before any view is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The home page holds views under the same ids (hidden): look only in the about page.
        val page = main.supportFragmentManager.fragments.first { it is AboutFragment }.requireView()

        assertEquals("PUBG Mobile", text(page, R.id.tv_about_gamename))
        assertEquals("com.tencent.ig", text(page, R.id.tv_about_gamepackage))
        val icon = page.findViewById<ImageView>(R.id.iv_about_gameicon)
        // createdFromResId names the resource a drawable was built from, so this check proves the
        // icon came from the installed package and not from the warning drawable.
        assertNotEquals(R.drawable.twotone_warning_24, shadowOf(icon.drawable).createdFromResId)

        // The figures come from the polling thread, so the test waits for the first RAM text
        // instead of asserting at once.
        TestSupport.waitUntil { text(page, R.id.tv_home_ram_total) == "6.0/8.0GB" }
        assertEquals("可用：2.0GB", text(page, R.id.tv_home_ram_available))
        // The ring shows the percentage in use: 6 of 8 GiB gives 75, checked to within 0.01.
        assertEquals(75f, page.findViewById<CircleProgressBar>(R.id.cpgb_home_ram).value, 0.01f)
        // Storage follows the same rule: 64 − 16 = 48 GB in use, and 48/64 gives 75%.
        assertEquals("48.0/64.0GB", text(page, R.id.tv_home_rom_total))
        assertEquals("可用：16.0GB", text(page, R.id.tv_home_rom_available))
        assertEquals(75f, page.findViewById<CircleProgressBar>(R.id.cpgb_home_rom).value, 0.01f)
        assertEquals("SDK 35", text(page, R.id.tv_home_sdk))
        // The refresh rate depends on the emulated display, so only the unit is checked.
        assert(text(page, R.id.tv_home_screen_rate).endsWith("Hz"))
        // No core's frequencies can be read on this machine: the CPU row stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.lv_home_cpuinfo).visibility)

        // RAM is read again every second.
        setRam(total = 8 * gib, available = 4 * gib)
        // With 4 GiB now free, the next poll shows 4 of 8 GiB in use.
        TestSupport.waitUntil { text(page, R.id.tv_home_ram_total) == "4.0/8.0GB" }

        // A game that is not installed shows the warning icon when the page comes back.
        ConfigProvider.settingsConfig.gamePackage = "com.not.installed"
        // Pausing and resuming runs the page's resume path again, which checks once more whether
        // the game is installed; the same ImageView is then reread.
        controller.pause().resume()
        assertEquals(R.drawable.twotone_warning_24, shadowOf(icon.drawable).createdFromResId)

        for ((row, screen) in listOf(
            R.id.lv_about_config_game to ConfigGameActivity::class.java,
            R.id.lv_about_settings to SettingsActivity::class.java,
            R.id.lv_about_app to AboutAppActivity::class.java,
            R.id.lv_about_support to SupportActivity::class.java,
        )) {
            main.findViewById<View>(row).performClick()
            // nextStartedActivity removes and returns the oldest recorded intent, so each pass of
            // the loop checks only the intent that its own click produced.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        // The device panel's polling ends with the page.
        assertEquals(1, (polling() - earlierPolling).size)
        controller.pause().stop().destroy()
        // The poller can outlive destroy for a moment, so the test waits for it to end.
        TestSupport.waitUntil { (polling() - earlierPolling).isEmpty() }
    }

    /** The live threads that poll the about page's CPU and RAM figures. */
    private fun polling() = Thread.getAllStackTraces().keys
        .filter { it.isAlive && it.javaClass.name.startsWith(AboutFragment::class.java.name + "$") }.toSet()

    /**
     * The lookup starts at the about page's root and not at the activity, so the hidden copies
     * under the same ids on the home page are skipped.
     */
    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * The MemoryInfo goes into the ActivityManager shadow, and later memory queries from the app
     * return it; this is how the one-second re-read picks up the new figures.
     */
    private fun setRam(total: Long, available: Long) {
        val info = ActivityManager.MemoryInfo()
        info.totalMem = total
        info.availMem = available
        val am = TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(info)
    }
}
