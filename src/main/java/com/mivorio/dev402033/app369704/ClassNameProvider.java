package com.mivorio.dev402033.app369704;

import android.content.Context;

/** this interface specifies the behavior required of clients that wish to provide a class names array */
public interface ClassNameProvider
{
	/** get an array of the class names corresponding to the activities in this app 
	 * @param context context that we can use to get resources to generate list classes */
	public String[] getClassNamesArray(Context context);
}
