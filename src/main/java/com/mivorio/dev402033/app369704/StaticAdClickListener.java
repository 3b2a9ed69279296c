/*
 * Opens the static ad panel's URL with the clicked view's context. Nothing happens if the context
 * or the URL is null. If opening throws ActivityNotFoundException, a short error toast appears
 * instead.
 */
package com.mivorio.dev402033.app369704;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class StaticAdClickListener implements View.OnClickListener {
    final StaticAdPanel panel;

    StaticAdClickListener(StaticAdPanel adPanel) {
        panel = adPanel;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        if (context != null && panel.adUrl != null) {
            try {
                LinkOpener.open(context, panel.adUrl);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
