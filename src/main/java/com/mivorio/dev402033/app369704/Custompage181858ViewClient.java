package com.mivorio.dev402033.app369704;

import android.webkit.WebViewClient;

final class Custompage181858ViewClient extends WebViewClient {
    Custompage181858ViewClient(Custompage181858 page, byte unused) { }
}
