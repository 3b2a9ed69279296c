package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.app.Dialog;

final class DialogFactory {
    static Dialog createDialog(Activity activity) { return null; }
}
