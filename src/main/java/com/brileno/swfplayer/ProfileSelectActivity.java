/*
 * A plain list over the gamepad_profiles string array that saves one choice to the shared
 * "settings" preferences and closes.
 */
package com.brileno.swfplayer;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

// Lists the gamepad profiles; the tapped one becomes the gamepad's when its screen resumes.
public class ProfileSelectActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.gamepad_profiles)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // Stores the displayed name itself; GamepadView.reload looks that name up in the same
        // array to find its keys.
        getSharedPreferences("settings", MODE_PRIVATE).edit().putString("profile", (String) list.getItemAtPosition(position)).apply();
        finish();
    }
}
