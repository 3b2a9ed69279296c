/*
 * Lists five animation kinds: center, move, zoom, layout and reset.
 */
package com.mivorio.dev402033.app369704;

public enum AnimationType {
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
