/*
 * Receives a loaded bitmap, delivered through the loader's handler.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback
{
	void onBitmapLoaded(BitmapDrawable d);
}
