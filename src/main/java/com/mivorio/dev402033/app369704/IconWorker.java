package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains the loader's queue in order; the run ends once the queue is empty.
 */
final class IconWorker implements Runnable
{
	final IconLoader loader;

	/** set, under the queue's lock, once this run has found the queue empty */
	boolean finished = false;
	
	IconWorker(final IconLoader loaderParam)
	{
		loader = loaderParam;
	}

	@Override
	public final void run()
	{
		synchronized (this)
		{
			for (IconRequest request = next(); request != null; request = next())
			{
				if (request != null)
				{
					// A cached hit is re-read on the handler thread rather than carried in the
					// message.
					if (loader.cache.contains(request.iconId) && loader.cache.get(request.iconId) != null)
						loader.handler.post(new CachedIconDelivery(this, request));
					else
					{
						Context context = null;
						if (loader.contextRef != null)
							context = (Context)loader.contextRef.get();
						TypedArray array = null;
						if (loader.typedArrayRef != null)
							array = (TypedArray)loader.typedArrayRef.get();
						// The typed array is held weakly; if it was collected it is obtained again
						// before reading.
						if (array == null && context != null)
						{
							loader.reloadTypedArray(context.getResources());
							if (loader.typedArrayRef != null)
								array = (TypedArray)loader.typedArrayRef.get();
						}
						// Only indexes within the typed array are read, so out-of-range ids are
						// dropped without a callback.
						if (context != null && array != null && request != null && request.iconId >= 0 && request.iconId < 0xffffff && request.iconId < array.length())
						{
							try
							{
								final Drawable drawable = array.getDrawable(request.iconId);
								if (drawable != null)
								{
									// Cached before delivery, so a repeat request for the same id
									// takes the cached path.
									loader.cache.put(request.iconId, drawable);
									loader.handler.post(new IconDelivery(this, request, drawable));
								}
							}
							catch (final Resources.NotFoundException ex)
							{ // missing icon resource: skipped
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Takes the next request, or null when the queue is empty; the adapter then starts a new run for
	 * a request that comes later.
	 */
	private IconRequest next()
	{
		synchronized (loader.queue)
		{
			finished = loader.queue.isEmpty();
			return finished ? null : (IconRequest)loader.queue.remove(0);
		}
	}
}
