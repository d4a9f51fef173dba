/*
 * Routes clicks on the browser's bottom bar, plus the title-bar settings button, to the matching
 * BrowserActivity action. The held activity is the listener's only state.
 */
package com.brileno.swfplayer;

import android.view.View;

import com.brileno.swfplayer.listener.ViewClickHandler;

final class BrowserBottomBarClickListener implements ViewClickHandler {
    final BrowserActivity activity;

    BrowserBottomBarClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    /**
     * Returns true when the view id matched one of the six handled ids and its action ran. Any
     * other id returns false, so the caller can treat the click as unhandled. Some actions are
     * instance methods and others are static helpers taking the activity, but all act on the same
     * held activity.
     */
    @Override
    public final boolean onViewClick(View v) {
        switch (v.getId()) {
            case R.id.content_bottombar_back_container:
                this.activity.goBack();
                return true;
            case R.id.content_bottombar_forward_container:
                BrowserActivity.goForward(this.activity);
                return true;
            case R.id.content_bottombar_menu_container:
                this.activity.showMenu();
                return true;
            case R.id.content_bottombar_refresh_stop_container:
                BrowserActivity.refreshOrStop(this.activity);
                return true;
            case R.id.content_bottombar_share_container:
                BrowserActivity.sharePage(this.activity);
                return true;
            case R.id.titlebar_settings:
                BrowserActivity.openSettings(this.activity);
                return true;
            default:
                return false;
        }
    }
}
