package com.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.brileno.swfplayer.utils.AppUtils;

// Stand-in for the rate-us prompt: "Rate" opens the app's market page, "Exit" finishes the activity.
public final class RateUs {
    // On Back of the home screen.
    public static void showRateBack(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Rate this app?")
                .setPositiveButton("Rate", (dialog, which) -> AppUtils.openMarketPage(activity, activity.getPackageName()))
                .setNegativeButton("Exit", (dialog, which) -> activity.finish()).show();
    }

    // At start: counts the launches and asks on every fifth.
    public static void show(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("rate_us", Activity.MODE_PRIVATE);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (launches % 5 == 0) {
            showRateBack(activity);
        }
    }
}
