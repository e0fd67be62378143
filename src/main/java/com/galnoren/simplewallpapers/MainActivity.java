/*
 * Shows activity_main and starts GridActivity when the wallpapers button is tapped.
 */
package com.galnoren.simplewallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen. The splash opens it, the grid's back arrow returns to it, and its button opens the
 * wallpaper grid.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		((Button) findViewById(R.id.wallpapers))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The application context only names the target class; the activity itself
						// starts it with no flags, so the grid opens on top of this screen in the
						// same task.
						startActivity(new Intent(getApplicationContext(),
								GridActivity.class));
					}
				});
	}
}
