/*
 * Robolectric tests of the photo grid: thumbnails that a worker loads and then caches, a tap that
 * opens the viewer at the tapped index, and a long-press menu that sets the full photo as
 * wallpaper and shows one toast even when change broadcasts repeat. launch builds the activity and
 * fills the gallery and grid fields that every test then reads. It polls until the third cell has
 * a drawable and takes that as the sign that loading is done.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
	Gallery41968 gallery;
	GridView grid;

	/** starts the gallery as the dashboard does and waits for the worker to deliver the thumbnails */
	void launch() throws InterruptedException
	{
		// An explicit intent to Gallery41968, the same kind the dashboard sends.
		gallery = Robolectric.buildActivity(Gallery41968.class, new Intent(RuntimeEnvironment.getApplication(), Gallery41968.class)).setup().get();
		grid = (GridView) gallery.findViewById(R.id.gallery_grid);
		// At most 50 rounds of 100 ms, about 5 seconds. Unlike DashboardTest.await there is no
		// final assert, so a timeout shows up only in each test's own checks.
		for (int n = 0; n < 50 && thumbnail(grid.getChildAt(2)).getDrawable() == null; n++)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static ImageView thumbnail(android.view.View entry)
	{
		return (ImageView) entry.findViewById(R.id.thumbnail);
	}

	@Test
	public void thumbnailsLoadIntoGridThenComeFromCache() throws Exception
	{
		launch();
		// Three photos, so three cells.
		assertEquals(3, grid.getChildCount());
		// each entry shows a thumbnail (64 px), square at the gallery's size
		for (int i = 0; i < 3; i++)
		{
			ImageView view = thumbnail(grid.getChildAt(i));
			Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
			assertEquals(64, bitmap.getWidth());
			// The cell's width comes from thumbnailSize and not from the bitmap's 64 px.
			assertEquals(gallery.thumbnailSize, view.getLayoutParams().width);
		}
		// a new entry for a path already loaded is filled at once, with no pending tag
		ImageView again = thumbnail(grid.getAdapter().getView(1, null, grid));
		assertNotNull(again.getDrawable());
		assertNull(again.getTag());
	}

	@Test
	public void tapOpensViewerAtThatIndex() throws Exception
	{
		launch();
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery41968_Content.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("index_position", -1));
	}

	@Test
	public void contextMenuSetsPhotoAsWallpaperAndBroadcastReportsOnce() throws Exception
	{
		launch();
		// performLongClick returns true only when something handled the press, which here is the
		// context menu.
		assertTrue(grid.getChildAt(1).performLongClick());
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric records the context menu as an AlertDialog. Item 0 is the entry that sets
		// the wallpaper.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		// the wallpaper is the full photo (320 px, the thumbnail has 64) of the pressed item
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Bitmap thumb = ((BitmapDrawable) thumbnail(grid.getChildAt(1)).getDrawable()).getBitmap();
		assertEquals(320, wallpaper.getWidth());
		// The same pixel at 10, 10 in the thumbnail and in the wallpaper ties the wallpaper to the
		// pressed photo.
		assertEquals(thumb.getPixel(10, 10), wallpaper.getPixel(10, 10));
		// Two change broadcasts are sent, yet the test expects only one toast.
		for (int n = 0; n < 2; n++)
		{
			gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
	}
}
