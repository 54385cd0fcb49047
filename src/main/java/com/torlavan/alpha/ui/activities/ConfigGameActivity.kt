/*
 * Lists installed apps that have a given launcher activity and lets the user pick one as the
 * target game, storing its name, package and a data-directory path in config. A worker thread
 * loads the apps and posts each to the adapter on the main thread while a loading popup is shown.
 * Tapping a row leads to one of three paths: a root request for one package, a storage-access
 * popup when pubgUtil lacks permission on Android 11 and later, or getBackUpCode, which pulls the
 * [BackUp section out of the user-custom file. The storage-access path returns through
 * onActivityResult, which retries getBackUpCode and closes the screen on success.
 */
package com.torlavan.alpha.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivityConfigGameBinding
import com.torlavan.alpha.databinding.ListGameBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.AppInfo
import com.torlavan.alpha.utils.AppListUtil
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.RootUtil
import com.torlavan.alpha.utils.shell.KeepShellPublic

class ConfigGameActivity : BaseActivity<ActivityConfigGameBinding>() {
    /**
     * Created on first access in onCreate; onCreated fills each row from the AppInfo at its
     * position and attaches the selection logic.
     */
    private val simpleRecyclerViewAdapter by lazy {
        SimpleRecyclerViewAdapter<AppInfo>(
            R.layout.list_game,
            object : SimpleRecyclerViewAdapter.OnItemCreateListener {
                override fun onCreated(
                    rootView: View,
                    adapter: SimpleRecyclerViewAdapter<*>,
                    position: Int,
                ) {
                    val listGameView = ListGameBinding.bind(rootView)
                    // The cast holds because this adapter is only ever given AppInfo values,
                    // through addValue in onCreate.
                    val item = adapter.list[position] as AppInfo
                    val activity = this@ConfigGameActivity
                    val appName = item.appName
                    val appPackage = item.appPackage
                    val appIcon = item.icon

                    listGameView.apply {
                        tvListgameName.text = appName
                        tvListgamePackage.text = appPackage
                        ivListgameIcon.setImageDrawable(appIcon)
                        lvListgame.setBackgroundResource(R.drawable.shape_card)
                        lvListgame.setOnClickListener {
                            // Name, package and path change in memory at once; this handler calls
                            // config.apply only after getBackUpCode returns true.
                            config.gameName = appName
                            config.gamePackage = appPackage
                            // The path depends on the package: each of the two packages named here
                            // gets its own folder under Android/data/<package>/files, and every
                            // other package gets the UE4Game ShadowTrackerExtra config folder.
                            if (appPackage == "com.sofunny.Sausage")
                                config.gamePath =
                                    "/storage/emulated/0/Android/data/$appPackage/files/Txt/"
                            else if (appPackage == "com.tencent.toaa")
                                config.gamePath =
                                    "/storage/emulated/0/Android/data/$appPackage/files/UE4Game/Toaa/Toaa/Content/LocalData/"
                            else
                                config.gamePath =
                                    "/storage/emulated/0/Android/data/$appPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"

                            // Called after gamePath has been updated for the selected package.
                            pubgUtil.initTree()
                            // This package takes the root path: the screen closes only if root is
                            // granted, and a device without root only gets a toast.
                            if (appPackage == "com.pubg.newstate") {
                                if (RootUtil.isDeviceRooted()) {
                                    if (RootUtil.getRootPermission()) {
                                        activity.toast("授权成功！")
                                        activity.finish()
                                    } else activity.toast("授权失败！")
                                } else activity.toast("您的设备并没有Root权限！")
                            } else if (!pubgUtil.isPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Reached only on Android 11 and up when pubgUtil.isPermission is
                                // false; otherwise control falls through to getBackUpCode.
                                popupUtil.textPopup(
                                    "温馨提示",
                                    "由于您换了一款没有授权data的游戏，因此需要您配合说明进行操作！\n\n自Android11起软件读写data目录需要先获取文件操作权限，点击“前往授权”跳转后点击下方“使用此文件夹”按钮即可",
                                    object : PopupUtil.OnPopupViewListener {
                                        override fun run(
                                            view: View,
                                            bottomPopupView: BottomPopupView,
                                        ) {
                                            val popupTextBinding = PopupTextBinding.bind(view)
                                            popupTextBinding.apply {
                                                btnPopuptextTrue.text = "前往授权"
                                                btnPopuptextTrue.setOnClickListener {
                                                    // Sets gamePath to the same value chosen above
                                                    // before goPermission starts the grant flow, whose
                                                    // result arrives in onActivityResult with request
                                                    // code 0.
                                                    if (appPackage == "com.sofunny.Sausage") activity.config.gamePath =
                                                        "/storage/emulated/0/Android/data/$appPackage/files/Txt/"
                                                    else if (appPackage == "com.tencent.toaa") activity.config.gamePath =
                                                        "/storage/emulated/0/Android/data/$appPackage/files/UE4Game/Toaa/Toaa/Content/LocalData/"
                                                    else activity.config.gamePath =
                                                        "/storage/emulated/0/Android/data/$appPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"

                                                    pubgUtil.goPermission()
                                                    bottomPopupView.dismiss()
                                                }
                                                btnPopuptextFalse.setOnClickListener {
                                                    bottomPopupView.dismiss()
                                                }
                                            }
                                        }
                                    })
                            } else if (activity.getBackUpCode()) {
                                // Saves the selection and closes the screen only when a backup
                                // code is stored or not needed.
                                config.apply()
                                activity.finish()
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.apply {
            // A staggered grid with one span lays rows out as a plain vertical list.
            rvConfigGame.adapter = simpleRecyclerViewAdapter
            rvConfigGame.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            val activity = this@ConfigGameActivity
            // loading is assigned inside a post so the popup is built once the root view is
            // attached; if it is still null when the final post runs, the safe call skips dismiss.
            var loading: PopupWindow? = null
            root.post {
                loading = loading()
            }
            Thread {
                // Only apps that declare this activity name are listed.
                val appList =
                    AppListUtil().getAppList("com.epicgames.ue4.SplashActivity")
                for (app in appList) {
                    // Each app is added through its own main-thread post so the adapter's list is
                    // only changed on the UI thread; refresh runs once, after every add has been
                    // queued.
                    Handler(BaseApplication.context.mainLooper).post {
                        simpleRecyclerViewAdapter.addValue(app)
                    }
                }
                Handler(BaseApplication.context.mainLooper).post {
                    loading?.dismiss()
                    simpleRecyclerViewAdapter.refresh()
                    // An empty result changes the subtitle text and turns it red.
                    if (simpleRecyclerViewAdapter.list.size == 0) {
                        tvConfigGameSubtitle.text = "我觉得你没有游戏可以用来选择"
                        tvConfigGameSubtitle.setTextColor(activity.getColor(R.color.red))
                    }
                }
            }.start()
        }
    }

    /**
     * Returns true when a backup code is stored or is not needed for the selected package, and
     * false after showing one of two popups that tell the user what to do first.
     */
    fun getBackUpCode(): Boolean {
        // A stored code, or the Sausage, newstate or toaa packages, return true at once with
        // nothing read.
        if (config.backupCode.isEmpty() && config.gamePackage != "com.sofunny.Sausage" && config.gamePackage != "com.pubg.newstate" && config.gamePackage != "com.tencent.toaa") {
            // Reads through pubgUtil first and falls back to a root shell cat of the same file
            // only when that read returns null on a rooted device.
            var backupContent = pubgUtil.read(pubgUtil.FILENAME_USERCUSTOM)
            if (backupContent == null && RootUtil.isDeviceRooted()) {
                backupContent =
                    KeepShellPublic.doCmdSync("cat " + config.gamePath + pubgUtil.FILENAME_USERCUSTOM)
            }
            if (backupContent != null && backupContent.contains("[BackUp")) {
                // Keep the [BackUp section up to the next section header
                var backupCode = backupContent.substring(backupContent.indexOf("[BackUp") + 1)
                // Dropping the leading '[' stops this search from matching the section's own
                // bracket; for example "x\n[BackUp A]\nk=1\n[Next]" becomes "BackUp
                // A]\nk=1\n[Next]", is cut to "BackUp A]\nk=1\n" and gets its "[" back.
                val backupIndex = backupCode.indexOf("[")
                if (backupIndex != -1) backupCode = backupCode.substring(0, backupIndex)
                backupCode = "[$backupCode"
                config.backupCode = backupCode
                config.apply()
                return true
            }
            // With no [BackUp section found, the popup depends on hasEnjoyCJZC: without that file
            // the user-custom file is reset, and with it the user is offered its deletion.
            if (!pubgUtil.hasEnjoyCJZC()) popupUtil.textPopup("温馨提示", "请重新打开一次游戏，然后重新打开软件！",
                object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupTextBinding = PopupTextBinding.bind(view)
                        val activity = this@ConfigGameActivity
                        popupTextBinding.apply {
                            tvPopuptextTips1.visibility = View.VISIBLE
                            tvPopuptextTips1.text = "Tips：尝试过了，但是没有用？可能是你设备不支持！"
                            btnPopuptextTrue.setOnClickListener {
                                // Any existing user-custom file is deleted and an empty one is
                                // written; only a successful write asks the user to reopen the
                                // game and closes the screen.
                                if (activity.pubgUtil.hasUserCustom()) activity.pubgUtil.delete(
                                    activity.pubgUtil.FILENAME_USERCUSTOM
                                )
                                if (activity.pubgUtil.write(
                                        activity.pubgUtil.FILENAME_USERCUSTOM,
                                        ""
                                    )
                                ) {
                                    activity.toast("请重新打开一次游戏！")
                                    activity.finish()
                                } else activity.toast("操作失败，可能是设备不支持！")
                            }
                            btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                        }
                    }
                })
            else popupUtil.textPopup(
                "温馨提示",
                "由于您在打开游戏前进行了解锁操作（EnjoyCJZC.ini）因此软件无法正常截取到BackUp代码！\n\n需要删除解锁画质文件并启动一次${config.gameName}再继续！",
                object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        val popupTextBinding = PopupTextBinding.bind(view)
                        val activity = this@ConfigGameActivity
                        popupTextBinding.apply {
                            btnPopuptextTrue.text = "删除并退出"
                            btnPopuptextTrue.setOnClickListener {
                                // Deletes FILENAME_ENJOYCJZC; on success the screen closes so the
                                // user can start the game once before choosing it again.
                                if (activity.pubgUtil.delete(activity.pubgUtil.FILENAME_ENJOYCJZC)) {
                                    activity.toast("删除成功！请启动一次游戏后再试！")
                                    activity.finish()
                                } else activity.toast("删除失败！")
                            }
                            btnPopuptextFalse.setOnClickListener { bottomPopupView.dismiss() }
                        }
                    }
                }
            )
            // False keeps this screen open behind the popup, and callers skip saving and
            // finishing.
            return false
        }
        return true
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)")
    )
    /**
     * Receives the result of the grant flow started by goPermission, which uses request code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a null intent, shows the toast asking for file access.
        if (requestCode == 0 && data != null) {
            // getBackUpCode runs only if upPermission accepts the result; the selection is saved
            // and the screen closed only when both succeed.
            if (pubgUtil.upPermission(requestCode, resultCode, data)) if (getBackUpCode()) {
                config.apply()
                toast("切换游戏成功！")
                finish()
            }
        } else toast("请授予文件访问权限！")
    }
}
