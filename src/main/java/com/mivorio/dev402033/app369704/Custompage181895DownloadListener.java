package com.mivorio.dev402033.app369704;

import android.webkit.DownloadListener;

final class Custompage181895DownloadListener implements DownloadListener {
    Custompage181895DownloadListener(Custompage181895 page) { }
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { }
}
