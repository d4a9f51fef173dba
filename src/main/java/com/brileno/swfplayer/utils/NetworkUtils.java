/*
 * Reports whether the package named in the lookup is installed; a failed lookup counts as not
 * installed.
 */
package com.brileno.swfplayer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class NetworkUtils {
    public static boolean isGooglePlayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
