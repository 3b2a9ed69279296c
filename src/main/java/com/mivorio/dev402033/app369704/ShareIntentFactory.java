package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.Intent;

final class ShareIntentFactory {
    static ShareIntentFactory create(Context context, String historyFileName) { return new ShareIntentFactory(); }
    Intent forMenuItem(int itemId) { return null; }
}
