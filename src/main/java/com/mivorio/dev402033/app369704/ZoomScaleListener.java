package com.mivorio.dev402033.app369704;

interface ZoomScaleListener {
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
