package com.mivorio.dev402033.app369704;

import android.content.Context;

public class ShareActionProvider {
    Context context;
    String historyFileName;
    ActionCallback actionCallback;
}
