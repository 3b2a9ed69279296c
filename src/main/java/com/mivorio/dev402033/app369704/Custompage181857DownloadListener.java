package com.mivorio.dev402033.app369704;

import android.webkit.DownloadListener;

final class Custompage181857DownloadListener implements DownloadListener {
    Custompage181857DownloadListener(Custompage181857 page) { }
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { }
}
