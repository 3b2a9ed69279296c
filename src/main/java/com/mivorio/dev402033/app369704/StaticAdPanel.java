package com.mivorio.dev402033.app369704;

import android.view.View;

/**
 * An ad panel which does not load any ad but renders a simple view (static ad) as given in the
 * ad layout.
 */
public final class StaticAdPanel extends AdView {
    private final int layoutId = R.layout.static_ad_mivorio;
    final String adUrl;

    /**
     * Creates a new panel with the given url to be called when the ad is clicked.
     *
     * @param url the url to call when the ad is clicked
     */
    public StaticAdPanel(String url) {
        adUrl = url;
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final boolean setupView(View view) {
        // Returns false when the layout has no adView, and the listener is then not attached.
        boolean result = false;
        View adView = view.findViewById(R.id.adView);
        if (adView != null) {
            adView.setOnClickListener(new StaticAdClickListener(this));
            adView.setVisibility(View.VISIBLE);
            result = true;
        }
        return result;
    }

    @Override
    protected final int getLayoutResId() {
        return layoutId;
    }
}
