/*
 * Robolectric tests of the viewer's share action, whose submenu lists the apps that accept a
 * text/plain SEND intent. Picking one starts that app with the shown photo's title and caption.
 * Before each test, registerTarget adds exactly one such app to the shadow package manager. share
 * has shareProvider fill a new submenu, and pick checks that single entry and clicks it.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	/** a notes app that takes the share intent */
	@Before
	public void registerTarget()
	{
		ResolveInfo target = new ResolveInfo();
		target.activityInfo = new ActivityInfo();
		target.activityInfo.applicationInfo = new ApplicationInfo();
		// The package is set on both the activity and its ApplicationInfo, and it must match the
		// ComponentName expected in pick.
		target.activityInfo.packageName = target.activityInfo.applicationInfo.packageName = "com.example.notes";
		target.activityInfo.name = "com.example.notes.NoteActivity";
		target.nonLocalizedLabel = "Notes";
		// Resolves only for ACTION_SEND with type text/plain. An intent with any other action or
		// type finds no target.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
	}

	/** the share item's submenu as the action bar prepares it */
	static SubMenu share(Gallery41968_Content content)
	{
		assertTrue(content.shareProvider.hasSubMenu());
		// A fresh ActionBarSherlock MenuBuilder supplies a SubMenu for the provider to fill, as
		// the action bar does when it prepares the item.
		SubMenu subMenu = new MenuBuilder(content).addSubMenu("Share");
		content.shareProvider.onPrepareSubMenu(subMenu);
		return subMenu;
	}

	/** picks the submenu's only target and returns the intent that it started */
	static Intent pick(Gallery41968_Content content)
	{
		SubMenu subMenu = share(content);
		assertEquals(1, subMenu.size());
		assertEquals("Notes", subMenu.getItem(0).getTitle().toString());
		subMenu.performIdentifierAction(subMenu.getItem(0).getItemId(), 0);
		// The started intent is read from the application's shadow, not the activity's.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(new ComponentName("com.example.notes", "com.example.notes.NoteActivity"), started.getComponent());
		assertEquals(Intent.ACTION_SEND, started.getAction());
		return started;
	}

	@Test
	public void pickStartsTargetWithShownPhoto()
	{
		Gallery41968_Content content = PhotoViewerTest.open(2).get();
		// EXTRA_TEXT is the title and caption of page 2 joined by a newline.
		assertEquals("Blue\nA blue photo", pick(content).getStringExtra(Intent.EXTRA_TEXT));

		// After paging to 0, a newly prepared submenu must carry page 0's text, so the shared text
		// follows the current page and not the page shown at start.
		content.pager.setCurrentItem(0);
		PhotoViewerTest.idle();
		assertEquals("Red\nA red photo", pick(content).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void callbackSayingNoOffersNothing()
	{
		Gallery41968_Content content = PhotoViewerTest.open(0).get();
		// A callback that returns false leaves the submenu empty even though a target is
		// registered.
		content.shareProvider.actionCallback = () -> false;
		assertEquals(0, share(content).size());
	}
}
