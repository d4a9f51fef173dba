/*
 * Lets the user walk folders, starting at FilePathItem.ROOT_FILE, and pick a file. loadDirectory
 * hands a folder to FileBrowserAdapter, whose outcome goes to FileBrowserDirectoryListener. Tapped
 * rows go to FileItemClickListener and tapped path segments go to FileDirectoryClickListener.
 * isVideoMode records whether the "type" extra was "video".
 */
package com.brileno.swfplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brileno.swfplayer.adapter.FileBrowserAdapter;
import com.brileno.swfplayer.view.CustomTitleView;
import com.brileno.swfplayer.view.directory.DirectoryPathView;
import com.brileno.swfplayer.view.directory.FilePathItem;

import java.io.File;

public class FileBrowserActivity extends BaseActivity implements View.OnClickListener {
    ListView fileListView;
    File currentDirectory;
    boolean isVideoMode;
    private FileBrowserAdapter adapter;
    private DirectoryPathView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);
        isVideoMode = "video".equals(getIntent().getStringExtra("type"));
        ((CustomTitleView) findViewById(R.id.titlebar)).setOnBackClickListener(this);
        pathView = findViewById(R.id.directory_path);
        pathView.setOnPathItemClickListener(new FileDirectoryClickListener(this));
        fileListView = findViewById(R.id.fileListView);
        adapter = new FileBrowserAdapter(this, new FileBrowserDirectoryListener(this));
        fileListView.setAdapter(adapter);
        fileListView.setOnItemClickListener(new FileItemClickListener(this));
        loadDirectory(FilePathItem.ROOT_FILE);
    }

    // The adapter tells FileBrowserDirectoryListener, which moves currentDirectory on success.
    void loadDirectory(File dir) {
        adapter.loadDirectory(dir);
        // Read after adapter.loadDirectory returns, because the listener has already moved
        // currentDirectory by then; a folder that can't be listed leaves the path bar on the old
        // folder.
        pathView.setDirectory(currentDirectory);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
