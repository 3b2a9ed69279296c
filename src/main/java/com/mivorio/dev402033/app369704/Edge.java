package com.mivorio.dev402033.app369704;

/**
 * The horizontal edge the image has reached, or NONE.
 */
enum Edge {
    NONE,
    LEFT, // left edge
    RIGHT
}
