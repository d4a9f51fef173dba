/*
 * Turns a folder listing into rows of FileItemView and reports every load through OnLoadListener,
 * so the owner learns the outcome within the same call.
 */
package com.brileno.swfplayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brileno.swfplayer.view.FileItemView;

import java.io.File;

// A folder's entries: folders first, then files, each by name.
public class FileBrowserAdapter extends ArrayAdapter<File> {
    public interface OnLoadListener {
        void onLoadFinished(boolean success, File dir);
    }

    private final OnLoadListener listener;

    public FileBrowserAdapter(Context context, OnLoadListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    // Lists the folder; success is false when it can't be listed, and the old rows stay.
    public void loadDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            clear();
            addAll(files);
            // A folder against a file puts the folder first, and two entries of the same kind
            // compare names ignoring case. Example: b.txt, A.swf and docs order as docs, A.swf,
            // b.txt.
            sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        }
        // Called on both outcomes, after the rows have changed, so the listener already sees the
        // new list.
        listener.onLoadFinished(files != null, dir);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are cast to FileItemView, which holds because this method creates every
        // row.
        FileItemView view = convertView != null ? (FileItemView) convertView : new FileItemView(getContext());
        view.setFile(getItem(position));
        return view;
    }
}
