/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.mivorio.dev402033.app369704;

public final class Constants
{
}
