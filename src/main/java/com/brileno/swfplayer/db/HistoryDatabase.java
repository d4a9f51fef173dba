/*
 * Stores and reads play history through SQLite. Every read goes through query, which orders rows
 * by time descending, so findByPath yields the newest match and getAllHistory lists newest first.
 * One instance per process is bound to the application context.
 */
package com.brileno.swfplayer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// The play history, table "history" with path, time and profile.
public class HistoryDatabase extends SQLiteOpenHelper {
    private static HistoryDatabase instance;

    private HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    public static HistoryDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so an activity passed here is not
            // retained by the singleton.
            instance = new HistoryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is only a row key; no read ever selects it.
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, time INTEGER, profile TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addHistory(HistoryEntry entry) {
        ContentValues values = new ContentValues();
        values.put("path", entry.path);
        values.put("time", entry.time);
        values.put("profile", entry.profile);
        // Every call inserts a new row, so the same path can appear many times, and getAllHistory
        // returns each one as a separate entry.
        getWritableDatabase().insert("history", null, values);
    }

    // The newest row of that path, or null.
    public HistoryEntry findByPath(String path) {
        // Limit "1" together with the time DESC order keeps only the newest matching row.
        List<HistoryEntry> entries = query("path=?", new String[]{path}, "1");
        return entries.isEmpty() ? null : entries.get(0);
    }

    public List<HistoryEntry> getAllHistory() {
        // With no where clause and no limit, every row is returned.
        return query(null, null, null);
    }

    private List<HistoryEntry> query(String where, String[] args, String limit) {
        List<HistoryEntry> entries = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading a row throws; columns are read by
        // position in the projection's order: path, time, profile.
        try (Cursor cursor = getReadableDatabase().query("history", new String[]{"path", "time", "profile"}, where, args, null, null, "time DESC", limit)) {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(cursor.getString(0), cursor.getLong(1), cursor.getString(2)));
            }
        }
        return entries;
    }
}
