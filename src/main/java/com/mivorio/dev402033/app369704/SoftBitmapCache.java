/*
 * Holds bitmaps through soft references in a HashMap, so the collector may clear them. contains
 * can be true while get returns null, and get on an absent key throws NullPointerException.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache
{
	private final HashMap softMap = new HashMap();
	
	@Override
	public final synchronized Bitmap get(final String key)
	{
		return (Bitmap)((SoftReference)softMap.get(key)).get();
	}
	
	@Override
	public final synchronized void put(final String key, final Bitmap drawable)
	{
		softMap.put(key, new SoftReference(drawable));
	}
	
	@Override
	public final synchronized boolean contains(final String key)
	{
		return softMap.containsKey(key);
	}
}
