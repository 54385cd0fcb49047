/*
 * Drives the app's activities under Robolectric against a local AppServer set up by
 * ServerSupport.serve(), checking what the release, notice and thanks lists and the support images
 * do on screen. The server files are plain text with one entry per line and fields split by '|' or
 * '#'. The app fetches on worker threads, so the tests poll with TestSupport.waitUntil or settle()
 * while idling the main looper. Popups are checked as views found in the activity's tree. tearDown
 * stops the server and restores the proxy settings after every test.
 */
package com.torlavan.alpha

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** The jobs that talk to the app's server, against its stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class ServerTest {

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @After
    fun tearDown() {
        ServerSupport.stop()
    }

    @Test
    fun openingMainShowsANewerForcedReleaseOfTheUsersChannel() {
        // The fields are channel, version number, forced flag, link and log; on the default
        // channel only the second line is newer than the app, and it is forced, so its log is what
        // the popup shows.
        ServerSupport.serve("releases.txt" to "正式版|1|false|http://a.example/1.apk|旧版\n" +
                "正式版|2|true|http://a.example/2.apk|新版日志\n测试版|3|false|http://a.example/3.apk|测试\n")
        val main = openMain()
        TestSupport.waitUntil { main.findViewById<View>(R.id.tv_popup_title) != null }

        assertEquals("更新推送", main.findViewById<TextView>(R.id.tv_popup_title).text)
        assertEquals("新版日志", main.findViewById<TextView>(R.id.tv_popuptext_text).text)
        // A forced update hides the cancel button, and the update button then has no left margin
        // because it stands alone.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_popuptext_false).visibility)
        val update = main.findViewById<TextView>(R.id.btn_popuptext_true)
        assertEquals(0, (update.layoutParams as LinearLayout.LayoutParams).leftMargin)
        update.performClick()
        // The update button opens the chosen release's link through ACTION_VIEW.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("http://a.example/2.apk", web.dataString)
    }

    @Test
    fun updateButtonToastsNoneNewerAndTheServersMessageButTheSilentCheckDoesNot() {
        ServerSupport.serve("releases.txt" to "正式版|1|false|http://a.example/1.apk|旧版\n测试版|2|false|http://a.example/2.apk|测试\n")
        val about = open(openMain(), R.id.lv_about_app)
        // Opening the about screen runs a silent check: with nothing newer on the channel, no
        // toast and no popup appear.
        settle()
        assertEquals(0, ShadowToast.shownToastCount())
        assertNull(about.findViewById<View>(R.id.tv_popup_title))
        about.findViewById<View>(R.id.lv_about_app_update).performClick()
        TestSupport.waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast())

        // A newer release that is not forced keeps the cancel button, which closes the popup.
        ConfigProvider.settingsConfig.updatePush = "测试版"
        about.findViewById<View>(R.id.lv_about_app_update).performClick()
        TestSupport.waitUntil { about.findViewById<View>(R.id.tv_popup_title) != null }
        val cancel = about.findViewById<View>(R.id.btn_popuptext_false)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        assertNull(about.findViewById<View>(R.id.tv_popup_title))

        // No release on the user's channel: code 0, its message only when asked.
        ServerSupport.serve("releases.txt" to "正式版|1|false|http://a.example/1.apk|旧版\n")
        // A new main screen runs the silent check against the new list; the count stays at 1, the
        // earlier toast, so code 0 shows nothing unless asked.
        openMain()
        settle()
        assertEquals(1, ShadowToast.shownToastCount())
        about.findViewById<View>(R.id.lv_about_app_update).performClick()
        TestSupport.waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("该渠道暂无版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newestNoticeShowsOnceAndItsIdIsKept() {
        // The fields are id and text; the later entry, id 2, is shown, and closing it stores that
        // id as cacheNotice in the background.
        ServerSupport.serve("notices.txt" to "1|旧公告\n2|新公告\n")
        val main = openMain()
        TestSupport.waitUntil { main.findViewById<View>(R.id.tv_popup_title) != null }
        assertEquals("最新公告", main.findViewById<TextView>(R.id.tv_popup_title).text)
        assertEquals("新公告", main.findViewById<TextView>(R.id.tv_popuptext_text).text)
        main.findViewById<View>(R.id.btn_popuptext_true).performClick()
        assertNull(main.findViewById<View>(R.id.tv_popup_title))
        TestSupport.waitForStored { it.cacheNotice == "2" }

        // A later launch reads the stored config, as BootActivity does, and shows no notice.
        TestSupport.resetConfig().load()
        val again = openMain()
        settle()
        assertNull(again.findViewById<View>(R.id.tv_popup_title))
    }

    @Test
    fun thanksListShowsOneRowPerLineAndAFailedFetchToasts() {
        // The fields are name and text split by '#'; the doubled backslash puts a literal \n in
        // the file, which the row shows as a line break.
        ServerSupport.serve("STList.txt" to "小明#提供了代码\n阿强#测试了帧率\\n并反馈问题\n")
        val about = open(openMain(), R.id.lv_about_app)
        val thanks = open(about, R.id.lv_about_app_thanks)
        val list = thanks.findViewById<RecyclerView>(R.id.rv_thanks)
        TestSupport.waitUntil { list.childCount == 2 }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("阿强", row.findViewById<TextView>(R.id.tv_listthanks_name).text)
        assertEquals("测试了帧率\n并反馈问题", row.findViewById<TextView>(R.id.tv_listthanks_content).text.toString())

        // serve() with no files leaves the thanks file missing, so the fetch fails and the toast
        // appears.
        ServerSupport.serve()
        open(about, R.id.lv_about_app_thanks)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "这针不戳加载失败啦~" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun supportRowsOpenTheirImages() {
        // Each support row fetches its own image path; each image has its own colour, so a row
        // that loaded the wrong one would fail.
        ServerSupport.serve("image/support-qq.png" to image("png", 0xFF0000),
            "image/support-wechat.png" to image("png", 0x00FF00), "image/support-alipay.jpg" to image("jpg", 0x0000FF))
        val support = open(openMain(), R.id.lv_about_support)
        for ((row, title, color) in listOf(Triple(R.id.lv_support_qq, "QQ收款码", Color.RED),
                Triple(R.id.lv_support_wx, "微信收款码", Color.GREEN), Triple(R.id.lv_support_alipay, "支付宝收款码", Color.BLUE))) {
            support.findViewById<View>(row).performClick()
            assertEquals(title, support.findViewById<TextView>(R.id.tv_popup_title).text)
            assertEquals("请使用截图来保存图片", support.findViewById<TextView>(R.id.tv_popuptext_tips1).text)
            val image = support.findViewById<ImageView>(R.id.iv_image)
            TestSupport.waitUntil { image.drawable != null }
            val bitmap = (image.drawable as BitmapDrawable).bitmap
            val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
            // Each channel is rounded to 0 or 255 by dividing by 128 (250 gives 255, 3 gives 0),
            // so small shifts from decoding, as in the JPEG, still equal the pure colour.
            assertEquals(color, Color.rgb(Color.red(pixel) / 128 * 255, Color.green(pixel) / 128 * 255, Color.blue(pixel) / 128 * 255))
            // The popup is closed before the next row, so the next lookups find the new popup's
            // views.
            support.findViewById<View>(R.id.btn_popuptext_true).performClick()
        }
    }

    @Test
    fun aboutAppShowsTheVersionAndOpensTheWebsiteOrToastsWithoutQq() {
        val about = open(openMain(), R.id.lv_about_app)
        assertEquals("Version：1.0", about.findViewById<TextView>(R.id.tv_about_app_version).text)
        about.findViewById<View>(R.id.lv_about_app_web).performClick()
        assertEquals("http://alpha-tool.example/", shadowOf(about).nextStartedActivity.dataString)

        // As on a phone, an intent nothing handles fails to start.
        shadowOf(TestSupport.app()).checkActivities(true)
        // With nothing to handle the intent, the group row shows this toast instead of starting
        // anything.
        about.findViewById<View>(R.id.lv_about_app_qqGroup).performClick()
        assertEquals("您还没有安装QQ，请先安装软件", ShadowToast.getTextOfLatestToast())
    }

    private fun openMain(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs the tasks posted during setup before the test looks at the
        // screen.
        ShadowLooper.idleMainLooper()
        return main
    }

    /** Gives a local server's answers (none expected to show) time to come in. */
    private fun settle() {
        // Ten rounds of a 50 ms sleep and 100 ms of looper time, about half a second for answers
        // to arrive and be handled.
        repeat(10) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** Clicks the entry and opens the activity it starts. */
    private fun open(from: Activity, entry: Int): Activity {
        from.findViewById<View>(entry).performClick()
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is used to build and set up the activity it names.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** A one-colour image file. */
    private fun image(format: String, rgb: Int): ByteArray {
        // An 8 by 8 image of one colour, which ImageIO writes in the given format.
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 8) for (x in 0 until 8) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
    }
}
