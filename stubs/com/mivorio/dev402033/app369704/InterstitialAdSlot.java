package com.mivorio.dev402033.app369704;

/** Stand-in for an ad network slot (not rebuilt here). */
final class InterstitialAdSlot {
}
