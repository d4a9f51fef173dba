/*
 * Shows the playback history as a list backed by HistoryBrowserAdapter, with separate listeners
 * for taps and long presses. Deletions go through confirmation dialogs. Their listeners write to
 * the database and then reload the package-visible adapter field. A tap on the title text finishes
 * the activity.
 */
package com.brileno.swfplayer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brileno.swfplayer.adapter.HistoryBrowserAdapter;
import com.brileno.swfplayer.adapter.HistoryTitleAdapter;
import com.brileno.swfplayer.db.HistoryEntry;
import com.brileno.swfplayer.utils.ThemeManager;
import com.brileno.swfplayer.utils.ToastUtils;
import com.brileno.swfplayer.view.CustomDialog;
import com.brileno.swfplayer.view.CustomTitleView;

public class HistoryBrowserActivity extends BaseActivity implements View.OnClickListener {
    private CustomTitleView titleBar;
    private ListView historyList;
    /**
     * Read by the item listeners and the delete and clear listeners. It is assigned in onCreate,
     * so it is null until then.
     */
    HistoryBrowserAdapter adapter;

    // Asks for confirmation before removing a single entry from the history.
    static void showDeleteHistoryItemDialog(HistoryBrowserActivity activity, HistoryEntry historyEntry) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setTitle(R.string.delete_title);
        builder.setMessage(R.string.delete_history_item_msg);
        // Only the positive button deletes. The entry is captured when the dialog is built, so
        // later adapter reloads do not change which path is removed.
        builder.setPositiveButton(R.string.Ok, new DeleteHistoryItemListener(activity, historyEntry));
        builder.setNegativeButton(R.string.Cancel, new DeleteHistoryItemCancelListener(activity));
        ToastUtils.showDialog(builder.create());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_browser);
        this.titleBar = (CustomTitleView) findViewById(R.id.titlebar);
        // The title bar's back clicks are delivered to this activity's onClick, which finishes on
        // the title text id.
        this.titleBar.setOnBackClickListener(this);
        this.titleBar.setAdapter(new HistoryTitleAdapter(this));
        this.historyList = (ListView) findViewById(R.id.history_list);
        this.adapter = new HistoryBrowserAdapter(this);
        this.historyList.setAdapter(this.adapter);
        this.historyList.setOnItemClickListener(new HistoryItemClickListener(this));
        this.historyList.setOnItemLongClickListener(new HistoryItemLongClickListener(this));
        // A cache color hint of 0 (transparent) lets the background show through behind rows while
        // the list scrolls.
        this.historyList.setCacheColorHint(0);
        // The divider color comes from the theme manager and the divider height from a dimension
        // resource, matching the sample list's styling.
        this.historyList.setDivider(new ColorDrawable(ThemeManager.getInstance().getColor(R.color.list_divider_color)));
        this.historyList.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.listview_thick_divider_size));
        if (!SWFPlayerApp.adsRemoved && !SWFPlayerApp.historyAdHidden) {
        }
    }

    /**
     * Only the title text id finishes the activity; any other id returns without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customtitleview_titletext:
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * Asks before clearing the whole history. ClearHistoryListener performs the delete on Ok, and
     * the cancel listener handles the other button.
     */
    public final void showClearHistoryDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(R.string.delete_history_all_title);
        builder.setMessage(R.string.delete_history_all_msg);
        builder.setPositiveButton(R.string.Ok, new ClearHistoryListener(this));
        builder.setNegativeButton(R.string.Cancel, new ClearHistoryCancelListener(this));
        ToastUtils.showDialog(builder.create());
    }
}
