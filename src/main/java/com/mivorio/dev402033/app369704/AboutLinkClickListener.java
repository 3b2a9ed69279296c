/*
 * Click listener that passes each click to the About screen's openLink, along with the link URL it
 * captured at construction.
 */
package com.mivorio.dev402033.app369704;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final About37173 about;
    final String url;

    AboutLinkClickListener(About37173 aboutActivity, String linkUrl) {
        about = aboutActivity;
        url = linkUrl;
    }

    @Override
    public final void onClick(View view) {
        about.openLink(url);
    }
}
