/*
 * Robolectric tests that drive each screen through its real layout and check which activity every
 * step starts. started reads, and consumes, the next intent an activity started, and grid builds a
 * fully set-up GridActivity. GridActivity.imageList, Utils.position and
 * WallpaperManagerShadow.wallpaper are static, so their values carry from one build or test into
 * the next, and the tests rely on that.
 */
package com.galnoren.simplewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call gives the next one or
	 * null, and null here throws NullPointerException.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static GridActivity grid() {
		return Robolectric.buildActivity(GridActivity.class).setup().get();
	}

	@Test
	public void splashIgnoresBackThenOpensMainAfterItsWait() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).peekNextStartedActivity());
		// Polls up to 100 times at 100 ms, about 10 s, for the splash's delayed start. Peeking
		// leaves the intent in place, so started can still read it afterwards.
		for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		assertEquals(MainActivity.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonOpensGrid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.wallpapers).performClick();
		assertEquals(GridActivity.class.getName(), started(main));
	}

	@Test
	public void gridHoldsEachDesignOnceAlsoWhenOpenedAgain() {
		// The first grid is discarded. Building a second one checks that opening the grid again
		// does not append the designs to the static list twice.
		grid();
		GridView view = (GridView) grid().findViewById(R.id.gridView1);
		assertEquals(Arrays.asList("designs/blue.png", "designs/green.png", "designs/red.png"),
				GridActivity.imageList);
		assertEquals(3, view.getAdapter().getCount());
	}

	@Test
	public void tapStoresIndexOpensDetailAndFinishesGrid() {
		GridActivity grid = grid();
		((GridView) grid.findViewById(R.id.gridView1)).performItemClick(null, 2, 2);
		assertEquals(2, Utils.position);
		assertEquals(DetailActivity.class.getName(), started(grid));
		assertTrue(grid.isFinishing());
	}

	@Test
	public void backArrowOpensMainWithClearTopAndFinishesGrid() {
		GridActivity grid = grid();
		grid.findViewById(R.id.back_main).performClick();
		Intent next = shadowOf(grid).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Masking with the flag checks that it is set without requiring that no other flags are
		// set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(grid.isFinishing());
	}

	@Test
	@Config(shadows = WallpaperManagerShadow.class)
	public void detailSetsTheTappedDesignAsWallpaper() {
		GridActivity grid = grid();
		((GridView) grid.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
		Intent next = shadowOf(grid).getNextStartedActivity();
		// Starts the detail screen with the very intent the grid sent. It then reads
		// Utils.position 1, "designs/green.png", whose top-left pixel the assertion expects to be
		// rgb(40, 160, 60).
		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
		detail.findViewById(R.id.set_wallpaper).performClick();
		assertEquals(Color.rgb(40, 160, 60), WallpaperManagerShadow.wallpaper.getPixel(0, 0));
	}
}
