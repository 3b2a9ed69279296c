package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Decodes bitmaps from asset paths on a background thread, caching them in soft references.
 */
public class BitmapLoader
{
	static final String TAG = BitmapLoader.class.getName();
	final Handler handler = new Handler();
	private final BitmapWorker worker = new BitmapWorker(this);
	WeakReference contextRef = null;
	private Thread workerThread = new Thread(worker);
	final ArrayList queue;
	final BitmapCache cache;

	private BitmapLoader(final BitmapCache cacheParam, final Context ctx)
	{
		cache = cacheParam;
		queue = new ArrayList();
		contextRef = new WeakReference(ctx);
	}
	
	public static BitmapLoader create(final Context context)
	{
		return new BitmapLoader(new SoftBitmapCache(), context);
	}
	
	/**
	 * Returns the drawable at once on a cache hit; otherwise returns null and delivers later
	 * through the callback.
	 */
	public final BitmapDrawable load(final String url, final BitmapCallback callback)
	{
		if (cache.contains(url))
		{
			final Bitmap bmp = cache.get(url);
			if (bmp != null)
				return new BitmapDrawable(bmp);
		}

		final BitmapRequest request = new BitmapRequest(this, url, callback);
		synchronized (queue)
		{
			queue.add(request);

			// A Thread can start only once, so a finished worker is replaced with a new thread over
			// the same Runnable; a run that found the queue empty takes no more requests, even
			// before its thread has ended.
			if (workerThread.getState() == Thread.State.NEW)
				workerThread.start();
			else if (workerThread.getState() == Thread.State.TERMINATED || worker.finished)
			{
				worker.finished = false;
				workerThread = new Thread(worker);
				workerThread.start();
			}
		}

		return null;
	}
}
