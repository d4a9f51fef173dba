/*
 * Shows the playlist colours as a list of swatches from ColorSelectAdapter, and hands taps to
 * ColorSelectItemClickListener, which receives this activity.
 */
package com.brileno.swfplayer;

import android.app.ListActivity;
import android.os.Bundle;

import com.brileno.swfplayer.adapter.ColorSelectAdapter;

public class ColorSelectActivity extends ListActivity {
    ColorSelectAdapter colorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        colorAdapter = new ColorSelectAdapter(this);
        setListAdapter(colorAdapter);
        getListView().setOnItemClickListener(new ColorSelectItemClickListener(this));
    }
}
