/*
 * Fetches a plain-text thanks list from a fixed URL on a background thread and shows it in a
 * one-column list. Each response line becomes one adapter item, added through main-thread posts
 * and then refreshed once. Each row splits its entry into a name and content. A null fetch result
 * gives a failure toast instead.
 */
package com.torlavan.alpha.activities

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
     * Created lazily on first use in onCreate; onCreated reads the entry for the given position
     * from the adapter's list.
     */
    val simpleRecyclerViewAdapter: SimpleRecyclerViewAdapter<String> by lazy {
        SimpleRecyclerViewAdapter(
            R.layout.list_thanks,
            object : SimpleRecyclerViewAdapter.OnItemCreateListener {
                override fun onCreated(
                    rootView: View,
                    adapter: SimpleRecyclerViewAdapter<*>,
                    position: Int
                ) {
                    val itemBinding: ListThanksBinding = ListThanksBinding.bind(rootView)
                    // Each entry has the form "name#content"
                    val params: List<String> =
                        adapter.list[position].toString().split("#")
                    // split always returns at least one element, so params[0] exists. A line
                    // without '#' becomes the whole name with empty content. For the entry
                    // Ann#hi\nthere, with a literal backslash-n, the name is Ann and the content
                    // is hi, a real newline, then there.
                    val name: String = params[0]
                    val content: String =
                        params.getOrElse(1) { "" }.replace("\\n", "\n")
                    itemBinding.apply {
                        tvListthanksName.text = name
                        tvListthanksContent.text = content
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        binding.apply {
            rvThanks.adapter = simpleRecyclerViewAdapter
            // A staggered grid with one span gives a single vertical column.
            rvThanks.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

            // Load the list off the main thread, then post the entries back to the UI
            object : Thread() {
                override fun run() {
                    super.run()
                    val thanks: String? =
                        AppUtil.getURLContent("http://app.example/api/STList.txt")
                    if (thanks != null) {
                        val lines: List<String> =
                            thanks.split("\n")
                        for (s in lines) {
                            // Each line is posted separately, and the main looper runs posts in
                            // the order they were queued.
                            val handler = Handler(this@ThanksActivity.mainLooper)
                            handler.post {
                                simpleRecyclerViewAdapter.addValue(s)
                            }

                        }
                        // Queued after every addValue post, so refresh runs once all lines are in
                        // the adapter.
                        val handler = Handler(this@ThanksActivity.mainLooper)
                        handler.post {
                            simpleRecyclerViewAdapter.refresh()
                        }
                    } else {
                        val handler = Handler(this@ThanksActivity.mainLooper)
                        handler.post {
                            toast("这针不戳加载失败啦~")
                        }
                    }
                }
            }.start()
        }
    }
}
