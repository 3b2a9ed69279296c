package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest
{
	/** starts the dashboard as the launcher does */
	static ActivityController<MivorioDashboardActivity> launch()
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<MivorioDashboardActivity> controller = Robolectric.buildActivity(MivorioDashboardActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static TextView text(ListView list, int row, int id)
	{
		return (TextView) list.getChildAt(row).findViewById(id);
	}

	@Test
	public void startShowsEulaThenRows()
	{
		MivorioDashboardActivity activity = launch().get();
		AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(eula.isShowing());
		assertEquals(activity.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
		ListView list = activity.getListView();
		assertEquals(6, list.getAdapter().getCount());
		list.layout(0, 0, 480, 2000);
		assertEquals("Home", text(list, 0, R.id.dashboard_title).getText().toString());
		assertEquals("About this app", text(list, 5, R.id.dashboard_subtitle).getText().toString());
	}
}
