package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view which shows its bitmap rotated and fitted to the view, and zoomed and moved by a
 * second matrix on top of the fit.
 */
public class ImageViewTouchBase extends ImageView {
    /** Runs the zoom and glide animations frame by frame. */
    final Handler handler = new Handler();
    /** Fits the rotated bitmap into the view and centres it. */
    private final Matrix baseMatrix = new Matrix();
    /** The zoom and movement on top of the fit; its scale is the zoom. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * Starts empty, with no bitmap and no rotation.
     */
    RotatedBitmap bitmapDisplayed = new RotatedBitmap(null, 0);
    /** A bitmap set before the view had a size, set on the first layout. */
    private Runnable pendingSetter;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type the image matrix set below has no effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingSetter != null) {
            Runnable setter = pendingSetter;
            // Cleared before running, so a setter that has to wait again can leave a new one.
            pendingSetter = null;
            setter.run();
        }
    }

    /**
     * Shows the bitmap turned by rotation degrees and fitted to the view; reset drops the zoom
     * and movement. Before the view has a size the bitmap waits for the layout.
     */
    void setImageBitmap(Bitmap bitmap, int rotation, boolean reset) {
        // With no width yet the fit cannot be computed; a later call replaces an earlier waiting
        // one.
        if (getWidth() <= 0) {
            pendingSetter = new ImageSetter(this, new RotatedBitmap(bitmap, rotation), reset);
            return;
        }
        super.setImageBitmap(bitmap);
        bitmapDisplayed = new RotatedBitmap(bitmap, rotation);
        // For example, 200 by 100 turned by 90 degrees in a 400 by 400 view is scaled by 2.
        float scale = Math.min((float) getWidth() / bitmapDisplayed.rotatedWidth, (float) getHeight() / bitmapDisplayed.rotatedHeight);
        baseMatrix.reset();
        // Order matters: centre the bitmap on the origin, rotate around it, scale, then move it to
        // the view's middle.
        baseMatrix.postTranslate(-bitmapDisplayed.width / 2F, -bitmapDisplayed.height / 2F);
        baseMatrix.postRotate(bitmapDisplayed.rotation);
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(getWidth() / 2F, getHeight() / 2F);
        if (reset) {
            // Without reset, the zoom and movement carry over to the new bitmap.
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        // The zoom is applied after the fit, so it works in view coordinates.
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * @return the bitmap's bounds in the view as they are shown now
     */
    RectF getBitmapRect() {
        RectF rect = new RectF(0F, 0F, bitmapDisplayed.width, bitmapDisplayed.height);
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * @return the zoom on top of the fit; 1 shows the whole bitmap
     */
    float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Valid as a scale since the zoom matrix is only scaled and moved, never rotated.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to the given scale, keeping the point x, y in place where the image fills the view.
     */
    void zoomAt(float scale, float x, float y) {
        // The factor is relative: going to 2 from 1.5 scales by 1.33.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, x, y);
        // The zoom may open gaps at the edges, which center closes.
        center();
    }

    void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        // Unlike scrollBy, this does not hold the image to its edges.
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the image by the given distance, but no further than its edges allow.
     */
    void scrollBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        center();
    }

    private void center() {
        RectF offset = getCenter();
        suppMatrix.postTranslate(offset.left, offset.top);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * @return in left and top, the offset that still moves the image to the middle of the view
     *         where it is smaller than the view, or to the view's edge where it leaves a gap
     */
    RectF getCenter() {
        RectF rect = getBitmapRect();
        return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0F, 0F);
    }

    private static float offset(float start, float end, int size) {
        if (end - start < size) {
            // Smaller than the view: centre it. E.g. 200 wide from left 50 in 400 moves by 50.
            return (size - (end - start)) / 2F - start;
        }
        if (start > 0F) {
            // A gap at the start edge: move that edge to 0.
            return -start;
        }
        // A gap at the end edge: move that edge to the view's end; otherwise no move.
        return end < size ? size - end : 0F;
    }
}
