package com.mivorio.dev402033.app369704;

import android.widget.ImageView;

/** the view holder is a container that aggregates component references from the grid view */
final class ThumbnailViewHolder
{
	ImageView thumbnail = null;	
}
