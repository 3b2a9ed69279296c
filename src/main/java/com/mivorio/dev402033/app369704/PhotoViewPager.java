package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The pager of the photo viewer. A zoomed photo keeps the drag for itself and pages through
 * navigate when it is dragged against its edge.
 */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves from the shown page, whose image view is given, to the next or the previous one.
     */
    void navigate(ImageView view, boolean next) {
        // The view is not used; setCurrentItem clamps an item below 0 or past the last page to the
        // nearest page.
        setCurrentItem(getCurrentItem() + (next ? 1 : -1), true);
    }

    /**
     * A photo zoomed above its fitted size scrolls itself, so the pager does not take the drag.
     */
    @Override
    protected boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
        if (view instanceof ImageViewTouch) {
            // True tells the pager that the child scrolls, so it leaves the drag alone; at a scale
            // of 1 or less it pages as usual.
            return ((ImageViewTouch) view).getScale() > 1F;
        }
        return super.canScroll(view, checkView, dx, x, y);
    }
}
