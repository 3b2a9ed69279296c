package com.mivorio.dev402033.app369704;

import android.widget.ImageView;
import android.widget.TextView;

/** this simple class is a convenience aggregator for the various UI references in the cells of the list */
final class DashboardViewHolder
{
	/**
	 * Each field is null when the row layout lacks that view, and callers check before use.
	 */
	TextView title = null;		
	
	TextView subtitle = null;
	
	ImageView thumbnail = null;		
	
	int position = 0;
}
