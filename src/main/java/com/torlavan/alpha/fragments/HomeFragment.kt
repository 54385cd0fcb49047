/*
 * Builds a device dashboard with shortcuts to the code tools, a per-core CPU frequency grid and
 * RAM use refreshed each second, and storage, screen, OS and model figures read once. initView
 * wires the fixed entries, attaches the adapter and starts a polling thread that posts every view
 * change through a main-looper Handler. It then fills the one-shot figures. init runs on each
 * onResume and picks the game-specific entry from config.gamePackage, and onDestroyView interrupts
 * the thread.
 */
package com.torlavan.alpha.fragments

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlavan.alpha.R
import com.torlavan.alpha.ui.activities.AnalysisActivity
import com.torlavan.alpha.ui.activities.DiyCodeActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.NewStateDiyActivity
import com.torlavan.alpha.ui.activities.PUBGMDiyActivity
import com.torlavan.alpha.activities.QuickModActivity
import com.torlavan.alpha.activities.SausageLockActivity
import com.torlavan.alpha.activities.ToaaEditActivity
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentHomeBinding
import com.torlavan.alpha.databinding.ListCpuinfoBinding
import com.torlavan.alpha.utils.CpuInfo
import com.torlavan.alpha.utils.DeviceUtil

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /** The CPU and RAM polling of the current view; onDestroyView stops it. */
    private var cpuThread: Thread? = null

    /**
     * Binds each row by position, so rows follow the order in which the thread found the cores and
     * are labelled 核心1, 核心2 and so on.
     */
    val simpleRecyclerViewAdapter=SimpleRecyclerViewAdapter<CpuInfo>(R.layout.list_cpuinfo, object :
        SimpleRecyclerViewAdapter.OnItemCreateListener {
        override fun onCreated(rootView: View, adapter: SimpleRecyclerViewAdapter<*>, position: Int) {
            val binding= ListCpuinfoBinding.bind(rootView)
            val entity=adapter.list[position] as CpuInfo

            binding.tvCpuinfoName.text="核心${position+1}"
            // Integer division by 1000 turns a reading such as "1804800" into 1804MHz; a string
            // that is not a plain integer makes toInt throw while binding.
            binding.tvCpuinfoFreq.text="${entity.freq.toInt()/1000}MHz"
            binding.tvCpuinfoMinTomaxFreq.text="${entity.minFreq.toInt()/1000}MHz~${entity.maxFreq.toInt()/1000}MHz"


        }
    }

    )

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The posted updates below capture this local, so each keeps writing to the binding this
        // view was set up with rather than reading the property again.
        val binding=binding

        binding.lvHomeCodeEdit.setOnClickListener {
            toActivity(EditCodeActivity::class.java)
        }
        binding.lvHomeDiycode.setOnClickListener{
            toActivity(DiyCodeActivity::class.java)
        }
        binding.lvHomeAnalysis.setOnClickListener{
            toActivity(AnalysisActivity::class.java)
        }
        binding.lvHomeLockcode.setOnClickListener{
            toActivity(LockCodeActivity::class.java)
        }
        binding.lvHomeMod.setOnClickListener{
            toActivity(QuickModActivity::class.java)
        }




        binding.rvHomeCpuinfo.adapter=simpleRecyclerViewAdapter
        val layoutManager=StaggeredGridLayoutManager(4,
            StaggeredGridLayoutManager.VERTICAL)
        binding.rvHomeCpuinfo.layoutManager=layoutManager

        //定义变量
        var cpuCurFreq: String?=""
        // These are captured by the thread and overwritten for each core, so between reads they
        // hold only the last core's values.
        var cpuMaxFreq: String?=""
        var cpuMinFreq: String?=""
        // Runs once a second until onDestroyView interrupts it: it reads the per-core frequencies
        // off the main thread, then posts the list and RAM figures to the main thread.
        cpuThread = object : Thread(){
            override fun run() {
                super.run()
                while (!isInterrupted){
                    val cpuInfos=mutableListOf<CpuInfo>()
                    var i=0
                    // Probes core indices 0 to 19. A null current frequency skips that core, while
                    // any exception from the reads or the number checks ends the scan, so only
                    // cores before the first failing index are listed.
                    while (i <20){
                        try {
                            cpuCurFreq=DeviceUtil.getCpuCurFreq(i)
                            cpuMaxFreq=DeviceUtil.getCpuMaxFreq(i)
                            cpuMinFreq=DeviceUtil.getCpuMinFreq(i)
                            //判断若为空则不显示该核心
                            if (cpuCurFreq!=null){
                                val cpuInfo= CpuInfo()
                                // Newlines are removed so the adapter's toInt can parse the stored
                                // string; the maximum and minimum are stored as read.
                                cpuCurFreq=cpuCurFreq!!.replace("\n","")
                                cpuInfo.freq=cpuCurFreq
                                cpuInfo.maxFreq=cpuMaxFreq
                                cpuInfo.minFreq=cpuMinFreq
                                //转为double校验是否为数字，失败则停止读取后续核心
                                val freq:Double=cpuCurFreq.toString().toDouble()

                                val maxFreq:Double=cpuMaxFreq.toString().toDouble()

                                cpuInfos.add(cpuInfo)

                            }
                            i++
                        }catch (_:Exception){
                            break
                        }
                    }
                    // Adapter and view changes must run on the main thread, so each round hands
                    // its results to the application's main looper.
                    val mainHandler= Handler(BaseApplication.getContext().mainLooper)
                    mainHandler.post{
                        //刷新适配器
                        simpleRecyclerViewAdapter.updateValue(cpuInfos as ArrayList<CpuInfo>)
                        simpleRecyclerViewAdapter.refresh()
                        // The whole CPU card is hidden when no core was read in this round.
                        if (simpleRecyclerViewAdapter.list.size!=0){
                            binding.lvHomeCpuinfo.visibility=View.VISIBLE
                        }else{
                            binding.lvHomeCpuinfo.visibility=View.GONE
                        }


                        val ramTotal=DeviceUtil.getRamTotal()
                        val ramAvailable=DeviceUtil.getRamAvailable()
                        // When the byte counts are whole numbers, multiplying by 100 before the
                        // integer divisions and dividing by 100.0f after keeps two truncated
                        // decimals: 3,000,000,000 bytes gives 300,000,000,000/1073741824 = 279,
                        // shown as 2.79.
                        val ramUsedGB=((ramTotal-ramAvailable)*100/1024/1024/1024/100.0f)
                        val ramTotalGB=(ramTotal*100/1024/1024/1024/100.0f)
                        val ramAvailableGB=(ramAvailable*100/1024/1024/1024/100.0f)
                        binding.tvHomeRamTotal.text= "$ramUsedGB/${ramTotalGB}GB"
                        // Used share in percent for the gauge; a total that rounds to 0.00 GB
                        // makes this NaN or infinite rather than throwing.
                        binding.cpgbHomeRam.value=ramUsedGB/ramTotalGB*100

                        binding.tvHomeRamAvailable.text= "可用：${ramAvailableGB}GB"

                    }
                    // An interrupt during sleep throws and clears the interrupted flag, so the
                    // loop must break here; an interrupt at any other point is caught by the
                    // isInterrupted check.
                    try {
                        sleep(1000L)
                    } catch (_: InterruptedException) {
                        break
                    }


                }
            }
        }.apply { start() }


        // Storage, screen and OS figures are read once per initView and are not refreshed by the
        // polling thread.
        val romTotal=DeviceUtil.getRomTotal()
        val romAvailable=DeviceUtil.getRomAvailable()
        val romUsedGB=((romTotal-romAvailable)*100/1024/1024/1024/100.0f)
        val romTotalGB=(romTotal*100/1024/1024/1024/100.0f)
        val romAvailableGB=(romAvailable*100/1024/1024/1024/100.0f)
        binding.tvHomeRomTotal.text= "$romUsedGB/${romTotalGB}GB"
        binding.cpgbHomeRom.value=romUsedGB/romTotalGB*100

        binding.tvHomeRomAvailable.text= "可用：${romAvailableGB}GB"

        binding.tvHomeScreenRate.text=DeviceUtil.getScreenRefreshRate().toInt().toString()+"Hz"
        binding.tvHomeScreenDensity.text=DeviceUtil.getScreenHeight().toString()+"*"+ DeviceUtil.getScreenWidth()
        // Truncated to two decimals: 6.678 becomes 667 and then 6.67.
        binding.tvHomeScreenSize.text=((DeviceUtil.getScreenSize()*100).toInt()/100.0f).toString()+"英寸"

        binding.tvHomeAndroid.text="Android "+Build.VERSION.RELEASE
        binding.tvHomeSdk.text="SDK "+Build.VERSION.SDK_INT
        binding.tvHomePhoneModel.text=Build.BRAND+" "+ Build.MODEL
    }

    private fun init(){
        // Each known game package shows its own entry and hides the generic one; the entries of
        // an earlier game are hidden first.
        binding.lvHomeNsdiycode.visibility=View.GONE
        binding.lvHomeSausageLock.visibility=View.GONE
        binding.lvHomePubgmDiy.visibility=View.GONE
        binding.lvHomeToaaEdit.visibility=View.GONE
        if (config.gamePackage=="com.pubg.newstate"){
            binding.lvHomeNsdiycode.visibility=View.VISIBLE
            // For a known game the generic function entry is hidden, so only that game's own entry
            // is offered.
            binding.lvHomeFunction.visibility=View.GONE
            // Setting the listener on every resume replaces the earlier one, so repeated calls add
            // no extra handlers.
            binding.lvHomeNsdiycode.setOnClickListener {
                toActivity(NewStateDiyActivity::class.java)
            }
        }else if (config.gamePackage=="com.sofunny.Sausage"){
            binding.lvHomeSausageLock.visibility=View.VISIBLE
            binding.lvHomeFunction.visibility=View.GONE
            binding.lvHomeSausageLock.setOnClickListener {
                toActivity(SausageLockActivity::class.java)
            }
        }else if (config.gamePackage=="com.tencent.ig"){
            binding.lvHomePubgmDiy.visibility=View.VISIBLE
            binding.lvHomeFunction.visibility=View.GONE
            binding.lvHomePubgmDiy.setOnClickListener {
                toActivity(PUBGMDiyActivity::class.java)
            }
        }else if (config.gamePackage=="com.tencent.toaa"){
            binding.lvHomeToaaEdit.visibility=View.VISIBLE
            binding.lvHomeFunction.visibility=View.GONE
            binding.lvHomeToaaEdit.setOnClickListener {
                toActivity(ToaaEditActivity::class.java)
            }
        }else{
            binding.lvHomeNsdiycode.visibility=View.GONE
            binding.lvHomeSausageLock.visibility=View.GONE
            binding.lvHomePubgmDiy.visibility=View.GONE
            binding.lvHomeToaaEdit.visibility=View.GONE
            // Any other package falls back to the generic function entry, with all game-specific
            // entries hidden.
            binding.lvHomeFunction.visibility=View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this view's polling thread, which exits at its next isInterrupted check or sleep.
        cpuThread?.interrupt()
    }

    override fun onResume() {
        super.onResume()
        // Re-running init on each resume lets a game package changed in another screen switch the
        // entry on return.
        init()
    }

    override fun initLoadData() {

    }

    override fun onVisible() {
    }

    override fun onInVisible() {
    }
}
