package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {
    static int getDefaultNavigationMode(Context context) { return 0; }
    static void setupActionBar(ActionBar actionBar, boolean listable, int listId) { }
    static void setNavigationMode(ActionBar actionBar, int mode) { }
    static void applyNavigationMode(ActionBar actionBar, int mode) { }
    static boolean handleOptionsItemSelected(Activity activity, MenuItem item) { return false; }
}
