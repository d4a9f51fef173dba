/*
 * Handles confirmation of leaving the player: it dismisses the dialog, runs the static exit
 * preparation, records the played path in history with the current time and gamepad profile, then
 * finishes the activity.
 */
package com.brileno.swfplayer;

import android.content.DialogInterface;

import com.brileno.swfplayer.db.HistoryDatabase;
import com.brileno.swfplayer.db.HistoryEntry;

final class FlashPlayerExitListener implements DialogInterface.OnClickListener {
    final FlashPlayerActivity activity;

    FlashPlayerExitListener(FlashPlayerActivity flashPlayerActivity) {
        this.activity = flashPlayerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FlashPlayerActivity.prepareExit();
        // The stored profile is what HistoryItemClickListener later compares with
        // "_video_controller_" to decide whether to reopen the path as video.
        HistoryDatabase.getInstance(this.activity).addHistory(new HistoryEntry(this.activity.path, System.currentTimeMillis(), this.activity.gamepadView.getProfile()));
        this.activity.finish();
    }
}
