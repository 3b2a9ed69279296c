package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The zoomable image view of a viewer page; dragging a zoomed photo against its left or right
 * edge pages to the previous or next photo.
 */
public class PhotoPagerImageView extends ImageViewTouch {
    /** Pages the viewer; null unless the viewer sets it. */
    PagerImageHolder pagerImageHolder;
    /** Set once a drag has paged, so the rest of that drag pages no further. */
    private boolean paged;

    public PhotoPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the bitmap unrotated, with the zoom back at 1.
     */
    void setImageBitmapReset(Bitmap bitmap) {
        zoomScale = 1F;
        zoomState = 1;
        setImageBitmap(bitmap, 0, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            paged = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    void scrollBy(float dx, float dy) {
        // Taken before super.scrollBy moves the image, so the check sees where the image was
        // before this step.
        Edge edge = edgeReached(dx);
        super.scrollBy(dx, dy);
        // paged is cleared only on ACTION_DOWN, so one drag pages at most once, however many
        // scroll steps reach the edge.
        if (pagerImageHolder != null && !paged && edge != Edge.NONE) {
            paged = true;
            if (edge == Edge.LEFT) {
                pagerImageHolder.showPrevious();
            } else if (edge == Edge.RIGHT) {
                pagerImageHolder.showNext();
            }
        }
    }

    /**
     * @return LEFT when the image spans the view and cannot move dx further right, RIGHT when it
     *         cannot move further left, else NONE
     */
    private Edge edgeReached(float dx) {
        RectF rect = getBitmapRect();
        // Rounded to the pixel, as an image moved back to an edge ends a fraction off it.
        if (Math.round(rect.left) > 0 || Math.round(rect.right) < getWidth()) {
            return Edge.NONE;
        }
        // A positive dx moves the image right; with rect.left at 0 and dx 5, the left edge would
        // leave by 5, so it pages back.
        if (dx > 0F && rect.left + dx > 0F) {
            return Edge.LEFT;
        }
        // Mirrors the left case: a negative dx that pulls the right edge inside the view pages
        // forward.
        return dx < 0F && rect.right + dx < getWidth() ? Edge.RIGHT : Edge.NONE;
    }
}
