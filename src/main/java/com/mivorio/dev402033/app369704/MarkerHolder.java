/*
 * Holds one shared Marker, created when this class is first initialized.
 */
package com.mivorio.dev402033.app369704;

final class MarkerHolder
{
	public static final Marker marker = new Marker();
}
