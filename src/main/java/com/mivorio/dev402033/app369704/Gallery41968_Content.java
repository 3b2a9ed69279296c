package com.mivorio.dev402033.app369704;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;

/**
 * Shows the gallery's photos one a page, starting at the "index_position" extra, with their titles
 * and captions on an overlay; its menu shares the shown photo or sets it as the wallpaper.
 */
public class Gallery41968_Content extends SherlockFragmentActivity implements ActionCallback, View.OnClickListener
{
	/** whether the title and caption overlay shows on the pages */
	boolean overlayVisible = true;

	/** the layout that each page inflates */
	int viewerOption = R.layout.photo_viewer_fragment;

	/** true from the menu's "set as wallpaper" until the wallpaper change is reported */
	boolean settingWallpaper;

	/** holds the shown page's image view, which pages to its neighbours when dragged at an edge */
	PagerImageHolder pagerImageHolder;

	PhotoViewPager pager;

	ShareActionProvider shareProvider;

	private final WallpaperContentReceiver wallpaperReceiver = new WallpaperContentReceiver(this, (byte) 0);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			// Restores the overlay state saved in onSaveInstanceState; a fresh start keeps it
			// visible.
			overlayVisible = savedInstanceState.getBoolean("overlay_visible");
		}

		setContentView(R.layout.gallery41968_content);

		pager = (PhotoViewPager) findViewById(R.id.photo_pager);
		pagerImageHolder = new PagerImageHolder(pager);
		pager.setAdapter(new PhotoPagerAdapter(this, getSupportFragmentManager()));
		// Without the extra the first photo shows; ViewPager clamps an index outside the pages to
		// the nearest one.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		// Set after the first item, so that item fires no selection; the menu's own call shares
		// it.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				shareShownPhoto();
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onPause()
	{
		unregisterReceiver(wallpaperReceiver);

		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Kept under the key that onCreate reads back.
		outState.putBoolean("overlay_visible", overlayVisible);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.gallery41968_content_menu, menu);

		// Until this runs shareProvider is null, and shareShownPhoto skips the intent.
		shareProvider = (ShareActionProvider) menu.findItem(R.id.share).getActionProvider();
		// Lets the provider ask onActionCheck whether sharing is on.
		shareProvider.actionCallback = this;
		// Shares the photo already shown, since no page selection has fired for it.
		shareShownPhoto();

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() != R.id.set_wallpaper)
		{
			return super.onOptionsItemSelected(item);
		}

		// the receiver reports the change once settingWallpaper is on
		settingWallpaper = true;

		// Indexed by the current page, so this array must follow the adapter's order.
		String[] pageFiles = getResources().getStringArray(R.array.Gallery41968_photo_files);

		try
		{
			WallpaperManager.getInstance(this).setStream(getAssets().open("Gallery41968/gallery_369704_402033_41968/" + pageFiles[pager.getCurrentItem()]));
		}
		catch (IOException e)
		{
			// Nothing was set, so no change is waited for.
			settingWallpaper = false;
		}

		return true;
	}

	/** ends the wallpaper operation, so later wallpaper changes are not reported */
	void setWallpaperBitmap()
	{
		settingWallpaper = false;
	}

	/** sharing is on while the viewer shows a photo */
	@Override
	public boolean onActionCheck()
	{
		// With no pages, sharing is off.
		return pager.getAdapter().getCount() > 0;
	}

	/** a tap on a photo shows or hides the overlay on every page */
	@Override
	public void onClick(View view)
	{
		overlayVisible = !overlayVisible;

		PhotoPagerAdapter adapter = (PhotoPagerAdapter) pager.getAdapter();

		// Only pages the adapter has cached are changed; others are skipped.
		for (int position = 0; position < adapter.getCount(); position++)
		{
			PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(position);

			if (page != null)
			{
				page.showOverlay(overlayVisible);
			}
		}
	}

	/** the share item shares the shown photo's title and caption */
	private void shareShownPhoto()
	{
		int position = pager.getCurrentItem();

		// Before the menu exists there is no provider; onCreateOptionsMenu shares the photo later.
		if (shareProvider != null)
		{
			String[] pageTitles = getResources().getStringArray(R.array.Gallery41968_photo_titles);
			String[] pageCaptions = getResources().getStringArray(R.array.Gallery41968_photo_captions);

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, pageTitles[position]);
			// For title "Bridge" and caption "At dusk", the text is "Bridge\nAt dusk".
			shareIntent.putExtra(Intent.EXTRA_TEXT, pageTitles[position] + "\n" + pageCaptions[position]);

			shareProvider.setShareIntent(shareIntent);
		}
	}
}
