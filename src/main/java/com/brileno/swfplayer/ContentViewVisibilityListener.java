/*
 * Mirrors the ContentView's visibility onto the activity's toggle view. Hiding the content removes
 * the toggle from the layout (GONE), and showing it makes the toggle visible again.
 */
package com.brileno.swfplayer;

import android.view.View;

import com.brileno.swfplayer.view.ContentView;

final class ContentViewVisibilityListener implements ContentView.VisibilityListener {
    final BrowserActivity activity;

    ContentViewVisibilityListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onHide() {
        this.activity.toggleView.setVisibility(View.GONE);
    }

    @Override
    public final void onShow() {
        this.activity.toggleView.setVisibility(View.VISIBLE);
    }
}
