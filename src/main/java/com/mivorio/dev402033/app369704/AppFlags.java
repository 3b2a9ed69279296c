/*
 * Two public mutable int flags that start at 0; isEnabled always returns false.
 */
package com.mivorio.dev402033.app369704;

public final class AppFlags {
    public static int flagA = 0;
    public static int flagB = 0;

    public static boolean isEnabled() {
        return false;
    }
}
