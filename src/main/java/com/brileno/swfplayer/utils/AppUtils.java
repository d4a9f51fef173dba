/*
 * Small helpers around the package manager: the app's own version name, and opening a store page
 * for a package.
 */
package com.brileno.swfplayer.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string when the package lookup fails.
            return "";
        }
    }

    public static void openMarketPage(Context context, String pkg) {
        // Builds a market URI for the given package; if no app handles that scheme, nothing opens
        // and the failure is only logged.
        ActivityLauncher.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
    }
}
