package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

/** utility class that provides methods to decode and downsample images */
public final class ImageUtils
{
	/** the maximum allowable texture size for images on this device */
	static int maxTextureWidth = 0;
	
	/** the maximum allowable texture size for images on this device */
	static int maxTextureHeight = 0;
	
	/** calculate how big the image should decode */
	private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		// get the original image sizes
		final int photoHeight = options.outHeight;
		final int photoWidth = options.outWidth;
		// Sample sizes are powers of two; BitmapFactory decodes at 1/inSampleSize of each
		// dimension.
		int inSampleSize = 1;
		
		// the maxTextureWidth and height properties that allow for some initial dimension limitation determined by the device
		// note that our caller will create a view that determines these values asynchronously
		int devWidth = 1024;
		int devHeight = 1024; 
		
		// Until a device limit is measured, 1024 x 1024 is used as the cap.
		if(maxTextureWidth > 0)
		{
			devWidth = maxTextureWidth;
		}
		
		if(maxTextureHeight > 0)
		{
			devHeight = maxTextureHeight;
		}
		
		// Requests larger than the texture limit are clamped so the decoded bitmap can still be
		// drawn.
		if(reqWidth > devWidth)
		{
			reqWidth = devWidth;
		}
		
		if(reqHeight > devHeight)
		{
			reqHeight = devHeight;
		}
		
		// double the sample size until the decoded image fits within the limits
		while (photoHeight / inSampleSize > reqHeight || photoWidth / inSampleSize > reqWidth)
		{
			inSampleSize *= 2;
		}
		
		return inSampleSize;
	}	
	
	/** Decode and sample down a bitmap from resources to the requested width and height.	 */
	public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight)
	{
		// First decode with inJustDecodeBounds = true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds this call fills only outWidth and outHeight and returns no
		// bitmap.
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
		
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}
	
	/** Decode and sample down a bitmap from an input stream to at most 1024 x 1024. */
	public static Bitmap decodeSampledStream(InputStream is)
	{
		// First decode with inJustDecodeBounds = true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		options.inJustDecodeBounds = true;
		// This first pass consumes the stream, so it must be reset before the real decode.
		BitmapFactory.decodeStream(is, null, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateSampleSize(options, 1024, 1024);
		
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		
		// since we are about to re-read the stream, it is imperative that we reset here
		try
		{
			//NOTE: this will only work on a stream that supports mark and have the mark
			//place set before we enter this method
			is.reset();
		}
		catch(IOException e)
		{
			// If reset fails the second decode reads from the stream's current position and may
			// return null.
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		
		return BitmapFactory.decodeStream(is, null, options);
	}	
	
	/**
	 * this method determines the maximum texture size on the basis of what the system reports. to do this we
	 * must create a view and access canvas information. this is handled by a view added to the given activity
	 */
	public static void determineMaxTextureSize(Activity activity)
	{
	  // older than 4.0, doesn't support this method check below
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    {
      // Below API 14 the limit is fixed at 1024 x 1024 without measuring.
      maxTextureWidth = 1024;
      maxTextureHeight = 1024;      
      return;
    }
		
		// if the sizes were already determined, we don't do the test process again
		boolean maxTextureSizeDetermined = (maxTextureWidth > 0 && maxTextureHeight > 0);
		
		// only do this if we have not yet determined our maximum texture sizes
		if (!maxTextureSizeDetermined)
    {
		  // determine our max texture size by creating a MaxTextureSizeView
		  ViewGroup view = (ViewGroup) activity.findViewById(android.R.id.content);
				
			if(view != null)
			{
				// The added view measures the limit once it is drawn, so the values are not ready
				// when this returns.
				view.addView(new MaxTextureSizeView(activity));
			}
		}
		
	}
}
