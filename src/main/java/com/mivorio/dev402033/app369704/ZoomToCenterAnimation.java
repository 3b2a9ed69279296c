package com.mivorio.dev402033.app369704;

import android.graphics.RectF;

/**
 * Handles center translations animations.
 */
final class ZoomToCenterAnimation implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    final long startTime;
    final float startX;
    final float startY;
    float lastX;
    float lastY;

    /**
     * Creates a new center animation.
     *
     * @param imageView the image view to translate
     * @param startTime the start time to compute the interpolation
     * @param startX    the translation start x
     * @param startY    the translation start y
     */
    ZoomToCenterAnimation(ImageViewTouchBase imageView, long startTime, float startX, float startY) {
        base = imageView;
        duration = 500.0F;
        this.startTime = startTime;
        this.startX = startX;
        this.startY = startY;
        // The last offsets start at zero, because each frame applies only the delta since the
        // previous frame.
        lastX = 0.0F;
        lastY = 0.0F;
    }

    @Override
    public final void run() {
        long nowTime = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the final frame lands exactly on the end
        // value.
        float timeDifference = Math.min(duration, nowTime - startTime);
        float fractionX = Interpolator.interpolate(timeDifference, startX, duration);
        float fractionY = Interpolator.interpolate(timeDifference, startY, duration);
        // Only the increment is applied, so the translations add up to the interpolated total.
        float deltaX = fractionX - lastX;
        float deltaY = fractionY - lastY;
        base.translateBy(deltaX, deltaY);
        lastX = fractionX;
        lastY = fractionY;
        if (timeDifference < duration) {
            // The animation reposts itself until the duration has passed.
            base.handler.post(this);
        } else {
            RectF rect = base.getCenter();
            // After the last frame, any remaining offset reported by getCenter is scrolled away.
            if (rect.left != 0.0F || rect.top != 0.0F) {
                base.scrollBy(rect.left, rect.top);
            }
        }
    }
}
