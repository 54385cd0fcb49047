/*
 * Runs the boot screen under Robolectric in its two modes. On a first run it shows a greeting,
 * reads the installed games on a worker thread and then shows a card. The card's next button
 * starts the main screen, finishes the boot screen and stores the game list with firstRun cleared.
 * On later runs the screen shows the app icon and opens the main screen by itself after one
 * second. Stored values are read through TestSupport.waitForStored because they are written after
 * the screen has moved on.
 */
package com.torlavan.alpha

import android.os.SystemClock
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torlavan.alpha.ui.activities.BootActivity
import com.torlavan.alpha.ui.activities.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BootTest {

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @Test
    fun firstLaunchGreetsThenNextOpensMainAndStoresTheInstalledGames() {
        TestSupport.installGame("com.tencent.ig", "PUBG Mobile")
        // A second, unrelated package is installed so the test can show that only games the app
        // knows end up in the stored list.
        TestSupport.installGame("com.example.other", "Other")
        val activity = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        val binding = activity.findViewById<View>(R.id.tv_boot_hello)
        assertEquals(View.VISIBLE, binding.visibility)

        // The greeting rises, the game list is read on a worker thread, then the card comes in.
        TestSupport.waitUntil { activity.findViewById<View>(R.id.lv_boot).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_boot_hello).visibility)

        activity.findViewById<View>(R.id.btn_boot_next).performClick()
        // Idling runs whatever the click posted to the main looper before the started intent is
        // read.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assert(activity.isFinishing)
        // Main is built from the intent it was given, so any extras the boot screen passed take
        // effect.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(2, main.findViewById<ViewPager>(R.id.vpg_main).adapter!!.count)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lv_home_function).visibility)

        val stored = TestSupport.waitForStored { !it.firstRun }
        assertFalse(stored.firstRun)
        // Parsing the string and printing it again removes any formatting differences; only the
        // first of the two installed packages is kept.
        assertEquals("{\"com.tencent.ig\":\"PUBG Mobile\"}", JSONObject(stored.homeGameList).toString())
    }

    @Test
    fun laterLaunchShowsTheIconAndOpensMainAfterOneSecond() {
        val config = TestSupport.resetConfig()
        config.firstRun = false
        // The value is committed before the activity is built, so the boot screen reads firstRun
        // as false.
        config.commit()
        // The one-second timing is measured from here, just before the activity is created.
        val start = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_boot_appicon).visibility)
        // Idles up to 900 ms after start; if setup took 30 ms, this idles for 870 ms, which is
        // still before the deadline.
        ShadowLooper.idleMainLooper(start + 900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // 200 ms more brings the total to about 1100 ms, past one second, so main must have been
        // started by now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
