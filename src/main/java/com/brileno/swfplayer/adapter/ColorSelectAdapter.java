/*
 * Adapter of colour swatches: each row uses the color_swatch layout to show a colour string and is
 * painted in that colour.
 */
package com.brileno.swfplayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brileno.swfplayer.R;

import java.util.Arrays;
import java.util.List;

public class ColorSelectAdapter extends ArrayAdapter<String> {
    private final List<String> colors;

    public ColorSelectAdapter(Context context) {
        // Each string must be in a form Color.parseColor accepts, such as #RRGGBB, or getView
        // throws for that row.
        this(context, Arrays.asList(context.getResources().getStringArray(R.array.playlist_colors)));
    }

    private ColorSelectAdapter(Context context, List<String> colors) {
        super(context, R.layout.color_swatch, colors);
        // getAllColors returns this list, which the ArrayAdapter also displays, so its indexes
        // match the row positions.
        this.colors = colors;
    }

    public List<String> getAllColors() {
        return colors;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View swatch = super.getView(position, convertView, parent);
        swatch.setBackgroundColor(Color.parseColor(colors.get(position)));
        return swatch;
    }
}
