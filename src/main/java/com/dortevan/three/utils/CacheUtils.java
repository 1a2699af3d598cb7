package com.dortevan.three.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Size and clearing of the app's cache: the internal cache folder and, when there is one, the
 * external cache folder.
 */
public class CacheUtils {

    /**
     * Total size of both cache folders as readable text, for example "12.5KB" or "0KB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is not available, and
        // getFolderSize counts null as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete removes a folder only when it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Locale.US keeps the decimal separator a dot whatever the device language.
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        double kb = size / 1024.0;
        // Below 1 MB the size shows in KB, for example 1536 bytes gives "1.5KB" and 0 gives "0KB".
        if (kb < 1024) return format.format(kb) + "KB";
        double mb = kb / 1024.0;
        // For example 5242880 bytes is 5120 KB, which shows as "5MB".
        if (mb < 1024) return format.format(mb) + "MB";
        return format.format(mb / 1024.0) + "GB";
    }
}
