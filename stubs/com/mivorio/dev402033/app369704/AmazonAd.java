package com.mivorio.dev402033.app369704;

/**
 * Stand-in for the banner slot of Amazon's mobile ad network. Ad services are not rebuilt: AdSelector and
 * AdPanelRegistry only declare this slot and never create it, so it has no members.
 */
final class AmazonAd {
}
