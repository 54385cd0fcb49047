/*
 * Queries the package manager through the shared application context. One method checks whether a
 * package is installed; the other lists launcher entries whose activity class matches a given
 * name.
 */
package com.torlavan.alpha.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.torlavan.alpha.base.BaseApplication;

import java.util.ArrayList;

/**
 * 已安装应用列表
 */
public class AppListUtil {

    /**
     * 是否安装了该包名的应用
     */
    public static boolean has(String appPackage) {
        try {
            // Any installed package returns info; only NameNotFoundException means absent, and
            // other exceptions still propagate.
            BaseApplication.context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动界面为 activityName 的已安装应用
     *
     * @param activityName 启动 Activity 完整类名
     */
    public ArrayList<AppInfo> getAppList(String activityName) {
        PackageManager pm = BaseApplication.context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            // The match is on the exact full class name, so several packages sharing that launcher
            // class each give an entry, and no match gives an empty list.
            if (activityName.equals(info.activityInfo.name)) {
                AppInfo appInfo = new AppInfo();
                appInfo.appName = info.loadLabel(pm).toString();
                appInfo.appPackage = info.activityInfo.packageName;
                appInfo.application = info.activityInfo.name;
                appInfo.icon = info.loadIcon(pm);
                list.add(appInfo);
            }
        }
        return list;
    }
}
