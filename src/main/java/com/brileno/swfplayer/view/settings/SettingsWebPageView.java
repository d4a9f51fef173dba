/*
 * Keeps one EditText in step with the "homepage" string in the private "settings" preferences: the
 * field is filled from there when built, and every edit is written back.
 */
package com.brileno.swfplayer.view.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brileno.swfplayer.R;

// Web page settings tab: the browser's home page, saved as it is typed.
public class SettingsWebPageView extends LinearLayout {
    public SettingsWebPageView(Context context) {
        super(context);
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        EditText homePage = new EditText(context);
        homePage.setHint(R.string.home_page);
        // An unset key gives an empty field, so the hint shows.
        homePage.setText(prefs.getString("homepage", ""));
        // The watcher is added after setText, so loading the saved value does not write it
        // straight back.
        homePage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change saves the whole current text with an asynchronous apply, so the last
                // edit wins. An emptied field stores an empty string rather than removing the key.
                prefs.edit().putString("homepage", s.toString()).apply();
            }
        });
        addView(homePage);
    }
}
