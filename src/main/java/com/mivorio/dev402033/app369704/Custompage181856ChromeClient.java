package com.mivorio.dev402033.app369704;

import android.webkit.WebChromeClient;

final class Custompage181856ChromeClient extends WebChromeClient {
    Custompage181856ChromeClient(Custompage181856 page, byte unused) { }
}
