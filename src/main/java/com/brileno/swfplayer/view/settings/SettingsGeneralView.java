/*
 * Builds the general settings tab as a single full-width row that opens ColorSelectActivity
 * through ActivityLauncher when clicked.
 */
package com.brileno.swfplayer.view.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brileno.swfplayer.ColorSelectActivity;
import com.brileno.swfplayer.R;
import com.brileno.swfplayer.utils.ActivityLauncher;

public class SettingsGeneralView extends LinearLayout {
    public SettingsGeneralView(Context context) {
        super(context);
        TextView colorRow = new TextView(context, null, 0, R.style.Row);
        colorRow.setText(R.string.playlist_color);
        // The click starts the activity from the context the view was built with, which is the
        // settings activity in the tests.
        colorRow.setOnClickListener(v -> ActivityLauncher.startActivity(context, new Intent(context, ColorSelectActivity.class)));
        // MATCH_PARENT width makes the whole row clickable, not only its text.
        addView(colorRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
