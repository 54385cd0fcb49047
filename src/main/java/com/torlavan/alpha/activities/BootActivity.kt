/*
 * Runs a one-time setup flow before handing off to MainActivity; when config.firstRun is false it
 * only shows the app icon and opens MainActivity after one second. On a first run, onCreate builds
 * ObjectAnimators whose end listeners swap panels in order: the loading view fades out and the
 * boot card slides in, then the game list fades out and the permission panel fades in. Picking a
 * game from the list stores its name, package and config folder in config and starts that
 * game-list fade. The Next and Save buttons then get a backup text section, either read from a
 * file in that folder or pasted by the user, store it in config.backupCode, clear firstRun and
 * open MainActivity. onRequestPermissionsResult and onActivityResult re-check the permission rows
 * and call next2check to animate their icons into a check mark.
 */
package com.torlavan.alpha.activities

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.FragAdapter
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivityBootBinding
import com.torlavan.alpha.databinding.ListGameBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.utils.AppInfo
import com.torlavan.alpha.utils.AppListUtil
import com.torlavan.alpha.utils.CodeUtil
import com.torlavan.alpha.utils.PopupUtil
import com.torlavan.alpha.utils.RootUtil
import com.torlavan.alpha.utils.shell.KeepShellPublic
import java.io.IOException

class BootActivity : BaseActivity<ActivityBootBinding>() {
    
    private var mode = 0
    private var adapter: FragAdapter? = null
    private var fragments: List<Fragment> = ArrayList()

    /**
     * Fades the game-list panel out; its end listener then shows the permission panel. It is
     * assigned only in the first-run branch of onCreate, and both the list-row click and the
     * non-empty gameName branch start it. It is not private because the adapter's anonymous
     * listener reaches it through the activity reference.
     */
    lateinit var alphaAnimator2: ObjectAnimator
    /**
     * Fade-out half of the icon swap in next2check; replaced with a new animator on every call.
     */
    private lateinit var alphaAnimator4: ObjectAnimator
    /**
     * Fade-in half of the icon swap in next2check, started from alphaAnimator4's end listener;
     * replaced on every call.
     */
    lateinit var alphaAnimator5: ObjectAnimator
    /**
     * Spin that runs alongside the fade pair in next2check; replaced on every call.
     */
    private lateinit var rotation: ObjectAnimator

    /**
     * Created on first access, which happens only when a first run has an empty gameName. Each row
     * binds one AppInfo added by the loader thread in onCreate.
     */
    private val simpleRecyclerViewAdapter: SimpleRecyclerViewAdapter<AppInfo> by lazy {
        SimpleRecyclerViewAdapter(R.layout.list_game,
            object : SimpleRecyclerViewAdapter.OnItemCreateListener {
                override fun onCreated(
                    rootView: View,
                    adapter: SimpleRecyclerViewAdapter<*>,
                    position: Int
                ) {
                    val binding = ListGameBinding.bind(rootView)
                    val info = adapter.list[position] as AppInfo
                    val activity = this@BootActivity
                    val appName = info.appName
                    val appPackage = info.appPackage
                    val icon = info.icon
                    binding.tvListgameName.text = appName
                    binding.tvListgamePackage.text = appPackage
                    binding.ivListgameIcon.setImageDrawable(icon)
                    // Whatever path the first check takes, the config writes below run on every
                    // click. For the first hard-coded package the panel advances only if the
                    // device is rooted and root is granted, so otherwise the game is still saved
                    // but the list stays on screen with a toast.
                    binding.lvListgame.setOnClickListener {
                        if(appPackage == "com.pubg.newstate") {
                            if(RootUtil.isDeviceRooted()) {
                                if(RootUtil.getRootPermission()) {
                                    activity.toast("授权成功！")
                                    activity.alphaAnimator2.start()
                                } else {
                                    activity.toast("授权失败！")
                                }
                            } else {
                                activity.toast("您的设备并没有开启Root权限！")
                            }
                        } else {
                            activity.alphaAnimator2.start()
                        }
                        activity.config.gameName = appName
                        activity.config.gamePackage = appPackage
                        // Picks the folder that later reads and popups join with
                        // pubgUtil.FILENAME_USERCUSTOM. The second hard-coded package uses its
                        // files/Txt/ folder; any other package, for example one named a.b, gets
                        // /storage/emulated/0/Android/data/a.b/files/UE4Game/.../Config/Android/.
                        if(appPackage == "com.sofunny.Sausage") {
                            activity.config.gamePath =
                                "/storage/emulated/0/Android/data/$appPackage/files/Txt/"
                        } else {
                            activity.config.gamePath =
                                "/storage/emulated/0/Android/data/$appPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"
                        }
                        // Persists the name, package and path before pubgUtil.initTree() runs.
                        activity.config.apply()
                        activity.pubgUtil.initTree()
                    }
                }
            })
    }
    /**
     * Cached result of the last initFilePermission call; getFilePermission reads it to decide
     * whether to request permissions.
     */
    private var filePermission = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setStatusBar(true, R.color.bg)
        window.navigationBarColor = getColor(R.color.bg)

