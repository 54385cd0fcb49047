/*
 * Loads the user-custom settings file of the game package named in the intent, splits its code
 * into one entry per "+CVars=" line and shows each entry as an editable row with a hint looked up
 * in an asset file. The first load runs on a background thread and posts each entry back to the
 * main looper, while refresh reloads on the calling thread and replaces the list. createCode
 * rebuilds the text from the rows' views, so both the output popup and save use what the user has
 * edited, not the adapter's list.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.databinding.ActivityAnalysisBinding
import com.torlavan.alpha.databinding.ListAnalysisBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.CodeUtil
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.PopupUtil

class AnalysisActivity : BaseActivity<ActivityAnalysisBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.lvAnalysisOutput.setOnClickListener {
            popupUtil.textPopup("输出内容", createCode(), object : PopupUtil.OnPopupViewListener {
                override fun run(view: View, bottomPopupView: BottomPopupView) {
                    val popupTextBinding = PopupTextBinding.bind(view)
                    popupTextBinding.btnPopuptextTrue.text = "复制"
                    popupTextBinding.btnPopuptextTrue.setOnClickListener {
                        copyString(popupTextBinding.tvPopuptextText.text.toString(), "复制成功！", true)
                        bottomPopupView.dismiss()
                    }
                    popupTextBinding.btnPopuptextFalse.setOnClickListener {
                        bottomPopupView.dismiss()
                    }
                }
            })
        }
        binding.lvAnalysisSave.setOnClickListener {
            save()
        }
        binding.lvAnalysisRefresh.setOnClickListener {
            refresh()
        }
        binding.rvAnalysis.adapter = simpleRecyclerViewAdapter
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding.rvAnalysis.layoutManager = staggeredGridLayoutManager
        // Reading and decoding the file runs off the main thread, and every adapter change is
        // posted to the main looper; posts run in order, so the final refresh comes after all
        // addValue calls.
        object : Thread() {
            override fun run() {
                super.run()
                getCodeList()?.let {
                    for (string in it) {
                        Handler(BaseApplication.context.mainLooper).post {
                            simpleRecyclerViewAdapter.addValue(string)
                        }
                    }
                    Handler(BaseApplication.context.mainLooper).post {
                        simpleRecyclerViewAdapter.refresh()
                    }
                } ?: run {
                    Handler(BaseApplication.context.mainLooper).post {
                        toast("大脑.exe 加载失败！")
                    }
                }
            }
        }.start()
    }

    /**
     * Evaluated on first use of pubgUtils; the !! throws if the intent carries no "package" extra.
     */
    private val gamePackage by lazy {
        intent.getStringExtra("package")!!
    }

    private val pubgUtils by lazy {
        FileUtils.PUBGUtils(gamePackage)
    }

    private fun save() {
        binding.apply {
            // The boolean returned by write picks the toast; the written text includes unsaved
            // edits because it comes from the row views.
            if (pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, createCode())) {
                toast("保存成功！")
            } else {
                toast("大脑.exe 未响应导致保存失败！")
            }
        }
    }

    private fun createCode(): String {
        var code = ""
        binding.apply {
            val size = simpleRecyclerViewAdapter.itemCount
            // Each row adds its text plus a newline, e.g. rows "a" and "b" give "a\nb\n"; a
            // position with no bound view holder makes the !! below throw.
            for (i in 0 until size) {
                val itemView =
                    rvAnalysis.findViewHolderForAdapterPosition(i)!!.itemView
                code += "${ListAnalysisBinding.bind(itemView).tietAnalysisCode.text}\n"
            }
        }
        return code
    }


    /**
     * Unlike onCreate, which appends, this copies the entries into a new list and replaces the
     * adapter's values before redrawing.
     */
    private fun refresh() {
        getCodeList()?.let {
            val list = ArrayList<String>()
            for (string in it) {
                list.add(string)
            }
            simpleRecyclerViewAdapter.updateValue(list)
            simpleRecyclerViewAdapter.refresh()
        } ?: run {
            toast("大脑.exe 刷新失败！")
        }
    }

    private fun getCodeList(): List<String>? {
        pubgUtils.read(pubgUtils.GAMEFILE_PUBG_USERCUSTOM)?.let {
            var string = pubgUtils.getCustomCode(it)
            // Code without plain "r." entries is stored encrypted
            if (!string.contains("r.")) {
                string = CodeUtil.decrypt(string)
            }
            // Worked case: "+CVars=a=1\n+CVars=b=2" loses its newlines, gets "\n" before each
            // "+CVars=" and splits into "", "+CVars=a=1" and "+CVars=b=2"; text that starts with
            // "+CVars=" yields a leading empty entry.
            return string.replace("\n", "").replace("+CVars=", "\n+CVars=").split("\n")
        }
        // Null means read returned null; both callers then show a failure toast.
        return null
    }

    private val simpleRecyclerViewAdapter by lazy {
        SimpleRecyclerViewAdapter<String>(R.layout.list_analysis, object :
            SimpleRecyclerViewAdapter.OnItemCreateListener {
            override fun onCreated(
                rootView: View,
                adapter: SimpleRecyclerViewAdapter<*>,
                position: Int
            ) {
                ListAnalysisBinding.bind(rootView).apply {
                    val string = adapter.list[position] as String
                    tietAnalysisCode.setText(string)
                    // The asset file is read again for every row created.
                    val data = FileUtil.fileReadAssets("AnalysisUC.txt")
                    val tips: String?
                    if (string.contains("UserCustom")) {
                        tips = "代码头部"
                    } else if (string.contains("GL")) {
                        tips = "OpenGL优化代码"
                    } else {
                        val key = AppUtil.substring(string, "=", "=")
                        // A null key from AppUtil.substring falls back to the unknown-code hint
                        // without searching the asset text.
                        tips = if (key == null) {
                            "未知代码"
                        } else {
                            // The hint is the text between "\"key\",\"text\":\"" and "\"}" in the
                            // asset, so entries must have the form "key","text":"hint"}; a key
                            // with no match also falls back to the unknown-code hint.
                            AppUtil.substring(data.toString(), "\"${key}\",\"text\":\"", "\"}") ?: "未知代码"
                        }
                    }
                    tvAnalysisTips.text = tips
                }
            }
        })
    }
}
