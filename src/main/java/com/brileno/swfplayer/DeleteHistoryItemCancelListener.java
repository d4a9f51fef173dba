/*
 * Cancel button of the dialog for deleting one history entry: it only dismisses the dialog, so the
 * entry stays.
 */
package com.brileno.swfplayer;

import android.content.DialogInterface;

final class DeleteHistoryItemCancelListener implements DialogInterface.OnClickListener {
    final HistoryBrowserActivity activity;

    DeleteHistoryItemCancelListener(HistoryBrowserActivity historyBrowserActivity) {
        activity = historyBrowserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
