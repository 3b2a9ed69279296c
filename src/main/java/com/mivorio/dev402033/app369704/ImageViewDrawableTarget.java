/*
 * Sets a loaded icon on an ImageView only if the view's tag still equals the expected id, so a
 * view reused for another icon keeps its new content. The tag is then cleared, and the view is
 * held through a soft reference.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableCallback
{
	private final SoftReference viewRef;
	private final int tagId;

	public ImageViewDrawableTarget(final ImageView imageView, final int tagIdParam)
	{
		viewRef = new SoftReference(imageView);
		tagId = tagIdParam;
	}

	@Override
	public final void onDrawable(final Drawable drawable)
	{
		final ImageView view = (ImageView)viewRef.get();
		if (view != null)
		{
			final Object tag = view.getTag();
			if (tag != null && tag instanceof Integer && ((Integer)tag).intValue() == tagId)
			{
				view.setTag(null);
				view.setImageDrawable(drawable);
			}
		}
	}
}
