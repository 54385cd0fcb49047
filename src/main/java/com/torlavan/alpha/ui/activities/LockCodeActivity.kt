/*
 * Shows a locked or unlocked row for two ini files of the game package named in the intent, and
 * flips a row's state on tap. With the root write lock setting, the state is the file mode,
 * changed and read through the root shell. Otherwise the state is whether a ServiceUtil watcher
 * sits in a static map. Each tap reads the state again after acting, so the row shows what took
 * effect.
 */
package com.torlavan.alpha.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityLockCodeBinding
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.ServiceUtil
import com.torlavan.alpha.utils.shell.KeepShellPublic

/**
 * 锁定代码：锁定后游戏改不动 EnjoyCJZC.ini / UserCustom.ini。
 * Root 写锁时把文件设为只读；否则监听文件，被改动就写回（仅 Android 8~10）
 */
class LockCodeActivity : BaseActivity<ActivityLockCodeBinding>() {

    /**
     * Throws on first use when the intent carries no "package" extra.
     */
    private val gamePackage by lazy { intent.getStringExtra("package")!! }
    private val pubgUtils by lazy { FileUtils.PUBGUtils(gamePackage) }

    companion object {
        /** 无 Root 锁定中的文件及其监听，关闭界面后仍然有效 */
        private val noRootLocks = HashMap<String, ServiceUtil>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.apply {
            // The tip is shown exactly when the click handler below cannot add a watcher: no root
            // write lock on Android 11 or later.
            if (!config.rootWriteLock && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                tvLockcodeTips.visibility = View.VISIBLE
            }
            initRow(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC, lvLockCodeEc, ivLockCodeEc, tvLockCodeEc)
            initRow(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, lvLockCodeUc, ivLockCodeUc, tvLockCodeUc)
        }
    }

    private fun initRow(fileName: String, row: View, icon: ImageView, text: TextView) {
        val path = pubgUtils.GAMEDIR_PUBG_INI + fileName
        showState(icon, text, fileName, isLocked(path))
        row.setOnClickListener {
            val lock = !isLocked(path)
            if (config.rootWriteLock) {
                KeepShellPublic.doCmdSync(if (lock) "chmod 444 '$path'" else "chmod 660 '$path'")
            } else if (lock && Build.VERSION.SDK_INT in Build.VERSION_CODES.O until Build.VERSION_CODES.R) {
                noRootLocks[path] = ServiceUtil(pubgUtils.GAMEDIR_PUBG_INI).apply {
                    isRunning = true
                    noRootLock(gamePackage, fileName)
                }
            } else {
                // Also reached when locking without root on Android 11 or later; nothing is in the
                // map then, so the row stays unlocked.
                noRootLocks.remove(path)?.isRunning = false
            }
            showState(icon, text, fileName, isLocked(path))
        }
    }

    private fun isLocked(path: String): Boolean {
        return if (config.rootWriteLock) {
            // stat prints the octal mode: "444" after chmod 444 counts as locked, while "660", or
            // the error text for a missing file, counts as unlocked.
            KeepShellPublic.doCmdSync("stat -c %a '$path'").trim() == "444"
        } else {
            noRootLocks.containsKey(path)
        }
    }

    private fun showState(icon: ImageView, text: TextView, fileName: String, locked: Boolean) {
        icon.setImageResource(if (locked) R.drawable.twotone_lock_24 else R.drawable.twotone_lock_open_24)
        text.text = if (locked) "$fileName 已锁定" else "$fileName 未锁定"
    }
}
