package com.mivorio.dev402033.app369704;

import android.app.Activity;

final class ActivityHelper {
    static void onCreate(Activity activity) { }
}
