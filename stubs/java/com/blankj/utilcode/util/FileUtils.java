// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import java.io.File;

/** Path and file helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && !filePath.trim().isEmpty() && new File(filePath).exists();
    }

    /** The directory part including the trailing separator ("/a/b/" for "/a/b/c.amr"); "" if none. */
    public static String getDirName(String filePath) {
        if (filePath == null) return "";
        int sep = filePath.lastIndexOf(File.separatorChar);
        return sep == -1 ? "" : filePath.substring(0, sep + 1);
    }

    /** The name without its extension ("c" for "/a/b/c.amr"). */
    public static String getFileNameNoExtension(String filePath) {
        if (filePath == null) return "";
        String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /** The extension without the dot ("amr" for "/a/b/c.amr"); "" if the name has none. */
    public static String getFileExtension(String filePath) {
        if (filePath == null) return "";
        String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }
}
