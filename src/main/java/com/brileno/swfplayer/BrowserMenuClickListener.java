/*
 * Handles clicks inside the browser's menu dialog: each menu item triggers one BrowserActivity
 * action, and the dialog passed at construction is then dismissed. Because the listener keeps the
 * dialog it was built with, one instance belongs to exactly one dialog.
 */
package com.brileno.swfplayer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.ToastUtils;

final class BrowserMenuClickListener implements View.OnClickListener {
    final BrowserActivity activity;
    final Dialog dialog;

    BrowserMenuClickListener(BrowserActivity browserActivity, Dialog dialog) {
        this.activity = browserActivity;
        this.dialog = dialog;
    }

    /**
     * The dialog is dismissed after every click, including ids that match no case.
     */
    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.menu_edit_gamepad:
                BrowserActivity.editGamepad(this.activity);
                break;
            // Acts as a toggle: when already fullscreen it only exits, otherwise it enters and
            // shows a toast, so the toast appears on entering only.
            case R.id.menu_enter_exit_fullscreen:
                if (this.activity.isFullscreen) {
                    this.activity.exitFullscreen();
                    break;
                }
                this.activity.enterFullscreen(true);
                ToastUtils.showToast(this.activity, R.string.enter_or_exit_fullscreen_toast);
                break;
            case R.id.menu_load_profile:
                intent = new Intent(this.activity, ProfileSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this.activity, intent);
                break;
            // Flips gamepad visibility by reading the current state and setting its opposite.
            case R.id.menu_show_or_hide_gamepad:
                this.activity.gamepadView.setVisible(!this.activity.gamepadView.getVisible());
                break;
        }
        this.dialog.dismiss();
    }
}
