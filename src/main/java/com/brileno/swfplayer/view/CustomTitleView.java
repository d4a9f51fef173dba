/*
 * A horizontal bar used in layouts: the constructor adds the title label, and setAdapter appends
 * one extra view built by a CustomTitleView.Adapter. The context must be an Activity, because its
 * title is read at construction.
 */
package com.brileno.swfplayer.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brileno.swfplayer.R;

// Title bar: the activity's label, which is the back button, then the adapter's view.
public class CustomTitleView extends LinearLayout {
    public interface Adapter {
        View getView(ViewGroup parent);
    }

    private final TextView titleText;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleText = new TextView(context, null, 0, R.style.BarButton);
        titleText.setId(R.id.customtitleview_titletext);
        // A fixed prefix character followed by the activity's title, read once, so later title
        // changes are not shown.
        titleText.setText("\u2190 " + ((Activity) context).getTitle());
        // Width 0 with weight 1 lets the label take whatever space the adapter's view leaves.
        addView(titleText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnBackClickListener(OnClickListener listener) {
        titleText.setOnClickListener(listener);
    }

    public void setAdapter(Adapter adapter) {
        // Every call appends another view and nothing is removed, so calling it twice shows two.
        addView(adapter.getView(this));
    }
}
