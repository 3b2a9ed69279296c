/*
 * Positions that AdHelper.addAdView hands to the chosen banner's show call.
 */
package com.mivorio.dev402033.app369704;

public enum AdPosition {
    NONE, DOWN, UP
}
