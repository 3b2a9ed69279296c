package com.mivorio.dev402033.app369704;

import android.app.Activity;

/**
 * Checks on the state of an activity.
 */
final class ActivityChecks {
    /**
     * An activity that is finishing runs no more animations.
     */
    static boolean canAnimate(Activity activity) {
        // True until finish has been called on the activity.
        return !activity.isFinishing();
    }
}
