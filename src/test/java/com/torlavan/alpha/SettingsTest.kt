/*
 * Drives SettingsActivity through its popups: the backup-code editor takes only a [BackUp
 * DeviceProfile] section whose values aren't readable r. settings, the channel row switches
 * between the two channels and stores the choice, and the game-list row starts GameListActivity.
 * Each round clicks the row, fills the popup's text field, confirms, and then reads the latest
 * toast.
 */
package com.torlavan.alpha

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torlavan.alpha.ui.activities.GameListActivity
import com.torlavan.alpha.ui.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @Test
    fun settingsTakeOnlyABackUpCodeToggleTheChannelAndOpenTheGameList() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        val backup = "[BackUp DeviceProfile]\n+CVars=1C"
        // Empty text, another section header, and a backup section with an r. value are refused;
        // the backup header with the value 1C is accepted.
        for ((input, accepted) in listOf("" to false, "[UserCustom DeviceProfile]" to false,
            "[BackUp DeviceProfile]\n+CVars=r.Mobile=1" to false, backup to true)) {
            activity.findViewById<View>(R.id.lv_settings_set_backup)!!.performClick()
            activity.findViewById<EditText>(R.id.tiet_edit_text)!!.setText(input)
            activity.findViewById<View>(R.id.btn_popuptext_true)!!.performClick()
            assertEquals(if (accepted) "修改成功！" else "请输入BackUp代码！", ShadowToast.getTextOfLatestToast())
            // A refused code leaves the popup open, so the test closes it with cancel; an accepted
            // one closes it, as the null check after the loop shows.
            if (!accepted) activity.findViewById<View>(R.id.btn_popuptext_false)!!.performClick()
        }
        assertNull(activity.findViewById<View>(R.id.tiet_edit_text))

        val channel = activity.findViewById<TextView>(R.id.tv_settings_channel)!!
        assertEquals("正式版", channel.text)
        activity.findViewById<View>(R.id.lv_settings_set_channel)!!.performClick()
        assertEquals("测试版", channel.text)
        // Changing the channel saves the config, and the stored file also holds the backup code
        // accepted above in backupCodePubg.
        assertEquals(backup, TestSupport.waitForStored { it.updatePush == "测试版" }.backupCodePubg)
        activity.findViewById<View>(R.id.lv_settings_set_channel)!!.performClick()
        assertEquals("正式版", channel.text)

        activity.findViewById<View>(R.id.lv_settings_set_gamelist)!!.performClick()
        assertEquals(GameListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
