/*
 * Callback with one boolean check; ShareEnabledCheck asks it whether sharing is enabled.
 */
package com.mivorio.dev402033.app369704;

public interface ActionCallback {
    boolean onActionCheck();
}
