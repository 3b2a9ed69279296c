/*
 * Checks under Robolectric the behaviour of the custom web pages: the url first loaded, the
 * refresh item, back through history, downloads, geolocation and quota answers, the action bar and
 * the texture size measurement. open starts a page as the dashboard does, with an optional
 * NAVIGATION_PAGE extra or saved state, and idles the main looper so that posted work is done. web
 * returns the shadow of the page's WebView, which records loads, history and clients.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CustomPageTest
{
	static final String PAGE2 = "file:///android_asset/Custompage181856/page2.html";

	/** starts a page as the dashboard does, with an optional NAVIGATION_PAGE extra and saved state */
	static <T extends Activity> ActivityController<T> open(Class<T> page, String extra, Bundle saved)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
		if (extra != null)
		{
			// The extra is a path inside the page's asset folder, so "/page2.html" must load
			// PAGE2.
			intent.putExtra("com.mivorio.dev402033.app369704.NAVIGATION_PAGE", extra);
		}
		ActivityController<T> controller = Robolectric.buildActivity(page, intent);
		if (saved == null)
		{
			controller.setup();
		}
		else
		{
			controller.setup(saved);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static ShadowWebView web(Activity page)
	{
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	@Test
	public void loadsOwnPageNavigationPageOrRestoredState()
	{
		Custompage181856 page = open(Custompage181856.class, null, null).get();
		assertEquals(page.getString(R.string.Custompage181856_webview_content), web(page).getLastLoadedUrl());

		ActivityController<Custompage181856> controller = open(Custompage181856.class, "/page2.html", null);
		assertEquals(PAGE2, web(controller.get()).getLastLoadedUrl());

		// The pushed entry gives the saved state a current page, so the page restored from it must
		// load PAGE2 rather than its own content url.
		web(controller.get()).pushEntryToHistory(PAGE2);
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		Custompage181856 restored = open(Custompage181856.class, null, saved).get();
		assertEquals(PAGE2, web(restored).getLastLoadedUrl());
	}

	@Test
	public void refreshItemShowsProgressWhileLoadingAndReloads()
	{
		Custompage181856 page = open(Custompage181856.class, null, null).get();
		WebView webView = page.webView;
		WebViewClient client = web(page).getWebViewClient();
		// The page start and finish are called by hand: the menu built while loading must give
		// refresh a ProgressBar, finishing clears it and the next start sets it again.
		client.onPageStarted(webView, PAGE2, null);
		RoboMenu menu = new RoboMenu(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		MenuItem refresh = menu.findItem(R.id.refresh);
		assertTrue(refresh.getActionView() instanceof ProgressBar);
		client.onPageFinished(webView, PAGE2);
		assertNull(refresh.getActionView());
		client.onPageStarted(webView, PAGE2, null);
		assertNotNull(refresh.getActionView());

		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, web(page).getReloadInvocations());
	}

	@Test
	public void backStepsThroughHistoryThenLeaves()
	{
		Custompage181856 page = open(Custompage181856.class, null, null).get();
		// With two entries, the first back returns to the content url and keeps the page open; the
		// second, with no history left, finishes it.
		web(page).pushEntryToHistory(page.getString(R.string.Custompage181856_webview_content));
		web(page).pushEntryToHistory(PAGE2);
		pressBack(page);
		assertEquals(page.getString(R.string.Custompage181856_webview_content), page.webView.getUrl());
		assertFalse(page.isFinishing());
		pressBack(page);
		assertTrue(page.isFinishing());
	}

	static void pressBack(Activity page)
	{
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void downloadIsHandedToTheAppThatViewsIt()
	{
		Custompage181856 page = open(Custompage181856.class, null, null).get();
		web(page).getDownloadListener().onDownloadStart("http://example.com/a.pdf", "agent", "", "application/pdf", 10);
		Intent viewer = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals(Uri.parse("http://example.com/a.pdf"), viewer.getData());
	}

	@Test
	public void geolocationGrantedOrLeftUnansweredAndQuotaDoubled()
	{
		final List<String> answers = new ArrayList<String>();
		// Each answer is stored as origin, allow and retain joined, so "otruefalse" means origin o
		// allowed but not retained.
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + allow + retain);
		WebChromeClient granting = web(open(Custompage181857.class, null, null).get()).getWebChromeClient();
		granting.onGeolocationPermissionsShowPrompt("o", callback);
		assertEquals(Arrays.asList("otruefalse"), answers);
		// This page's client leaves the prompt unanswered, so the list must still hold only the
		// first answer.
		WebChromeClient silent = web(open(Custompage181895.class, null, null).get()).getWebChromeClient();
		silent.onGeolocationPermissionsShowPrompt("o", callback);
		assertEquals(1, answers.size());

		final long[] quota = new long[1];
		// The arguments are quota 10, estimated size 300 and total quota 1000; the expected 600 is
		// twice the estimated size.
		silent.onExceededDatabaseQuota("u", "db", 10, 300, 1000, q -> quota[0] = q);
		assertEquals(600, quota[0]);
	}

	@Test
	public void homeReturnsToDashboardOtherItemsGoToSuperAndModeIsApplied()
	{
		ActivityController<Custompage181856> controller = open(Custompage181856.class, null, null);
		Custompage181856 page = controller.get();
		ActionBar bar = page.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		// the action bar's up button, which holds the home view's icon
		assertTrue(((View) page.findViewById(android.R.id.home).getParent().getParent()).performClick());
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(MivorioDashboardActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Once the menu is built, clickMenuItem can look ids up; an id that is not home is not
		// handled, so the click returns false and starts nothing.
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(page));
		assertFalse(shadowOf(page).clickMenuItem(R.id.contentLayout));
		assertNull(shadowOf(page).getNextStartedActivity());

		// Tabs are set, then the activity is restarted, so the page must put back the standard
		// mode when it starts again.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		controller.pause().stop().restart().start();
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());
	}

	@Test
	public void maxTextureSizeIsMeasuredOnceForTheApp()
	{
		// Zeroing the shared sizes first leaves the draw below as the only thing that can set
		// them.
		ImageUtils.maxTextureWidth = 0;
		ImageUtils.maxTextureHeight = 0;
		ViewGroup content = (ViewGroup) open(Custompage181856.class, null, null).get().findViewById(android.R.id.content);
		View sizeView = content.getChildAt(content.getChildCount() - 1);
		assertTrue(sizeView instanceof MaxTextureSizeView);
		// Drawing the view runs its onDraw, which copies this canvas's maximum bitmap sizes into
		// ImageUtils.
		Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		sizeView.draw(canvas);
		assertEquals(canvas.getMaximumBitmapWidth(), ImageUtils.maxTextureWidth);
		assertEquals(canvas.getMaximumBitmapHeight(), ImageUtils.maxTextureHeight);
		assertTrue(ImageUtils.maxTextureWidth > 0);

		// With the sizes now set, the next page opened must not end its content with a
		// MaxTextureSizeView.
		content = (ViewGroup) open(Custompage181895.class, null, null).get().findViewById(android.R.id.content);
		assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof MaxTextureSizeView);
	}
}
