package com.mivorio.dev402033.app369704;

import android.content.Context;

final class LinkOpener {
    static void open(Context context, String url) { }
}
