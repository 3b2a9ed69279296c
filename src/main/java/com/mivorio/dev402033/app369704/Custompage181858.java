package com.mivorio.dev402033.app369704;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity that shows one page in a WebView, with action bar navigation, an options menu with
 * refresh, and an ad container.
 */
public class Custompage181858 extends SherlockActivity {

  private static ResourceLookup resourceLookup = new ResourceLookup();

  WebView webView;

  // Invokes a no-argument WebView method by name, ignoring any failure.
  private void callWebViewMethod(String methodName) {
    if(webView != null) {
      try {
        Method method = WebView.class.getMethod(methodName);
        method.invoke(webView);
      } catch (NoSuchMethodException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {
      }        
    }   
  }

  // The navigation mode to use. -1 until it is set from the default value
  // when the activity is created.
  int navigationMode = -1;

  private int fallbackNavigationMode = -1;

  boolean loadOnStart = true;

  boolean showProgressOnMenu = false;
  private MenuItem refreshItem;

  /**
   * Does nothing until onCreateOptionsMenu has stored refreshItem, or if the menus have no refresh
   * item.
   */
  protected final void showProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }

  boolean geolocationEnabled = true;
  private boolean zoomEnabled = true;

  /** Called when the back button is pressed. */
  @Override
  public void onBackPressed() {
    AdHelper.onBackPressed(this);
    super.onBackPressed();
  }

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage181858);

	//  If the nav mode is not set, get the default value
    if (navigationMode == -1) {
      // Only reached while the mode is still -1.
      navigationMode = ActionBarHelper.getDefaultNavigationMode(this);
      
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // Whether or not the nav mode is "listable"
      boolean isListable = false;

      ActionBarHelper.setupActionBar(actionBar, isListable, resourceLookup.lookup(this, "list"));
      ActionBarHelper.setNavigationMode(actionBar, navigationMode);
    }

    // Must run before onPause or onResume call CookieSyncManager.getInstance().
    CookieSyncManager.createInstance(this);
    webView = (WebView) findViewById(R.id.webView1);

    webView.setWebChromeClient(new Custompage181858ChromeClient(this, (byte) 0));
    
    if(geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }

    webView.setWebViewClient(new Custompage181858ViewClient(this, (byte) 0));
    //Enables Javascript by default
    webView.getSettings().setJavaScriptEnabled(true);
    //Allows javascript to open additional windows
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    //Enables light touch
    webView.getSettings().setLightTouchEnabled(true);
    //Enables HTML5 database support
    webView.getSettings().setDatabaseEnabled(true);
    //Set a package specific path for the database
    webView.getSettings()
           .setDatabasePath("/data/data/"
                            + getPackageName()
                            + "/databases/");
    //Enables HTML5 DOM storage support
    webView.getSettings().setDomStorageEnabled(true);
    //Enables plugins on API level 8 and above
    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    //Zoom controls
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    //Loads the pages zoomed out to fit
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    //Enables wide viewport support
    webView.getSettings().setUseWideViewPort(zoomEnabled);
    
    webView.setDownloadListener(new Custompage181858DownloadListener(this));

    String htmlFile = "";
    Intent intent = getIntent();
    // A null intent or a missing extra leaves htmlFile empty or null. Both cases fall through to
    // the branches below.
    if(intent != null) {
      htmlFile = intent.getStringExtra("com.mivorio.dev402033.app369704.NAVIGATION_PAGE");
    }

    // An explicit page from the intent wins over restored state, and restored state wins over the
    // default content.
    if ((htmlFile != null) && !htmlFile.equals("")) {
      String url = "file:///android_asset/Custompage181858" + htmlFile;
      webView.loadUrl(url);
    } else if (savedInstanceState != null) {
      webView.restoreState(savedInstanceState);
    } else {
      webView.loadUrl(getString(R.string.Custompage181858_webview_content));
    }
    
        AdHelper.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE, false);
    ActivityHelper.onCreate(this);
  }

  /** Creates a dialog for the given id. */
  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
      case 0:
          return DialogFactory.createDialog(this);
        default:
            return super.onCreateDialog(id);
    }
  }

  /** Creates the options menu. */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    inflater.inflate(R.menu.default_options_menu, menu);

    // Setting refreshItem here makes showProgress and hideProgress take effect. Before this call
    // they do nothing.
    refreshItem = menu.findItem(R.id.refresh);
    if (showProgressOnMenu) {
      showProgress();
    }

    return super.onCreateOptionsMenu(menu);
  }

  /** Called just before the activity is destroyed. */
  @Override
  protected void onDestroy() {
    AdHelper.onDestroy();
    super.onDestroy();
  }

    /** Called when a key is pressed. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. Only when there is none does it reach
        // super, which ends in onBackPressed and the ad callback.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

  /** Called when an options item is clicked. */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    int id = item.getItemId();

    switch (id) {
      // Refresh is reported as handled even when webView is null.
      case (R.id.refresh):
        if (webView != null) {
          webView.reload();
        }
        break;

      default:
        // Items the helper does not claim fall back to the superclass.
        handled = ActionBarHelper.handleOptionsItemSelected(this, item);
        if (!handled) {
          handled = super.onOptionsItemSelected(item);
        }
        break;
    }

    return handled;
  }

  @Override
  protected void onPause() {
        // Ad refresh is paused before the activity itself pauses.
        AdHelper.pauseRefresh();
    AdHelper.onPause();

    super.onPause();
    // Runs after super.onPause and only when the WebView defines onPause.
    callWebViewMethod("onPause");

    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  /** Called when the currently displayed activity resumes. */
  @Override
  protected void onResume() {
    super.onResume();
    callWebViewMethod("onResume");

    CookieSyncManager.getInstance().startSync();
    AdHelper.onResume(this);
  }

  /** Called when saving the state of the activity */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);  
  }

  /** Called when the activity starts. */
  @Override
  protected void onStart() {
    super.onStart();
    AdHelper.onStart();

    // Reapplied on every start, not only at creation, using the mode resolved in onCreate.
    ActionBarHelper.applyNavigationMode(getSupportActionBar(), navigationMode);
  }

  @Override
  protected void onStop() {
    super.onStop();
    AdHelper.onStop();
  }

}
