/*
 * Holds process-wide ad state in static fields: one reference for each ad panel or slot type, a
 * set of integer ids that start at -1, a loaded flag and a dirty flag. setLoaded is the one method
 * here that writes any of this state. When the loaded status actually flips, it clears dirty and
 * puts the list-through-chip ids back to -1, then stores the new status. The other static methods
 * walk the panel references in a fixed order and test each one for null, leaving every field as it
 * was.
 */
package com.mivorio.dev402033.app369704;

/**
 * Implements AdOwner, but all state lives in static fields, so every instance and every caller see
 * the same registry.
 */
public final class AdPanelRegistry implements AdOwner {
    /**
     * Compile-time constant false. It feeds the ternary in minCount, so that ternary always yields
     * 0.
     */
    private static final boolean flagA = false;
    private static final boolean flagB = false;
    /**
     * Starts false by Java default. setLoaded compares against it, so the reset runs only on a
     * real change.
     */
    private static boolean loaded;
    /**
     * Panel and slot references start null, and each read-only pass below checks for null before
     * copying one.
     */
    private static PopupAdSlot popupSlot = null;
    private static EmptyAdPanelFive panelFive = null;
    private static InterstitialAdSlot interstitialSlot = null;
    private static EmptyAdView emptyAdView = null;
    private static EmptyAdPanelSix panelSix = null;
    private static EmptyAdPanel emptyPanel = null;
    private static StaticAdPanel staticPanel = null;
    private static AppLovinAd appLovinAd = null;
    private static EmptyAdPanelThree emptyPanelThree = null;
    /**
     * Every id starts at -1. The thirteen ids from bannerId to panelId are not reset in this
     * class. The thirteen from listId to chipId go back to -1 in setLoaded whenever the loaded
     * status changes.
     */
    private static int bannerId = -1;
    private static int interstitialId = -1;
    private static int nativeId = -1;
    private static int videoId = -1;
    private static int popupId = -1;
    private static int splashId = -1;
    private static int offerId = -1;
    private static int rewardId = -1;
    private static int stickyId = -1;
    private static int nativeBannerId = -1;
    private static int fullscreenId = -1;
    private static int tabId = -1;
    private static int panelId = -1;
    private static int listId = -1;
    private static int gridId = -1;
    private static int footerId = -1;
    private static int headerId = -1;
    private static int overlayId = -1;
    private static int menuId = -1;
    private static int toastId = -1;
    private static int dialogId = -1;
    private static int sheetId = -1;
    private static int drawerId = -1;
    private static int tooltipId = -1;
    private static int cardId = -1;
    private static int chipId = -1;
    private static EmptyAdPanelTwo panelTwo = null;
    private static EmptyAdPanelFour emptyPanelFour = null;
    /**
     * Starts false, and setLoaded sets it to false again on each change of the loaded status.
     */
    private static boolean dirty = false;
    private static AdIquityAd adIquityAd = null;
    /**
     * flagA is the constant false, so this is Math.max(0, 7) = 7.
     */
    private static final int minCount = Math.max(flagA ? 1 : 0, 7);
    private static AmazonAd amazonAd = null;

    // Only reads each slot; no action is taken on it.
    static void releaseAll() {
        // Visits the slots from interstitial to static panel. A null slot is skipped, and a
        // non-null one is only copied into a local that goes out of scope at once.
        if (interstitialSlot != null) {
            InterstitialAdSlot current = interstitialSlot;
        }
        if (emptyPanelThree != null) {
            EmptyAdPanelThree current = emptyPanelThree;
        }
        if (emptyPanelFour != null) {
            EmptyAdPanelFour current = emptyPanelFour;
        }
        if (popupSlot != null) {
            PopupAdSlot current = popupSlot;
        }
        if (panelTwo != null) {
            EmptyAdPanelTwo current = panelTwo;
        }
        if (emptyPanel != null) {
            EmptyAdPanel current = emptyPanel;
        }
        if (adIquityAd != null) {
            AdIquityAd current = adIquityAd;
        }
        if (amazonAd != null) {
            AmazonAd current = amazonAd;
        }
        if (panelFive != null) {
            EmptyAdPanelFive current = panelFive;
        }
        if (emptyAdView != null) {
            EmptyAdView current = emptyAdView;
        }
        if (panelSix != null) {
            EmptyAdPanelSix current = panelSix;
        }
        if (appLovinAd != null) {
            AppLovinAd current = appLovinAd;
        }
        if (staticPanel != null) {
            StaticAdPanel current = staticPanel;
        }
    }

