package com.mivorio.dev402033.app369704;

/**
 * Stand-in for an ad network's interstitial (full-screen) ad slot. Ad services are not rebuilt: AdSelector and
 * AdPanelRegistry only declare this slot and never create it, so it has no members.
 */
final class InterstitialAdSlot {
}
