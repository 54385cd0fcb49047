/*
 * Holds display fields for one installed app and looks up its launcher icon through the package
 * manager.
 */
package com.torlavan.alpha.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.torlavan.alpha.R;
import com.torlavan.alpha.base.BaseApplication;

/**
 * 应用信息
 */
public class AppInfo {

    /**
     * 应用名称
     */
    public String appName = "";

    /**
     * 应用包名
     */
    public String appPackage = "";

    /**
     * 应用
     */
    public String application = "";

    /**
     * 图标
     */
    public Drawable icon = null;

    /**
     * Fetches the application info for the package and returns its icon. When no package has that
     * name, a bundled warning drawable is returned instead, so an unknown package still yields a
     * drawable.
     */
    public static Drawable getAppIcon(String appPackage) {
        PackageManager pm = BaseApplication.context.getPackageManager();
        Drawable icon;
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(appPackage, PackageManager.GET_META_DATA);
            icon = pm.getApplicationIcon(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            icon = BaseApplication.context.getDrawable(R.drawable.twotone_warning_24);
        }
        return icon;
    }
}
