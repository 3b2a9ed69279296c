package com.mivorio.dev402033.app369704;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for feeding the content fragments to the viewpager.
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter
{
	final private Gallery41968_Content content;

	/** the map that tracks the fragments we have cached */
	private Map fragmentCache = null;

	/**
	 * constructor requires that a reference to the activity be provided. this simplifies passing
	 * various properties to the fragments via the activity
	 */
	public PhotoPagerAdapter(Gallery41968_Content content, FragmentManager fm)
	{
		super(fm);

		this.content = content;

		fragmentCache = new HashMap();
	}

	/**
	 * get a reference to a fragment previously created and cached
	 */
	public final Fragment getCachedFragment(int position)
	{
		WeakReference refFragment = (WeakReference) fragmentCache.get(position);
		Fragment theFragment = null;

		if (refFragment != null)
		{
			// Returns null both for positions never instantiated and for fragments already
			// collected or destroyed.
			theFragment = (Fragment) refFragment.get();
		}

		return theFragment;
	}

	/**
	 * reverse the effect of instantiateItem, by clearing the cached object that references the destroyed fragment
	 */
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object)
	{
		super.destroyItem(container, position, object);

		// clear the cached object
		WeakReference wFragment = (WeakReference) fragmentCache.get(position);

		if (wFragment != null)
		{
			// The reference is cleared but the map entry stays, so getCachedFragment then returns
			// null for this position.
			wFragment.clear();
		}
	}

	/**
	 * overridden to return the number of photo files we have
	 */
	@Override
	public final int getCount()
	{
		// return the number of photo file strings
		String[] pageFiles = content.getResources().getStringArray(R.array.Gallery41968_photo_files);
		return pageFiles.length;
	}

	/**
	 * overridden to return a newly instantiated fragment that is suitable to display at the
	 * requested index
	 */
	@Override
	public final Fragment getItem(int index)
	{
		Fragment result = null;

		// load the photo files, titles and captions
		Resources resources = content.getResources();

		if (resources != null)
		{
			String[] pageFiles = resources.getStringArray(R.array.Gallery41968_photo_files);
			String[] pageTitles = resources.getStringArray(R.array.Gallery41968_photo_titles);
			String[] pageCaptions = resources.getStringArray(R.array.Gallery41968_photo_captions);

			if (pageFiles != null && pageTitles != null && pageCaptions != null)
			{
				String imagePath = "Gallery41968/gallery_369704_402033_41968/" + pageFiles[index];
				String title = pageTitles[index];
				String caption = pageCaptions[index];

				// Each fragment captures the overlay visibility and viewer option at creation
				// time.
				result = PhotoViewerFragment.newInstance(imagePath, title, caption, content.overlayVisible, content.viewerOption);
			}
		}

		return result;
	}
	

	/**
	 * overridden to cache a reference to the previously instantiated item
	 */
	@Override
	public final Object instantiateItem(ViewGroup container, int position)
	{
		// The superclass may return a restored fragment rather than calling getItem, so caching
		// happens here to cover both paths.
		Object result = super.instantiateItem(container, position);

		// if there's a fragment, cache it
		if (result != null)
		{
			// if there was a weak ref already mapped, clear it
			WeakReference wFragment = (WeakReference) fragmentCache.get(position);

			if (wFragment != null)
			{
				wFragment.clear();
			}

			// add a weak ref to the map		
			wFragment = new WeakReference(result);
			fragmentCache.put(position, wFragment);
		}

		return result;
	}
}
