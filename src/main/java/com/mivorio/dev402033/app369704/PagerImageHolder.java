/*
 * Tracks the image view currently shown in a PhotoViewPager and pages onward from it. showNext
 * calls the pager's navigate with true, and showPrevious calls it with false. The view is held
 * weakly, so both methods do nothing once the view is collected or when the pager is null.
 */
package com.mivorio.dev402033.app369704;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Helper class to isolate the currently active image view in the ui.
 */
public final class PagerImageHolder {
    PhotoViewPager pager = null;
    private WeakReference imageViewRef = null;

    public PagerImageHolder(PhotoViewPager photoViewPager) {
        pager = photoViewPager;
        // Starts with a reference to null, so paging does nothing until setImageView supplies a
        // view.
        setImageView(null);
    }

    private ImageView currentImageView() {
        return imageViewRef != null ? (ImageView) imageViewRef.get() : null;
    }

    public final void showNext() {
        ImageView imageView = currentImageView();
        if (imageView != null && pager != null) {
            pager.navigate(imageView, true);
        }
    }

    public final void setImageView(ImageView imageView) {
        imageViewRef = new WeakReference(imageView);
    }

    public final void showPrevious() {
        ImageView imageView = currentImageView();
        if (imageView != null && pager != null) {
            pager.navigate(imageView, false);
        }
    }
}
