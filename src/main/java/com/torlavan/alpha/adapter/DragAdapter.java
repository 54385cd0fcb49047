package com.torlavan.alpha.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class DragAdapter extends BaseAdapter {


    /**
     * Subclasses reorder their own data here; this class keeps no data of its own.
     */
    public abstract void onDataModelMove(int startPosition, int targetPosition);

    /**
     * 是否使用复制后的View，如果开启则需要重写copyView方法来复制View
     *
     * @return false
     */
    public boolean isUseCopyView() {
        return false;
    }

    /**
     * 复制一个View来跟随手指移动，如果这里为null则itemView本身移动
     *
     * @param position    需要复制的item位置
     * @param convertView 需要复制的convertView
     * @param parent      parent
     * @return 特定的View
     */
    public View copyView(int position, View convertView, ViewGroup parent) {
        // Default is null; override this together with isUseCopyView.
        return null;
    }

}
