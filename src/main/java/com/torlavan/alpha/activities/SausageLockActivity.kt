/*
 * Lets the user reset the game's graphics settings file from a bundled copy, optionally start a
 * file watch, and show or hide a floating window. The watch and window states live only in the
 * button labels, the watchFile reference and the FloatWindow itself. onResume re-syncs the window
 * label, and onDestroy closes the window and stops any running watch.
 */
package com.torlavan.alpha.activities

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
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.ServiceUtil
import com.torlavan.alpha.windows.FloatWindow

class SausageLockActivity : BaseActivity<ActivitySausageLockBinding>() {

    private val view by lazy { binding.root }
    private val floatWindow by lazy { FloatWindow(view) }
    private lateinit var watchFile: ServiceUtil
    /**
     * Target path for the graphics settings file, built by joining the game directory from config
     * with the settings file name.
     */
    private val filePath = config.gamePath + pubgUtil.FILENAME_GRAPHICSETTING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        setStatusBar(true, R.color.bg)

        // 仅在 Android 8.0 - 10 上提供监听
        if (Build.VERSION.SDK_INT !in Build.VERSION_CODES.O..Build.VERSION_CODES.Q) {
            // Hidden outside API 26 to 29, so the watch toggle can only be reached there.
            binding.lvSausageLockWatch.visibility = View.GONE
        }

        // 监听恢复事件
        binding.lvSausageLockWatch.setOnClickListener {
            // Every click, whether starting or stopping, first overwrites the target file with the
            // copy bundled in assets.
            val assetsData = FileUtil.fileReadAssets(pubgUtil.FILENAME_GRAPHICSETTING)
            FileUtil.fileWrite(filePath, assetsData)
            // The label is the only toggle state: while it holds the enable wording, the click
            // starts a watch.
            if (binding.tvSausageLockWatch.text.toString().contains("开启")) {
                binding.tvSausageLockWatch.text = "关闭监听"
                // A new ServiceUtil is created on each start and kept in watchFile. The stop
                // branch and onDestroy clear isRunning on that same instance.
                ServiceUtil().also {
                    watchFile = it
                    it.isRunning = true
                    it.watchSausage()
                }
            } else {
                binding.tvSausageLockWatch.text = "开启监听"
                // Only reachable after a start has set watchFile, because only that branch changes
                // the label away from the enable wording.
                watchFile.isRunning = false
            }
        }

        // 悬浮窗事件
        binding.lvSausageLockWindow.setOnClickListener {
            // Without overlay permission the click only opens the system permission screen
            // (request code 1) and shows no window.
            if (!Settings.canDrawOverlays(applicationContext)) {
                //申请FLOATING权限
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${packageName}")
                )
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

    override fun onDestroy() {
        super.onDestroy()
        floatWindow.dismissFloatWindow()
        // Guarded because the watch may never have been started, and watchFile is lateinit.
        if (::watchFile.isInitialized) {
            watchFile.isRunning = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the label with the real window state, for example after returning from the
        // permission screen.
        if (floatWindow.isVisible()) {
            binding.tvSausageLockWindow.text = "关闭悬浮窗"
        } else {
            binding.tvSausageLockWindow.text = "打开悬浮窗"
        }
    }
}
