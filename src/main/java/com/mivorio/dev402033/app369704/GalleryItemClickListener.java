package com.mivorio.dev402033.app369704;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** this listener accepts click messages from the cell items in the grid 
 * and opens the content activity for that item */
final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final private Gallery41968 gallery;

	GalleryItemClickListener(Gallery41968 gallery)
	{
		this.gallery = gallery;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		try
		{
			// The class is looked up by name, so renaming the content activity makes clicks do
			// nothing, since the exception is swallowed.
			Class<?> detailActivity = Class.forName("com.mivorio.dev402033.app369704.Gallery41968_Content");
			Intent intent = new Intent(gallery, detailActivity);
			// CLEAR_TOP reuses an existing content activity in the stack instead of stacking
			// another.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The clicked grid position is passed as the photo index for the content activity.
			intent.putExtra("index_position", position);
			
			gallery.startActivity(intent);
		}
		catch (ClassNotFoundException e) {}
	}
}
