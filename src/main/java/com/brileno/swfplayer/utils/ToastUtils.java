/*
 * Small helpers that show a short toast from a string resource and show an already-built dialog.
 */
package com.brileno.swfplayer.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }
}
