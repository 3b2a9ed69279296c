/*
 * Empty marker type; its package-private constructor limits creation to this package.
 */
package com.mivorio.dev402033.app369704;

public final class Marker
{
	Marker()
	{};
}
