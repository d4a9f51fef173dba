/*
 * Turns a tap on a color in the selection list into a PlaylistColorEvent posted on the default
 * EventBus, then closes the color activity so subscribers receive the chosen color string.
 */
package com.brileno.swfplayer;

import android.view.View;
import android.widget.AdapterView;

import com.brileno.swfplayer.event.PlaylistColorEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class ColorSelectItemClickListener implements AdapterView.OnItemClickListener {
    final ColorSelectActivity activity;

    ColorSelectItemClickListener(ColorSelectActivity colorSelectActivity) {
        this.activity = colorSelectActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<String> colors = this.activity.colorAdapter.getAllColors();
        // Positions at or beyond the size of the adapter's color list are ignored, and the
        // activity then stays open.
        if (position < colors.size()) {
            String selectedColor = colors.get(position);
            PlaylistColorEvent e = new PlaylistColorEvent();
            e.color = selectedColor;
            EventBus.getDefault().post(e);
            this.activity.finish();
        }
    }
}
