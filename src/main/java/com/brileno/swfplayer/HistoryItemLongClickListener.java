/*
 * Long-pressing a history row opens the dialog for deleting that one entry.
 */
package com.brileno.swfplayer;

import android.view.View;
import android.widget.AdapterView;

import com.brileno.swfplayer.db.HistoryEntry;

import java.util.List;

final class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final HistoryBrowserActivity activity;

    HistoryItemLongClickListener(HistoryBrowserActivity historyBrowserActivity) {
        activity = historyBrowserActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        List<HistoryEntry> historyList = activity.adapter.getAllHistory();
        // Positions past the end of the adapter's list are ignored rather than throwing.
        if (position < historyList.size()) {
            HistoryBrowserActivity.showDeleteHistoryItemDialog(activity, historyList.get(position));
        }
        // Returns true even when nothing was shown, so the long press is consumed and no plain
        // click follows.
        return true;
    }
}
