package com.mivorio.dev402033.app369704;

import android.webkit.WebViewClient;

final class Custompage181857ViewClient extends WebViewClient {
    Custompage181857ViewClient(Custompage181857 page, byte unused) { }
}
