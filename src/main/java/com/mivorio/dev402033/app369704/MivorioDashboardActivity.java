package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/** the launcher activity: lists the app's sections and opens the one that is tapped */
public class MivorioDashboardActivity extends SherlockListActivity implements ClassNameProvider
{
	/** the adapter that renders the dashboard rows */
	private BackgroundListAdapter adapter = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		adapter = new BackgroundListAdapter(this);
		setListAdapter(adapter);

		EulaChecker.checkEula(this);
		ActivityHelper.onCreate(this);
	}

	/** the activities of the rows, in the order of the activity_000 arrays */
	@Override
	public String[] getClassNamesArray(Context context)
	{
		// Built from the package name, so the classes must sit in the app's own package.
		final String prefix = context.getPackageName() + ".";
		return new String[] { prefix + "Custompage181856", prefix + "Custompage181857", prefix + "Custompage181858",
				prefix + "Custompage181895", prefix + "Gallery41968", prefix + "About37173" };
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		try
		{
			// position indexes this array, so its order must match the adapter's rows; a class
			// that cannot be found is ignored and the tap does nothing.
			startActivity(new Intent(this, Class.forName(getClassNamesArray(this)[position])));
		}
		catch (ClassNotFoundException e) {}
	}

	@Override
	protected void onDestroy()
	{
		adapter.release();
		super.onDestroy();
	}
}
