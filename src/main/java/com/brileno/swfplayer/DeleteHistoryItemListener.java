/*
 * Handles confirmation of deleting one history entry: it removes the "history" rows whose path
 * equals the entry's path, then reloads the activity's adapter. Each instance is built with the
 * entry it deletes, so the target is fixed when the dialog is created.
 */
package com.brileno.swfplayer;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.brileno.swfplayer.db.HistoryDatabase;
import com.brileno.swfplayer.db.HistoryEntry;

final class DeleteHistoryItemListener implements DialogInterface.OnClickListener {
    final HistoryBrowserActivity activity;
    final HistoryEntry historyEntry;

    DeleteHistoryItemListener(HistoryBrowserActivity historyBrowserActivity, HistoryEntry historyEntry) {
        this.activity = historyBrowserActivity;
        this.historyEntry = historyEntry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HistoryDatabase historyDatabase = HistoryDatabase.getInstance(this.activity);
        SQLiteDatabase database = null;
        try {
            database = historyDatabase.getWritableDatabase();
            // The path is bound as a query argument rather than placed in the SQL text, so quotes
            // in a path match literally. Every row with that path is removed, so duplicates go
            // together.
            database.delete("history", "path=?", new String[]{this.historyEntry.path});
        } catch (Exception e) {
            // Errors are ignored; the list is refreshed either way.
        } finally {
            // database is still null when getWritableDatabase threw, so only a handle that was
            // actually obtained is closed.
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        this.activity.adapter.updateAllHistory();
        this.activity.adapter.notifyDataSetChanged();
    }
}
