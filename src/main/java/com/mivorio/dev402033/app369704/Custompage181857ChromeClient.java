package com.mivorio.dev402033.app369704;

import android.webkit.WebChromeClient;

final class Custompage181857ChromeClient extends WebChromeClient {
    Custompage181857ChromeClient(Custompage181857 page, byte unused) { }
}
