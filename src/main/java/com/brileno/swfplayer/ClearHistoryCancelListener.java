/*
 * Cancel button of the clear-history dialog: it only dismisses the dialog, so the history stays as
 * it was.
 */
package com.brileno.swfplayer;

import android.content.DialogInterface;

final class ClearHistoryCancelListener implements DialogInterface.OnClickListener {
    final HistoryBrowserActivity activity;

    ClearHistoryCancelListener(HistoryBrowserActivity historyBrowserActivity) {
        activity = historyBrowserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
