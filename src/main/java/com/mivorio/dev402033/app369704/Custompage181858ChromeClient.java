package com.mivorio.dev402033.app369704;

import android.webkit.WebChromeClient;

final class Custompage181858ChromeClient extends WebChromeClient {
    Custompage181858ChromeClient(Custompage181858 page, byte unused) { }
}
