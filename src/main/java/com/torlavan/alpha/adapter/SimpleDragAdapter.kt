/*
 * Adapts an ArrayList to a DragAdapter view. getView reuses or inflates a row from layoutId and
 * hands it to the listener to fill, and onDataModelMove reorders the backing list after a drag.
 */
package com.torlavan.alpha.adapter

import android.view.View
import android.view.ViewGroup
import com.torlavan.alpha.base.BaseApplication

/**
 * 描述: 通用DragAdapter
 */
class SimpleDragAdapter<T> (
    private var layoutId: Int,
    var list: ArrayList<T>,
    private var onItemCreateListener: OnItemCreateListener
) : DragAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): T? = list[position]

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        if (convertView != null) {
            view = convertView
            // Recycled rows go through the same onCreated call as new ones, so the listener must
            // reset every view it sets.
            onItemCreateListener.onCreated(view, this, position)
        } else {
            view = View.inflate(BaseApplication.context, layoutId, null)
            onItemCreateListener.onCreated(view, this, position)
        }
        return view
    }

    override fun onDataModelMove(fromPosition: Int, toPosition: Int) {
        // Example: [A,B,C,D] moved from 0 to 2 becomes [B,C,D] and then [B,C,A,D]; toPosition
        // indexes the list after the removal.
        val model = list.removeAt(fromPosition) //数组列表根据下标删除
        list.add(toPosition, model)
    }

    /**
     * 事件处理接口
     */
    interface OnItemCreateListener {
        /**
         * 加载视图事件处理
         */
        fun onCreated(rootView: View, adapter: SimpleDragAdapter<*>, position: Int)
    }
}
