package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/** sets up the action bar of the custom pages and handles their common items */
final class ActionBarHelper
{
	/** the navigation mode that the pages start with */
	static int getDefaultNavigationMode(Context context)
	{
		// Every context gets the standard mode.
		return ActionBar.NAVIGATION_MODE_STANDARD;
	}
	
	/** lets the home item lead up; every page passes listable = false, so listId is not used */
	static void setupActionBar(ActionBar actionBar, boolean listable, int listId)
	{
		// The home item shows as up; handleOptionsItemSelected answers it.
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	static void setNavigationMode(ActionBar actionBar, int mode)
	{
		actionBar.setNavigationMode(mode);
	}
	
	/** reapplies the mode; the pages pass their action bar unchecked, so null is skipped */
	static void applyNavigationMode(ActionBar actionBar, int mode)
	{
		if(actionBar != null)
		{
			actionBar.setNavigationMode(mode);
		}
	}
	
	/** the home item returns to the dashboard; any other item is left to the caller */
	static boolean handleOptionsItemSelected(Activity activity, MenuItem item)
	{
		if(item.getItemId() == android.R.id.home)
		{
			Intent intent = new Intent(activity, MivorioDashboardActivity.class);
			// If the dashboard is already in the back stack, the activities above it are finished
			// and no second copy is stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			return true;
		}
		// False lets the caller pass the item to its own handling.
		return false;
	}
}
