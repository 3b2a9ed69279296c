package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.view.View;

final class MaxTextureSizeView extends View {
    MaxTextureSizeView(Activity activity) { super(activity); }
}
