/*
 * Robolectric tests for MainActivity, SettingActivity, ColorSelectActivity and BrowserActivity.
 * Each test clicks views and checks the intents the activity started, its dialogs, toasts and
 * logs. The static helpers read Robolectric's queue of started intents and the latest dialog, and
 * PlayerTest imports them too. Statics such as Billing's paid flag and SWFPlayerApp.adsRemoved are
 * reset by hand so later tests see the unpaid state.
 */
package com.brileno.swfplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.billing.Billing;
import com.brileno.swfplayer.utils.ThemeManager;
import com.brileno.swfplayer.view.settings.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

// The home screen, the settings and the web browser.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so every test gets a fresh MainActivity that setup has
     * already created, started and resumed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the next started intent off the activity's queue, or null when there is none. Each
     * call consumes one intent.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /**
     * Short class name of the next started activity, such as ".SettingActivity" for a class in the
     * app's package. It needs an intent to have been started.
     */
    static String screen(Activity activity) {
        return next(activity).getComponent().getShortClassName();
    }

    /**
     * Opens a menu dialog through its button, then clicks an item in the latest dialog shown.
     */
    static void menu(Activity activity, int button, int item) {
        activity.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    /**
     * Idling the main looper lets work posted by the button, such as finishing, run before the
     * asserts.
     */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals("Ver 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        int[] rows = {R.id.settings, R.id.test, R.id.open, R.id.open_page, R.id.history};
        String[] screens = {".SettingActivity", ".SampleBrowserActivity", ".FileBrowserActivity", ".BrowserActivity", ".HistoryBrowserActivity"};
        // Each screen call consumes the intent of its own click, so rows cannot read each other's
        // intents.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i], screen(activity));
        }
        assertEquals("video", click(activity, R.id.open_video).getStringExtra("type"));
        assertEquals("market://details?id=com.brileno.swfplayer", click(activity, R.id.rateus).getDataString());
        // Back shows RateUs's dialog, and its negative "Exit" button finishes the activity.
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileUrlStartsThePlayer() {
        // A VIEW intent given at creation forwards its URI string as the path extra. newIntent on
        // the running activity must also start FlashPlayerActivity.
        assertEquals("file:///a.swf", next(start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///a.swf")))).getStringExtra("path"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///b.swf")));
        assertEquals(".FlashPlayerActivity", screen(activity));
    }

    @Test
    public void noAdsAsksTheStore() {
        // Without the Play Store package only a toast appears. With it, Billing reports an error
        // that MainActivity logs. Only a paid purchase marks ads removed and hides the category.
        activity.findViewById(R.id.no_ad).performClick();
        assertEquals(activity.getString(R.string.gp_not_installed_toast), ShadowToast.getTextOfLatestToast());
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(play);
        activity.findViewById(R.id.no_ad).performClick();
        // get(0) expects this error to be the first message logged under the MainActivity tag in
        // this test.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.contains("Remove AD Error"));
        assertFalse(SWFPlayerApp.adsRemoved);
        Billing.setPaidForTest(true);
        activity.findViewById(R.id.no_ad).performClick();
        // Both flags are static and outlive the test, so they are reset before any assert can
        // fail.
        Billing.setPaidForTest(false);
        assertTrue(SWFPlayerApp.adsRemoved);
        SWFPlayerApp.adsRemoved = false;
        assertEquals(View.GONE, activity.findViewById(R.id.no_ad_category).getVisibility());
    }

    @Test
    public void settingsTabsColourAndHomePage() {
        // Type 1 makes the pager open on its second tab, the web page tab.
        SettingActivity settings = start(SettingActivity.class, new Intent().putExtra("type", 1));
        assertEquals("Web page", ((TabLayout) settings.findViewById(R.id.tablayout)).getTabAt(1).getText());
        assertEquals(1, ((ViewPager) settings.findViewById(R.id.viewpager)).getCurrentItem());
        new SettingsGeneralView(settings).getChildAt(0).performClick();
        assertEquals(".ColorSelectActivity", screen(settings));
        ColorSelectActivity select = start(ColorSelectActivity.class, null);
        // Picking row 1 must set ThemeManager's list divider colour to that row's entry in the
        // adapter's colour list.
        select.getListView().performItemClick(null, 1, 0);
        assertEquals(Color.parseColor(select.colorAdapter.getAllColors().get(1)), ThemeManager.getInstance().getColor(R.color.list_divider_color));
        ((EditText) new SettingsWebPageView(settings).getChildAt(0)).setText("http://x/home");
        WebView page = start(BrowserActivity.class, null).findViewById(R.id.content_webview);
        assertEquals("http://x/home", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void browserBarsWork() {
        BrowserActivity browser = start(BrowserActivity.class, null);
        ShadowWebView webView = shadowOf((WebView) browser.findViewById(R.id.content_webview));
        ((EditText) browser.findViewById(R.id.titlebar_url)).setText("http://x/");
        browser.findViewById(R.id.titlebar_go).performClick();
        assertEquals("http://x/", webView.getLastLoadedUrl());
        // Two history entries let back and forward run at all.
        webView.pushEntryToHistory("a");
        webView.pushEntryToHistory("b");
        click(browser, R.id.content_bottombar_back_container);
        click(browser, R.id.content_bottombar_forward_container);
        click(browser, R.id.content_bottombar_refresh_stop_container);
        // The product is 1 only when back, forward and reload each ran exactly once.
        assertEquals(1, webView.getGoBackInvocations() * webView.getGoForwardInvocations() * webView.getReloadInvocations());
        // Share starts a chooser that wraps the real share intent in EXTRA_INTENT.
        assertNotNull(click(browser, R.id.content_bottombar_share_container).getParcelableExtra(Intent.EXTRA_INTENT));
        // The settings button opens SettingActivity on the web page tab.
        assertEquals(1, click(browser, R.id.titlebar_settings).getIntExtra("type", 0));
        // With no history to go back to, the back button finishes the browser instead.
        webView.setCanGoBack(false);
        click(browser, R.id.content_bottombar_back_container);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void browserMenuFullscreenAndGamepad() {
        BrowserActivity browser = start(BrowserActivity.class, null);
        View bottomBar = browser.findViewById(R.id.content_bottombar);
        int menuButton = R.id.content_bottombar_menu_container;
        menu(browser, menuButton, R.id.menu_enter_exit_fullscreen);
        // GONE is 8 and VISIBLE is 0, so the bitwise and equals GONE only when both views are
        // gone.
        assertEquals(View.GONE, browser.toggleView.getVisibility() & bottomBar.getVisibility());
        assertTrue((browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        browser.onBackPressed();
        // Visibility values are never negative, so the sum is VISIBLE, 0, only when both views are
        // shown again.
        assertEquals(View.VISIBLE, browser.toggleView.getVisibility() + bottomBar.getVisibility());
        menu(browser, menuButton, R.id.menu_show_or_hide_gamepad);
        // Hide comes first, then edit mode activates the first key, then load profile opens the
        // profile list.
        assertFalse(browser.gamepadView.getVisible());
        menu(browser, menuButton, R.id.menu_edit_gamepad);
        assertTrue(browser.gamepadView.getChildAt(0).isActivated());
        menu(browser, menuButton, R.id.menu_load_profile);
        assertEquals(".ProfileSelectActivity", screen(browser));
    }
}
