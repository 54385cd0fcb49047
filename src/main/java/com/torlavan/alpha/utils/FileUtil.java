/*
 * Static helpers for storage permission requests and single-file operations. Each file operation
 * comes as a String-path overload that wraps the path in a File and delegates to the File
 * overload. Exceptions are swallowed, and callers see false, 0 or null instead. The permission
 * helpers and fileReadAssets all go through the shared BaseApplication.context. The permission
 * requests also cast it to an Activity, so they need it to hold one when called.
 */
package com.torlavan.alpha.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.torlavan.alpha.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    public static void getFilePermission() {
        // Location and legacy storage permissions are asked for together in one dialog flow. The
        // answer arrives in that activity's onRequestPermissionsResult under request code 1.
        String[] permissions = new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ((Activity) BaseApplication.context).requestPermissions(permissions, 1);
    }

    public static void goAllFilePermission() {
        // Opens the system screen where the user grants all-files access. The result comes back
        // through onActivityResult with request code 1, which is the same code that
        // getFilePermission uses.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The "package:" URI points the settings screen at this app's own entry rather than at the
        // list of all apps.
        Uri uri = Uri.parse("package:" + BaseApplication.context.getPackageName());
        intent.setData(uri);
        ((Activity) BaseApplication.context).startActivityForResult(intent, 1);
    }

    public static boolean isAllFilePermission() {
        // The short-circuit keeps isExternalStorageManager from being called below API 30, where
        // it does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A path that does not exist gives false, because File.canRead reports false for it.
     */
    public static boolean fileCanRead(String filePath) {
        File file = new File(filePath);
        return fileCanRead(file);
    }

    public static boolean fileCanRead(File file) {
        try {
            return file.canRead();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean fileCanWrite(String filePath) {
        File file = new File(filePath);
        return fileCanWrite(file);
    }

    public static boolean fileCanWrite(File file) {
        try {
            return file.canWrite();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean fileDelete(String filePath) {
        File file = new File(filePath);
        return fileDelete(file);
    }

    /**
     * Children are deleted first, because File.delete fails on a non-empty directory. The results
     * of the child deletions are ignored, and the return value reflects only the final delete of
     * this file.
     */
    public static boolean fileDelete(File file) {
        try {
            if (file.isDirectory()) {
                // listFiles returns null for an unreadable directory. The loop then throws, the
                // exception is caught, and the method returns false without deleting anything
                // further.
                File[] files = file.listFiles();
                for (File child : files) {
                    fileDelete(child);
                }
            }
            return file.delete();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return fileExists(file);
    }

    public static boolean fileExists(File file) {
        try {
            return file.exists();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static String fileName(String filePath) {
        File file = new File(filePath);
        return fileName(file);
    }

    /**
     * This gives only the last path segment, so "/a/b/c.txt" gives "c.txt".
     */
    public static String fileName(File file) {
        try {
            return file.getName();
        } catch (Exception ignored){
            return null;
        }
    }

    public static String fileParent(String filePath) {
        File file = new File(filePath);
        return fileParent(file);
    }

    /**
     * This returns null when the path has no parent segment, for example a bare "c.txt".
     */
    public static String fileParent(File file) {
        try {
            return file.getParent();
        } catch (Exception ignored){
            return null;
        }
    }

    public static File fileParentFile(String filePath) {
        File file = new File(filePath);
        return fileParentFile(file);
    }

    public static File fileParentFile(File file) {
        try {
            return file.getParentFile();
        } catch (Exception ignored){
            return null;
        }
    }

    public static long fileTotalSpace(String filePath) {
        File file = new File(filePath);
        return fileTotalSpace(file);
    }

    /**
     * Java's File returns 0 when the path does not name an existing location, so 0 can mean either
     * a missing path or a failure.
     */
    public static long fileTotalSpace(File file) {
        try {
            return file.getTotalSpace();
        } catch (Exception ignored){
            return 0;
        }
    }

    public static long fileUsableSpace(String filePath) {
        File file = new File(filePath);
        return fileUsableSpace(file);
    }

    public static long fileUsableSpace(File file) {
        try {
            return file.getUsableSpace();
        } catch (Exception ignored){
            return 0;
        }
    }

    public static boolean fileIsDir(String filePath) {
        File file = new File(filePath);
        return fileIsDir(file);
    }

    public static boolean fileIsDir(File file) {
        try {
            return file.isDirectory();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean fileIsFile(String filePath) {
        File file = new File(filePath);
        return fileIsFile(file);
    }

    public static boolean fileIsFile(File file) {
        try {
            return file.isFile();
        } catch (Exception ignored) {
            return false;
        }
    }

    public static long fileLastModified(String filePath) {
        File file = new File(filePath);
        return fileLastModified(file);
    }

    /**
     * A missing file also gives 0 here, because File.lastModified returns 0L for it.
     */
    public static long fileLastModified(File file) {
        try {
            return file.lastModified();
        } catch (Exception ignored) {
            return 0;
        }
    }

    public static long fileLength(String filePath) {
        File file = new File(filePath);
        return fileLength(file);
    }

    /**
     * Sizes are summed recursively over files only, and a directory entry adds nothing itself. For
     * example, a directory holding files of 100 and 250 bytes gives 350.
     */
    public static long fileLength(File file) {
        try {
            long length = 0;
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    // Each nested call catches its own exceptions, so an unreadable subdirectory
                    // adds 0 while the rest of the sum still counts.
                    length += fileLength(child);
                }
            }
            if (file.isFile()) {
                length += file.length();
            }
            return length;
        } catch (Exception ignored) {
            return 0;
        }
    }

    public static File[] fileList(String filePath) {
        File file = new File(filePath);
        return fileList(file);
    }

    public static File[] fileList(File file) {
        try {
            // This returns null when the file is not a directory or cannot be listed, not an empty
            // array.
            return file.listFiles();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static boolean fileRename(String filePathSource, String filePathTarget) {
        File fileSource = new File(filePathSource);
        File fileTarget = new File(filePathTarget);
        return fileRename(fileSource, fileTarget);
    }

    public static boolean fileRename(File fileSource, File fileTarget) {
        try {
            return fileSource.renameTo(fileTarget);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Each line is followed by "\n", so CRLF endings become LF, and a last line without a newline
     * gains one.
     */
    public static String fileReadAssets(String assetName) {
        Resources res = BaseApplication.context.getResources();
        try (InputStream is = res.getAssets().open(assetName);
             InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
             BufferedReader reader = new BufferedReader(isr)) {
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            return builder.toString();
        } catch (IOException e) {
            return null;
        }
    }

    public static String fileRead(String filePath) {
        try {
            // The bytes are decoded with the platform default charset. A failed read returns null
            // bytes, and the String constructor then throws, which is caught and returned as null.
            return new String(fileReadBytes(new File(filePath)));
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String fileRead(File file) {
        try {
            return new String(fileReadBytes(file));
        } catch (Exception ignored) {
            return null;
        }
    }

    public static byte[] fileReadBytes(String filePath) {
        return fileReadBytes(new File(filePath));
    }

    public static byte[] fileReadBytes(File file) {
        try (FileInputStream iStream = new FileInputStream(file);
             BufferedInputStream biStream = new BufferedInputStream(iStream)) {
            ByteArrayOutputStream byteArrayOStream = new ByteArrayOutputStream();
            int readSize = 0;
            byte[] buffer = new byte[1024];
            // The file is copied through a 1024-byte buffer until read returns -1. Only readSize
            // bytes of each chunk are kept, so a short final read adds no stale bytes.
            while ((readSize = biStream.read(buffer, 0, 1024)) != -1) {
                byteArrayOStream.write(buffer, 0, readSize);
            }
            byte[] fileBytes = byteArrayOStream.toByteArray();
            byteArrayOStream.close();
            return fileBytes;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static boolean fileWrite(String filePath, String content) {
        // content.getBytes() runs before the try in the File overload, so a null content throws
        // out of this method instead of returning false.
        return fileWrite(new File(filePath), content.getBytes());
    }

    public static boolean fileWrite(String filePath, byte[] content) {
        return fileWrite(new File(filePath), content);
    }

    public static boolean fileWrite(File file, String content) {
        return fileWrite(file, content.getBytes());
    }

    public static boolean fileWrite(File file, byte[] content) {
        try {
            if (!file.exists()) {
                // A path with no parent segment makes getParentFile return null. The resulting
                // exception is caught, and the method returns false.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // FileOutputStream opens an existing file from zero length, so the old content is
            // replaced, not appended to.
            try (FileOutputStream oStream = new FileOutputStream(file);
                 BufferedOutputStream boStream = new BufferedOutputStream(oStream)) {
                // Closing the buffered stream flushes it, before true is returned.
                boStream.write(content);
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean fileCopy(String filePathSource, String filePathTarget, boolean isOverwritten) {
        File fileSource = new File(filePathSource);
        File fileTarget = new File(filePathTarget);
        return fileCopy(fileSource, fileTarget, isOverwritten);
    }

    public static boolean fileCopy(File fileSource, File fileTarget, boolean isOverwritten) {
        try {
            // The checks run in order: a missing source, a directory source, and a target that
            // exists while isOverwritten is false each return false before any stream is opened.
            if (!fileSource.exists()) {
                return false;
            }
            if (fileSource.isDirectory()) {
                return false;
            }
            if (fileSource.isFile()) {
                if (!fileTarget.exists() || isOverwritten) {
                    if (!fileTarget.exists()) {
                        fileTarget.getParentFile().mkdirs();
                        fileTarget.createNewFile();
                    }
                    // A target that already exists as a directory fails this check and the copy
                    // returns false. A file copied onto itself already holds its content, and
                    // opening it for output would empty it.
                    if (fileTarget.isFile()) {
                        // Canonical paths resolve ".." and symbolic links, so two different path
                        // strings that lead to the same file are still recognised as the same
                        // file.
                        if (fileSource.getCanonicalFile().equals(fileTarget.getCanonicalFile())) {
                            return true;
                        }
                        try (FileInputStream iStream = new FileInputStream(fileSource);
                             FileOutputStream oStream = new FileOutputStream(fileTarget);
                             BufferedInputStream biStream = new BufferedInputStream(iStream);
                             BufferedOutputStream boStream = new BufferedOutputStream(oStream)) {
                            int readSize = 0;
                            byte[] buffer = new byte[8192];
                            while ((readSize = biStream.read(buffer)) != -1) {
                                boStream.write(buffer, 0, readSize);
                            }
                        }
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        } catch (Exception ignored) {
            return false;
        }

        // Reached only when the source exists but is neither a file nor a directory: nothing is
        // copied.
        return false;
    }
}
