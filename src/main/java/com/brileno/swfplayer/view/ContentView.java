/*
 * A layout that holds the browser's content and bottom bar and reports changes to the bar's
 * visibility to one listener.
 */
package com.brileno.swfplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brileno.swfplayer.R;

public class ContentView extends LinearLayout {
    public interface VisibilityListener {
        void onHide();

        void onShow();
    }

    private VisibilityListener visibilityListener;

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    // Hides or shows the bottom bar and tells the listener.
    public void setBarsVisible(boolean visible) {
        // Needs a descendant with id content_bottombar, and a listener must be set before the
        // first call.
        findViewById(R.id.content_bottombar).setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            // The listener is told on every call, even when the visibility did not change.
            visibilityListener.onShow();
        } else {
            visibilityListener.onHide();
        }
    }
}
