/*
 * Measures and empties the app's cache directory by walking it recursively.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache folder: its size, and emptying it.
 */
public class CacheClearManager {

    public static String getTotalCacheSize(Context context) {
        // Turns the byte count into a readable size string for the device's locale.
        return Formatter.formatFileSize(context, getFolderSize(context.getCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        // listFiles gives null for an unreadable folder or a plain file, which then counts as
        // zero.
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    private static void deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // A folder's contents go first because File.delete fails on a non-empty folder;
                // the cache directory itself is kept.
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }
}
