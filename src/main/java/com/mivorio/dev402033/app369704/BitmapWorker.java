package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Drains the loader's queue in order; a null entry ends the run early.
 */
final class BitmapWorker implements Runnable
{
	final BitmapLoader loader;
	
	BitmapWorker(final BitmapLoader servant)
	{
		loader = servant;
	}

	@Override
	public final void run()
	{
		synchronized (this)
		{
			while (loader.queue.size() > 0)
			{
				final BitmapRequest request = (BitmapRequest)loader.queue.remove(0);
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
									final String message = "Loaded: bmp "+bmp;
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
}
