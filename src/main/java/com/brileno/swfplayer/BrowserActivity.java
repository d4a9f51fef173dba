/*
 * A WebView browser with a URL bar, a bottom bar and an on-screen gamepad that sends key events
 * into the page. onCreate wires the bar buttons to BrowserBottomBarClickListener, which calls back
 * into the static helpers here, then loads the saved home page. The loading flag, kept by the
 * WebViewClient, decides whether the refresh button stops or reloads, and isFullscreen decides
 * what back does. Fullscreen changes go through ContentView.setBarsVisible, which in turn notifies
 * ContentViewVisibilityListener.
 */
package com.brileno.swfplayer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.brileno.swfplayer.listener.ViewClickHandler;
import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.view.ContentView;
import com.brileno.swfplayer.view.GamepadView;

public class BrowserActivity extends BaseActivity {
    View toggleView;
    GamepadView gamepadView;
    boolean isFullscreen;
    private ContentView contentView;
    private WebView webView;
    /**
     * True between onPageStarted and onPageFinished; refreshOrStop reads it to choose between
     * stopping and reloading.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        toggleView = findViewById(R.id.toggle_view);
        EditText urlField = findViewById(R.id.titlebar_url);
        contentView = findViewById(R.id.content_view);
        // Must be set before any fullscreen change, because setBarsVisible calls this listener on
        // every call.
        contentView.setVisibilityListener(new ContentViewVisibilityListener(this));
        webView = findViewById(R.id.content_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading = false;
            }
        });
        gamepadView = findViewById(R.id.gamepad);
        // false means the browser always uses the profile chosen in ProfileSelectActivity, never
        // the video key set; the buttons themselves are built later, in onResume through reload.
        gamepadView.attach(webView, false);
        // The text goes to loadUrl exactly as typed, with no scheme added.
        findViewById(R.id.titlebar_go).setOnClickListener(v -> webView.loadUrl(urlField.getText().toString()));
        ViewClickHandler clickHandler = new BrowserBottomBarClickListener(this);
        for (int id : new int[]{R.id.content_bottombar_back_container, R.id.content_bottombar_forward_container,
                R.id.content_bottombar_refresh_stop_container, R.id.content_bottombar_share_container,
                R.id.content_bottombar_menu_container, R.id.titlebar_settings}) {
            // The method reference discards the boolean that ViewClickHandler returns so it fits
            // View.OnClickListener.
            findViewById(id).setOnClickListener(clickHandler::onViewClick);
        }
        // An empty or missing homepage setting falls back to a blank page.
        String homePage = getSharedPreferences("settings", MODE_PRIVATE).getString("homepage", "");
        webView.loadUrl(homePage.isEmpty() ? "about:blank" : homePage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so a profile picked in ProfileSelectActivity, or a moved button,
        // shows when the user comes back here.
        gamepadView.reload();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    // Leaves fullscreen, else goes a page back, else closes the browser.
    void goBack() {
        if (isFullscreen) {
            exitFullscreen();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * The static helpers take the activity so the click listeners can reach its private webView
     * and gamepad.
     */
    static void goForward(BrowserActivity activity) {
        activity.webView.goForward();
    }

    static void refreshOrStop(BrowserActivity activity) {
        // Example: a tap while a page is loading stops it; a tap after onPageFinished reloads the
        // page.
        if (activity.loading) {
            activity.webView.stopLoading();
        } else {
            activity.webView.reload();
        }
    }

    static void sharePage(BrowserActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.webView.getUrl());
        // Shares the current URL as plain text through a chooser; if no app can receive it,
        // ActivityLauncher logs the failure instead of crashing.
        ActivityLauncher.startActivity(activity, Intent.createChooser(intent, null));
    }

    static void openSettings(BrowserActivity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("type", 1);
        ActivityLauncher.startActivity(activity, intent);
    }

    static void editGamepad(BrowserActivity activity) {
        activity.gamepadView.toggleEditMode();
    }

    void showMenu() {
        // Unlike the player menu, the browser menu also offers the fullscreen item.
        showMenuDialog(dialog -> new BrowserMenuClickListener(this, dialog), R.id.menu_edit_gamepad, R.id.menu_enter_exit_fullscreen, R.id.menu_load_profile, R.id.menu_show_or_hide_gamepad);
    }

    // Fullscreen window; hideBars also hides the title and bottom bars.
    void enterFullscreen(boolean hideBars) {
        isFullscreen = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With hideBars false the window goes fullscreen but the bottom bar stays, and the
        // listener gets onShow.
        contentView.setBarsVisible(!hideBars);
    }

    void exitFullscreen() {
        isFullscreen = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Always restores the bars, whichever hideBars value was used on entry.
        contentView.setBarsVisible(true);
    }
}
