/*
 * Handles confirmation of clearing all history: it dismisses the dialog, deletes every row of the
 * "history" table, then reloads the activity's adapter so the list matches the database.
 */
package com.brileno.swfplayer;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.brileno.swfplayer.db.HistoryDatabase;

final class ClearHistoryListener implements DialogInterface.OnClickListener {
    final HistoryBrowserActivity activity;

    ClearHistoryListener(HistoryBrowserActivity historyBrowserActivity) {
        this.activity = historyBrowserActivity;
    }

    /**
     * Passing null for both the where clause and its arguments makes delete remove every row of
     * the table.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase database = null;
        dialog.dismiss();
        HistoryDatabase historyDatabase = HistoryDatabase.getInstance(this.activity);
        try {
            database = historyDatabase.getWritableDatabase();
            database.delete("history", null, null);
        } catch (Exception e) {
            // Errors are ignored; the list is refreshed either way.
        } finally {
            // database stays null if getWritableDatabase threw, hence the null check.
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        // The adapter reloads its entries from storage before notifyDataSetChanged; notifying
        // alone would redraw the old entries.
        this.activity.adapter.updateAllHistory();
        this.activity.adapter.notifyDataSetChanged();
    }
}
