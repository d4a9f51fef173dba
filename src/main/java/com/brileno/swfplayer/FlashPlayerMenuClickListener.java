/*
 * Handles clicks inside the player's menu dialog, mapping each menu item to a FlashPlayerActivity
 * action and dismissing the dialog afterwards. Unlike the browser menu, it has no fullscreen item.
 */
package com.brileno.swfplayer;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brileno.swfplayer.utils.ActivityLauncher;

final class FlashPlayerMenuClickListener implements View.OnClickListener {
    final FlashPlayerActivity activity;
    final Dialog dialog;

    FlashPlayerMenuClickListener(FlashPlayerActivity flashPlayerActivity, Dialog dialog) {
        this.activity = flashPlayerActivity;
        this.dialog = dialog;
    }

    /**
     * Writes an error-level log entry on every click before dispatching. Ids that match no case
     * still fall through to the dismiss.
     */
    @Override
    public final void onClick(View v) {
        Log.e("Log", "onKeyDown_FlashPlayer_2: ");
        switch (v.getId()) {
            case R.id.menu_edit_gamepad:
                FlashPlayerActivity.editGamepad(this.activity);
                break;
            case R.id.menu_load_profile:
                Intent intent = new Intent(this.activity, ProfileSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this.activity, intent);
                break;
            // Flips gamepad visibility by setting the opposite of its current state.
            case R.id.menu_show_or_hide_gamepad:
                this.activity.gamepadView.setVisible(!this.activity.gamepadView.getVisible());
                break;
        }
        this.dialog.dismiss();
    }
}
