/*
 * Names a path segment: the storage root by its full path, so it is not shown as a bare last
 * folder name, and every other file by its last name.
 */
package com.brileno.swfplayer.view.directory;

import android.os.Environment;

import java.io.File;

public class FilePathItem implements DirectoryPathView.PathItem {
    public static final File ROOT_FILE = Environment.getExternalStorageDirectory();
    private final File file;

    public FilePathItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String getName() {
        return ROOT_FILE.equals(file) ? file.getPath() : file.getName();
    }
}
