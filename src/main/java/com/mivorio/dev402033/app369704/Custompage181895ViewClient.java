package com.mivorio.dev402033.app369704;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client for the custom page that shows the refresh item's progress while a page loads.
 */
final class Custompage181895ViewClient extends WebViewClient
{
	final private Custompage181895 page;
	
	/** constructor is private, designed to be called only by its containing activity */
	private Custompage181895ViewClient(Custompage181895 page)
	{
		super();

		this.page = page;
	}
	
	/** accessor constructor used by the containing activity */
	Custompage181895ViewClient(Custompage181895 page, byte unused)
	{
		// The byte only tells this constructor apart from the private one; its value is not used.
		this(page);
	}
	
	/** show the progress; a menu created while the page loads shows it too */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is set before showing, so a menu rebuilt during the load keeps the progress.
		page.showProgressOnMenu = true;
		page.showProgress();
	}
	
	/** hide the progress once the page is loaded */
	@Override
	public final void onPageFinished(WebView view, String url)
	{
		// Cleared first, so a menu rebuilt after the load shows no progress.
		page.showProgressOnMenu = false;
		page.hideProgress();
	}
}
