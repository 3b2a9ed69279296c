/*
 * Shared state for loading icons from a typed array resource: the request queue, the drawable
 * cache, a result handler and the worker thread. The typed array is held weakly and can be
 * recycled, then obtained again from the same array id.
 */
package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
	final Handler handler = new Handler();
	final IconWorker worker = new IconWorker(this);
	WeakReference contextRef = null;
	WeakReference typedArrayRef = null;
	private int iconArrayId = 0;
	Thread workerThread = new Thread(worker);
	final DrawableCache cache;
	final ArrayList queue;

	/**
	 * Must run on a thread with a Looper, because the Handler field is built with the instance.
	 * context must not be null.
	 */
	IconLoader(final DrawableCache cacheParam, final Context context)
	{
		cache = cacheParam;
		queue = new ArrayList();
		iconArrayId = R.array.activity_000_icons;
		contextRef = new WeakReference(context);
		Resources res = context.getResources();
		if (res != null)
			typedArrayRef = new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
	}

	public final void recycleTypedArray()
	{
		if (typedArrayRef != null)
		{
			TypedArray array = (TypedArray) typedArrayRef.get();
			if (array != null)
				array.recycle();
		}
	}

	public final void reloadTypedArray(final Resources res)
	{
		recycleTypedArray();
		if (res != null)
			typedArrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
	}
}
