/*
 * Marker interface that adds no members beyond ClassNameProvider.
 */
package com.mivorio.dev402033.app369704;

public interface ClickableItem extends ClassNameProvider {
}
