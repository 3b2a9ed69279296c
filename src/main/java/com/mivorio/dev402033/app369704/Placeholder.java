package com.mivorio.dev402033.app369704;

/**
 * A class with no members.
 */
public final class Placeholder {
}
