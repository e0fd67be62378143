/*
 * Replaces WallpaperManager.setStream in tests that list this class in @Config(shadows = ...). It
 * decodes the stream into a static bitmap that JobsTest reads back.
 */
package com.galnoren.simplewallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * Test stand-in for the device's wallpaper service. Robolectric 4.18.1's own ShadowWallpaperManager
 * names android.app.wallpaper.WallpaperDescription, which SDK 35 lacks, so it can't load there.
 * This shadow takes its place and keeps the bitmap that setStream decodes.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

	/**
	 * Static, so it keeps the last decoded bitmap across tests. It stays null until setStream
	 * runs, and it is also null when the stream cannot be decoded.
	 */
	static Bitmap wallpaper;

	@Implementation
	protected void setStream(InputStream stream) {
		wallpaper = BitmapFactory.decodeStream(stream);
	}
}
