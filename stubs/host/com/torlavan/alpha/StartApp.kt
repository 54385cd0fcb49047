/*
 * Starts the app on the Android host, Robolectric, as a phone would: primary storage at its
 * path and the supported games installed. It runs BootActivity's first run through to
 * MainActivity and shows each screen: its visible texts, and a PNG screenshot in target/screens.
 * The app's server is its stand-in (stubs/server) serving the sample data in stubs/server/data,
 * so MainActivity's silent update check and notice reach it.
 * Run it with the README's start command; it is not one of the tests.
 */
package com.torlavan.alpha

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlavan.alpha.ui.activities.BootActivity
import com.torlavan.alpha.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        TestSupport.setUpDevice()
        ServerSupport.start(File("stubs/server/data"))
        for (game in TestSupport.app().resources.getStringArray(R.array.support_package)) {
            val (name, packageName) = game.split("&")
            TestSupport.installGame(packageName, name)
        }

        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        show(boot, "boot-greeting")
        TestSupport.waitUntil { boot.findViewById<View>(R.id.lv_boot).visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        show(boot, "boot")

        boot.findViewById<View>(R.id.btn_boot_next).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(boot).nextStartedActivity)
            .setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The update popup and the notice, each over the main screen's content.
        TestSupport.waitUntil { main.findViewById<ViewGroup>(android.R.id.content).childCount == 3 }
        show(main, "main")
        ServerSupport.stop()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ($name)")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }

    private fun printTexts(view: View) {
        // Only what is on the screen: not hidden, and not on a pager page out of sight.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
