/*
 * Robolectric tests for the sample list, FlashPlayerActivity with its gamepad, the history list
 * and the file browser. They reuse MainActivityTest's start, next, screen, menu and answer
 * helpers. The history and file browser tests prepare their own database rows and files under the
 * storage root before starting the activity under test.
 */
package com.brileno.swfplayer;

import static com.brileno.swfplayer.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.brileno.swfplayer.db.*;
import com.brileno.swfplayer.view.directory.FilePathItem;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

// Samples, the player and its gamepad, the history and the file browser.
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Returns the controller rather than the activity, so a test can pause and resume the player
     * later.
     */
    private static ActivityController<FlashPlayerActivity> player(String path, String type) {
        return Robolectric.buildActivity(FlashPlayerActivity.class, new Intent().putExtra("path", path).putExtra("type", type)).setup();
    }

    private static ShadowWebView webView(FlashPlayerActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.player_webview));
    }

    /**
     * Clicks one row and returns the intent it started, or null when the row started nothing.
     */
    private static Intent tap(Activity activity, int list, int position) {
        ((ListView) activity.findViewById(list)).performItemClick(null, position, 0);
        return next(activity);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sampleTapStartsThePlayer() {
        SampleBrowserActivity samples = start(SampleBrowserActivity.class, null);
        // Row 1 of the sample list is the Halloween asset, and tapping it also shows that sample's
        // toast.
        assertEquals("file:///android_asset/samples/Halloween.swf", tap(samples, R.id.sample_list, 1).getStringExtra("path"));
        assertEquals(samples.getString(R.string.toast_for_halloween), toast());
    }

    @Test
    public void playerShowsTheFileAndItsExitKeepsHistory() {
        FlashPlayerActivity activity = player("/sdcard/a.swf", null).get();
        assertTrue(webView(activity).getLastLoadDataWithBaseURL().data.contains("flash\" width=\"100%\" height=\"100%\" src=\"file:///sdcard/a.swf"));
        activity.onBackPressed();
        // Confirming exit finishes the player, blanks the page and leaves a history row for the
        // path with the "Arrows" profile.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals("about:blank", webView(activity).getLastLoadedUrl());
        assertEquals("Arrows", HistoryDatabase.getInstance(activity).findByPath("/sdcard/a.swf").profile);
        // Type video switches the HTML to a video tag and the gamepad to the _video_controller_
        // profile.
        FlashPlayerActivity video = player("/sdcard/b.mp4", "video").get();
        assertTrue(webView(video).getLastLoadDataWithBaseURL().data.contains("<video"));
        assertEquals("_video_controller_", video.gamepadView.getProfile());
    }

    @Test
    public void menuWorksTheGamepadAndAPickedProfileReachesIt() {
        ActivityController<FlashPlayerActivity> controller = player("/sdcard/a.swf", null);
        FlashPlayerActivity activity = controller.get();
        List<Integer> keys = new ArrayList<>();
        View page = new View(activity);
        // Records each key code the gamepad sends to the attached view. add returns true, which
        // marks the key as handled.
        page.setOnKeyListener((view, key, event) -> keys.add(key));
        activity.gamepadView.attach(page, false);
        // The first button of the default profile sends DPAD_UP on touch-down.
        activity.gamepadView.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(List.of(KeyEvent.KEYCODE_DPAD_UP), keys);
        // The menu key opens the same dialog as the menu button.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_show_or_hide_gamepad).performClick();
        assertFalse(activity.gamepadView.getVisible());
        menu(activity, R.id.menu_button, R.id.menu_edit_gamepad);
        assertTrue(activity.gamepadView.getChildAt(0).isActivated());
        menu(activity, R.id.menu_button, R.id.menu_load_profile);
        assertEquals(".ProfileSelectActivity", screen(activity));
        ProfileSelectActivity select = start(ProfileSelectActivity.class, null);
        select.getListView().performItemClick(null, 1, 0);
        assertTrue(select.isFinishing());
        // Pause and resume make the player read the profile picked on row 1, WASD, whose first key
        // is labelled W.
        controller.pause().resume();
        assertEquals("WASD", activity.gamepadView.getProfile());
        assertEquals("W", ((TextView) activity.gamepadView.getChildAt(0)).getText());
    }

    @Test
    public void historyReplaysDeletesAndClears() throws Exception {
        // A real temporary file, so this entry exists on disk, unlike /gone/a.mp4.
        String game = File.createTempFile("game", ".swf").getPath();
        HistoryDatabase db = HistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Removes any rows already present, so the list holds only the three added below.
        db.getWritableDatabase().delete("history", null, null);
        db.addHistory(new HistoryEntry("/gone/a.mp4", 1, "Arrows"));
        db.addHistory(new HistoryEntry(game, 2, "Arrows"));
        db.addHistory(new HistoryEntry("http://x/b.mp4", 3, "_video_controller_"));
        HistoryBrowserActivity activity = start(HistoryBrowserActivity.class, null);
        // Rows come highest second argument first: the URL video (3), then the game (2), then the
        // missing file (1). The missing file starts nothing and shows a toast.
        assertEquals("video", tap(activity, R.id.history_list, 0).getStringExtra("type"));
        assertNull(tap(activity, R.id.history_list, 1).getStringExtra("type"));
        assertNull(tap(activity, R.id.history_list, 2));
        assertEquals(activity.getString(R.string.file_unavailable), toast());
        ListView list = activity.findViewById(R.id.history_list);
        // Row 1 is the game. The long press is answered No first, which keeps the row, then Yes,
        // which deletes it.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
            answer(button);
        }
        assertNull(db.findByPath(game));
        // The clear button is the title bar's second child. No keeps the two remaining rows, and
        // Yes empties the adapter.
        View clear = ((ViewGroup) activity.findViewById(R.id.titlebar)).getChildAt(1);
        clear.performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, activity.adapter.getCount());
        clear.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, activity.adapter.getCount());
    }

    /**
     * Clicks every row whose file has this name, passing a freshly built row view, and returns the
     * started intent or null.
     */
    private static Intent open(FileBrowserActivity activity, String name) {
        ListView list = activity.fileListView;
        for (int i = 0; i < list.getCount(); i++) {
            if (((File) list.getItemAtPosition(i)).getName().equals(name)) {
                list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return next(activity);
    }

    @Test
    public void fileBrowserBrowsesAndOpensSupportedFiles() throws Exception {
        // One file of each kind goes under the storage root. Games must be listed at 0, ahead of
        // a.swf, whose name sorts earlier.
        File games = new File(FilePathItem.ROOT_FILE, "games");
        games.mkdirs();
        for (String name : new String[]{"a.swf", "games/b.swf", "games/c.mp4", "games/d.txt"}) {
            new File(FilePathItem.ROOT_FILE, name).createNewFile();
        }
        FileBrowserActivity activity = start(FileBrowserActivity.class, null);
        assertEquals(games, activity.fileListView.getItemAtPosition(0));
        assertEquals(new File(FilePathItem.ROOT_FILE, "a.swf").getPath(), open(activity, "a.swf").getStringExtra("path"));
        // Opening a folder moves into it without starting anything, and d.txt is refused with a
        // toast.
        open(activity, "games");
        assertNull(open(activity, "d.txt"));
        assertEquals(activity.getString(R.string.file_open_failed), toast());
        ViewGroup path = activity.findViewById(R.id.directory_path);
        // The path bar then holds the root and games segments, and clicking the first returns to
        // the root.
        assertEquals(2, path.getChildCount());
        path.getChildAt(0).performClick();
        assertEquals(FilePathItem.ROOT_FILE, activity.currentDirectory);
        // In video mode, swf files are refused with a different toast, while mp4 files open with
        // type video.
        FileBrowserActivity videos = start(FileBrowserActivity.class, new Intent().putExtra("type", "video"));
        open(videos, "games");
        assertNull(open(videos, "b.swf"));
        assertEquals(activity.getString(R.string.video_open_failed), toast());
        assertEquals("video", open(videos, "c.mp4").getStringExtra("type"));
    }
}
