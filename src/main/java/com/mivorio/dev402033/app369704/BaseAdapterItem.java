/*
 * Empty abstract base extended by adapter item types such as ExtraAdItem.
 */
package com.mivorio.dev402033.app369704;

public abstract class BaseAdapterItem {
}
