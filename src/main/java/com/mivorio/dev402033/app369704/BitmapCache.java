/*
 * String-keyed bitmap store; callers check contains before calling get.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.Bitmap;

public interface BitmapCache
{
	Bitmap get(String key);

	void put(String key, Bitmap drawable);

	boolean contains(String key);
}
