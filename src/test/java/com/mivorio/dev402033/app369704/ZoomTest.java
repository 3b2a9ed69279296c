/*
 * Robolectric tests of PhotoPagerImageView's zoom and pan: double-tap steps, a pinch about its
 * focus, dragging a zoomed photo, tap and long press, fling, and a rotated bitmap set before
 * layout. Before each test, show puts a fresh view holding a 100 by 100 bitmap into a 400 by 400
 * content view. touch builds each event with event, keeps the down time from the last ACTION_DOWN
 * for the rest of the gesture, and advances the looper so timed handling can run. assertShows
 * checks where the image matrix puts a bitmap point, and shown returns the bitmap's bounds.
 * PhotoViewerTest reuses event.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.ViewGroup.LayoutParams;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    Activity activity;
    /**
     * The view under test. The rotation test replaces it with its own through layout.
     */
    PhotoPagerImageView view;
    /**
     * Down time of the gesture in progress. touch sets it on each ACTION_DOWN and passes it with
     * every later event.
     */
    long downTime;

    /** shows a 100 by 100 photo in a 400 by 400 view, so the fit scales it by 4 */
    @Before
    public void show() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = layout(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0);
    }

    PhotoPagerImageView layout(Bitmap bitmap, int rotation) {
        PhotoPagerImageView imageView = new PhotoPagerImageView(activity, null);
        imageView.setImageBitmap(bitmap, rotation, true);
        // Before layout the bitmap is not yet a drawable. The rotation test checks that it appears
        // once the view is laid out.
        assertNull(imageView.getDrawable());
        activity.setContentView(imageView, new LayoutParams(400, 400));
        // Zero time still runs the tasks already due, including the layout pass and anything it
        // posts.
        idle(0);
        return imageView;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** an event of action, now, with a pointer at each x, y pair */
    static MotionEvent event(long downTime, int action, float... xy) {
        // Values are read in x, y pairs, so integer division drops an odd trailing value.
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            // Pointer ids run 0, 1 and so on, matching the indices used in the POINTER_DOWN and
            // POINTER_UP actions.
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The event time is now and the down time comes from the caller. Precision is 1, and meta
        // state, buttons, device, edge flags, source and flags are all 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0);
    }

    /** sends action with a pointer at each x, y pair, then lets ms pass */
    void touch(int action, long ms, float... xy) {
        // Each ACTION_DOWN starts a new gesture time, and the events after it reuse that time.
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        view.dispatchTouchEvent(event(downTime, action, xy));
        idle(ms);
    }

    void doubleTap(float x, float y) {
        // Two down and up pairs 50 ms apart, close enough to count as a double tap. The final 1000
        // ms lets the zoom settle.
        touch(MotionEvent.ACTION_DOWN, 50, x, y);
        touch(MotionEvent.ACTION_UP, 50, x, y);
        touch(MotionEvent.ACTION_DOWN, 50, x, y);
        touch(MotionEvent.ACTION_UP, 1000, x, y);
    }

    /** drags from x to toX at y 200, the finger resting before it is lifted */
    void drag(float x, float toX) {
        touch(MotionEvent.ACTION_DOWN, 50, x, 200);
        touch(MotionEvent.ACTION_MOVE, 200, toX, 200);
        // A second move to the same x, 200 ms later, leaves no recent motion, so lifting the
        // finger adds no glide beyond toX.
        touch(MotionEvent.ACTION_MOVE, 200, toX, 200);
        touch(MotionEvent.ACTION_UP, 1000, toX, 200);
    }

    /** asserts that the bitmap's point bx, by is shown at x, y */
    void assertShows(float bx, float by, float x, float y) {
        float[] point = {bx, by};
        // mapPoints works in place, so afterwards point holds the view position.
        view.getImageMatrix().mapPoints(point);
        assertEquals(x, point[0], 1e-3F);
        assertEquals(y, point[1], 1e-3F);
    }

    RectF shown() {
        return view.getBitmapRect();
    }

    @Test
    public void doubleTapsStepUpToMaxZoomThenBack() {
        // Starting from the fit at 1, each double tap adds 4/3, giving 7/3 and then 11/3. The next
        // step would be 5, so it is capped at the maximum of 4, and the tap after that returns to
        // 1. At the fit the bitmap is drawn 4 times larger, so bitmap point 25, 75 lies at 100,
        // 300.
        float[] steps = {7F / 3F, 11F / 3F, 4F, 1F, 7F / 3F};
        for (float step : steps) {
            doubleTap(100, 300);
            assertEquals(step, view.getScale(), 1e-4F);
        }
        // zoomed around the tap point: the bitmap's point under it stays there
        assertShows(25F, 75F, 100F, 300F);
    }

    @Test
    public void pinchScalesAboutItsFocus() {
        touch(MotionEvent.ACTION_DOWN, 10, 50, 100);
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 50, 100, 150, 100);
        // The fingers start at x 50 and 150 and spread to 0 and 200. The span goes from 100 to
        // 200, which doubles the scale about the focus at 100, 100. That focus is bitmap point 25,
        // 25 at the fit's factor of 4.
        touch(MotionEvent.ACTION_MOVE, 200, 0, 100, 200, 100);
        touch(MotionEvent.ACTION_MOVE, 10, 0, 100, 200, 100);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 0, 100, 200, 100);
        touch(MotionEvent.ACTION_UP, 1000, 0, 100);
        assertEquals(2F, view.getScale(), 1e-4F);
        // the bitmap's point under the focus 100, 100 stays there
        assertShows(25F, 25F, 100F, 100F);
    }

    @Test
    public void secondPointerOfViewOffsetFromScreenIsOnScreen() {
        MotionEvent ev = event(0, MotionEvent.ACTION_MOVE, 110, 220, 150, 270);
        // offsetLocation moves both pointers, to 10, 20 and 50, 70. The expected 150, 270 is the
        // second pointer's 50, 70 plus the 100, 200 by which the event was shifted.
        ev.offsetLocation(-100, -200);
        assertEquals(150F, TwoFingerScaleDetector.getSpanX(ev), 1e-3F);
        assertEquals(270F, TwoFingerScaleDetector.getSpanY(ev), 1e-3F);
    }

    @Test
    public void dragMovesZoomedPhotoOnly() {
        // At the fit the 100 px bitmap fills the 400 px view, so a drag leaves the left edge at 0.
        drag(300, 100);
        assertEquals(0F, shown().left, 0F);
        // Zooms to 7/3 about the centre. The photo becomes 933.3 px wide with its left edge at 200
        // - 200 × 7/3 = -266.7.
        doubleTap(200, 200);
        float left = shown().left;
        drag(300, 100);
        // Zoomed, a 200 px drag to the left moves the left edge by the full 200, to -466.7, which
        // puts the right edge at 466.7.
        assertEquals(left - 200F, shown().left, 1e-3F);
        drag(300, 200);
        // A further 100 px to the left would put the right edge at 366.7. It stops at the view's
        // right edge, 400.
        assertEquals(400F, shown().right, 1e-3F);
    }

    @Test
    public void tapClicksAndLongPressLongClicks() {
        List<String> clicks = new ArrayList<>();
        view.setOnClickListener(v -> clicks.add("click"));
        view.setOnLongClickListener(v -> clicks.add("long"));
        // The first press lasts 10 ms and counts as a click. The second is held 1000 ms, past the
        // long-press timeout, and gives only a long click.
        touch(MotionEvent.ACTION_DOWN, 10, 200, 200);
        touch(MotionEvent.ACTION_UP, 1000, 200, 200);
        touch(MotionEvent.ACTION_DOWN, 1000, 200, 200);
        touch(MotionEvent.ACTION_UP, 1000, 200, 200);
        assertEquals(List.of("click", "long"), clicks);
    }

    @Test
    public void flingGlidesAndEndsAtTheEdge() {
        doubleTap(200, 200);
        // After the zoom the left edge is at -266.7. The moves carry it 100 px right, and the
        // glide after the fast lift must take it the rest of the way, stopping at 0.
        touch(MotionEvent.ACTION_DOWN, 10, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 10, 250, 200);
        touch(MotionEvent.ACTION_UP, 100, 300, 200);
        idle(1000);
        assertEquals(0F, shown().left, 1e-3F);
    }

    @Test
    public void bitmapSetBeforeLayoutIsShownTurnedAfterLayout() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A rotation of 450 is a full turn plus 90 degrees.
        view = layout(bitmap, 450);
        // The view must hold the very bitmap passed in, not a rotated copy.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // turned by 90 degrees and fitted: 100 by 200 scaled by 2
        assertEquals(new RectF(100F, 0F, 300F, 400F), shown());
    }
}
