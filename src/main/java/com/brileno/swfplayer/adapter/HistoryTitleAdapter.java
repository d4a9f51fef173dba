/*
 * Gives the history screen's title bar a Clear button that opens the activity's clear-history
 * dialog.
 */
package com.brileno.swfplayer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brileno.swfplayer.HistoryBrowserActivity;
import com.brileno.swfplayer.R;
import com.brileno.swfplayer.view.CustomTitleView;

public class HistoryTitleAdapter implements CustomTitleView.Adapter {
    private final HistoryBrowserActivity activity;

    public HistoryTitleAdapter(HistoryBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(ViewGroup parent) {
        // Built in code with the bar button style, so it matches the title label that
        // CustomTitleView creates.
        TextView clear = new TextView(activity, null, 0, R.style.BarButton);
        clear.setText(R.string.clear);
        clear.setOnClickListener(v -> activity.showClearHistoryDialog());
        return clear;
    }
}
