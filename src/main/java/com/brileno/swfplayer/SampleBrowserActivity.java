/*
 * Lists bundled sample files through SampleBrowserAdapter. Taps go to SampleItemClickListener,
 * which reads the package-visible adapter, and a tap on the title text finishes the activity.
 */
package com.brileno.swfplayer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brileno.swfplayer.adapter.SampleBrowserAdapter;
import com.brileno.swfplayer.utils.ThemeManager;
import com.brileno.swfplayer.view.CustomTitleView;

public class SampleBrowserActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read by SampleItemClickListener to find the tapped sample. It is assigned in onCreate before
     * that listener is attached.
     */
    SampleBrowserAdapter adapter;
    private ListView sampleList;
    private CustomTitleView titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_browser);
        this.titleBar = (CustomTitleView) findViewById(R.id.titlebar);
        // The title bar forwards back clicks to onClick below.
        this.titleBar.setOnBackClickListener(this);
        this.sampleList = (ListView) findViewById(R.id.sample_list);
        this.adapter = new SampleBrowserAdapter(this);
        this.sampleList.setAdapter(this.adapter);
        this.sampleList.setOnItemClickListener(new SampleItemClickListener(this));
        // Uses a transparent cache color hint and theme-colored dividers, the same list styling as
        // the history screen.
        this.sampleList.setCacheColorHint(0);
        this.sampleList.setDivider(new ColorDrawable(ThemeManager.getInstance().getColor(R.color.list_divider_color)));
        this.sampleList.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.listview_thick_divider_size));
        if (!SWFPlayerApp.adsRemoved && !SWFPlayerApp.sampleAdHidden) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title text id finishes the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.customtitleview_titletext:
                finish();
                return;
            default:
                return;
        }
    }
}
