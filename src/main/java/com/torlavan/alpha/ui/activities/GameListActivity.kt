/*
 * Lets the user reorder the games shown on the home screen. It loads config.homeGameList, a JSON
 * object mapping package names to display names, and shows the names in a drag-sortable grid.
 * After each drop, it rebuilds that JSON in the grid's order by matching names against the
 * support_package resource and stores it in config.homeGameList. The confirm button calls
 * config.apply and finishes, while the cancel button finishes without calling apply.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import android.view.View
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.SimpleDragAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityGameListBinding
import com.torlavan.alpha.databinding.ItemGameListBinding
import com.torlavan.alpha.widgets.DragSortGridView
import org.json.JSONObject

class GameListActivity : BaseActivity<ActivityGameListBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        val gameList = JSONObject(config.homeGameList)
        val names = gameList.names()
        val gameNames = ArrayList<String>()

        var i = 0
        val length = gameList.length()
        while (i < length) {
            // names() returns null for an empty object. In that case length is 0, so the loop
            // never dereferences it.
            gameNames.add(gameList.getString(names?.get(i).toString()))
            i++
        }

        // 初始化
        val adapter = SimpleDragAdapter(R.layout.item_game_list, gameNames, object : SimpleDragAdapter
        .OnItemCreateListener {
            override fun onCreated(rootView: View, adapter: SimpleDragAdapter<*>, position: Int) {
                val itemBinding = ItemGameListBinding.bind(rootView)
                (adapter.list as ArrayList<String>)[position].also {
                    itemBinding.tvGameListName.text = it

                }
            }

        })
        binding.dragGameList.adapter = adapter
        binding.dragGameList.setOnDragSelectListener(object :
            DragSortGridView.OnDragSelectListener {
            override fun onDragSelect(mirror: View?) {
            }

            override fun onPutDown(itemView: View?) {
                ItemGameListBinding.bind(itemView!!).apply {
                    // 重新写入数据
                    val data = adapter.list
                    val gameInfo = resources.getStringArray(R.array.support_package)
                    // Entries are put in the list's current order, so the stored JSON follows the
                    // dragged arrangement.
                    val json = JSONObject().apply {

                        // 遍历数据列表
                        data.forEach { it ->
                            var i = 0
                            val length = gameInfo.size
                            while (i < length) {
                                // Each entry must have the form name&package. For example,
                                // "Game&com.x.y" gives appName "Game" and packageName "com.x.y".
                                // An entry without "&" makes info[1] throw.
                                val info = gameInfo[i].split("&")
                                val appName = info[0]
                                val packageName = info[1]
                                if (it == appName) {
                                    // 相等就写入
                                    put(packageName, appName)
                                    // This toString belongs to the JSONObject under construction.
                                    // It is rewritten after every match, so the last write holds
                                    // all matched games.
                                    config.homeGameList = toString()
                                }
                                i++
                            }
                        }
                    }
                }
            }
        })

        binding.btnGameListTrue.setOnClickListener {
            // Only this button calls apply. Cancel finishes without it, and the toast says the
            // change takes effect after a restart.
            config.apply()
            toast("设置成功，重启软件后生效！")
            finish()
        }
        binding.btnGameListFalse.setOnClickListener {
            finish()
        }
    }
}
