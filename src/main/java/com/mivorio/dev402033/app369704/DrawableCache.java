/*
 * Icon drawable store keyed by the icon's index in the array.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
	Drawable get(int key);

	void put(int key, Drawable drawable);

	boolean contains(int key);
}
