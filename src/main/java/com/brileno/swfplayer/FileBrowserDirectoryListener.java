/*
 * Receives the result of a directory load from the file adapter. It shows the file list only on
 * success and records the loaded directory as the activity's current one.
 */
package com.brileno.swfplayer;

import android.view.View;

import com.brileno.swfplayer.adapter.FileBrowserAdapter;

import java.io.File;

final class FileBrowserDirectoryListener implements FileBrowserAdapter.OnLoadListener {
    final FileBrowserActivity activity;

    FileBrowserDirectoryListener(FileBrowserActivity fileBrowserActivity) {
        this.activity = fileBrowserActivity;
    }

    @Override
    public final void onLoadFinished(boolean success, File file) {
        // A failed load keeps the list hidden.
        this.activity.fileListView.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        // currentDirectory changes only on a successful load of a non-null file that differs from
        // it; a failed load keeps the previous directory.
        if (success && file != null && !file.equals(this.activity.currentDirectory)) {
            this.activity.currentDirectory = file;
        }
    }
}
