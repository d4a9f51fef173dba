/*
 * Shared base for the player and browser screens, which both show their pop-up menus through
 * showMenuDialog.
 */
package com.brileno.swfplayer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brileno.swfplayer.utils.ToastUtils;

import java.util.function.Function;

public class BaseActivity extends Activity {
    // The menu dialog of the player and the browser with the given items, each clicked into the listener made for it.
    void showMenuDialog(Function<Dialog, View.OnClickListener> listenerFor, int... items) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_menu);
        // The listener is built once per dialog so the handler can dismiss that same dialog, and
        // every listed item shares it.
        View.OnClickListener listener = listenerFor.apply(dialog);
        for (int id : items) {
            // Each passed id is made visible and wired; ids not passed keep whatever visibility
            // the layout gives them.
            dialog.findViewById(id).setVisibility(View.VISIBLE);
            dialog.findViewById(id).setOnClickListener(listener);
        }
        ToastUtils.showDialog(dialog);
    }
}
