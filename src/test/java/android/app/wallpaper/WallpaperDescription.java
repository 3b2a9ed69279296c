package android.app.wallpaper;

/**
 * Test-only stand-in for an API 36 class that Robolectric's ShadowWallpaperManager names in its
 * methods: without it WallpaperManager cannot load on SDK 35.
 */
public final class WallpaperDescription {
}
