package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Static entry point of the pages' ad banner: shows the selected banner and hands the lifecycle
 * calls on to the ad slots of AdSelector and AdPanelRegistry.
 */
public final class AdHelper {
    /**
     * One selector, shared by every page, since all of the helper's members are static.
     */
    private static final AdSelector selector = new AdSelector();

    static void initialize() {
        // The selector is set up before the registry is marked as loaded.
        AdSelector.init();
        AdPanelRegistry.setLoaded(true);
    }

    /**
     * Adds the banner that AdSelector picks to the layout; nothing is added when none is picked.
     */
    static void addAdView(Activity activity, LinearLayout layout, AdPosition position, boolean unused) {
        // No banner may be picked, so null means nothing is shown.
        AdView adView = selector.selectAd();
        if (adView != null) {
            adView.show(activity, layout, position);
        }
    }

    static void onBackPressed(Activity activity) {
        // Going back drops the selector's ads.
        AdSelector.clearAds();
    }

    static void onDestroy() {
        AdPanelRegistry.releaseAll();
    }

    static void pauseRefresh() {
        AdSelector.resetAds();
    }

    static void onPause() {
        AdPanelRegistry.resetCache();
    }

    static void onResume(Activity activity) {
        AdSelector.refreshAds();
        AdPanelRegistry.refreshCache();
    }

    static void onStart() {
        AdSelector.preloadAds();
    }

    static void onStop() {
        AdPanelRegistry.clearCache();
    }
}
