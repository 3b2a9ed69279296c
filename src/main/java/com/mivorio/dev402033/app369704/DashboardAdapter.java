package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter for the dashboard rows; titles and subtitles come from parallel string arrays
 * indexed by position.
 */
public class DashboardAdapter extends BaseAdapter
{
  protected final LayoutInflater inflater; 
  
  protected int rowLayoutId = 0;
  
	/** id of view to hold the main text label */
	protected int titleId = 0;
	
	/** id of optional sub-text label (can be 0 if not used)*/
	protected int subtitleId = 0;
	
	/** id of thumbnail view id, ignored if 0 */
	protected int thumbnailId = 0;
	
	/** determines whether or not the sub-text label should be used */
	private final boolean showSubtitle;

	/** the caption strings for the items */
	private String[] titles = null;
	
	/** the subtitle strings for the items */
	private String[] subtitles = null;
	
	/** loads the icons for the items */
  private IconLoader imageLoader = null;
  
  /** the placeholder bitmap for thumbnails while they are loading asynchronously */
  private Bitmap placeholderBitmap = null;
	
	/** a cached typed array used to pull resource data */
	private TypedArray attributes = null;
	
	/** object used to store parent reference to allow service access */
	private final Context context;	
	
	/** the accent color */
	private int accentColor = 0;
	
	/** release any resources referenced by this adapter */
	public final void release()
	{
		// The typed array must not be used after recycle, so call this only when the adapter is no
		// longer needed.
		if(attributes != null)
		{
			attributes.recycle();
		}
		
		if(imageLoader != null)
		{
			imageLoader.recycleTypedArray();
		}
	}
	
	/** update references to resources used by this adapter */
	public final void updateResources(Context context)
	{
		// Silently does nothing when there is no context or no icon loader to refresh.
		if(context == null || imageLoader == null)
		{
			return;
		}
		
		Resources res = context.getResources();
		if(res == null)
		{
			return;
		}
		
		imageLoader.reloadTypedArray(res);
	}

  public DashboardAdapter(Context context)
  {
  	this.context = context;
    inflater = LayoutInflater.from(context);
    this.rowLayoutId = R.layout.mivorio_dashboard_list_row;
    thumbnailId = R.id.dashboard_thumbnail;
    this.titleId = R.id.dashboard_title;
    this.subtitleId = R.id.dashboard_subtitle;
    this.showSubtitle = true;

		Resources res = context.getResources();
		
		if(res != null)
		{
			// The titles and subtitles arrays are expected to be the same length; getCount uses
			// titles, so a shorter subtitles array fails in getView.
			titles = res.getStringArray(R.array.activity_000_titles);
			
			subtitles = res.getStringArray(R.array.activity_000_subtitles);
			
			imageLoader = new IconLoader(new LruDrawableCache(context), context);
      
			// determine the accent color, falling back to a default below
			try
			{
				accentColor = res.getColor(R.color.secondary_color);
				// Returning here skips the fallback color below, which is assigned only when the
				// resource is missing or Resources is null.
				return;
			}
			catch (Resources.NotFoundException e) {}		
		}
		
		// default accent color when the resource is not available
		accentColor = 0xFF0084C1;
  }

  public int getCount()
  {
    // If Resources was null in the constructor, titles stays null and this throws.
    return titles.length;
  }

  public Object getItem(int position)
  {
    return null;
  }

  public long getItemId(int position)
  {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {

    // A ViewHolder keeps references to children views to avoid unneccessary calls
    DashboardViewHolder holder = null;
    if (convertView == null)
    {
      convertView = this.inflater.inflate(this.rowLayoutId, parent, false);
      
      if(convertView != null)
      {
        // Creates a ViewHolder and store references to the child views
        holder = new DashboardViewHolder();
        
      	holder.title = (TextView) convertView.findViewById(titleId);	
        holder.subtitle = (TextView) convertView.findViewById(subtitleId);
        holder.thumbnail = (ImageView) convertView.findViewById((thumbnailId));

        convertView.setTag(holder); 
      }
    }
    else
    {
      // Recycled rows are assumed to carry a DashboardViewHolder tag set when they were inflated.
      holder = (DashboardViewHolder) convertView.getTag();
    }
    
    if(convertView == null || holder == null)
    {
      return convertView;
    }

    if(holder.thumbnail != null)
    {
      ImageViewDrawableTarget target = new ImageViewDrawableTarget(holder.thumbnail, position);
      
      // Tagging the thumbnail with its position lets a late asynchronous load tell whether the
      // view has since been reused for another row.
      holder.thumbnail.setTag(Integer.valueOf(position));
      
      Drawable newThumb = null;
      // imageLoader is dereferenced without a null check, so this requires Resources to have been
      // available at construction.
      if(imageLoader.cache.contains(position))
      {
        newThumb = imageLoader.cache.get(position);
      }
      
      if(newThumb == null)
      {
        // queue an asynchronous load and make sure the loader thread is running
        IconRequest request = new IconRequest(imageLoader);
        request.iconId = position;
        request.callback = target;
        synchronized(imageLoader.queue)
        {
          imageLoader.queue.add(request);
        
          // A thread can be started only once, so a finished loader thread is replaced with a new
          // one rather than restarted; a run that found the queue empty takes no more requests,
          // even before its thread has ended.
          if(imageLoader.workerThread.getState() == Thread.State.NEW)
          {
            imageLoader.workerThread.start();
          }
          else if(imageLoader.workerThread.getState() == Thread.State.TERMINATED || imageLoader.worker.finished)
          {
            imageLoader.worker.finished = false;
            imageLoader.workerThread = new Thread(imageLoader.worker);
            imageLoader.workerThread.start();
          }
        }
      }
      
      if(newThumb != null)
      {
        holder.thumbnail.setImageDrawable(newThumb);
        // Clearing the tag marks the view as already filled, so a pending load for it no longer
        // matches.
        holder.thumbnail.setTag(null);
      }
      else
      {
        // Clears any recycled image so the previous row's icon is not shown while loading.
        holder.thumbnail.setImageBitmap(null);
      }
    }
    
    
    //SET THE ELEMENTS OF THE CELL
    if(holder.subtitle != null)
    {
      final String subtitle = subtitles[position];
      holder.subtitle.setText(subtitle);
      // An empty subtitle string hides the label instead of leaving a blank line.
      if(!showSubtitle || subtitle.equals(""))
      {
        holder.subtitle.setVisibility(View.GONE);  
      }
      else
      {
        holder.subtitle.setVisibility(View.VISIBLE);
      }
    }
        
    if(holder.title != null)
    {
      holder.title.setText(titles[position]);
    }
	    	    		
    return convertView;
  }

  @Override
  public boolean hasStableIds()
  {
    return true;
  }

}
