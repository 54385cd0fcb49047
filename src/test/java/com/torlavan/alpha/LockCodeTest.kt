/*
 * Checks the EnjoyCJZC.ini lock without root on two Android levels. On API 28 the screen is
 * reached from the home page: a tap shows the lock text and icon, a background watch undoes a
 * later write to the file, and a second tap stops the watch. On the default level the screen shows
 * its root tip, and a tap leaves the file unlocked. setUp sets the current game, and tearDown
 * removes the files TestSupport made.
 */
package com.torlavan.alpha

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LockCodeTest {

    private val pkg = "com.tencent.tmgp.pubgmhd"

    @Before
    fun setUp() {
        TestSupport.setUpDevice().gamePackage = pkg
    }

    @After
    fun tearDown() {
        TestSupport.removeMade()
    }

    /** The watch exists on Android 8 to 10: there the home page offers the lock screen. */
    @Test
    @Config(sdk = [28])
    fun withoutRootTheLockPutsTheFileBackWhenTheGameChangesIt() {
        // gameFiles returns the folder it filled; the file inside holds the text that the watch
        // must restore.
        val file = File(TestSupport.gameFiles(pkg, "EnjoyCJZC.ini" to "[Old]\nkept=1\n"), "EnjoyCJZC.ini")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.lv_home_lockcode)!!.performClick()
        // The screen is built from the intent that the home row queued, so it carries the row's
        // package extra.
        val activity = Robolectric.buildActivity(LockCodeActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_lockcode_tips)!!.visibility)

        activity.findViewById<View>(R.id.lv_lock_code_ec)!!.performClick()
        assertEquals("EnjoyCJZC.ini 已锁定", activity.findViewById<TextView>(R.id.tv_lock_code_ec)!!.text)
        val icon = activity.findViewById<ImageView>(R.id.iv_lock_code_ec)!!
        assertEquals(R.drawable.twotone_lock_24, shadowOf(icon.drawable).createdFromResId)
        // Gives the watch time to start before the write; without the pause the write could land
        // before the watch is watching.
        Thread.sleep(500)
        file.writeText("changed by the game")
        // Polls because the restore happens off the main thread.
        TestSupport.waitUntil { file.readText() == "[Old]\nkept=1\n" }

        activity.findViewById<View>(R.id.lv_lock_code_ec)!!.performClick()
        assertEquals(R.drawable.twotone_lock_open_24, shadowOf(icon.drawable).createdFromResId)
        // A write the watch had under way when it was stopped still lands: let it.
        Thread.sleep(1000)
        file.writeText("changed again")
        // Waits past any late restore, so the final read shows the watch no longer acts on the
        // file.
        Thread.sleep(1500)
        assertEquals("changed again", file.readText())
    }

    @Test
    fun fromAndroid11WithoutRootTheScreenSaysRootIsNeededAndATapLocksNothing() {
        // Built straight from an intent that carries only the package extra, without going through
        // the home page.
        val intent = android.content.Intent(TestSupport.app(), LockCodeActivity::class.java).putExtra("package", pkg)
        val activity = Robolectric.buildActivity(LockCodeActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_lockcode_tips)!!.visibility)
        activity.findViewById<View>(R.id.lv_lock_code_ec)!!.performClick()
        assertEquals("EnjoyCJZC.ini 未锁定", activity.findViewById<TextView>(R.id.tv_lock_code_ec)!!.text)
    }
}