        // A failed load is swallowed, so the config keeps whatever values it already holds and
        // isFirstRun reads config.firstRun from those.
        try { config.load() } catch(e: IOException) {}
        if(isFirstRun()) {
            // The screen height becomes the start offset of the card slide, so the card rises from
            // below the visible area.
            val wm = windowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y
            val alphaAnimator1: ObjectAnimator = ObjectAnimator.ofFloat(binding.lavBootLoading, "alpha", 1f, 0f)
            val alphaAnimator3: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBoot, "alpha", 0f, 1f)
             alphaAnimator2 = ObjectAnimator.ofFloat(binding.lvBootGame, "alpha", 1f, 0f)
            val permissionFadeIn = ObjectAnimator.ofFloat(binding.lvBootPermission, "alpha", 0f, 1f)
            val permissionFadeOut = ObjectAnimator.ofFloat(binding.lvBootPermission, "alpha", 1f, 0f)
            val backupFadeIn = ObjectAnimator.ofFloat(binding.lvBootBackup, "alpha", 0f, 1f)
            // Both title animators run translationY from the view's y plus 20 back to its y, a
            // 20-pixel rise over 450 ms.
            val translationAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootWelcome, "translationY", binding.tvBootWelcome.y + 20, binding.tvBootWelcome.y)
            val translationAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootAppname, "translationY", binding.tvBootAppname.y + 20, binding.tvBootAppname.y)
            val translationAnimator3: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBootCard, "translationY", height.toFloat(), binding.lvBootCard.y)
            translationAnimator.interpolator = AccelerateDecelerateInterpolator()
            translationAnimator2.interpolator = AccelerateDecelerateInterpolator()
            translationAnimator3.interpolator = FastOutSlowInInterpolator()
            // Loading and boot-card fades take 300 ms, panel fades 250 ms, title rises 450 ms and
            // the card slide 700 ms.
            alphaAnimator1.duration = 300
            alphaAnimator3.duration = 300
            alphaAnimator2.duration = 250
            permissionFadeIn.duration = 250
            permissionFadeOut.duration = 250
            backupFadeIn.duration = 250
            translationAnimator.duration = 450
            translationAnimator2.duration = 450
            translationAnimator3.duration = 700
            // Rows whose permission is already granted start with the check icon and the
            // shape_card1 background, so the user sees what is still missing.
            if(initFilePermission()) {binding.ivBootFileNext.setImageDrawable(getDrawable(R.drawable.twotone_check_24))
                binding.lvBootPermissionFile.background = getDrawable(R.drawable.shape_card1)}
            if(pubgUtil.isPermission()) {binding.ivBootDatafileNext.setImageDrawable(getDrawable(R.drawable.twotone_check_24))
                binding.lvBootPermissionDatafile.background = getDrawable(R.drawable.shape_card1)}
            // An empty gameName means no game has been chosen: the loading view shows while the
            // list loads. Otherwise the boot card appears at once and, further down,
            // alphaAnimator2 moves straight to the permission panel.
            if(config.gameName.isEmpty()) {
                binding.lavBootLoading.visibility = View.VISIBLE
            } else { //If first-run is true, and gamname is not empty
                binding.lvBoot.visibility = View.VISIBLE
                translationAnimator.start()
                translationAnimator2.start()
                translationAnimator3.start()
                alphaAnimator3.start()
            }
            permissionFadeOut.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.lvBootPermission.visibility = View.GONE
                    binding.lvBootBackup.visibility = View.VISIBLE
                    backupFadeIn.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            // Step in the panel chain: game list fades out, then permission panel fades in.
            // permissionFadeOut's listener continues from permission to backup.
            alphaAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The game panel is removed from layout before the permission panel is made
                    // visible and faded in from alpha 0.
                    binding.lvBootGame.visibility = View.GONE
                    binding.lvBootPermission.visibility = View.VISIBLE
                    permissionFadeIn.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            // Started only after the app list has finished loading; its end reveals the boot card
            // and plays the same rise and fade as the non-empty gameName path, and switches the
            // navigation bar to white.
            alphaAnimator1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {} //切勿加入代码
                override fun onAnimationRepeat(animation: Animator) {} //切勿加入代码
                override fun onAnimationEnd(animation: Animator) {
                    window.setNavigationBarColor(getColor(R.color.white))
                    binding.lavBootLoading.visibility = View.GONE
                    binding.lvBoot.visibility = View.VISIBLE
                    translationAnimator.start()
                    translationAnimator2.start()
                    translationAnimator3.start()
                    alphaAnimator3.start()
                }

                override fun onAnimationCancel(animation: Animator) {} //切勿加入代码
            })
            // Only this branch touches simpleRecyclerViewAdapter, so the lazy adapter is never
            // created when a game is already saved.
            if(config.gameName.isEmpty()) {
                binding.rvBootGame.adapter = simpleRecyclerViewAdapter
                // A staggered grid with one span lays the rows out as a single vertical column.
                val manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.rvBootGame.layoutManager = manager
                // The app scan runs off the main thread; each AppInfo is posted to the main
                // looper, and a final post refreshes the list. Because all posts go to the same
                // looper in order, three found apps give three addValue runs followed by one
                // refresh.
                object : Thread() {
                    override fun run() {
                        super.run()
                        for (info in AppListUtil().getAppList("com.epicgames.ue4.SplashActivity")) {
                            val handler = Handler(
                                    BaseApplication.context.mainLooper)
                            handler.post {
                                simpleRecyclerViewAdapter.addValue(info)
                            }
                        }
                        val handler = Handler(
                                BaseApplication.context.mainLooper)
                        handler.post {
                            simpleRecyclerViewAdapter.refresh()
                            alphaAnimator1.start()
                            // With no matching apps the list stays empty after loading, and the
                            // tip text turns red to say so.
                            if (simpleRecyclerViewAdapter.list.size <= 0) {
                                binding.tvBootTips.text = "•我觉得你没有游戏可以用来修改"
                                binding.tvBootTips.setTextColor(getColor(R.color.red))
                            }
                        }
                    }
                }.start()
            } else {
                // A game is already saved, so the list is skipped and alphaAnimator2's listener
                // swaps straight to the permission panel.
                alphaAnimator2.start() //如果游戏名称不为空
            }
            // Requests storage permission only while the check still fails; the result comes back
            // in onRequestPermissionsResult.
            binding.lvBootPermissionFile.setOnClickListener {
                if (!initFilePermission()) {
                    getFilePermission()
                }
            }
            // Below Android R (API 30) the data-folder row is hidden; btnBootNext matches this by
            // checking pubgUtil.isPermission only on R and above and the storage permissions below
            // it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                binding.lvBootPermissionDatafile.visibility = View.GONE
            }
            // The root row and its click handler exist only on rooted devices; the result is
            // reported only by toast.
            if(RootUtil.isDeviceRooted()) {
                binding.lvBootPermissionRoot.visibility = View.VISIBLE
                binding.lvBootPermissionRoot.setOnClickListener {
                    if(RootUtil.getRootPermission()) {
                        toast("授权成功！")
                    } else {
                        toast("授权失败！")
                    }
                }
            }
            // Starts pubgUtil's permission flow only when not yet granted; the result is handled
            // in onActivityResult with request code 0.
            binding.lvBootPermissionDatafile.setOnClickListener {
                if (!pubgUtil.isPermission()) {
                    pubgUtil.goPermission()
                }
            }
            // Shows how to find the file gamePath plus FILENAME_USERCUSTOM by hand; confirming
            // opens the system document UI, passes that full path to copyString and closes the
            // popup.
            binding.btnBootGo.setOnClickListener {
                popupUtil.textPopup(
                    "操作方式",
                    "由于Android系统限制，你需要手动设置BackUp代码，接下来我们将跳转到Android自带的文件管理，请依照以下路径找到并打开文件 \n\n\"" + config.gamePath + pubgUtil.FILENAME_USERCUSTOM +
                            "\"\n\n并复制其中\"[BackUp DeviceProfile]\"部分的代码（包括[BackUp DeviceProfile]），然后返回软件并粘贴至上方的编辑框里",
                    object : PopupUtil.OnPopupViewListener {
                        override fun run(view: View, bottomPopupView: BottomPopupView) {
                            PopupTextBinding.bind(view).apply {
                                btnPopuptextTrue.setOnClickListener {
                                    openDocumentUi()
                                    copyString(
                                        config.gamePath + pubgUtil.FILENAME_USERCUSTOM,
                                        "已经为您复制路径", true
                                    )
                                    bottomPopupView.dismiss()
                                }
                                btnPopuptextFalse.setOnClickListener {
                                    bottomPopupView.dismiss()
                                }
                            }
                        }
                    })
            }
            // The condition is true only for non-empty text that contains the [BackUp
            // DeviceProfile] marker. Text that also contains r. is passed through CodeUtil.encrypt
            // before storing; other text is stored as typed. firstRun is cleared and MainActivity
            // opened only on that path.
            binding.btnBootSave.setOnClickListener {
                val backup: String = binding.tietBootBackup.text.toString()
                if (!(backup.isEmpty() || !backup.contains("[BackUp DeviceProfile]"))) {
                    var videoCode = backup
                    if (videoCode.contains("r.")) {
                        videoCode = CodeUtil.encrypt(videoCode)
                    }
                    config.backupCode = videoCode
                    config.apply()
                    toast("保存成功")
                    config.firstRun = false
                    config.apply()
                    toActivity(MainActivity::class.java)
                    finish()
                } else {
                    toast("请填写BackUp代码")
                }
            }
            // On API 30 or later the gate is pubgUtil.isPermission(); below it is both storage
            // permissions. For example, on API 29 with read granted but write denied,
            // initFilePermission is false and the toast is shown.
            binding.btnBootNext.setOnClickListener {
                val initFilePermission = initFilePermission()
                if(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) (!pubgUtil.isPermission()) else !initFilePermission){
                    toast("请授予以上权限再试！")
                } else {
                    // For this package no backup section is extracted: setup ends at once with
                    // firstRun cleared.
                    if(config.gamePackage ==  "com.sofunny.Sausage") {
                        config.firstRun = false
                        config.apply()
                        toActivity(MainActivity::class.java)
                        finish()
                    } else {
                        // Falls back to reading the file with a shell cat only when pubgUtil.read
                        // returns null and the device is rooted.
                        var userCustom: String? = pubgUtil.read(pubgUtil.FILENAME_USERCUSTOM)
                        if(userCustom == null && RootUtil.isDeviceRooted()) {
                            userCustom = KeepShellPublic.doCmdSync(
                                "cat " + config.gamePath +
                                        pubgUtil.FILENAME_USERCUSTOM
                            )
                        }
                        // The section runs from its opening bracket to just before the next [ or
                        // to the end of the text. For "x[BackUp D]\nA=1\n[Other]", skipping one
                        // past [BackUp gives "BackUp D]\nA=1\n[Other]", cutting at the next [
                        // leaves "BackUp D]\nA=1\n", and the prefix restores "[BackUp D]\nA=1\n".
                        // The +1 keeps indexOf("[") from matching the section's own bracket.
                        if(userCustom != null && userCustom.contains("[BackUp")) {
                            config.firstRun = false
                            var backupSection =
                                userCustom.substring(userCustom.indexOf("[BackUp") + 1)
                            val nextSection = backupSection.indexOf("[")
                            if (nextSection != -1) {
                                backupSection = backupSection.substring(0, nextSection)
                            }
                            backupSection = "[$backupSection"
                            config.backupCode = backupSection
                            config.apply()
                            toActivity(MainActivity::class.java)
                            finish()
                        } else if (!pubgUtil.hasEnjoyCJZC()) {
                            popupUtil.textPopup(
                                "温馨提示",
                                "请重新打开一次游戏，然后重新打开软件！",
                                object : PopupUtil.OnPopupViewListener {
                                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                                        PopupTextBinding.bind(view).apply {
                                            btnPopuptextTrue.text = "修复并退出"
                                            tvPopuptextTips1.visibility = View.VISIBLE
                                            tvPopuptextTips1.text =
                                                "Tips：尝试过了，但是没有用？可能是你设备不支持！"
                                            // Deletes the user file only if it exists, then writes
                                            // it back empty; the activity finishes only if that
                                            // write succeeds, otherwise the popup stays open with
                                            // a toast.
                                            btnPopuptextTrue.setOnClickListener {
                                                if (pubgUtil.hasUserCustom()) {
                                                    pubgUtil.delete(pubgUtil.FILENAME_USERCUSTOM)
                                                }
                                                if (pubgUtil.write(
                                                        pubgUtil.FILENAME_USERCUSTOM,
                                                        ""
                                                    )
                                                ) {
                                                    toast("请重新打开一次游戏！")
                                                    finish()
                                                } else {
                                                    toast("操作失败，可能是设备不支持！")
                                                }
                                            }
                                            btnPopuptextFalse.setOnClickListener {
                                                bottomPopupView.dismiss()
                                            }
                                        }
                                    }
                                })
                        } else {
                            //BackUp error
                            popupUtil.textPopup(
                                "温馨提示",
                                "由于您在打开游戏前进行了解锁操作（EnjoyCJZC.ini）因此软件无法正常截取到BackUp代码！\n\n需要删除解锁画质文件并启动一次" + config.gameName + "再继续！",
                                object : PopupUtil.OnPopupViewListener {
                                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                                        PopupTextBinding.bind(view).apply {
                                            btnPopuptextTrue.text = "删除并退出"
                                            // The activity finishes only when pubgUtil.delete
                                            // returns true; on failure a toast is shown and the
                                            // popup stays open.
                                            btnPopuptextTrue.setOnClickListener {
                                                if (pubgUtil.delete(pubgUtil.FILENAME_ENJOYCJZC)) {
                                                    toast("删除成功！请启动一次游戏后再试！")
                                                    finish()
                                                } else {
                                                    toast("删除失败！")
                                                }
                                            }
                                            btnPopuptextFalse.setOnClickListener {
                                                bottomPopupView.dismiss()
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        } else {
            // Not a first run: MainActivity opens after 1000 ms, while the icon swap below happens
            // immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                toActivity(MainActivity::class.java)
                finish()
            }, 1000)
            binding.lavBootLoading.visibility = View.GONE
            binding.ivBootAppicon.visibility = View.VISIBLE
        }
    }
    private fun isFirstRun() : Boolean {
        return config.firstRun
    }
    /**
     * Resets the cached flag to true and clears it if either storage permission is missing, so it
     * returns true only when both read and write are granted.
     */
    private fun initFilePermission(): Boolean {
        filePermission = true
        if (BaseApplication.context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            filePermission = false
        }
        if (BaseApplication.context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            filePermission = false
        }
        return filePermission
    }
    /**
     * Uses the flag from the last initFilePermission call, which the file-row click has just
     * refreshed; request code 2022 is matched in onRequestPermissionsResult.
     */
    private fun getFilePermission() {
        if (!filePermission) {
            (BaseApplication.context as Activity).requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 2022
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-checks through initFilePermission rather than grantResults, so the row turns checked
        // only when both storage permissions are now granted.
        if(requestCode == 2022 && initFilePermission()) {
            binding.lvBootPermissionFile.background = getDrawable(R.drawable.shape_card1)
            next2check(binding.ivBootFileNext)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with non-null data is handed to pubgUtil.upPermission; the row is
        // marked only when that returns true.
        if(requestCode == 0 && data != null) {
            if(pubgUtil.upPermission(requestCode, resultCode, data)) {
                binding.lvBootPermissionDatafile.background = getDrawable(R.drawable.shape_card1)
                next2check(binding.ivBootDatafileNext)
            }
        }
    }

    /**
     * Fades the icon out in 225 ms, swaps in the check drawable when that ends, then fades it back
     * in over 225 ms. The 450 ms rotation started alongside spans both halves, since 225 plus 225
     * is 450.
     */
    private fun next2check(iv: ImageView) {
        alphaAnimator4 = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0f )
        alphaAnimator5 = ObjectAnimator.ofFloat(iv, "alpha", 0f, 1f )
        alphaAnimator4.duration = 225
        alphaAnimator5.duration = 225
        alphaAnimator4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                iv.setImageDrawable(
                    getDrawable(R.drawable.twotone_check_24)
                )
                alphaAnimator5.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        alphaAnimator4.start()
        rotation = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f)
        rotation.duration = 450
        rotation.start()
    }
}
