package com.mivorio.dev402033.app369704;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Image view which zooms on double tap and pinch, moves when dragged and glides when flung.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /** The scale that the next pinch step multiplies. */
    float zoomScale = 1F;
    /** Set by a pinch until the last finger is lifted, so a long press does not click. */
    boolean scaling;
    /** 1 while double taps zoom further in; otherwise the next one zooms back to 1. */
    int zoomState = 1;
    /** Times the double tap zoom; drags and flings wait for its end. */
    final ValueAnimator animation = ValueAnimator.ofFloat(0F, 1F);
    /**
     * Measures the finger spread of the pinch; onTouchEvent drives it by hand.
     */
    final TwoFingerScaleDetector scaleDetector;
    final ZoomScaleListener zoomListener = new ZoomAnimationListener(this, (byte) 0);
    final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scale detector's own listener decides whether each step becomes the next base.
        scaleDetector = new TwoFingerScaleDetector(context, new DefaultScaleListener());
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
    }

    /**
     * Hands two-finger moves to the pinch and every event to the gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch measures its first step from the event that brings the second finger.
                scaleDetector.reset();
                // A copy is kept, since the system reuses the original event after dispatch.
                scaleDetector.previousEvent = MotionEvent.obtain(event);
                scaleDetector.inProgress = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaleDetector.inProgress) {
                    scaleDetector.update(event);
                    // The step is the ratio of the spans, e.g. 300 pixels from 200 gives 1.5.
                    zoomListener.onScale(scaleDetector.getCurrentSpan() / scaleDetector.getPreviousSpan(), scaleDetector.focusX, scaleDetector.focusY);
                    scaleDetector.handled = scaleDetector.listener.onScale(scaleDetector);
                    // An unhandled step keeps the old base, so small moves add up until one is
                    // taken.
                    if (scaleDetector.handled) {
                        // A handled step is the base of the next one.
                        scaleDetector.previousEvent.recycle();
                        scaleDetector.previousEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of several fingers ends the pinch; a new second finger starts
                // another.
                scaleDetector.reset();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scaleDetector.reset();
                // Only the last finger lifted ends scaling, so a long press after it can click
                // again.
                scaling = false;
                break;
            default:
                break;
        }
        // Every event reaches the gesture detector, pinch steps included.
        gestureDetector.onTouchEvent(event);
        // True keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * @return four times the larger of the fitted size and the bitmap's own pixel size
     */
    float getMaxZoom() {
        // A 1000 by 500 bitmap in a 500 by 500 view gives max(1, 2, 1) times 4, that is 8; one
        // smaller than the view gives 4.
        return Math.max(1F, Math.max((float) bitmapDisplayed.rotatedWidth / getWidth(), (float) bitmapDisplayed.rotatedHeight / getHeight())) * 4F;
    }

    /**
     * The next double tap step: up by a third of maxZoom until maxZoom, then back to 1; with
     * maxZoom 4 the steps from 1 are 2.33, 3.67, 4 and 1.
     */
    float computeZoom(float scale, float maxZoom) {
        if (zoomState == 1 && scale < maxZoom) {
            float next = Math.min(maxZoom, scale + maxZoom / 3F);
            if (next == maxZoom) {
                zoomState = -1;
            }
            return next;
        }
        // Reached at maxZoom or after it, this also restarts the climb for the next tap.
        zoomState = 1;
        return 1F;
    }

    /**
     * Zooms to scale around x, y over duration milliseconds.
     */
    void zoomAnimated(float scale, float x, float y, float duration) {
        float startScale = getScale();
        // The animator only times the zoom; ZoomAnimation changes the scale frame by frame.
        animation.setDuration((long) duration);
        animation.start();
        // The rate is per millisecond: 1 to 3 over 200 ms is 0.01.
        handler.post(new ZoomAnimation(this, duration, System.currentTimeMillis(), startScale, (scale - startScale) / duration, x, y));
    }

    /**
     * Glides the image by dx, dy, slowing down, and then moves it back to the middle or the edges
     * where it has room.
     */
    void fling(float dx, float dy) {
        // The glide starts with the fling's distance and its start time.
        handler.post(new ZoomToCenterAnimation(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * Called after a long press was handed on as the long click; nothing else follows from it.
     */
    static void longPress() {
    }
}
