/*
 * A process-wide singleton registered on the default EventBus. init must run before getInstance or
 * any preference access, because that is where the context is set, and SWFPlayerApp calls it at
 * startup. A PlaylistColorEvent writes the colour to the shared "settings" preferences, and
 * getColor reads it back, falling back to a resource colour.
 */
package com.brileno.swfplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.brileno.swfplayer.event.PlaylistColorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// Keeps the playlist colour picked in settings and hands it to the lists.
public final class ThemeManager {
    private static ThemeManager instance;
    private Context context;

    public static void init(Context context) {
        if (instance == null) {
            instance = new ThemeManager();
            // Registers only when the instance is first created, so repeated init calls never
            // register twice, which EventBus would reject.
            EventBus.getDefault().register(instance);
        }
        // Refreshed on every init; the application context outlives any activity.
        instance.context = context.getApplicationContext();
    }

    public static ThemeManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Subscribe
    public void onPlaylistColor(PlaylistColorEvent event) {
        prefs().edit().putString("playlist_color", event.color).apply();
    }

    public int getColor(int resId) {
        String color = prefs().getString("playlist_color", null);
        // Example: with no colour saved, getColor returns the colour of the given resource; once
        // "#FF0000" is saved, every call returns that red whatever resId is.
        return color != null ? Color.parseColor(color) : context.getResources().getColor(resId);
    }
}
