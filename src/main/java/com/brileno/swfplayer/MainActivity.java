package com.brileno.swfplayer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billing.Billing;
import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.AppUtils;
import com.brileno.swfplayer.utils.NetworkUtils;
import com.brileno.swfplayer.utils.ToastUtils;
import com.rate.RateUs;

import wid.pub.Val;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private TextView homepageTitle;
    private FrameLayout settingsButton;
    private LinearLayout testButton;
    private LinearLayout openButton;
    private LinearLayout openVideoButton;
    private LinearLayout openPageButton;
    private LinearLayout historyButton;
    private LinearLayout appLockerButton;
    private LinearLayout rateUsButton;
    private TextView versionText;
    /**
     * These three no-ad views are hidden together by hideNoAdViews after a successful purchase.
     */
    private TextView noAdCategoryTitle;
    private LinearLayout noAdCategory;
    private LinearLayout noAdButton;

    /**
     * Back press is handed entirely to RateUs.showRateBack. super.onBackPressed is not called
     * here, so whether the activity closes depends on that call.
     */
    @Override
    public void onBackPressed() {
        RateUs.showRateBack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RateUs and Val run before the layout is set. handleIntent runs at the end, so a file
        // opened from another app launches the player on first creation as well as through
        // onNewIntent.
        RateUs.show(this);
        Val.init(this);
        setContentView(R.layout.activity_main);
        this.homepageTitle = (TextView) findViewById(R.id.homepage_title);
        this.settingsButton = (FrameLayout) findViewById(R.id.settings);
        this.testButton = (LinearLayout) findViewById(R.id.test);
        this.openButton = (LinearLayout) findViewById(R.id.open);
        this.openVideoButton = (LinearLayout) findViewById(R.id.open_video);
        this.openPageButton = (LinearLayout) findViewById(R.id.open_page);
        this.historyButton = (LinearLayout) findViewById(R.id.history);
        this.appLockerButton = (LinearLayout) findViewById(R.id.applocker);
        this.rateUsButton = (LinearLayout) findViewById(R.id.rateus);
        this.versionText = (TextView) findViewById(R.id.version);
        this.noAdCategoryTitle = (TextView) findViewById(R.id.no_ad_category_title);
        this.noAdCategory = (LinearLayout) findViewById(R.id.no_ad_category);
        this.noAdButton = (LinearLayout) findViewById(R.id.no_ad);
        // Every tile reports to this activity's onClick, which dispatches on the view id.
        this.settingsButton.setOnClickListener(this);
        this.testButton.setOnClickListener(this);
        this.openButton.setOnClickListener(this);
        this.openVideoButton.setOnClickListener(this);
        this.openPageButton.setOnClickListener(this);
        this.historyButton.setOnClickListener(this);
        this.noAdButton.setOnClickListener(this);
        this.appLockerButton.setOnClickListener(this);
        this.rateUsButton.setOnClickListener(this);
        // The label is "Ver " followed by the version name from AppUtils.
        this.versionText.setText("Ver " + AppUtils.getVersionName(this));
        handleIntent(getIntent());
    }

    /**
     * Logs billing errors under the MainActivity tag; the user sees nothing.
     */
    static void logRemoveAdError(String message) {
        Log.e("MainActivity", "**** Remove AD Error: " + message);
    }

    /**
     * Hides the title, container and button of the no-ad section. It is called from the purchase
     * callback right after SWFPlayerApp.adsRemoved is set.
     */
    static void hideNoAdViews(MainActivity activity) {
        activity.noAdCategoryTitle.setVisibility(View.GONE);
        activity.noAdCategory.setVisibility(View.GONE);
        activity.noAdButton.setVisibility(View.GONE);
    }

    private void handleIntent(Intent intent) {
        String url = intent.getDataString();
        if (!TextUtils.isEmpty(url) && url.startsWith("file://")) {
            Intent playerIntent = new Intent(this, FlashPlayerActivity.class);
            playerIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            playerIntent.putExtra("path", url);
            ActivityLauncher.startActivity(this, playerIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Uses the new intent directly; getIntent() keeps returning the original because setIntent
        // is not called.
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Each case starts one screen or opens one store page and returns; unknown ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the store page for a fixed package name; the rateus case below opens this
            // app's own page through getPackageName.
            case R.id.applocker:
                AppUtils.openMarketPage(this, "com.webgenie.applock");
                return;
            case R.id.history:
                Intent intent = new Intent(this, HistoryBrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this, intent);
                return;
            case R.id.no_ad:
                // The purchase starts only when Google Play is installed; otherwise a toast
                // explains why nothing happens. Any exception while checking or starting the
                // purchase is printed and swallowed.
                try {
                    if (NetworkUtils.isGooglePlayInstalled(this)) {
                        final String pkg = "com.shockwave.flashfree.swfplay_" + System.currentTimeMillis();
                        Billing.purchase(this, pkg, new Billing.PurchaseListener() {
                            @Override
                            public void onPurchased() {
                                // The app-wide flag is set before the views are hidden, so other
                                // screens that read adsRemoved see the purchase.
                                SWFPlayerApp.adsRemoved = true;
                                hideNoAdViews(MainActivity.this);
                            }

                            @Override
                            public void onError(String message) {
                                logRemoveAdError(message);
                            }
                        });
                        return;
                    }
                    ToastUtils.showToast(this, R.string.gp_not_installed_toast);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.open:
                Intent fileIntent = new Intent(this, FileBrowserActivity.class);
                fileIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this, fileIntent);
                return;
            case R.id.open_page:
                Intent browserIntent = new Intent(this, BrowserActivity.class);
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this, browserIntent);
                return;
            // Starts the same file browser as the open tile, with "type" set to "video" as the
            // only difference.
            case R.id.open_video:
                Intent videoIntent = new Intent(this, FileBrowserActivity.class);
                videoIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                videoIntent.putExtra("type", "video");
                ActivityLauncher.startActivity(this, videoIntent);
                return;
            case R.id.rateus:
                AppUtils.openMarketPage(this, getPackageName());
                return;
            case R.id.settings:
                Intent settingsIntent = new Intent(this, SettingActivity.class);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this, settingsIntent);
                return;
            case R.id.test:
                Intent samplesIntent = new Intent(this, SampleBrowserActivity.class);
                samplesIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.startActivity(this, samplesIntent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
