/*
 * Callback type BrowserActivity uses to send its bar button clicks to one handler.
 */
package com.brileno.swfplayer.listener;

import android.view.View;

// Handles a click for a group of views; true when the view was handled.
public interface ViewClickHandler {
    boolean onViewClick(View v);
}
