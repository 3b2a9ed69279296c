package com.mivorio.dev402033.app369704;

import android.webkit.WebViewClient;

final class Custompage181895ViewClient extends WebViewClient {
    Custompage181895ViewClient(Custompage181895 page, byte unused) { }
}
