/*
 * attach must run first: it sets the view that receives key events and whether the fixed video key
 * set is used. reload then builds one button per key name and is called from the hosting
 * activity's onResume. Touches go to onButtonTouch, which either drags a button and saves its
 * offset or sends key down and up to the target. The chosen profile and the button offsets live in
 * the shared "settings" preferences, under keys built from the profile name and the button index.
 */
package com.brileno.swfplayer.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brileno.swfplayer.R;

import java.util.Arrays;

// Buttons over a page that send it their profile's keys; in edit mode they are dragged.
public class GamepadView extends FrameLayout {
    private View target;
    private boolean videoMode;
    private boolean editMode;
    private String profile;
    /**
     * Raw screen coordinates of the previous touch in edit mode, used to work out drag distances.
     */
    private float lastX;
    private float lastY;

    public GamepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(View target, boolean videoMode) {
        this.target = target;
        this.videoMode = videoMode;
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // Builds the buttons of the profile picked in ProfileSelectActivity, or of the video profile.
    public void reload() {
        String[] names = getResources().getStringArray(R.array.gamepad_profiles);
        // Without a saved choice the first profile in the array is used; the video case uses a
        // fixed profile name so its offsets are stored apart from the others.
        profile = videoMode ? "_video_controller_" : prefs().getString("profile", names[0]);
        String keys = videoMode ? getResources().getString(R.string.video_controller_keys)
                : getResources().getStringArray(R.array.gamepad_profile_keys)[Arrays.asList(names).indexOf(profile)];
        // Old buttons are dropped first, so repeated resumes don't stack duplicates.
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.gamepad_button_size);
        for (String keyName : keys.split(" ")) {
            TextView button = new TextView(getContext(), null, 0, R.style.BarButton);
            button.setText(keyName.replace("DPAD_", ""));
            button.setBackgroundResource(R.drawable.gamepad_button);
            button.setPadding(0, 0, 0, 0);
            button.setActivated(editMode);
            // getChildCount is the index this button will get, since it is only added at the end
            // of the loop body.
            String place = "pad_" + profile + "_" + getChildCount();
            // Default layout is four buttons per row from the bottom-left, each step 5/4 of the
            // button size, in integer arithmetic. Example with size 80: button 5 gets x = 1*80*5/4
            // = 100 and y = 1*80*-5/4 = -100, one row up.
            button.setTranslationX(prefs().getFloat(place + "_x", getChildCount() % 4 * size * 5 / 4));
            button.setTranslationY(prefs().getFloat(place + "_y", getChildCount() / 4 * size * -5 / 4));
            // A name the platform doesn't know gives KEYCODE_UNKNOWN, so that button sends key
            // code 0.
            int keyCode = KeyEvent.keyCodeFromString("KEYCODE_" + keyName);
            // keyCode and place are captured per button, so each listener sends its own key and
            // saves to its own slot.
            button.setOnTouchListener((v, event) -> onButtonTouch(v, event, keyCode, place));
            // Gravity BOTTOM anchors every button at the bottom-left, and translation moves it
            // from there, so a negative y moves it up.
            addView(button, new LayoutParams(size, size, Gravity.BOTTOM));
        }
    }

    private boolean onButtonTouch(View button, MotionEvent event, int keyCode, String place) {
        int action = event.getActionMasked();
        if (editMode) {
            // Adds the finger's movement since the last event; ACTION_DOWN only records lastX and
            // lastY, so the first move is measured from the touch point.
            if (action == MotionEvent.ACTION_MOVE) {
                button.setTranslationX(button.getTranslationX() + event.getRawX() - lastX);
                button.setTranslationY(button.getTranslationY() + event.getRawY() - lastY);
            } else if (action == MotionEvent.ACTION_UP) {
                // The offset is saved only when the finger lifts, not on every move.
                prefs().edit().putFloat(place + "_x", button.getTranslationX()).putFloat(place + "_y", button.getTranslationY()).apply();
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            button.setPressed(action == MotionEvent.ACTION_DOWN);
            // The key event is handed straight to the target view rather than going through the
            // window.
            target.dispatchKeyEvent(new KeyEvent(action == MotionEvent.ACTION_DOWN ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode));
        }
        // Every touch is consumed, so a touch that lands on a button never reaches the page
        // beneath.
        return true;
    }

    // Edit mode on, or off again; its buttons show the activated colour.
    public void toggleEditMode() {
        editMode = !editMode;
        for (int i = 0; i < getChildCount(); i++) {
            // Existing buttons change at once, and reload applies editMode to any buttons it
            // builds later.
            getChildAt(i).setActivated(editMode);
        }
    }

    public String getProfile() {
        return profile;
    }

    public boolean getVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
