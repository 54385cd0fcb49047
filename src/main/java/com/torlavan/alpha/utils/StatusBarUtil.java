/*
 * Sets an activity's status bar color and switches its icons between dark and light, changing only
 * the light-status-bar bit of the decor view's flags.
 */
package com.torlavan.alpha.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     *
     * @param activity 界面
     * @param isBlack  状态栏文字与图标是否为黑色
     * @param colorId  状态栏颜色资源
     */
    public static void setStatusBar(Activity activity, boolean isBlack, int colorId) {
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getColor(colorId));
        View decorView = window.getDecorView();
        // Reads the current flags first, so other system UI bits set elsewhere stay as they are.
        int flags = decorView.getSystemUiVisibility();
        if (isBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
