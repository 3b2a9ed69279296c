/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.mivorio.dev402033.app369704;

public interface Dismissable {
}
