package com.mivorio.dev402033.app369704;

/**
 * Tells whether the share action offers its targets.
 */
interface ShareEnabledProvider {
    /**
     * When false, onPrepareSubMenu lists no targets and the submenu stays empty.
     */
    boolean isEnabled();
}
