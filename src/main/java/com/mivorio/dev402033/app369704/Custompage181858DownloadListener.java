package com.mivorio.dev402033.app369704;

import android.webkit.DownloadListener;

final class Custompage181858DownloadListener implements DownloadListener {
    Custompage181858DownloadListener(Custompage181858 page) { }
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { }
}
