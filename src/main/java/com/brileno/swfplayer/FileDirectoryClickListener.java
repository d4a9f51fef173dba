/*
 * Handles taps on the path items above the file list by loading the tapped directory into
 * FileBrowserActivity.
 */
package com.brileno.swfplayer;

import android.view.View;

import com.brileno.swfplayer.view.directory.DirectoryPathView;
import com.brileno.swfplayer.view.directory.FilePathItem;

import java.io.File;

final class FileDirectoryClickListener implements DirectoryPathView.OnPathItemClickListener {
    final FileBrowserActivity activity;

    FileDirectoryClickListener(FileBrowserActivity fileBrowserActivity) {
        this.activity = fileBrowserActivity;
    }

    @Override
    public final void onPathItemClick(DirectoryPathView.PathItem item) {
        // Path items of any other type are ignored, and the list is left as it was.
        if (item instanceof FilePathItem) {
            File file = ((FilePathItem) item).getFile();
            // The list stays hidden until FileBrowserDirectoryListener reports a successful load.
            this.activity.fileListView.setVisibility(View.INVISIBLE);
            // The root item, or any item while no directory is current yet, loads without checks.
            // Otherwise the file must be a non-null existing directory; if it is not, nothing
            // loads and the list stays hidden.
            if (FilePathItem.ROOT_FILE.equals(file) || this.activity.currentDirectory == null) {
                this.activity.loadDirectory(file);
            } else if (file != null && file.isDirectory()) {
                this.activity.loadDirectory(file);
            }
        }
    }
}
