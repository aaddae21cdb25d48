package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;

/**
 * Where the offline configs and cached assets live, and the file name each url is kept under.
 */
public final class FileHelper {

    /**
     * The offline directory under the app's files, created on first use; null when it cannot be.
     */
    public static String getCachePath(Context context) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "fenreria_offline");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getPath();
    }

    /**
     * With hash, the md5 of the url in hex; without, the url with every character outside
     * letters, digits, '.', '-' and '_' replaced by '_'.
     */
    public static String sanitizeName(String url, boolean hash) {
        if (url == null) {
            return null;
        }
        if (!hash) {
            return url.replaceAll("[^A-Za-z0-9._-]", "_");
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return url.replaceAll("[^A-Za-z0-9._-]", "_");
        }
    }

    /**
     * The file in dir that keeps url; null when dir or url is null.
     */
    public static String resolvePath(String dir, String url, boolean hash) {
        if (dir == null || url == null) {
            return null;
        }
        return dir + File.separator + sanitizeName(url, hash);
    }
}
