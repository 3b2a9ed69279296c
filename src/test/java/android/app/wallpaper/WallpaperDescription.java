package android.app.wallpaper;

/**
 * Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * method signatures, and the SDK 35 jar lacks it, so WallpaperManager cannot load without it.
 */
public final class WallpaperDescription
{
}
