package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Drains the loader's queue in order; the run ends once the queue is empty.
 */
final class BitmapWorker implements Runnable
{
	final BitmapLoader loader;

	/** set, under the queue's lock, once this run has found the queue empty */
	boolean finished = false;
	
	BitmapWorker(final BitmapLoader loaderParam)
	{
		loader = loaderParam;
	}

	@Override
	public final void run()
	{
		synchronized (this)
		{
			for (BitmapRequest request = next(); request != null; request = next())
			{
				if (request == null)
					return;
				else
				{
					if (loader.cache.contains(request.url) && loader.cache.get(request.url) != null)
						loader.handler.post(new CachedBitmapDelivery(this, request));
					else
					{
						Context context = null;
						if (loader.contextRef != null)
							context = (Context)loader.contextRef.get();
						if (context != null)
						{
							try
							{
								// The URL is an asset path, opened from the app's assets rather
								// than the network.
								final InputStream stream = context.getResources().getAssets().open(request.url);
								try
								{
									final Bitmap bmp = ImageUtils.decodeSampledStream(stream);
									if (bmp != null)
									{
										loader.cache.put(request.url, bmp);
										final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
										loader.handler.post(new BitmapDelivery(this, request, drawable));
									}
								}
								finally
								{
									// The stream is closed even when decoding fails.
									stream.close();
								}
							}
							catch (final IOException ex)
							{ // unreadable asset: skipped
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Takes the next request, or null when the queue is empty; the loader then starts a new run for
	 * a request that comes later.
	 */
	private BitmapRequest next()
	{
		synchronized (loader.queue)
		{
			finished = loader.queue.isEmpty();
			return finished ? null : (BitmapRequest)loader.queue.remove(0);
		}
	}
}
