package com.mivorio.dev402033.app369704;

import android.app.Activity;

public class About37173 extends Activity {
    void openLink(String url) { }
    void openUrl(String url) { }
}
