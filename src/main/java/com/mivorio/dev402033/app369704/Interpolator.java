package com.mivorio.dev402033.app369704;

final class Interpolator {
    static float interpolate(float elapsed, float total, float duration) { return 0F; }
}
