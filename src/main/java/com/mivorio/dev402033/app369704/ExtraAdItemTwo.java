package com.mivorio.dev402033.app369704;

/**
 * Adapter ad item customization.
 */
public final class ExtraAdItemTwo extends BaseAdapterItem {
}
