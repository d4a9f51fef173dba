/*
 * A list of played files read from HistoryDatabase, newest first, each row showing the file name
 * and the play time. The adapter wraps the same list that updateAllHistory refills, so callers
 * must notify the adapter after a refresh before the rows change.
 */
package com.brileno.swfplayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brileno.swfplayer.db.HistoryDatabase;
import com.brileno.swfplayer.db.HistoryEntry;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryBrowserAdapter extends ArrayAdapter<HistoryEntry> {
    private final List<HistoryEntry> history;

    public HistoryBrowserAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    private HistoryBrowserAdapter(Context context, List<HistoryEntry> history) {
        super(context, android.R.layout.simple_list_item_1, history);
        this.history = history;
        // Rows are loaded at construction, so the list is filled before it is first shown.
        updateAllHistory();
    }

    public List<HistoryEntry> getAllHistory() {
        return history;
    }

    public void updateAllHistory() {
        // Refilled in place rather than replaced, because ArrayAdapter keeps a reference to this
        // exact list object.
        history.clear();
        history.addAll(HistoryDatabase.getInstance(getContext()).getAllHistory());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        HistoryEntry entry = getItem(position);
        // Example: an entry for /sdcard/games/a.swf shows as a.swf, with the locale's date and
        // time format of its time on a second line.
        row.setText(new File(entry.path).getName() + "\n" + DateFormat.getDateTimeInstance().format(entry.time));
        return row;
    }
}
