package com.mivorio.dev402033.app369704;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Activity that shows the gallery's thumbnails in a grid: a tap opens the photo, and the context
 * menu of a thumbnail sets its photo as the wallpaper.
 */
public class Gallery41968 extends SherlockActivity
{
	/** the edge of a square thumbnail, in pixels */
	int thumbnailSize;

	/** true from setting a wallpaper until its change is reported */
	boolean settingWallpaper;

	/** reports the wallpaper change while this screen is shown */
	private final WallpaperReceiver wallpaperReceiver = new WallpaperReceiver(this, (byte) 0);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery41968);

		// The dimension is converted to whole pixels for the current screen density.
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.gallery_thumbnail_size);

		GridView grid = (GridView) findViewById(R.id.gallery_grid);
		grid.setAdapter(new ThumbnailAdapter(this, this));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		// A long press on a grid cell opens the context menu built below.
		registerForContextMenu(grid);

		ActivityHelper.onCreate(this);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, view, menuInfo);
		menu.add(R.string.set_as_wallpaper);
	}

	/** sets the full photo of the pressed thumbnail as the wallpaper; WallpaperReceiver reports it */
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// The pressed cell's position indexes the file list, so the adapter's order must match the
		// array's.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		String[] photoFiles = getResources().getStringArray(R.array.Gallery41968_photo_files);
		try
		{
			// The stream is closed in finally even when setStream throws.
			InputStream stream = getAssets().open("Gallery41968/gallery_369704_402033_41968/" + photoFiles[position]);
			try
			{
				WallpaperManager.getInstance(this).setStream(stream);
				// Set only after setStream returns, so a failed attempt leaves the flag false.
				settingWallpaper = true;
			}
			finally
			{
				stream.close();
			}
		}
		catch (IOException e)
		{ // unreadable photo or refused wallpaper: nothing changes
		}
		return true;
	}

	/** ends the wallpaper operation once its change has been reported */
	void setWallpaperBitmap()
	{
		settingWallpaper = false;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Registered only while the screen is shown; a change reported while paused is not
		// received.
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onPause()
	{
		// Paired with the registration in onResume; unregistering a receiver that is not
		// registered throws.
		unregisterReceiver(wallpaperReceiver);
		super.onPause();
	}
}
