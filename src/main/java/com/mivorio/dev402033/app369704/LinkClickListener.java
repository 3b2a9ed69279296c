/*
 * Click handler that passes its stored URL to the parent About37173's openLink on every click.
 */
package com.mivorio.dev402033.app369704;

import android.view.View;

final class LinkClickListener implements View.OnClickListener
{
	final About37173 about;
	final String url;

	LinkClickListener(final About37173 parent, final String urlStr)
	{
		about = parent;
		url = urlStr;
	}

	@Override
	public final void onClick(final View v)
	{
		about.openLink(url);
	}
}
