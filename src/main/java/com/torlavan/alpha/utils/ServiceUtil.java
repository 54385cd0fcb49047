/*
 * Keeps one file inside a watched directory pinned to fixed content. The constructor registers the
 * directory with a WatchService, and each watch method starts a thread that waits for events. When
 * the named file is created, deleted or modified, the thread writes the content captured at thread
 * start back into it. Both loops share newWatchService and isRunning, so they should not run at
 * the same time: a key taken by one thread is not seen by the other.
 */
package com.torlavan.alpha.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.torlavan.alpha.base.BaseApplication;
import com.torlavan.alpha.config.ConfigProvider;
import com.torlavan.alpha.config.SettingsConfig;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;

public class ServiceUtil {
    /**
     * Directory passed to the constructor. watchSausage joins this with GraphicSetting.txt to get
     * the path it rewrites.
     */
    private  String filePath;
    /**
     * Shared by both watch loops. Whichever loop ends first closes it, which ends the other loop's
     * waiting as well.
     */
    public WatchService newWatchService;
    private SettingsConfig config = ConfigProvider.INSTANCE.getSettingsConfig();
    /**
     * Both watch loops exit at once unless this is set true before their threads check it.
     * Clearing it takes effect only after the next event wakes take(); the loop then closes the
     * watch service.
     */
    public volatile boolean isRunning = false;

    /**
     * Leaves newWatchService null, so watchSausage starts no thread, and noRootLock's thread
     * returns at once.
     */
    public ServiceUtil() {}

    /**
     * WatchService watches directories, so path must name one; event contexts are entry names
     * inside it. Below API 26, or on any failure, newWatchService stays null and no watch starts.
     */
    public ServiceUtil(String path) {
        try {
            filePath = path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Paths.get(path).register(newWatchService = FileSystems.getDefault().newWatchService(),
                        StandardWatchEventKinds.ENTRY_CREATE,
                        StandardWatchEventKinds.ENTRY_DELETE,
                        StandardWatchEventKinds.ENTRY_MODIFY,
                        StandardWatchEventKinds.OVERFLOW);
            }
        } catch (Exception ignored) {
            // A service whose register failed is closed and dropped.
            try { newWatchService.close(); } catch (Exception e) { }
            newWatchService = null;
        }
    }

    /**
     * Always returns false, and does nothing on API 30 and above. The asset text is read once;
     * each later create, delete or modify of GraphicSetting.txt writes that text back to it.
     */
    public boolean watchSausage()  {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && newWatchService != null) {
                new Thread(() -> {
                    // Reading the asset inside the thread keeps the asset I/O off the caller's
                    // thread. The same text is reused for every rewrite.
                    String text = FileUtil.fileReadAssets("GraphicSetting.txt");
                    while (isRunning) {
                        WatchKey key = null;
                        try {
                            // take blocks until a registered directory has pending events.
                            key = newWatchService.take();
                        } catch (InterruptedException e) {
                        }
                        for (WatchEvent<?> event : key.pollEvents()) {
                            if (event.kind() != StandardWatchEventKinds.OVERFLOW) {
                                if (isRunning) {
                                    // Event contexts are names relative to the watched directory,
                                    // so only an exact bare-name match triggers a rewrite.
                                    if (event.context().toString().equals("GraphicSetting.txt")) {
                                        if (!FileUtil.fileWrite(Paths.get(filePath, "GraphicSetting.txt").toString(), text)) {
                                            // Toasts must be shown on the main thread, so the
                                            // failure notice is posted to the main looper. It says
                                            // that this write failed but the process will
                                            // continue.
                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                Toast.makeText(BaseApplication.context, "本次写入操作失败！但进程将仍然继续！", Toast.LENGTH_SHORT).show();
                                            });
                                        }
                                    }
                                } else {
                                    // This leaves only the event loop. The key is still reset, and
                                    // the outer while then sees isRunning false and stops.
                                    break;
                                }
                            }
                        }
                        // reset returns false once the key is no longer valid, for example after
                        // the directory is deleted or the service is closed, and the loop then
                        // ends.
                        if(!key.reset()) break;
                    }
                    try { newWatchService.close(); } catch (IOException ignored) { }
                }).start();
            }
        } catch (Exception ignored) { }
        return false;
    }

    public boolean noRootLock(String packageName, String fileName) {
        // The helper is built on the caller's thread before the watch thread starts. Its read and
        // write calls do all the file access in this method.
        FileUtils.PUBGUtils pubgUtils = new FileUtils.PUBGUtils(packageName);
        try {
            new Thread(() -> {
                // The API checks run inside the new thread, so a thread is started even on API 30
                // and above and then ends at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && newWatchService != null) {
                    // The content captured here, once, is what every later change of fileName gets
                    // written back to.
                    String text = pubgUtils.read(fileName);
                    while (isRunning) {
                        WatchKey key = null;
                        try {
                            key = newWatchService.take();
                        } catch (InterruptedException e) {
                        }
                        for (WatchEvent<?> event : key.pollEvents()) {
                            if (event.kind() != StandardWatchEventKinds.OVERFLOW) {
                                if (isRunning) {
                                    // Only events whose entry name equals fileName exactly cause a
                                    // rewrite. Other files in the directory are ignored.
                                    if (event.context().toString().equals(fileName)) {
                                        if (!pubgUtils.write(fileName, text)) {
                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                Toast.makeText(BaseApplication.context, "本次写入操作失败！但进程将仍然继续！", Toast.LENGTH_SHORT).show();
                                            });
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // As in watchSausage, an invalid key ends the loop, and the shared service
                        // is then closed.
                        if(!key.reset()) break;
                    }
                    try { newWatchService.close(); } catch (IOException ignored) { }
                }
            }).start();
        } catch (Exception ignored) { }
        // The return value is always false and says nothing about whether the watch thread started
        // or succeeded.
        return false;
    }
}
