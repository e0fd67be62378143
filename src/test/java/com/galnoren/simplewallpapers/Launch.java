/*
 * Walks the app from its launcher entry, one activity at a time. Each activity is built with the
 * intent that started it, and the main looper is idled 300 ms. Its decor view is then drawn into a
 * bitmap and saved as a numbered PNG. The test then waits for that activity to start another, and
 * it ends when none does.
 */
package com.galnoren.simplewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as a phone's launcher would: opens the manifest's launcher activity, passes on each
 * activity that the screen shown starts, and saves a PNG of every screen in target/screens.
 * Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity; the loop then never runs and no
		// screen is saved.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		File dir = new File("target/screens");
		dir.mkdirs();
		// n orders the files, for example "1-SplashScreen.png", then "2-MainActivity.png".
		for (int n = 1; intent != null; n++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			View root = activity.getWindow().getDecorView();
			// createBitmap throws for a zero width or height, so the decor view must have been
			// laid out by setup and the idle above.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
			FileOutputStream out = new FileOutputStream(png);
			// PNG is lossless, so the quality value 100 has no effect on the output.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("Screen " + n + ": " + activity.getClass().getSimpleName() + ", saved as " + png);
			// Cleared so that the wait below ends only on an intent that this activity starts.
			intent = null;
			// Up to 70 rounds, each a 100 ms real sleep and 100 ms of main-looper time, so about 7
			// s of each. Work posted from other threads and work delayed on the main thread both
			// get time to run.
			for (int i = 0; i < 70 && intent == null; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}
}
