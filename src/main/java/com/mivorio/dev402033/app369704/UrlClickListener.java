package com.mivorio.dev402033.app369704;

import android.view.View;

/** simple click listener that asks the about activity to open the URL specified */
final class UrlClickListener implements View.OnClickListener
{
	final private About37173 about;
	final private String url;
	
	/** constructor requires reference to controlling activity */
	UrlClickListener(About37173 about, String url)
	{
		this.about = about;
		this.url = url;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The URL is handed to the about activity, which does the opening.
		about.openUrl(url);		
	}	
}
