package com.mivorio.dev402033.app369704;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;

/** the about screen: the app's about text and its links, which open outside the app */
public class About37173 extends SherlockActivity
{
	/**
	 * The three links use different listener classes, each given its address from string
	 * resources.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about37173);

		findViewById(R.id.about_builder_link).setOnClickListener(new AboutLinkClickListener(this, getString(R.string.about_builder_url)));
		findViewById(R.id.about_website_link).setOnClickListener(new LinkClickListener(this, getString(R.string.about_website_url)));
		findViewById(R.id.about_privacy_link).setOnClickListener(new UrlClickListener(this, getString(R.string.about_privacy_url)));
	}

	/** opens the link outside the app, or says that nothing can open it */
	void openLink(String url)
	{
		try
		{
			// An exception thrown here shows a short message instead of leaving the screen.
			LinkOpener.open(this, url);
		}
		catch (ActivityNotFoundException e)
		{
			// Without this catch, a link that no installed app can open would end the activity.
			Toast.makeText(this, R.string.about_link_error, Toast.LENGTH_SHORT).show();
		}
	}

	/** opens the web address as a link */
	void openUrl(String url)
	{
		// Web addresses take the same path as other links.
		openLink(url);
	}
}
