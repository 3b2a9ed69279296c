package com.mivorio.dev402033.app369704;

/**
 * Cubic ease out: fast at the start, slowing down to the end.
 */
final class Interpolator {
    /**
     * @return the part of total reached after elapsed of duration milliseconds: 0 at the start,
     *         total at the end, 7/8 of it half way
     */
    static float interpolate(float elapsed, float total, float duration) {
        // rest runs from -1 to 0, so rest cubed plus 1 runs from 0 to 1; half way, -0.125 + 1
        // gives 7/8.
        float rest = elapsed / duration - 1F;
        return total * (rest * rest * rest + 1F);
    }
}
