/*
 * Handles taps in the file list: directories open in place, supported media files launch
 * FlashPlayerActivity with their absolute path, and other files show a toast. In the activity's
 * video mode, SWF files are refused, and launched files carry a "type" extra of "video".
 */
package com.brileno.swfplayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.MediaFileUtils;
import com.brileno.swfplayer.utils.ToastUtils;
import com.brileno.swfplayer.view.FileItemView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileBrowserActivity activity;

    FileItemClickListener(FileBrowserActivity fileBrowserActivity) {
        this.activity = fileBrowserActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view is cast to FileItemView. Files that no longer exist or cannot be read are
        // ignored without any message.
        File file = ((FileItemView) view).getFile();
        if (file.exists() && file.canRead()) {
            if (file.isDirectory()) {
                // Scrolls to the top and hides the list before loading, so the new directory
                // starts at its first row and appears only after the load reports success.
                this.activity.fileListView.setSelection(0);
                this.activity.fileListView.setVisibility(View.INVISIBLE);
                this.activity.loadDirectory(file);
            } else if (MediaFileUtils.isSupportedFile(file)) {
                // A supported SWF file is rejected in video mode before any intent is built.
                if (this.activity.isVideoMode && MediaFileUtils.isSwfFile(file)) {
                    ToastUtils.showToast(this.activity, R.string.video_open_failed);
                    return;
                }
                Intent intent = new Intent(this.activity, FlashPlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("path", file.getAbsolutePath());
                if (this.activity.isVideoMode) {
                    intent.putExtra("type", "video");
                }
                ActivityLauncher.startActivity(this.activity, intent);
            } else if (this.activity.isVideoMode) {
                ToastUtils.showToast(this.activity, R.string.video_open_failed);
            } else {
                ToastUtils.showToast(this.activity, R.string.file_open_failed);
            }
        }
    }
}
