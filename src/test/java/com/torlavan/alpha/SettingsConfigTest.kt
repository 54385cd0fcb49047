/*
 * Checks SettingsConfig over its life: the defaults of a first run, that values given before
 * apply() reach the config file and a fresh load reads them back, and that a damaged file doesn't
 * stop BootActivity. gamePackage is set before backupCode, and that package decides which game's
 * backup field the code is stored in.
 */
package com.torlavan.alpha

import android.view.View
import com.torlavan.alpha.ui.activities.BootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsConfigTest {

    @Test
    fun configKeepsItsDefaultsSurvivesARestartAndADamagedFileIsIgnored() {
        val config = TestSupport.setUpDevice()
        // First run: the defaults.
        assertTrue(config.firstRun)
        assertEquals("正式版", config.updatePush)
        assertEquals("0", config.cacheNotice)
        assertFalse(config.rootWriteRead)
        assertEquals("", config.homeGameList)

        config.updatePush = "测试版"
        config.rootWriteLock = true
        config.gamePackage = "com.tencent.ig"
        config.backupCode = "[BackUp DeviceProfile]\n"
        config.apply()
        // The save runs in the background, so the file is read again until it holds rootWriteLock
        // set to true.
        val stored = TestSupport.waitForStored { it.rootWriteLock }
        assertEquals("测试版", stored.updatePush)
        assertEquals("[BackUp DeviceProfile]\n", stored.backupCodePubgm)
        // With the second game's package chosen, the code goes only to backupCodePubgm, and
        // backupCodePubg keeps its empty default.
        assertEquals("", stored.backupCodePubg)

        // A damaged file: the start goes on with the defaults.
        File(TestSupport.app().filesDir, "AppSettings.config").writeText("<properties")
        // resetConfig() makes the next read of the config go to the damaged file.
        TestSupport.resetConfig()
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        // The boot screen's greeting showing means the start went on after the failed read.
        assertEquals(View.VISIBLE, boot.findViewById<View>(R.id.tv_boot_hello)!!.visibility)
    }
}
