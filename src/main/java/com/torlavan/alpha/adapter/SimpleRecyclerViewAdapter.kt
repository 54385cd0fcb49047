/*
 * Drives a RecyclerView from an ArrayList with one item layout. Each holder wraps an inflated
 * view, and binding passes that view, the adapter and the position to the listener, which reads
 * list itself. Every edit method changes list first and then sends the matching notify call, so
 * rebinding sees the new contents.
 */
package com.torlavan.alpha.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: 通用RecyclerViewAdapter <T> 的一般实体类
 */
class SimpleRecyclerViewAdapter<T> (
    private val id: Int,
    private val onItemCreateListener: OnItemCreateListener
) : RecyclerView.Adapter<SimpleRecyclerViewAdapter.MyHolder>() {

    var list = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = View.inflate(parent.context, id, null)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        onItemCreateListener.onCreated(holder.view, this, position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * 更新（覆盖）数值
     */
    fun updateValue(list: ArrayList<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 刷新
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * 插入数值
     */
    fun insertValueAt(position: Int, value: T) {
        list.add(position, value)
        notifyItemInserted(position)
        // Example: with 5 items, inserting at 2 gives itemCount 6 and rebinds positions 2 to 5,
        // whose positions have shifted.
        notifyItemRangeChanged(position, itemCount - position) //必须要，否则position会错乱
    }

    /**
     * 添加数值
     */
    fun addValue(value: T) {
        list.add(value)
        // After the add, itemCount - 1 is the new last index, which is 0 when the list was empty.
        notifyItemInserted(itemCount - 1)
    }

    /**
     * 清除全部数值
     */
    fun removeValueAll() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * 清除指定位置数值
     */
    fun removeValueAt(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Removing at 1 from 5 items rebinds the 3 items from position 1 on.
        notifyItemRangeChanged(position, itemCount - position) //必须要，否则position会错乱
    }

    class MyHolder(var view: View) : RecyclerView.ViewHolder(view)

    interface OnItemCreateListener {
        fun onCreated(rootView: View, adapter: SimpleRecyclerViewAdapter<*>, position: Int)
    }
}
