package com.mivorio.dev402033.app369704;

import android.webkit.DownloadListener;

final class Custompage181856DownloadListener implements DownloadListener {
    Custompage181856DownloadListener(Custompage181856 page) { }
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { }
}