    /**
     * The comparison must come before the assignment, because the reset block needs the old value.
     * Swapping the two steps would mean the reset never runs. Example: with loaded false,
     * setLoaded(true) clears dirty and the thirteen ids, then stores true. A second
     * setLoaded(true) finds no change and only rewrites true.
     */
    static void setLoaded(boolean status) {
        if (status != loaded) {
            dirty = false;
            listId = -1;
            gridId = -1;
            footerId = -1;
            headerId = -1;
            overlayId = -1;
            menuId = -1;
            toastId = -1;
            dialogId = -1;
            sheetId = -1;
            drawerId = -1;
            tooltipId = -1;
            cardId = -1;
            chipId = -1;
        }
        loaded = status;
    }

    // Only reads each slot; no action is taken on it.
    static void resetCache() {
        // Makes the same null-checked pass as releaseAll, in the same slot order. Calling it
        // changes no field.
        if (interstitialSlot != null) {
            InterstitialAdSlot current = interstitialSlot;
        }
        if (emptyPanelThree != null) {
            EmptyAdPanelThree current = emptyPanelThree;
        }
        if (emptyPanelFour != null) {
            EmptyAdPanelFour current = emptyPanelFour;
        }
        if (popupSlot != null) {
            PopupAdSlot current = popupSlot;
        }
        if (panelTwo != null) {
            EmptyAdPanelTwo current = panelTwo;
        }
        if (emptyPanel != null) {
            EmptyAdPanel current = emptyPanel;
        }
        if (adIquityAd != null) {
            AdIquityAd current = adIquityAd;
        }
        if (amazonAd != null) {
            AmazonAd current = amazonAd;
        }
        if (panelFive != null) {
            EmptyAdPanelFive current = panelFive;
        }
        if (emptyAdView != null) {
            EmptyAdView current = emptyAdView;
        }
        if (panelSix != null) {
            EmptyAdPanelSix current = panelSix;
        }
        if (appLovinAd != null) {
            AppLovinAd current = appLovinAd;
        }
        if (staticPanel != null) {
            StaticAdPanel current = staticPanel;
        }
    }

    // Only reads each slot; no action is taken on it.
    static void clearCache() {
        // Makes the same null-checked pass as releaseAll, in the same order, and leaves every
        // static field as it was.
        if (interstitialSlot != null) {
            InterstitialAdSlot current = interstitialSlot;
        }
        if (emptyPanelThree != null) {
            EmptyAdPanelThree current = emptyPanelThree;
        }
        if (emptyPanelFour != null) {
            EmptyAdPanelFour current = emptyPanelFour;
        }
        if (popupSlot != null) {
            PopupAdSlot current = popupSlot;
        }
        if (panelTwo != null) {
            EmptyAdPanelTwo current = panelTwo;
        }
        if (emptyPanel != null) {
            EmptyAdPanel current = emptyPanel;
        }
        if (adIquityAd != null) {
            AdIquityAd current = adIquityAd;
        }
        if (amazonAd != null) {
            AmazonAd current = amazonAd;
        }
        if (panelFive != null) {
            EmptyAdPanelFive current = panelFive;
        }
        if (emptyAdView != null) {
            EmptyAdView current = emptyAdView;
        }
        if (panelSix != null) {
            EmptyAdPanelSix current = panelSix;
        }
        if (appLovinAd != null) {
            AppLovinAd current = appLovinAd;
        }
        if (staticPanel != null) {
            StaticAdPanel current = staticPanel;
        }
    }

    // Only reads each slot; no action is taken on it.
    static void refreshCache() {
        // Makes the same null-checked pass as releaseAll. Calling it between other registry calls
        // has no effect on their results.
        if (interstitialSlot != null) {
            InterstitialAdSlot current = interstitialSlot;
        }
        if (emptyPanelThree != null) {
            EmptyAdPanelThree current = emptyPanelThree;
        }
        if (emptyPanelFour != null) {
            EmptyAdPanelFour current = emptyPanelFour;
        }
        if (popupSlot != null) {
            PopupAdSlot current = popupSlot;
        }
        if (panelTwo != null) {
            EmptyAdPanelTwo current = panelTwo;
        }
        if (emptyPanel != null) {
            EmptyAdPanel current = emptyPanel;
        }
        if (adIquityAd != null) {
            AdIquityAd current = adIquityAd;
        }
        if (amazonAd != null) {
            AmazonAd current = amazonAd;
        }
        if (panelFive != null) {
            EmptyAdPanelFive current = panelFive;
        }
        if (emptyAdView != null) {
            EmptyAdView current = emptyAdView;
        }
        if (panelSix != null) {
            EmptyAdPanelSix current = panelSix;
        }
        if (appLovinAd != null) {
            AppLovinAd current = appLovinAd;
        }
        if (staticPanel != null) {
            StaticAdPanel current = staticPanel;
        }
    }

    /**
     * The body is empty, so a call changes no state.
     */
    static void noop() {
    }
}
