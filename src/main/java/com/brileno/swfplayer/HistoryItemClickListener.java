/*
 * Reopens a tapped history entry in FlashPlayerActivity, after checking that local files still
 * exist. Entries whose stored profile marks the video controller reopen in video mode.
 */
package com.brileno.swfplayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brileno.swfplayer.db.HistoryDatabase;
import com.brileno.swfplayer.db.HistoryEntry;
import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.ToastUtils;

import java.io.File;
import java.util.List;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryBrowserActivity activity;

    HistoryItemClickListener(HistoryBrowserActivity historyBrowserActivity) {
        this.activity = historyBrowserActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<HistoryEntry> historyList = this.activity.adapter.getAllHistory();
        // Taps at positions past the end of the adapter's list are ignored.
        if (position < historyList.size()) {
            HistoryEntry historyEntry = historyList.get(position);
            // Only paths starting with "/" are checked on disk; paths in other forms are passed on
            // without a check. For example, a missing "/sdcard/a.swf" shows the file_unavailable
            // toast instead of launching.
            if (!historyEntry.path.startsWith("/") || new File(historyEntry.path).exists()) {
                // The mode comes from the stored database record rather than the list entry. If no
                // record is found, entry is null and the path opens without the video extra.
                HistoryEntry entry = HistoryDatabase.getInstance(this.activity).findByPath(historyEntry.path);
                boolean isVideo = entry != null && "_video_controller_".equals(entry.profile);
                Intent intent = new Intent(this.activity, FlashPlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("path", historyEntry.path);
                if (isVideo) {
                    intent.putExtra("type", "video");
                }
                ActivityLauncher.startActivity(this.activity, intent);
                return;
            }
            ToastUtils.showToast(this.activity, R.string.file_unavailable);
        }
    }
}
