/*
 * Lets the user overwrite a graphics settings file in another app's external files directory with
 * a bundled asset copy, optionally watch that directory, and toggle a floating window. Each tap on
 * the watch row writes the asset over the file, then either starts a new ServiceUtil on the file's
 * directory or clears the current one's isRunning flag. The row's label text is the only on/off
 * state. The floating window is built lazily from the root view, its label is resynced in
 * onResume, and onDestroy dismisses it and stops any watcher that was created.
 */
package com.torlavan.alpha.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivitySausageLockBinding
import com.torlavan.alpha.ui.windows.FloatWindow
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.ServiceUtil

class SausageLockActivity : BaseActivity<ActivitySausageLockBinding>() {

    /**
     * Assigned only when watching starts, which is why onDestroy checks isInitialized before
     * touching it.
     */
    private lateinit var watchFile: ServiceUtil
    private val view by lazy { binding.root }
    /**
     * Lazy, so the window wraps the same root view the activity shows; onResume and onDestroy both
     * read it, so it is always built by then.
     */
    private val floatWindow by lazy { FloatWindow(view) }
    private val fileName = "GraphicSetting.txt"
    private val filePath = "/storage/emulated/0/Android/data/com.sofunny.Sausage/files/Txt/$fileName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        setStatusBar(true, R.color.bg)

        binding.run {
            // The watch row is hidden on API 30 and above and below API 26, so watching is offered
            // only on API 26 through 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                lvSausageLockWatch.visibility = View.GONE
            }

            lvSausageLockWatch.setOnClickListener {
                // Overwrite the game's graphics settings with the bundled copy before toggling the watcher
                val content = FileUtil.fileReadAssets(fileName)
                // The write runs on every tap, both when starting and when stopping the watcher.
                FileUtil.fileWrite(filePath, content)

                if (tvSausageLockWatch.text.toString().contains("开启")) {
                    binding.tvSausageLockWatch.text = "关闭监听"
                    // Each start makes a new ServiceUtil. isRunning is set true before
                    // watchSausage() is called, and a stop only sets the same instance's flag back
                    // to false.
                    watchFile = ServiceUtil(filePath.removeSuffix(fileName)).apply {
                        isRunning = true
                    }
                    watchFile.watchSausage()
                } else {
                    tvSausageLockWatch.text = "开启监听"
                    watchFile.isRunning = false
                }
            }

            lvSausageLockWindow.setOnClickListener {
                // Without overlay permission, the tap opens the system overlay settings page for
                // this package with request code 1. The window is not shown, so the user must tap
                // again after granting.
                if (!Settings.canDrawOverlays(applicationContext)) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                    (BaseApplication.context as Activity).startActivityForResult(intent, 1)
                } else {
                    if (!floatWindow.isVisible()) {
                        floatWindow.showFloatWindow()
                        binding.tvSausageLockWindow.text = "关闭悬浮窗"
                    } else {
                        floatWindow.dismissFloatWindow()
                        binding.tvSausageLockWindow.text = "打开悬浮窗"
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        floatWindow.dismissFloatWindow()
        // Stops the watcher only if one was ever started; reading an unassigned lateinit would
        // throw.
        if (this::watchFile.isInitialized) {
            watchFile.isRunning = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // The label is rebuilt from isVisible() each time the activity comes to the front,
            // instead of trusting the last label the click handler set.
            if (floatWindow.isVisible()) {
                tvSausageLockWindow.text = "关闭悬浮窗"
            } else {
                tvSausageLockWindow.text = "打开悬浮窗"
            }
        }
    }
}
