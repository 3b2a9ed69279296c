/*
 * Runs on the icon loader's handler thread and passes a freshly loaded drawable to the request's
 * callback; requests with no callback are skipped.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.Drawable;

final class IconDelivery implements Runnable
{
	final IconWorker worker;
	final IconRequest request;
	final Drawable drawable;

	IconDelivery(final IconWorker workerParam, final IconRequest requestParam, final Drawable drawableParam)
	{
		worker = workerParam;
		request = requestParam;
		drawable = drawableParam;
	}

	@Override
	public final void run()
	{
		if (request.callback != null)
			request.callback.onDrawable(drawable);
	}
}
