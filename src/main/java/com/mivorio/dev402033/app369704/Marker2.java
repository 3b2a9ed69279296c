package com.mivorio.dev402033.app369704;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface Marker2 { }
