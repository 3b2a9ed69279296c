/*
 * Stores icon drawables as bitmaps in a Picasso LruCache, keyed by the int key's decimal string.
 * put rasterizes any non-bitmap drawable, and get wraps the cached bitmap in a new BitmapDrawable
 * built with the current resources.
 */
package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache
{
	private final LruCache lruCache;
	private WeakReference contextRef = null;

	public LruDrawableCache(final Context context)
	{
		lruCache = new LruCache(context);
		contextRef = new WeakReference(context);
	}

	@Override
	public final Drawable get(final int key)
	{
		Drawable drawable = null;
		Bitmap bitmap = (Bitmap)lruCache.get(Integer.toString(key));
		Resources resources = null;
		Context context = null;
		if (contextRef != null)
		{
			context = (Context)contextRef.get();
			if (context != null)
				resources = context.getResources();
		}
		// Returns null when the key is missing or the context has been collected, because
		// resources are needed to build the drawable.
		if (bitmap != null && resources != null)
			drawable = new BitmapDrawable(resources, bitmap);

		return drawable;
	}

	@Override
	public final void put(final int key, final Drawable drawable)
	{
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable)
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		else
		{
			// Intrinsic sizes of 0 or less become 1, so a drawable reporting -1 by -1 is drawn
			// into a 1×1 ARGB_8888 bitmap. drawable must not be null, and its bounds are changed
			// as a side effect.
			final int width = drawable.getIntrinsicWidth();
			final int height = drawable.getIntrinsicHeight();
			bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if (bitmap != null)
			lruCache.set(Integer.toString(key), bitmap);
	}

	@Override
	public final boolean contains(final int key)
	{
		// Builds the same string key as get and put, so key 42 is looked up as "42".
		return lruCache.get(Integer.toString(key)) != null;
	}
}
