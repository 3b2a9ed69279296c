package com.mivorio.dev402033.app369704;

import android.webkit.WebViewClient;

final class Custompage181856ViewClient extends WebViewClient {
    Custompage181856ViewClient(Custompage181856 page, byte unused) { }
}
