/*
 * Delivers a cache hit on the handler's thread and re-reads the cache when it runs. If the bitmap
 * is gone by then, the callback is not called.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable
{
	final BitmapWorker worker;
	final BitmapRequest request;

	CachedBitmapDelivery(final BitmapWorker workerParam, final BitmapRequest requestParam)
	{
		worker = workerParam;
		request = requestParam;
	}

	@Override
	public final void run()
	{
		if (request.callback != null)
		{
			final Bitmap bmp = worker.loader.cache.get(request.url);
			if (bmp != null)
				request.callback.onBitmapLoaded(new BitmapDrawable(bmp));
		}
	}
}
