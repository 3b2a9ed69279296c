/*
 * Menu click listener for share items. It builds a ShareIntentFactory from the provider's context
 * and history file name, and asks the factory for the intent matching the clicked item's id. It
 * starts that activity only when an intent comes back.
 */
package com.mivorio.dev402033.app369704;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider shareProvider) {
        provider = shareProvider;
    }

    ShareItemClickListener(ShareActionProvider shareProvider, byte unused) {
        this(shareProvider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShareIntentFactory shareFactory = ShareIntentFactory.create(provider.context, provider.historyFileName);
        Intent shareIntent = shareFactory.forMenuItem(menuItem.getItemId());
        if (shareIntent != null) {
            provider.context.startActivity(shareIntent);
        }
        // Returns true even when no intent was found, so the click counts as handled either way.
        return true;
    }
}
