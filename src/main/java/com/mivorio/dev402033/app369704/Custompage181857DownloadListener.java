package com.mivorio.dev402033.app369704;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener for the custom page that hands each download to the app that views its URL.
 */
final class Custompage181857DownloadListener implements DownloadListener
{
	final private Custompage181857 page;
	
	Custompage181857DownloadListener(Custompage181857 page)
	{
		// The page starts the viewing activity for each download.
		this.page = page;
	}
	
	/** open the download's URL with the app that views it */
	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// Only the URL is passed on; the user agent, disposition, MIME type and length are
		// dropped.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
