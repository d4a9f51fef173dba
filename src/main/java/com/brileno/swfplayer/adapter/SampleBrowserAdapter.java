/*
 * Lists the files in the app's "samples" asset folder, one row per name. SampleItem.toString gives
 * the row text, and getAllSamples exposes the same list the rows come from.
 */
package com.brileno.swfplayer.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SampleBrowserAdapter extends ArrayAdapter<SampleBrowserAdapter.SampleItem> {
    public static class SampleItem {
        public final String fileName;

        SampleItem(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public String toString() {
            return fileName;
        }
    }

    private final List<SampleItem> samples;

    public SampleBrowserAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    private SampleBrowserAdapter(Context context, List<SampleItem> samples) {
        super(context, android.R.layout.simple_list_item_1, samples);
        this.samples = samples;
        // Filled once, in the constructor; if the assets can't be listed, the list stays empty
        // instead of the screen failing.
        try {
            for (String fileName : context.getAssets().list("samples")) {
                samples.add(new SampleItem(fileName));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<SampleItem> getAllSamples() {
        return samples;
    }
}
