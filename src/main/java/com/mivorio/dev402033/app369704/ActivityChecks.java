package com.mivorio.dev402033.app369704;

import android.app.Activity;

final class ActivityChecks {
    static boolean canAnimate(Activity activity) { return false; }
}
