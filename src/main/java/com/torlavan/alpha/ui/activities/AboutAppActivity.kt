/*
 * Shows the about screen: the version label is filled from the package manager, and each row gets
 * a click handler that opens an external page, moves to another activity or asks the shared
 * service for an update check. All handlers are set in onCreate, after the binding root becomes
 * the content view, and each one runs only when its row is tapped.
 */
package com.torlavan.alpha.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivityAboutAppBinding
import com.torlavan.alpha.utils.AppUtil

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        // The version name comes from the installed package info of the app's own package, read
        // with flags 0, so no extra package data is requested.
        binding.tvAboutAppVersion.text = "Version：${BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0).versionName}"
        binding.lvAboutAppQqGroup.setOnClickListener {
            val intent = Intent()
            // Opens the QQ group page through the QQ app's URL scheme
            val scheme = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DQQ_GROUP_KEY_PLACEHOLDER"
            intent.data = Uri.parse(scheme)
            // startActivity throws when no installed app handles this scheme; the catch turns that
            // into a toast instead of a crash.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                toast("您还没有安装QQ，请先安装软件")
            }
        }
        binding.lvAboutAppThanks.setOnClickListener {
            toActivity(ThanksActivity::class.java)
        }
        binding.lvAboutAppWeb.setOnClickListener {
            AppUtil.visitTo("http://alpha-tool.example/")
        }
        // The update check runs on the shared service with the configured push setting and true as
        // its second argument, only when the row is tapped.
        binding.lvAboutAppUpdate.setOnClickListener {
            service.updateApp(config.updatePush, true)
        }
    }
}
