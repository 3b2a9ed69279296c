package com.mivorio.dev402033.app369704;

interface ShareEnabledProvider {
    boolean isEnabled();
}
