package com.mivorio.dev402033.app369704;

/**
 * Handles zoom animations.
 */
final class ZoomAnimation implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float focusX;
    final float focusY;

    /**
     * Creates a new zoom animation.
     *
     * @param imageView  the image view which needs to be zoomed
     * @param duration   the duration time of the animation
     * @param startTime  the start time to compute the interpolation
     * @param startScale the scale to start
     * @param scaleDelta the scale change per elapsed millisecond
     * @param focusX     the focus on the x axis for the zoom
     * @param focusY     the focus on the y axis for the zoom
     */
    ZoomAnimation(ImageViewTouchBase imageView, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
        base = imageView;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        long nowTime = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the final scale is startScale plus scaleDelta
        // times the duration.
        float timeDifference = Math.min(duration, nowTime - startTime);
        // For example, start 1.0, delta 0.005 and 200 ms end at scale 2.0.
        base.zoomAt(timeDifference * scaleDelta + startScale, focusX, focusY);
        if (timeDifference < duration) {
            // The animation reposts until the duration has elapsed, and stops after the capped
            // frame.
            base.handler.post(this);
        }
    }
}
