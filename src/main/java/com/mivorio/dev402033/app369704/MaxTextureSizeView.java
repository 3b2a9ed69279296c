package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

/** an empty view that reads the maximum texture size from the canvas it is drawn on */
final class MaxTextureSizeView extends View
{
	MaxTextureSizeView(Activity activity)
	{
		super(activity);
	}
	
	/** store the canvas's maximum bitmap size for ImageUtils */
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Only a canvas gives the limit, so both fields keep their earlier values until this view
		// is first drawn.
		ImageUtils.maxTextureWidth = canvas.getMaximumBitmapWidth();
		ImageUtils.maxTextureHeight = canvas.getMaximumBitmapHeight();
	}
}
