/*
 * Shows the launch screen. On later runs it waits one second and opens MainActivity. On the first
 * run it plays a chained intro animation and then shows a card asking for storage, all-files and,
 * on rooted devices, root access. Before either path it loads config and fills config.homeGameList
 * from the support_package resource when that list is empty. Animation listeners drive the
 * sequence: the end of the greeting's rise starts a game-list scan and then the greeting's exit,
 * and the end of that exit reveals the card. Permission results come back through
 * onRequestPermissionsResult and onRestart, which swap row icons to check marks via next2check,
 * and the Next button clears config.firstRun so later launches take the short path.
 */
package com.torlavan.alpha.ui.activities

import android.Manifest.permission
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivityBootBinding
import com.torlavan.alpha.utils.AppListUtil
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.RootUtil
import java.io.IOException
import org.json.JSONObject

class BootActivity : BaseActivity<ActivityBootBinding>() {

    /**
     * Holds the last result of initFilePermission; getFilePermission reads it to decide whether to
     * request, so initFilePermission must run before it.
     */
    private var filePermission = true
    /**
     * Replaced by every next2check call, so only the most recent spin animator is kept here.
     */
    private lateinit var rotation: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        window.navigationBarColor = getColor(R.color.bg)

        // An IOException from loading is swallowed, so config keeps whatever values it already
        // held and the rest of onCreate runs either way.
        try {
            config.load()
        } catch (ignored: IOException) {
        }
        // Scans only when no list is stored yet; the first-run branch scans again once the
        // greeting has risen.
        if (config.homeGameList.isEmpty()){
            getGameList()
        }
        if (isFirstRun()) {
            // Screen height in pixels; the card's slide starts this far down, so it enters from
            // below the visible area.
            val wm = windowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y

            // Start and end values use each view's y as read here in onCreate, before the first
            // layout pass; each rise or fall covers 40 px.
            val animHello1: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootHello, "translationY", binding.tvBootHello.y + 40f, binding.tvBootHello.y)
            val animHello2: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootHello, "alpha", 0.0f, 1.0f)
            val animHello3: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootHello, "translationY", binding.tvBootHello.y, binding.tvBootHello.y - 40f)
            val animHello4: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootHello, "alpha", 1.0f, 0.0f)

            val animCard: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBootCard, "translationY", height.toFloat(), binding.lvBootCard.y)
            val animBoot: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBoot, "alpha", 0.0f, 1.0f)
            val animPermission1: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBootPermission, "alpha", 0.0f, 1.0f)
            val animPermission2: ObjectAnimator = ObjectAnimator.ofFloat(binding.lvBootPermission, "alpha", 1.0f, 0.0f)

            val animWelcome1: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootWelcome, "translationY", binding.tvBootWelcome.y + 40f, binding.tvBootWelcome.y)
            val animAppName1: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootAppname, "translationY", binding.tvBootAppname.y + 40f, binding.tvBootAppname.y)
            val animWelcome2: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootWelcome, "alpha", 0.0f, 1.0f)
            val animAppName2: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBootAppname, "alpha", 0.0f, 1.0f)

            // The greeting rises over 1000 ms while fading in over 500 ms, and its exit mirrors
            // that; the card slides for 800 ms.
            animHello1.duration = 1000
            animHello3.duration = 1000
            animHello2.duration = 500
            animHello4.duration = 500
            animBoot.duration = 300
            animPermission1.duration = 250
            animPermission2.duration = 250
            animWelcome2.duration = 400
            animAppName2.duration = 400
            animWelcome1.duration = 550
            animAppName1.duration = 550
            animCard.duration = 800

            animHello1.interpolator = FastOutSlowInInterpolator()
            animCard.interpolator = FastOutSlowInInterpolator()
            animWelcome1.interpolator = AccelerateDecelerateInterpolator()
            animAppName1.interpolator = AccelerateDecelerateInterpolator()

            // When the greeting has risen, the game list is rescanned on a worker thread, and the
            // exit animations are posted to the main looper 200 ms later because animators must
            // start on the UI thread.
            animHello1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    Thread {
                        getGameList()
                        Handler(this@BootActivity.mainLooper).postDelayed({
                            animHello4.start()
                            animHello3.start()
                        }, 200)
                    }.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            animHello3.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Once the greeting has left, it is removed from layout and the card slide starts
                // together with the rise and fade-in of the welcome text and the app name.
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvBootHello.visibility = View.GONE
                    binding.lvBoot.visibility = View.VISIBLE
                    animCard.start()
                    animWelcome1.start()
                    animAppName1.start()
                    animWelcome2.start()
                    animAppName2.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            animCard.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The navigation bar turns from bg to white as soon as the card begins sliding
                    // up.
                    window.navigationBarColor = getColor(R.color.white)
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            // The greeting is made visible right before its rise and fade-in start, so it never
            // shows unanimated.
            binding.tvBootHello.visibility = View.VISIBLE
            animHello1.start()
            animHello2.start()

            // Rows whose permission is already granted start with the check icon and the
            // shape_card1 background, so only the missing ones look pending.
            if (initFilePermission()) {
                binding.ivBootFileNext.setImageDrawable(getDrawable(R.drawable.twotone_check_24))
                binding.lvBootPermissionFile.background = getDrawable(R.drawable.shape_card1)
            }
            if (FileUtil.isAllFilePermission()) {
                binding.ivBootAllfileNext.setImageDrawable(getDrawable(R.drawable.twotone_check_24))
                binding.lvBootPermissionAllfile.background = getDrawable(R.drawable.shape_card1)
            }
            //安卓11及以上需要 以下不要
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below Android 11 (API 30) the all-files row is hidden and gets no click handler.
                binding.lvBootPermissionAllfile.visibility = View.GONE
            } else {
                // A tap opens the all-files permission screen only while it is not granted; coming
                // back to this activity runs onRestart, which updates the row.
                binding.lvBootPermissionAllfile.setOnClickListener {
                    if (FileUtil.isAllFilePermission()) {
                        //do nothing
                    } else {
                        FileUtil.goAllFilePermission()
                    }
                }
            }
            // The root row is made visible only on rooted devices; each tap asks for root again
            // and shows a toast with the outcome.
            if (RootUtil.isDeviceRooted()) {
                binding.lvBootPermissionRoot.visibility = View.VISIBLE
                binding.lvBootPermissionRoot.setOnClickListener {
                    if (RootUtil.getRootPermission()) {
                        toast("授权成功！")
                    } else {
                        toast("授权失败！")
                    }
                }
            }
            // initFilePermission refreshes filePermission right before getFilePermission reads it.
            binding.lvBootPermissionFile.setOnClickListener {
                if (initFilePermission()) {
                    //donothing
                } else {
                    getFilePermission()
                }
            }
            // On API 30 and up the all-files permission decides the check, below it read and write
            // storage do; the result only decides whether the toast appears, and firstRun is
            // cleared and MainActivity opened either way.
            binding.btnBootNext.setOnClickListener {
                val initFilePermission = initFilePermission()
                if (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) FileUtil.isAllFilePermission() else initFilePermission
                ) {
                } else {
                    toast("请授予以上权限再试！")
                }
                // Saving firstRun as false sends the next launch down the one-second path.
                config.firstRun = false
                config.apply()
                toActivity(MainActivity::class.java)
                finish()
            }
        } else {
            // Returning users see the app icon for 1000 ms before MainActivity opens and this
            // screen finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                toActivity(MainActivity::class.java)
                finish()
            }, 1000)
            binding.ivBootAppicon.visibility = View.VISIBLE
        }
    }

    private fun isFirstRun() = config.firstRun

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted;
     * either one missing gives false, and the result is also stored in filePermission.
     */
    private fun initFilePermission(): Boolean {
        filePermission = true
        if (BaseApplication.context.checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            filePermission = false
        }
        if (BaseApplication.context.checkSelfPermission(permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            filePermission = false
        }
        return filePermission
    }

    /**
     * Nothing is requested when filePermission is true; the request bundles two location
     * permissions with the storage pair under code 2022, which onRequestPermissionsResult matches.
     */
    private fun getFilePermission() {
        if (!filePermission) {
            (BaseApplication.context as Activity).requestPermissions(
                arrayOf(
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION,
                    permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE
                ), 2022
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not read; both storage permissions are checked again directly, so the
        // row only turns checked when read and write are both granted.
        if (requestCode == 2022) {
            if (initFilePermission()) {
                binding.lvBootPermissionFile.background = getDrawable(R.drawable.shape_card1)
                next2check(binding.ivBootFileNext)
            }
        }
    }

    /**
     * Runs on return from the all-files settings screen, which is how that row gets its check
     * after the user grants it.
     */
    override fun onRestart() {
        super.onRestart()

        if (FileUtil.isAllFilePermission()) {
            binding.lvBootPermissionAllfile.background = getDrawable(R.drawable.shape_card1)
            next2check(binding.ivBootAllfileNext)
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun getGameList() {
        // Each entry is split on '&' into a name and a package; for example "Foo&com.example.foo"
        // adds key com.example.foo with value Foo only if that package is installed, and an entry
        // without '&' throws on info[1].
        val list = resources.getStringArray(R.array.support_package)
        val defaultObject = JSONObject()
        list.forEach {
            val info = it.split("&")
            if (AppListUtil.has(info[1])) {
                defaultObject.put(info[1], info[0])
            }
        }
        // Replaces the stored list wholesale; with no matching app installed it stores "{}", which
        // is not empty, so onCreate does not rescan on later launches.
        config.homeGameList = defaultObject.toString()
        config.apply()
    }

    /**
     * Fades the icon out over 225 ms, swaps in the check drawable while it is invisible, then
     * fades it back in over 225 ms, while a single 450 ms full turn spans both halves.
     */
    private fun next2check(iv: ImageView) {
        val anim1 = ObjectAnimator.ofFloat(iv, "alpha", 1.0f, 0.0f)
        val anim2 = ObjectAnimator.ofFloat(iv, "alpha", 0.0f, 1.0f)
        anim1.duration = 225
        anim2.duration = 225
        anim1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                iv.setImageDrawable(getDrawable(R.drawable.twotone_check_24))
                anim2.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim1.start()
        rotation = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f)
        rotation.duration = 450
        rotation.start()
    }
}
