package wid.pub;

import android.content.Context;

// Stand-in for the ad SDK: ads are not rebuilt, so init does nothing.
public final class Val {
    public static void init(Context context) {
    }
}
