package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdHelper {
    static void initialize() { }
    static void addAdView(Activity activity, LinearLayout layout, AdPosition position, boolean unused) { }
    static void onBackPressed(Activity activity) { }
    static void onDestroy() { }
    static void pauseRefresh() { }
    static void onPause() { }
    static void onResume(Activity activity) { }
    static void onStart() { }
    static void onStop() { }
}
