/*
 * Checks file names by extension, lowercasing them with a fixed locale so the result doesn't
 * depend on the device language.
 */
package com.brileno.swfplayer.utils;

import java.io.File;
import java.util.Locale;

public final class MediaFileUtils {
    public static boolean isSwfFile(File file) {
        return file.getName().toLowerCase(Locale.US).endsWith(".swf");
    }

    public static boolean isSupportedFile(File file) {
        // matches must cover the whole name, so A.MP4 passes while a.swf.txt fails.
        return file.getName().toLowerCase(Locale.US).matches(".*\\.(swf|mp4|3gp|webm|mkv|avi|flv|mov|m4v)");
    }
}
