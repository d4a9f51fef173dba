/*
 * A list row that remembers its File and shows the name, with a trailing slash for folders, such
 * as docs/ or a.swf.
 */
package com.brileno.swfplayer.view;

import android.content.Context;
import android.widget.TextView;

import com.brileno.swfplayer.R;

import java.io.File;

public class FileItemView extends TextView {
    private File file;

    public FileItemView(Context context) {
        super(context, null, 0, R.style.Row);
    }

    /**
     * Lets click handlers get the File behind a tapped row.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
        setText(file.isDirectory() ? file.getName() + "/" : file.getName());
    }
}
