/*
 * Turns a long press into a drag. pickUp records the grab point, then either puts an adapter-made
 * copy in the overlay or moves the item itself. While dragging, the grid keeps every touch event
 * and moves the item in the adapter each time the finger crosses another position. putDown then
 * restores the views. dispatchTouchEvent stores every touch point first, and layoutChildren
 * re-applies the drag offset after each layout. dragPosition and the touch fields are the state
 * all these steps share.
 */
package com.torlavan.alpha.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.torlavan.alpha.adapter.DragAdapter;

/**
 * 长按拖动排序的 GridView：长按拿起一项，它跟随手指移动，经过其他项时与之交换位置，松手放下
 */
public class DragSortGridView extends GridView {

    /**
     * 拖动事件
     */
    public interface OnDragSelectListener {
        /**
         * 拿起：mirror 为跟随手指的 View（复制的 View 或该项本身）
         */
        void onDragSelect(View mirror);

        /**
         * 放下：itemView 为该项所在位置的 View
         */
        void onPutDown(View itemView);
    }

    private OnDragSelectListener onDragSelectListener;
    /** 被拖动项当前所在位置，未拖动时为 INVALID_POSITION */
    private int dragPosition = INVALID_POSITION;
    /** 跟随手指的复制 View，不使用复制时为 null */
    private View copyView;
    /** 手指在被拿起项中的位置 */
    private float grabX;
    private float grabY;
    /**
     * Last touch point in this view's coordinates, written before any touch handling.
     */
    private float touchX;
    private float touchY;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragSortGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemLongClickListener((parent, view, position, id) -> {
            pickUp(position, view);
            return true;
        });
    }

    public void setOnDragSelectListener(OnDragSelectListener onDragSelectListener) {
        this.onDragSelectListener = onDragSelectListener;
    }

    /**
     * Throws ClassCastException on the first long press if the adapter is not a DragAdapter.
     */
    private DragAdapter dragAdapter() {
        return (DragAdapter) getAdapter();
    }

    private View itemViewAt(int position) {
        // Children cover only the visible positions, so an off-screen position gives null, which
        // the callers check.
        return getChildAt(position - getFirstVisiblePosition());
    }

    private void pickUp(int position, View itemView) {
        dragPosition = position;
        // touchX is the point saved by dispatchTouchEvent before the long click fired, so the grab
        // offset is where the finger rests inside the item.
        grabX = touchX - itemView.getLeft();
        grabY = touchY - itemView.getTop();
        View mirror = itemView;
        copyView = null;
        if (dragAdapter().isUseCopyView()) {
            copyView = dragAdapter().copyView(position, itemView, this);
        }
        if (copyView != null) {
            // The copy gets the item's exact size and is laid out at 0,0, so its place comes only
            // from translation. The overlay draws it above the children without joining their
            // layout.
            copyView.measure(MeasureSpec.makeMeasureSpec(itemView.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemView.getHeight(), MeasureSpec.EXACTLY));
            copyView.layout(0, 0, itemView.getWidth(), itemView.getHeight());
            getOverlay().add(copyView);
            itemView.setVisibility(INVISIBLE);
            mirror = copyView;
        }
        follow();
        if (onDragSelectListener != null) {
            onDragSelectListener.onDragSelect(mirror);
        }
    }

    /** 让跟随的 View 停在手指下 */
    private void follow() {
        if (copyView != null) {
            copyView.setTranslationX(touchX - grabX);
            copyView.setTranslationY(touchY - grabY);
            return;
        }
        View itemView = itemViewAt(dragPosition);
        if (itemView != null) {
            // Example: an item with left 100 is grabbed 20 px in (touch 120); with the finger at
            // 300 the translation is 180, so its left edge shows at 280.
            itemView.setTranslationX(touchX - grabX - itemView.getLeft());
            itemView.setTranslationY(touchY - grabY - itemView.getTop());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, the grid takes every event, so its children never see the moves.
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // pointToPosition reports INVALID_POSITION over gaps and empty space, and then
                // nothing moves.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != dragPosition) {
                    moveTo(target);
                }
                follow();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                putDown();
                break;
            default:
                break;
        }
        // All events are consumed during a drag, including the final up or cancel.
        return true;
    }

    /** 被拖动项移到 target，其间的项依次让位 */
    private void moveTo(int target) {
        // The old slot's view is reset before the data moves, since after rebinding it shows
        // another item.
        View oldView = itemViewAt(dragPosition);
        if (oldView != null) {
            oldView.setTranslationX(0);
            oldView.setTranslationY(0);
            oldView.setVisibility(VISIBLE);
        }
        dragAdapter().onDataModelMove(dragPosition, target);
        dragPosition = target;
        dragAdapter().notifyDataSetChanged();
        // The items are bound again at once, so the dragged one stands at its new place.
        layoutChildren();
        View newView = itemViewAt(dragPosition);
        if (newView != null && copyView != null) {
            newView.setVisibility(INVISIBLE);
        }
    }

    private void putDown() {
        // The view is looked up before dragPosition is cleared. It can be null when the item has
        // scrolled off screen, and the listener then receives that null.
        View itemView = itemViewAt(dragPosition);
        if (copyView != null) {
            getOverlay().remove(copyView);
            copyView = null;
        }
        dragPosition = INVALID_POSITION;
        if (itemView != null) {
            itemView.setTranslationX(0);
            itemView.setTranslationY(0);
            itemView.setVisibility(VISIBLE);
        }
        if (onDragSelectListener != null) {
            onDragSelectListener.onPutDown(itemView);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Views are rebound on layout: only the dragged position's view is off its place.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getFirstVisiblePosition() + i != dragPosition) {
                child.setTranslationX(0);
                child.setTranslationY(0);
                child.setVisibility(VISIBLE);
            }
        }
        // Re-applies the translation because the layout may have moved the dragged item's view.
        if (dragPosition != INVALID_POSITION) {
            follow();
        }
    }
}
