/*
 * Root checks: one only looks at build tags and su file paths, the other runs id -u in the shared
 * root shell.
 */
package com.torlavan.alpha.utils;

import android.os.Build;

import com.torlavan.alpha.utils.shell.KeepShellPublic;

import java.io.File;

/**
 * Root 检测与授权
 */
public class RootUtil {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/sbin/su", "/vendor/bin/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    /**
     * 设备是否已 Root：测试签名的系统，或常见位置有 su
     */
    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请 Root 权限：root shell 以 uid 0 应答即为已授权
     */
    public static boolean getRootPermission() {
        // Output such as "0\n" trims to "0"; a refused or missing su yields no such line, so the
        // result is false.
        return KeepShellPublic.doCmdSync("id -u").trim().equals("0");
    }
}
