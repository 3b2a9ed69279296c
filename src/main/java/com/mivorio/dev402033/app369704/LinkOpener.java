package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an address outside the app.
 */
final class LinkOpener {
    /**
     * Starts the view of the url; throws ActivityNotFoundException when nothing can open it.
     */
    static void open(Context context, String url) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
