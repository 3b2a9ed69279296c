package com.mivorio.dev402033.app369704;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the intents that start the share targets. The share intent is kept under the share
 * history's name, so the provider and its item clicks use the same one.
 */
final class ShareIntentFactory {
    /** the share intents by share history name */
    private static final Map<String, Intent> shareIntents = new HashMap<String, Intent>();

    private final Context context;
    private final String historyFileName;

    private ShareIntentFactory(Context context, String historyFileName) {
        this.context = context;
        this.historyFileName = historyFileName;
    }

    static ShareIntentFactory create(Context context, String historyFileName) {
        return new ShareIntentFactory(context, historyFileName);
    }

    /**
     * Sets the intent that the targets take.
     */
    final void setShareIntent(Intent shareIntent) {
        // A null intent is stored too; targets then returns the empty list.
        shareIntents.put(historyFileName, shareIntent);
    }

    /**
     * The activities that take the share intent, in the package manager's order; none before an
     * intent is set.
     */
    final List<ResolveInfo> targets() {
        Intent shareIntent = shareIntents.get(historyFileName);
        if (shareIntent == null) {
            return Collections.emptyList();
        }
        // Flags 0 also lists activities without the default category.
        return context.getPackageManager().queryIntentActivities(shareIntent, 0);
    }

    /**
     * The share intent aimed at the target with the given index, or null when there is no such
     * target.
     */
    final Intent forMenuItem(int itemId) {
        // Queried again here, so an app installed or removed since the submenu was built can shift
        // which target an index names.
        List<ResolveInfo> targets = targets();
        // Ids come from the submenu's indexes, so they start at 0; only ids past the end are
        // turned away.
        if (itemId >= targets.size()) {
            return null;
        }
        ActivityInfo target = targets.get(itemId).activityInfo;
        // A copy of the stored intent, so setting the component leaves the shared one untouched.
        return new Intent(shareIntents.get(historyFileName)).setComponent(new ComponentName(target.packageName, target.name));
    }
}
