/*
 * Shows a single-column list of thanks entries downloaded as plain text. onCreate attaches the
 * lazily built adapter and layout manager. A background thread then fetches the text, keeps only
 * lines containing "#", and posts each line to the main thread for the adapter. If the download
 * fails, a toast appears instead.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.SimpleRecyclerViewAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityThanksBinding
import com.torlavan.alpha.databinding.ListThanksBinding
import com.torlavan.alpha.utils.AppUtil

class ThanksActivity : BaseActivity<ActivityThanksBinding>() {

    /**
     * Built on first access, so onCreate and the worker thread's posted tasks all share this one
     * adapter.
     */
    val simpleRecyclerViewAdapter: SimpleRecyclerViewAdapter<String> by lazy {
        SimpleRecyclerViewAdapter(R.layout.list_thanks,
            object : SimpleRecyclerViewAdapter.OnItemCreateListener {
                // Runs for each row and reads that row's string from adapter.list by its position.
                override fun onCreated(rootView: View,adapter: SimpleRecyclerViewAdapter<*>, position: Int) {
                    val listThanksBinding = ListThanksBinding.bind(rootView)
                    // Each entry has the form "name#content"; lines without "#" (a blank last line
                    // among them) are not added. A literal backslash-n in the content becomes a real line break,
                    // so "A#hi\\nthere" shows "hi" and "there" on two lines.
                    val parts = adapter.list[position].toString().split("#")
                    listThanksBinding.tvListthanksName.text = parts[0]
                    // Splitting on every "#" cuts the content at any extra mark, so "A#b#c" shows
                    // only "b".
                    listThanksBinding.tvListthanksContent.text = parts[1].replace("\\n","\n")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        // recycler view 设置
        binding.rvThanks.adapter = simpleRecyclerViewAdapter
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.rvThanks.layoutManager = staggeredGridLayoutManager

        // The network fetch runs off the main thread. Every adapter change is posted back through
        // Handler(mainLooper), because views may only be touched on that thread.
        object : Thread() {
            override fun run() {
                super.run()
                val stList = AppUtil.getURLContent("http://list.example/api/STList.txt")

                if (stList != null) {
                    // Because of this filter, split always yields at least two parts, so parts[1]
                    // in the row callback exists.
                    val lines = stList.split("\n").filter { it.contains("#") }
                    for (line in lines) {
                        Handler(mainLooper).post {
                            simpleRecyclerViewAdapter.addValue(line)
                        }

                    }
                    // Tasks posted to one looper run in order, so this refresh runs after every
                    // addValue queued above it.
                    Handler(mainLooper).post {
                        simpleRecyclerViewAdapter.refresh()
                    }
                } else {
                    Handler(mainLooper).post {
                        toast("这针不戳加载失败啦~")
                    }
                }
            }
        }.start()
    }
}
