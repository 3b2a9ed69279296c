/*
 * Robolectric tests of the photo viewer, a pager of photo pages, each with a title, a caption and
 * a panel overlay, opened at an index passed as an extra. open builds the activity the way the
 * grid's click does, then idles one second of simulated time so paging and loads can settle. page
 * reads a fragment from the adapter's cache, and shown joins the current page's title and caption
 * with a slash. Gestures reach the pager through ZoomTest.event, so the same touches pass through
 * both the pager and the zoomable image inside a page. The tests cover paging by swipe and by
 * buttons, zooming against an edge, the overlay kept across rebuilt pages and recreation, and
 * setting the wallpaper.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest
{
	/** starts the viewer at the given photo as GalleryItemClickListener does */
	static ActivityController<Gallery41968_Content> open(int index)
	{
		// CLEAR_TOP and index_position match the intent the grid sends. The index chooses the
		// first page shown.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery41968_Content.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("index_position", index);
		ActivityController<Gallery41968_Content> controller = Robolectric.buildActivity(Gallery41968_Content.class, intent).setup();
		idle();
		return controller;
	}

	static void idle()
	{
		// Moves the main looper's clock forward one second and runs the delayed tasks that fall
		// due, such as page scroll animations.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static PhotoViewerFragment page(Gallery41968_Content content, int position)
	{
		// getCachedFragment gives null for a page the pager has dropped, so callers must ask only
		// for pages still held.
		return (PhotoViewerFragment) ((PhotoPagerAdapter) content.pager.getAdapter()).getCachedFragment(position);
	}

	/** the title and caption of the shown page */
	static String shown(Gallery41968_Content content)
	{
		View view = page(content, content.pager.getCurrentItem()).getView();
		return ((TextView) view.findViewById(R.id.photo_title)).getText() + "/" + ((TextView) view.findViewById(R.id.photo_caption)).getText();
	}

	static void assertPanels(Gallery41968_Content content, int visibility)
	{
		// Pages 0 to 2 must all be cached. If one is not, page returns null and getView throws.
		for (int position = 0; position < 3; position++)
			assertEquals(visibility, page(content, position).getView().findViewById(R.id.photo_panel).getVisibility());
	}

	/** the page's image view, once its photo is loaded or after 100 tries */
	static PhotoPagerImageView loadedImage(Gallery41968_Content content, int position) throws InterruptedException
	{
		// TagCheckedBitmapCallback clears the tag when it sets the loaded photo
		PhotoPagerImageView image = page(content, position).imageView;
		// At most 100 rounds, each a 20 ms sleep plus one second of looper time. The view is
		// returned even if its tag is still set, so callers assert on the tag themselves.
		for (int i = 0; i < 100 && image.getTag() != null; i++)
		{
			Thread.sleep(20);
			idle();
		}
		return image;
	}

	/** sends the action to the pager, as a finger on the viewer does, with a pointer at each x, y pair */
	static void touch(Gallery41968_Content content, long down, int action, float... xy)
	{
		content.pager.dispatchTouchEvent(ZoomTest.event(down, action, xy));
		// Every event is followed by 50 ms of looper time. All events of one gesture share the
		// down time passed in.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** a finger moved from x to toX at y 200 and lifted; a tap where toX is x */
	static void swipe(Gallery41968_Content content, float x, float toX)
	{
		// One down time, shared by the four events of this gesture.
		long down = SystemClock.uptimeMillis();
		touch(content, down, MotionEvent.ACTION_DOWN, x, 200);
		// A move to the midpoint comes before the final move, so the drag happens in two steps.
		touch(content, down, MotionEvent.ACTION_MOVE, (x + toX) / 2, 200);
		touch(content, down, MotionEvent.ACTION_MOVE, toX, 200);
		touch(content, down, MotionEvent.ACTION_UP, toX, 200);
		idle();
	}

	@Test
	public void opensAtIndexThenSwipesAndNavigates() throws InterruptedException
	{
		Gallery41968_Content content = open(1).get();
		// Index 1 opens on the second photo.
		assertEquals("Green/A green photo", shown(content));
		assertNull(loadedImage(content, 1).getTag());

		// Animated page change. The idle lets the scroll finish before the text is read.
		content.pager.setCurrentItem(2, true);
		idle();
		assertEquals("Blue/A blue photo", shown(content));
		// From page 2, two calls to showPrevious reach page 0, and showNext then moves to page 1.
		content.pagerImageHolder.showPrevious();
		idle();
		content.pagerImageHolder.showPrevious();
		idle();
		assertEquals("Red/A red photo", shown(content));
		content.pagerImageHolder.showNext();
		idle();
		assertEquals(1, content.pager.getCurrentItem());
	}

	@Test
	public void draggingAZoomedPhotoAgainstItsEdgePagesOnce() throws InterruptedException
	{
		Gallery41968_Content content = open(0).get();
		PhotoPagerImageView image = loadedImage(content, 0);
		// Zooms by 2 about a point on the view's right edge. That point stays fixed, so the
		// leftward drag below pushes against the photo's right edge.
		image.zoomAt(2F, image.getWidth(), 0F);
		long down = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 200, 0));
		// Moves from x 250 down to 0 in steps of 50, each 50 ms after the last. The events go to
		// the image itself, and the pager must end exactly one page on.
		for (int x = 250; x >= 0; x -= 50)
			image.dispatchTouchEvent(MotionEvent.obtain(down, down + 300 - x, MotionEvent.ACTION_MOVE, x, 200, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 0, 200, 0));
		idle();
		assertEquals(1, content.pager.getCurrentItem());
	}

	@Test
	public void swipePagesAfterAPinchBelowTheFit() throws InterruptedException
	{
		Gallery41968_Content content = open(1).get();
		PhotoPagerImageView image = loadedImage(content, 1);
		// two fingers 200 px apart pinched to 100: the scale stops at the pinch's floor
		long down = SystemClock.uptimeMillis();
		touch(content, down, MotionEvent.ACTION_DOWN, 160, 100);
		// The second pointer goes down at index 1, with that index shifted into the action.
		touch(content, down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 160, 100, 160, 300);
		// The span shrinks from 200 to 100, which asks for half the scale. The 0.9 asserted below
		// is where it stops.
		touch(content, down, MotionEvent.ACTION_MOVE, 160, 150, 160, 250);
		touch(content, down, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 160, 150, 160, 250);
		touch(content, down, MotionEvent.ACTION_UP, 160, 150);
		assertEquals(0.9F, image.getScale(), 1e-4F);

		// A swipe from 300 to 20 after the pinch still pages from 1 to 2, so a scale below the fit
		// does not block paging.
		swipe(content, 300, 20);
		assertEquals(2, content.pager.getCurrentItem());
	}

	@Test
	public void aRebuiltPageShowsTheOverlayAsItIsNow()
	{
		Gallery41968_Content content = open(0).get();
		// A tap where x equals toX. The first tap hides the overlay, and page 0 is then dropped
		// while the overlay is hidden.
		swipe(content, 160, 160);
		// the pager drops the first page, then rebuilds it from its saved state
		content.pager.setCurrentItem(2, false);
		assertNull(page(content, 0));
		idle();
		// The second tap shows the overlay again on page 2. The rebuilt page 0 must therefore
		// follow overlayVisible as it is now, not the hidden state it held when dropped.
		swipe(content, 160, 160);
		content.pager.setCurrentItem(0, false);
		assertTrue(content.overlayVisible);
		assertEquals(View.VISIBLE, page(content, 0).getView().findViewById(R.id.photo_panel).getVisibility());
	}

	@Test
	public void tapHidesAndShowsOverlayOnEveryPageAcrossRecreation()
	{
		ActivityController<Gallery41968_Content> controller = open(1);
		// A click on the image toggles the overlay, and the panel on every cached page follows.
		page(controller.get(), 1).imageView.performClick();
		idle();
		assertPanels(controller.get(), View.GONE);

		// recreate destroys the activity and creates it again from saved state. The hidden overlay
		// must survive this.
		controller.recreate();
		idle();
		assertPanels(controller.get(), View.GONE);
		page(controller.get(), 1).imageView.performClick();
		idle();
		assertPanels(controller.get(), View.VISIBLE);
	}

	@Test
	public void setAsWallpaperThenBroadcastToastsOnce()
	{
		Gallery41968_Content content = open(2).get();
		// clickMenuItem returns true when the options menu handled set_wallpaper.
		assertTrue(shadowOf(content).clickMenuItem(R.id.set_wallpaper));
		// the centre of photo_3.png
		assertEquals(0xFF1E88E5, shadowOf(WallpaperManager.getInstance(content)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(160, 160));

		// as Android reports the change, twice
		for (int i = 0; i < 2; i++)
		{
			content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			idle();
		}
		assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
