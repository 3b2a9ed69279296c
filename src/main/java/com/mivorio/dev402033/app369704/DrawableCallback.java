/*
 * Receives an icon drawable once the icon worker has loaded it.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
	void onDrawable(Drawable d);
}
