package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's action provider: its submenu lists the apps that take the share intent, while
 * the action callback says that sharing is on.
 */
public class ShareActionProvider extends ActionProvider {
    /** the share history's name when none is set, as the platform's share provider names it */
    static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

    Context context;
    /**
     * The share intent is stored under this name, so changing it after setShareIntent leaves the
     * provider without its intent.
     */
    String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
    ActionCallback actionCallback;

    private final ShareEnabledProvider enabledProvider = new ShareEnabledCheck(this, (byte) 0);
    private final ShareItemClickListener itemClickListener = new ShareItemClickListener(this, (byte) 0);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sets the intent that the listed apps take.
     */
    final void setShareIntent(Intent shareIntent) {
        // The factory keeps the intent in a static map, so it outlives this call and is shared by
        // every provider with the same name.
        ShareIntentFactory.create(context, historyFileName).setShareIntent(shareIntent);
    }

    /**
     * No view of its own: the item shows its title and opens the submenu.
     */
    @Override
    public View onCreateActionView() {
        // Null leaves the menu to draw the item in its usual way.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    /**
     * Lists the apps that take the share intent, each item's id being its index, or none while
     * sharing is off.
     */
    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, as the submenu is filled anew each time it is prepared and would
        // otherwise list each target again.
        subMenu.clear();
        if (enabledProvider.isEnabled()) {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> targets = ShareIntentFactory.create(context, historyFileName).targets();
            for (int i = 0; i < targets.size(); i++) {
                ResolveInfo target = targets.get(i);
                // The id is the target's index, which forMenuItem uses to find it again; the
                // targets must not change in between.
                subMenu.add(0, i, i, target.loadLabel(packageManager))
                        .setIcon(target.loadIcon(packageManager))
                        .setOnMenuItemClickListener(itemClickListener);
            }
        }
    }
}
