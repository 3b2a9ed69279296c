package com.mivorio.dev402033.app369704;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * Bitmap callback which passes the bitmap to the given view only if the view's tag is a String
 * equal (ignoring case) to the given value; the tag is then cleared. In all other cases the view
 * is left untouched. This keeps a slow asynchronous load from overwriting a view that has since
 * been bound to another item.
 */
public final class TagCheckedBitmapCallback implements BitmapCallback {
    /**
     * A soft reference, so the pending load does not pin the view in memory.
     */
    private final SoftReference viewRef;
    private final String expectedTag;

    /**
     * Creates a new Callback for the TagCheckedBitmapCallback class.
     *
     * @param contentView     the content view to check and hold
     * @param tagValueToCheck the tag value to match
     *
     */
    public TagCheckedBitmapCallback(PhotoPagerImageView contentView, String tagValueToCheck) {
        viewRef = new SoftReference(contentView);
        expectedTag = tagValueToCheck;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        PhotoPagerImageView imageView = (PhotoPagerImageView) viewRef.get();
        if (imageView != null) {
            Object currentTag = imageView.getTag();
            // A null tag or a non-String tag means the view has been rebound, so the bitmap is
            // dropped.
            if (currentTag != null && currentTag instanceof String) {
                String tag = (String) currentTag;
                if (tag != null ? tag.equalsIgnoreCase(expectedTag) : true) {
                    imageView.setImageBitmapReset(drawable.getBitmap());
                    // Clearing the tag makes a later duplicate callback for the same value do
                    // nothing.
                    imageView.setTag(null);
                }
            }
        }
    }
}
