package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * this class is responsible for resolving thumbnail files and establishing the images in those file names asynchronously
 */
public final class ThumbnailAdapter extends BaseAdapter
{
	final Gallery41968 gallery;
	
	/** the image loader object, manages loading and caching of the images */
	private BitmapLoader bitmapLoader = null;
		
	/** the list of file paths to our photos */
	String [] photoIndexFiles;
		
	/** the context used by this object, must be retained */
	private Context context = null;
	
	/** the inflater used by this object */
	private final LayoutInflater inflater;
		
	/** resource id of the photo index file list */
	int photoIndexFilesId = 0;
	
	/** a local copy of the resource object for this component */
	Resources resources = null;

	public ThumbnailAdapter(Gallery41968 gallery, Context context)
	{
		this.gallery = gallery;
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// initialize resource id and Resources
		photoIndexFilesId = R.array.Gallery41968_photo_index_files;
		// The photo list is read once, so getCount stays fixed for this adapter's lifetime.
		resources = gallery.getResources();
		
		// load the arrays that define the photos
		photoIndexFiles = resources.getStringArray(photoIndexFilesId);		
		
		this.bitmapLoader = BitmapLoader.create(context);
	}
	
	@Override
	public final int getCount()
	{
		return photoIndexFiles.length;
	}

	@Override
	public final Object getItem(int position)
	{
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}
	
	/** overridden for photo gallery grid views */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// Negative positions return no view.
		if(position < 0)
		{
			return null;
		}

		View gridEntry = convertView;
		
		// A ViewHolder keeps references to children views to avoid unneccessary calls
		ThumbnailViewHolder holder = null;
		if (convertView == null)
		{
			if(inflater != null)
			{
				gridEntry = inflater.inflate(R.layout.index_grid_entry, parent, false);
			}
			else
			{
				gridEntry = null;
			}

			if(gridEntry != null)
			{
				// Creates a ViewHolder and store a reference to the thumbnail view
				holder = new ThumbnailViewHolder();
				holder.thumbnail = (ImageView) gridEntry.findViewById(R.id.thumbnail);
				// Thumbnails are square, sized by the gallery's thumbnailSize in pixels.
				holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
				gridEntry.setTag(holder);
			}
		}
				
		if(gridEntry != null)
		{
			// Both new and recycled entries read their holder from the tag, so inflated entries
			// must have been tagged above.
			holder = (ThumbnailViewHolder) gridEntry.getTag();			
			
			if(holder != null && holder.thumbnail != null)
			{
				String path = "Gallery41968/gallery_369704_402033_41968/" + photoIndexFiles[position];
				ImageViewCallback ivCallback = new ImageViewCallback(holder.thumbnail, path);
				// The path tag is what ImageViewCallback matches against, so a reused cell ignores
				// loads for its earlier path.
				holder.thumbnail.setTag(path);
								
				// A non-null result is a cache hit shown at once; otherwise the callback sets the
				// image when loading completes.
				BitmapDrawable newThumb = bitmapLoader.load(path, ivCallback);
				if(newThumb != null)
				{												
					holder.thumbnail.setImageDrawable(newThumb);
					holder.thumbnail.setTag(null);
				}							
			}
		}
		return gridEntry;
	}	
}
