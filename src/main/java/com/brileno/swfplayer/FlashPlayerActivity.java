/*
 * A full-screen player that wraps the file from the "path" extra in a one-element HTML page and
 * lays a gamepad over it that sends key events to the WebView. Back asks for confirmation, and its
 * OK handler is FlashPlayerExitListener. The menu key and the menu button open a menu handled by
 * FlashPlayerMenuClickListener. The newest instance is kept in a static field so prepareExit can
 * blank its page.
 */
package com.brileno.swfplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.brileno.swfplayer.utils.ToastUtils;
import com.brileno.swfplayer.view.CustomDialog;
import com.brileno.swfplayer.view.GamepadView;

// Plays "path" in a WebView, an SWF in an embed page or a video page, under the gamepad.
public class FlashPlayerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate to the most recently created player; prepareExit acts on it.
     */
    private static FlashPlayerActivity current;
    String path;
    GamepadView gamepadView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_player);
        current = this;
        path = getIntent().getStringExtra("path");
        boolean video = "video".equals(getIntent().getStringExtra("type"));
        webView = findViewById(R.id.player_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        gamepadView = findViewById(R.id.gamepad);
        // The "type" extra decides whether GamepadView.reload uses the video key set or the stored
        // profile.
        gamepadView.attach(webView, video);
        findViewById(R.id.menu_button).setOnClickListener(this);
        String url = TextUtils.htmlEncode(path.startsWith("/") ? "file://" + path : path);
        String page = (video ? "<video controls autoplay" : "<embed type=\"application/x-shockwave-flash\"") + " width=\"100%\" height=\"100%\" src=\"" + url + "\">";
        // With the asset folder as base URL, relative references resolve against the app's assets;
        // margin 0 keeps the player flush with the window edges.
        webView.loadDataWithBaseURL("file:///android_asset/", "<body style=\"margin:0\">" + page, "text/html", "UTF-8", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gamepadView.reload();
    }

    // Stops what plays in the running player.
    static void prepareExit() {
        // Loading a blank page unloads the current content, so playback stops before the activity
        // goes away.
        current.webView.loadUrl("about:blank");
    }

    static void editGamepad(FlashPlayerActivity activity) {
        activity.gamepadView.toggleEditMode();
    }

    @Override
    public void onBackPressed() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_msg);
        builder.setPositiveButton(R.string.Ok, new FlashPlayerExitListener(this));
        builder.setNegativeButton(R.string.Cancel, (dialog, which) -> dialog.dismiss());
        ToastUtils.showDialog(builder.create());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware menu key opens the same menu as the on-screen button; every other key gets
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        showMenu();
    }

    private void showMenu() {
        showMenuDialog(dialog -> new FlashPlayerMenuClickListener(this, dialog), R.id.menu_edit_gamepad, R.id.menu_load_profile, R.id.menu_show_or_hide_gamepad);
    }
}
