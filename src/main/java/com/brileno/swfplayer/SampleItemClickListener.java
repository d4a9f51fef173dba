/*
 * Launches FlashPlayerActivity for a tapped sample by building an asset URL from the sample's file
 * name.
 */
package com.brileno.swfplayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brileno.swfplayer.adapter.SampleBrowserAdapter;
import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.ToastUtils;

import java.util.List;

final class SampleItemClickListener implements AdapterView.OnItemClickListener {
    final SampleBrowserActivity activity;

    SampleItemClickListener(SampleBrowserActivity sampleBrowserActivity) {
        this.activity = sampleBrowserActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<SampleBrowserAdapter.SampleItem> samples = this.activity.adapter.getAllSamples();
        // Positions beyond the sample list are ignored.
        if (position < samples.size()) {
            SampleBrowserAdapter.SampleItem sample = samples.get(position);
            Intent intent = new Intent(this.activity, FlashPlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("path", "file:///android_asset/samples/" + sample.fileName);
            ActivityLauncher.startActivity(this.activity, intent);
            // The toast is shown after the launch is requested, for any file name containing
            // "Halloween.swf"; the match is a case-sensitive substring test.
            if (sample.fileName.contains("Halloween.swf")) {
                ToastUtils.showToast(this.activity, R.string.toast_for_halloween);
            }
        }
    }
}
