/*
 * LinearLayout whose press state drives an animation: each framework call to setPressed animates
 * scale to 96% and alpha to 0.8 over 100 ms, and back to full on release.
 */
package com.torlavan.alpha.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 按压反馈的 LinearLayout：按下时略微缩小并变暗，松开恢复
 */
public class PressLayout extends LinearLayout {

    public PressLayout(Context context) {
        super(context);
    }

    public PressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Each call animates from the current values, so a quick release reverses smoothly midway.
        animate().scaleX(pressed ? 0.96f : 1f).scaleY(pressed ? 0.96f : 1f)
                .alpha(pressed ? 0.8f : 1f).setDuration(100).start();
    }
}
