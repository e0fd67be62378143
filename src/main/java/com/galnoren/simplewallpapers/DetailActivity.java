package com.galnoren.simplewallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

/**
 * Shows the wallpaper at GridActivity.imageList.get(Utils.position) through the ImageLoader that
 * GridActivity set up, and sets it as the device wallpaper on request.
 */
public class DetailActivity extends Activity {

	String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		// GridActivity.imageList must already hold an entry at Utils.position, or get throws
		// IndexOutOfBoundsException.
		path = GridActivity.imageList.get(Utils.position);
		ImageLoader.getInstance().displayImage("assets://" + path,
				(ImageView) findViewById(R.id.imageView1));

		((Button) findViewById(R.id.set_wallpaper))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							// If the asset cannot be opened, only a stack trace is printed and the
							// wallpaper stays as it was.
							WallpaperManager.getInstance(getApplicationContext())
									.setStream(getAssets().open(path));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
	}
}
