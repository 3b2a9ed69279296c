/*
 * Turns gestures on an ImageViewTouch into view changes, reading and writing its zoomScale, its
 * scaling flag and its animation state directly. A double tap computes a target zoom, clamps it to
 * between 0.9 and the maximum, stores it, and animates toward it at the tap point over 200. Fling
 * and scroll act only on single-pointer events while no animation is running. A long press fires
 * only when no pinch is in progress.
 */
package com.mivorio.dev402033.app369704;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles double tap, fling, long press, scroll and single tap gestures on the image view.
 */
final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    TouchGestureListener(ImageViewTouch imageView) {
        touchView = imageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        float zoomScale = touchView.getScale();
        float animatableZoomScale = touchView.computeZoom(zoomScale, touchView.getMaxZoom());
        // Example: with a max zoom of 3, a computed 0.5 becomes 0.9 and a computed 4 becomes 3.
        float limitedZoomScale = Math.min(touchView.getMaxZoom(), Math.max(animatableZoomScale, 0.9F));
        touchView.zoomScale = limitedZoomScale;
        touchView.zoomAnimated(limitedZoomScale, event.getX(), event.getY(), 200.0F);
        touchView.invalidate();
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !touchView.animation.isRunning()) {
            // Velocity is divided by 3, so a fling of 3000 px/s on one axis is passed on as 1000.
            touchView.fling(velocityX / 3.0F, velocityY / 3.0F);
            touchView.invalidate();
            result = super.onFling(e1, e2, velocityX, velocityY);
        }
        return result;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        if (!touchView.scaling) {
            touchView.performLongClick();
            ImageViewTouch.longPress();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean result = false;
        // Scrolling also needs both events to be non-null and the scale to be other than exactly
        // 1, so an unzoomed image does not pan. Distances are negated before scrollBy.
        if (e1 != null && e2 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !touchView.animation.isRunning() && !(touchView.getScale() == 1.0F)) {
            touchView.scrollBy(-distanceX, -distanceY);
            touchView.invalidate();
            result = super.onScroll(e1, e2, distanceX, distanceY);
        }
        return result;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // If performClick returns true, the tap counts as handled. Otherwise the default result
        // from the superclass is returned.
        return touchView.performClick() ? true : super.onSingleTapConfirmed(event);
    }
}
