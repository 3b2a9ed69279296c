package com.mivorio.dev402033.app369704;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for the custom page that grants database quota and, when enabled, geolocation.
 */
final class Custompage181858ChromeClient extends WebChromeClient
{
	/**
	 * The page is read at each prompt, so geolocationEnabled counts as it stands then. The grant
	 * passes retain false, so it is not remembered, and the origin asks again next time.
	 */
	final private Custompage181858 page;
	
	/** constructor is private, designed to be called only by its containing activity */
	private Custompage181858ChromeClient(Custompage181858 page)
	{
		super();

		this.page = page;
	}
	
	/** accessor constructor used by the containing activity */
	Custompage181858ChromeClient(Custompage181858 page, byte unused)
	{
		// The byte only tells this constructor apart from the private one; its value is not used.
		this(page);
	}
	
	/** increase the web db quota */
	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		// The requested quota is twice the estimated size, so the database can grow before asking
		// again; currentQuota and totalQuota are ignored.
		quotaUpdater.updateQuota(2 * estimatedDatabaseSize);
	}
	
	/** open pages that request geolocation access if we have permission to do so */
	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// When geolocation is disabled the callback is never invoked, so the request is left
		// unanswered rather than denied.
		if(page.geolocationEnabled)
		{			
			// if we get here, it means the page should have access to geolocation, so allow it to do so
			callback.invoke(origin, true, false);
		}
	}	
}
