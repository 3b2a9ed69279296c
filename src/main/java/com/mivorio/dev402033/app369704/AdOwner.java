package com.mivorio.dev402033.app369704;

/**
 * The owner that claims an ad view; it declares no members, so implementing it adds no methods
 * to a class.
 */
public interface AdOwner { }
