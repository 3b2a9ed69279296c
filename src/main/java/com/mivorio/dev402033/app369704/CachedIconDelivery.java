/*
 * Delivers an icon already in the cache on the handler's thread. It fetches the drawable again
 * when run and skips the callback if that lookup returns null.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.Drawable;

final class CachedIconDelivery implements Runnable
{
	final IconWorker worker;
	final IconRequest request;

	CachedIconDelivery(final IconWorker workerParam, final IconRequest requestParam)
	{
		worker = workerParam;
		request = requestParam;
	}

	@Override
	public final void run()
	{
		if (request.callback != null)
		{
			final Drawable drawable = worker.loader.cache.get(request.iconId);
			if (drawable != null)
				request.callback.onDrawable(drawable);
		}
	}
}
