/*
 * Shows a directory as a row of clickable segments, one per folder from the storage root down to
 * it. Each segment hands its FilePathItem to the listener. The field is read at click time, so the
 * listener must be set before a segment is clicked.
 */
package com.brileno.swfplayer.view.directory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brileno.swfplayer.R;

import java.io.File;

public class DirectoryPathView extends LinearLayout {
    public interface PathItem {
        String getName();
    }

    public interface OnPathItemClickListener {
        void onPathItemClick(PathItem item);
    }

    private OnPathItemClickListener listener;

    public DirectoryPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPathItemClickListener(OnPathItemClickListener listener) {
        this.listener = listener;
    }

    public void setDirectory(File directory) {
        removeAllViews();
        // Walks up the parents and stops after ROOT_FILE, or after the file system root when
        // outside it. For example, with ROOT_FILE /r, /r/games gives two segments.
        for (File file = directory; file != null; file = FilePathItem.ROOT_FILE.equals(file) ? null : file.getParentFile()) {
            final FilePathItem item = new FilePathItem(file);
            TextView segment = new TextView(getContext(), null, 0, R.style.ListText);
            segment.setText(item.getName() + " / ");
            segment.setOnClickListener(v -> listener.onPathItemClick(item));
            // Inserting at 0 puts each parent ahead of its child, so the root reads first.
            addView(segment, 0);
        }
    }
}
