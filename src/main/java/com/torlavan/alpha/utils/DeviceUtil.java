/*
 * Static helpers that collect device facts: CPU name and per-core frequencies from kernel files,
 * memory from ActivityManager and /proc/meminfo, storage from the data partition, and screen size
 * and refresh rate from the default display. Frequencies and names come back as strings read from
 * the files; memory and storage totals come back as byte counts. getScreenRefreshRate,
 * getScreenWidth and getScreenHeight require BaseApplication.context to be an Activity.
 */
package com.torlavan.alpha.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.torlavan.alpha.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public class DeviceUtil {

    /**
     * 获取CPU最大频率（单位KHZ）
     * "/system/bin/cat" 命令行
     * "/sys/devices/system/cpu/cpu"+i+"/cpufreq/cpuinfo_max_freq" 存储最大频率的文件的路径
     * @param i i = 0的时候表示是CPU0， next...
     */
    public static String getCpuMaxFreq(int i) {
        String result = "";
        ProcessBuilder cmd;
        try {
            // The file is read through a cat child process. If cat cannot read it, its message
            // goes to stderr, which is never read, so the result is an empty string. "N/A" appears
            // only when starting or reading the process fails.
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu"+i+"/cpufreq/cpuinfo_max_freq"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[24];
            while (in.read(buffer) != -1) {
                // Each chunk is converted whole, so unused zero bytes at the end of the 24-byte
                // buffer enter the string. The final trim strips them, since it removes all
                // characters up to the space code.
                result = result + new String(buffer);
            }
            in.close();
            process.destroy();
        } catch (IOException ex) {
            result = "N/A";
        }
        return result.trim();
    }

    public static String getCpuMinFreq(int i) {
        String result = "";
        ProcessBuilder cmd;
        try {
            // Same process-based read as getCpuMaxFreq, on the minimum-frequency file, with the
            // same empty and "N/A" results.
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu"+i+"/cpufreq/cpuinfo_min_freq"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[24];
            while (in.read(buffer) != -1) {
                result = result + new String(buffer);
            }
            in.close();
            process.destroy();
        } catch (IOException ex) {
            result = "N/A";
        }
        return result.trim();
    }

    public static String getCpuCurFreq(int i) {
        FileReader fr;
        BufferedReader br;
        String line = null;
        try {
            // Reads the first line of the core's current scaling frequency directly; null comes
            // back when the file cannot be opened.
            fr = new FileReader("/sys/devices/system/cpu/cpu"+i+"/cpufreq/scaling_cur_freq");
            br = new BufferedReader(fr);
            line = br.readLine().trim();
            br.close();
            fr.close();
        } catch (IOException ignored) {}
        return line;
    }

    public static String getCpuName() {
        FileReader fr;
        BufferedReader br;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            // The first "model name" (x86), "Hardware" or "Processor" (ARM) line names the CPU; the
            // result is the text after its colon and following whitespace, or null when none does.
            String line;
            String[] array = {null, null};
            while ((line = br.readLine()) != null) {
                if (line.matches("(model name|Hardware|Processor)\\s*:\\s+.*")) {
                    array = line.split(":\\s+", 2);
                    break;
                }
            }
            br.close();
            fr.close();
            return array[1];
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Total memory as reported by ActivityManager, in bytes.
     */
    public static long getRamTotal() {
        final ActivityManager activityManager = (ActivityManager) BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        return outInfo.totalMem;
    }

    public static String getRamFree() {
        String result = null;
        FileReader fr;
        BufferedReader br;
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8192);
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("MemFree")) {
                    // Spaces are removed before slicing, so "MemFree:   123456 kB" becomes
                    // "MemFree:123456kB", then "123456kB" after the colon, and finally "123456", a
                    // value in kB. null is returned when no line contains MemFree.
                    line = line.replaceAll(" ", "");
                    int colonIndex = line.indexOf(":");
                    line = line.substring(colonIndex + 1);
                    result = line.substring(0, line.indexOf("kB"));
                    break;
                }
            }
            br.close();
            fr.close();
            return result;
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public static long getRamAvailable() {
        final ActivityManager activityManager = (ActivityManager) BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        // availMem is in bytes, so it compares directly with getRamTotal, unlike the kB string
        // from getRamFree.
        return outInfo.availMem;
    }

    public static long getRomTotal() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // Block size times block count of the data partition; for example, 4096 bytes × 1,000,000
        // blocks = 4,096,000,000 bytes.
        return (blockSize * totalBlocks);
    }

    public static long getRomAvailable() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        // Counts only blocks available to apps, which can be fewer than the free blocks.
        long availableBlocks = stat.getAvailableBlocksLong();
        return (blockSize * availableBlocks);
    }

    public static float getScreenRefreshRate() {
        return ((Activity)BaseApplication.context).getWindowManager().getDefaultDisplay().getRefreshRate();
    }

    public static int getScreenWidth() {
        // getRealSize includes the areas taken by system bars, so this is the full panel size in
        // pixels.
        Point size = new Point();
        ((Activity)BaseApplication.context).getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    public static int getScreenHeight() {
        Point size = new Point();
        ((Activity)BaseApplication.context).getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public static double getScreenSize() {
        WindowManager wm = (WindowManager) BaseApplication.context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getRealSize(outSize);
        DisplayMetrics dm = BaseApplication.context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch gives inches per axis, using float division. At 1080 x
        // 2340 and 400 dpi that is 2.7 and 5.85 in, and the diagonal is about 6.44 in.
        double screenWidth  = Math.pow(outSize.x / dm.xdpi, 2);
        double screenHeight = Math.pow(outSize.y / dm.ydpi, 2);
        return Math.sqrt(screenWidth + screenHeight);
    }

    public static boolean isPad() {
        // A diagonal of 7 inches or more counts as a tablet, so the 6.44 in example above returns
        // false.
        return DeviceUtil.getScreenSize() >= 7.0;
    }

}
