package com.mivorio.dev402033.app369704;

import android.content.Context;

final class ResourceLookup {
    int lookup(Context context, String name) { return 0; }
}
