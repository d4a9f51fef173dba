/*
 * Starts an activity, and when no app can handle the intent it logs the failure instead of
 * crashing the caller.
 */
package com.brileno.swfplayer.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
