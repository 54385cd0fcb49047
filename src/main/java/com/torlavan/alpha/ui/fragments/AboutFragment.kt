/*
 * Shows the selected game's icon, name and package beside a device summary: per-core CPU
 * frequencies refreshed every second, RAM and storage use, and screen and OS details. initLoadData
 * attaches the shared adapter to a four-column grid. It then starts a background loop that reads
 * core frequencies and posts the new list and RAM figures to the main thread, and it fills the
 * storage, screen and OS fields once. cpuThread holds that loop so onDestroyView can interrupt it.
 * init fills the game header and runs from both initView and onResume, so a changed
 * config.gamePackage shows on return.
 */
package com.torlavan.alpha.ui.fragments

import android.os.Build
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentAboutBinding
import com.torlavan.alpha.databinding.ListCpuinfoBinding
import com.torlavan.alpha.ui.activities.AboutAppActivity
import com.torlavan.alpha.ui.activities.ConfigGameActivity
import com.torlavan.alpha.ui.activities.SettingsActivity
import com.torlavan.alpha.ui.activities.SupportActivity
import com.torlavan.alpha.utils.AppInfo
import com.torlavan.alpha.utils.CpuInfo
import com.torlavan.alpha.utils.DeviceUtil

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    /** The CPU and RAM polling of the current view; onDestroyView stops it. */
    private var cpuThread: Thread? = null
    /**
     * Each grid cell gets a 1-based core label and frequencies divided by 1000 with integer
     * division, so a stored value of "1804800" shows as 1804MHz.
     */
    val simpleRecyclerViewAdapter = SimpleRecyclerViewAdapter<CpuInfo>(
        R.layout.list_cpuinfo,
        object : SimpleRecyclerViewAdapter.OnItemCreateListener {
            override fun onCreated(
                rootView: View,
                adapter: SimpleRecyclerViewAdapter<*>,
                position: Int
            ) {
                val binding = ListCpuinfoBinding.bind(rootView)
                // The cast holds because the only list ever given to this adapter is built from
                // CpuInfo objects in initLoadData.
                val info = adapter.list[position] as CpuInfo
                binding.tvCpuinfoName.text = "核心${position + 1}"
                binding.tvCpuinfoFreq.text =
                    "${info.freq.toInt() / 1000}MHz"
                binding.tvCpuinfoMinTomaxFreq.text =
                    "${info.minFreq.toInt() / 1000}MHz~${info.maxFreq.toInt() / 1000}MHz"
            }
        })

    /**
     * The header is filled before the four rows get click handlers, and each row opens its own
     * activity.
     */
    override fun initView() {
        binding.let { binding ->
            init()
            binding.lvAboutConfigGame.setOnClickListener {
                toActivity(ConfigGameActivity::class.java)
            }
            binding.lvAboutSettings.setOnClickListener {
                toActivity(SettingsActivity::class.java)
            }
            binding.lvAboutApp.setOnClickListener {
                toActivity(AboutAppActivity::class.java)
            }
            binding.lvAboutSupport.setOnClickListener {
                toActivity(SupportActivity::class.java)
            }
        }
    }

    /**
     * If the icon lookup fails or returns null, the previous image stays in place. The name and
     * package text are set from config either way.
     */
    private fun init() {
        binding.let { binding ->
            try {
                val icon = AppInfo.getAppIcon(config.gamePackage)
                if (icon != null) {
                    binding.ivAboutGameicon.setImageDrawable(icon)
                }
            } catch (e: Exception) {
            }
            binding.tvAboutGamename.text = config.gameName
            binding.tvAboutGamepackage.text = config.gamePackage
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view loads its data again and starts a new polling thread.
        cpuThread?.interrupt()
    }

    /**
     * The header is refreshed on every resume so it follows a game change made in another screen.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    override fun initLoadData() {
        binding.let { binding ->
            binding.rvHomeCpuinfo.adapter = simpleRecyclerViewAdapter
            // Four spans, so the cores fill rows of four from top to bottom.
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
            binding.rvHomeCpuinfo.layoutManager = staggeredGridLayoutManager

            val thread = object : Thread() {
                override fun run() {
                    // It scans, posts the results, then waits one second before scanning again,
                    // until onDestroyView interrupts it.
                    while (!isInterrupted) {
                        // A new list is built on each pass, so the list posted to the main thread
                        // is never changed by the next scan.
                        val list: ArrayList<CpuInfo> = ArrayList()
                        var curFreq: String? = ""
                        var maxFreq: String? = ""
                        var minFreq: String? = ""
                        // Core indices 0 to 19 are probed. A null current frequency skips that
                        // index, but any exception, including a non-numeric parse, ends the scan
                        // at that core.
                        for (i in 0..19) {
                            try {
                                curFreq =
                                    DeviceUtil.getCpuCurFreq(i)
                                maxFreq =
                                    DeviceUtil.getCpuMaxFreq(i)
                                minFreq =
                                    DeviceUtil.getCpuMinFreq(i)
                                if (curFreq != null) {
                                    val cpuInfo = CpuInfo()
                                    curFreq = curFreq.replace("\n", "")
                                    cpuInfo.freq = curFreq
                                    cpuInfo.maxFreq = maxFreq
                                    cpuInfo.minFreq = minFreq
                                    // Non-numeric values end the scan via the exception below
                                    val curGhz =
                                        curFreq.toDouble() / 1000 / 1000
                                    val maxGhz =
                                        maxFreq.toString()
                                            .toDouble() / 1000 / 1000
                                    list.add(cpuInfo)
                                }
                            } catch (e: Exception) {
                                break
                            }
                        }
                        // Views are only touched on the main looper; the loop itself runs off the
                        // UI thread.
                        Handler(BaseApplication.context.mainLooper).post(Runnable {
                            simpleRecyclerViewAdapter.updateValue(list)
                            simpleRecyclerViewAdapter.refresh()
                            // The CPU section is hidden when no core could be read.
                            if (simpleRecyclerViewAdapter.list.size != 0) {
                                binding.lvHomeCpuinfo.visibility = View.VISIBLE
                            } else {
                                binding.lvHomeCpuinfo.visibility = View.GONE
                            }

                            val ramAvailable = DeviceUtil.getRamAvailable()
                            val ramTotal = DeviceUtil.getRamTotal()
                            val ramUse = ramTotal - ramAvailable
                            // Multiplying by 100 before dividing keeps two decimals in integer
                            // math. For example, 6442450944 bytes used gives 600, which shows as
                            // 6.0, and any remainder is truncated.
                            val use =
                                ramUse * 100 / 1024 / 1024 / 1024 // GB * 100
                            val can =
                                ramAvailable * 100 / 1024 / 1024 / 1024 // GB * 100
                            val all =
                                ramTotal * 100 / 1024 / 1024 / 1024 // GB * 100
                            binding.tvHomeRamTotal.text = "${use / 100f}/${all / 100f}GB"
                            // The gauge takes a percentage: 600 used of 800 total gives 0.75 * 100
                            // = 75.
                            binding.cpgbHomeRam.value = (use / all.toFloat()) * 100
                            binding.tvHomeRamAvailable.text = "可用：" + can / 100f + "GB"
                        })
                        // An interrupt that arrives during sleep clears the interrupted flag, so
                        // this break is what ends the loop in that case.
                        try {
                            Thread.sleep(1000)
                        } catch (e: InterruptedException) {
                            break
                        }
                    }
                }
            }
            thread.start()
            // The reference is kept so that onDestroyView can stop this view's loop.
            cpuThread = thread

            // Storage is read only once per view, using the same hundredths-of-GB arithmetic as
            // the RAM figures.
            val romAvailable = DeviceUtil.getRomAvailable()
            val romTotal = DeviceUtil.getRomTotal()
            val romUse = romTotal - romAvailable
            val use =
                romUse * 100 / 1024 / 1024 / 1024 // GB * 100
            val can =
                romAvailable * 100 / 1024 / 1024 / 1024 // GB * 100
            val all =
                romTotal * 100 / 1024 / 1024 / 1024 // GB * 100
            binding.tvHomeRomTotal.text = "${use / 100f}/${all / 100f}GB"
            binding.cpgbHomeRom.value = (use / all.toFloat()) * 100
            binding.tvHomeRomAvailable.text = "可用：" + can / 100f + "GB"

            binding.tvHomeScreenRate.text =
                "${DeviceUtil.getScreenRefreshRate().toInt()}Hz"
            binding.tvHomeScreenDensity.text =
                "${DeviceUtil.getScreenHeight()}*${DeviceUtil.getScreenWidth()}"
            binding.tvHomeScreenSize.text =
                "${(DeviceUtil.getScreenSize() * 100).toInt() / 100F}英寸"
            binding.tvHomeAndroid.text = "Android ${Build.VERSION.RELEASE}"
            binding.tvHomeSdk.text = "SDK ${Build.VERSION.SDK_INT}"
            binding.tvHomePhoneModel.text = "${Build.BRAND} ${Build.MODEL}"
        }
    }


    /**
     * Visibility changes leave the polling running; only onDestroyView stops it.
     */
    override fun onInVisible() {
    }

    override fun onVisible() {
    }
}
