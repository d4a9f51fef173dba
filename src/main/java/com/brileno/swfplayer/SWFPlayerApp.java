/*
 * Application entry that sets up ThemeManager once per process before any activity starts, and
 * holds four process-wide flags that start false on every launch.
 */
package com.brileno.swfplayer;

import android.app.Application;

import com.brileno.swfplayer.utils.ThemeManager;

public class SWFPlayerApp extends Application {
    public static boolean adsRemoved;
    public static boolean sampleAdHidden;
    public static boolean settingAdHidden;
    public static boolean historyAdHidden;

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeManager.init(this);
    }
}
