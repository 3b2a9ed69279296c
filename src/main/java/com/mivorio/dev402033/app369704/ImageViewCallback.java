package com.mivorio.dev402033.app369704;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/** this class delivers a loaded bitmap to an image view: due to the async nature of loading, the image is only set 
 * if the view is still alive and still tagged with the same key */
public final class ImageViewCallback implements BitmapCallback
{
	/** soft reference to the imageview containing the thumbnail */
	private final SoftReference imageView;
	
	/** the key used to load the bitmap */
	private final String key;
	
	/** constructor requires and associates a soft reference to an image view
	 * @param imageView image view that receives the bitmap
	 * @param key the key used to load the bitmap */
	public ImageViewCallback(ImageView imageView, String key)
	{
		// A soft reference lets the view be collected while a load is still pending.
		this.imageView = new SoftReference(imageView);
		this.key = key;
	}
	
	@Override
	public final void onBitmapLoaded(BitmapDrawable bitmapDrawable)
	{
		ImageView localRef = (ImageView) imageView.get();
		
		if(localRef != null)
		{
			Object holderKey = localRef.getTag();
			
			// A null or non-String tag means the view was already filled or reused, so the bitmap
			// is dropped.
			if(holderKey != null && holderKey instanceof String)
			{
				String sHolderKey = (String) holderKey;
				// Keys compare case-insensitively; a tag set to another path skips this result.
				boolean matchKey = (sHolderKey != null ? sHolderKey.equalsIgnoreCase(key) : true);
				
				if(matchKey)
				{
					localRef.setImageDrawable(bitmapDrawable);
					// Clearing the tag stops any later duplicate load from overwriting this image.
					localRef.setTag(null);
				}						
			}						
		}
	}
}
