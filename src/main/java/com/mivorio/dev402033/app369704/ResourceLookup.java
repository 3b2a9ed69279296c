package com.mivorio.dev402033.app369704;

import android.content.Context;

/** looks up the app's resources by name */
final class ResourceLookup
{
	/** the id of the array resource with the given name, 0 if there is none */
	int lookup(Context context, String name)
	{
		// Only the app's own package is searched, never the platform's resources.
		return context.getResources().getIdentifier(name, "array", context.getPackageName());
	}
}
