/*
 * Shows every image in the "designs" asset folder as a grid, with a banner ad and an interstitial
 * ad. onCreate fills the static imageList from the assets, sets up the global ImageLoader, and
 * hands the list to a CustomAdapter along with the screen width. Tapping a cell stores its index
 * in Utils.position and then opens DetailActivity. That happens after the interstitial is
 * dismissed, or at once if no ad has loaded, and this activity finishes either way. The back icon
 * starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and then finishes this screen.
 */
package com.galnoren.simplewallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GridActivity extends Activity {

	TextView err;

	/**
	 * Static, so its contents outlive each activity instance; getImage clears it before refilling
	 * so repeated onCreate calls don't append duplicates.
	 */
	static ArrayList<String> imageList = new ArrayList<String>();
	Intent mIntent;
	Typeface face;

	int stageWidth;
	ImageView backmain;
	static File[] listFile;
	AdView adView;
	InterstitialAd interstitial;
	Ad adfacebook;
	DisplayImageOptions options;

	String applicationname;
	List<String> designlist;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_grid);
		adView = new AdView(this, getString(R.string.facebook_banner),
				AdSize.BANNER_HEIGHT_50);

		// Find the Ad Container
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(adView);
		adView.loadAd();

		interstitial = new InterstitialAd(this,
				getString(R.string.facebook_interstial));

		// Dismissal is the path that continues to DetailActivity after showAd has shown the
		// interstitial.
		interstitial.setAdListener(new AbstractAdListener() {

			@Override
			public void onAdLoaded(Ad ad) {
				adfacebook = ad;
			}

			public void onInterstitialDisplayed(Ad arg0) {
				super.onInterstitialDisplayed(arg0);
			}

			// No extras are put on the Intent; the chosen image travels only through
			// Utils.position, set before showAd.
			public void onInterstitialDismissed(Ad arg0) {
				Intent i = new Intent(getApplicationContext(),
						DetailActivity.class);
				startActivity(i);
				finish();
				super.onInterstitialDismissed(arg0);
			}
		});

		interstitial.loadAd();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Width in pixels of the default display, passed to CustomAdapter to size the cells.
		stageWidth = displayMetrics.widthPixels;

		mIntent = getIntent();

		face = Typeface.createFromAsset(getAssets(),
				"fonts/AvenirLTStd-Medium.otf");

		// AssetManager.list runs before imageList is cleared, so on IOException the list keeps
		// whatever an earlier call left in it, or stays empty on first launch.
		try {

			getImage(getApplicationContext());
				
		} catch (IOException e) {
			e.printStackTrace();
		}

		applicationname = getResources().getString(R.string.app_name);

		((TextView) findViewById(R.id.textView11)).setTypeface(face);

		// Re-initialises the process-wide ImageLoader singleton each time the grid is created.
		initImageLoader(getApplicationContext());

		err = (TextView) findViewById(R.id.textView2);
		err.setVisibility(View.GONE);

		// Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
		// per pixel instead of the four of ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(0)
				.showImageForEmptyUri(Color.GREEN)
				.showImageOnFail(Color.BLACK).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		GridView imagegrid = (GridView) findViewById(R.id.gridView1);

		try {
			imagegrid.setAdapter(new CustomAdapter(GridActivity.this, imageList,
					stageWidth));

		} catch (Exception e) {

			e.printStackTrace();
		}

		imagegrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long id) {
				// Must be set before showAd, because either navigation path starts DetailActivity
				// without passing the position.
				Utils.position = position;
				showAd();

			}
		});

		backmain = (ImageView) findViewById(R.id.back_main);
		backmain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent b1 = new Intent(getApplicationContext(),
						MainActivity.class);
				// CLEAR_TOP brings an existing MainActivity to the front and drops the activities
				// above it instead of stacking a new copy.
				b1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(b1);
				// onBackPressed here only calls finish, so this removes the grid after launching
				// MainActivity.
				onBackPressed();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Finishes directly instead of calling super.
		finish();
	}

	/**
	 * Returns asset-relative paths. For example, files {"a.jpg", "b.png"} give ["designs/a.jpg",
	 * "designs/b.png"], since File.separator is "/" on Android. The returned object is the shared
	 * static list itself.
	 */
	public List<String> getImage(Context context) throws IOException {

		String[] files = context.getAssets().list("designs");

		// The list is static; refill it instead of appending duplicates
		imageList.clear();
		for (String strImageName : files) {

			imageList.add("designs" + File.separator + strImageName);
		}

		return imageList;
	}

	/**
	 * The thread priority is NORM_PRIORITY - 2, which is 3. Memory keeps one size per image URI,
	 * and disk cache files are named by the MD5 of the URI. LIFO processing loads the most
	 * recently requested images first, such as cells just scrolled into view.
	 */
	public static void initImageLoader(Context context) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * When an ad is ready, navigation is left to onInterstitialDismissed; otherwise this jumps
	 * straight to DetailActivity and finishes the grid.
	 */
	void showAd() {
		if (interstitial.isAdLoaded()) {

			interstitial.show();

		} else {
			Intent i = new Intent(getApplicationContext(), DetailActivity.class);
			startActivity(i);
			finish();

		}
	}
}
