/*
 * Feeds a GridView with cells for a list of asset-relative image paths. The three-argument
 * constructor keeps the caller's list and a width. getCount and getItem read that list. getView
 * inflates or reuses a grid_item cell, keeps its ImageView in a ViewHolder tag, then has Picasso
 * load the asset at that position into it, sized from the width.
 */
package com.galnoren.simplewallpapers;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid adapter over asset-relative image paths. Each cell loads its image from the app's assets
 * through Picasso, so entries must be paths such as "designs/x.jpg" with no scheme.
 */
public class CustomAdapter extends BaseAdapter {

	// Declare Variables
	LayoutInflater inflater;
	Context mcontext;
	String applicationname;

	/**
	 * Width given by the caller and set only by the three-argument constructor; getView sizes each
	 * image from it.
	 */
	int stageWidth;
	/**
	 * These are static, so every CustomAdapter shares them, and each three-argument constructor
	 * call replaces them for all instances at once.
	 */
	static ArrayList<String> itemList = new ArrayList<String>();
	static ArrayList<String> assetPaths = new ArrayList<String>();

	File[] listFile;

	/**
	 * This constructor leaves inflater null, so getView works only on adapters built with the
	 * three-argument constructor.
	 */
	public CustomAdapter(Context context) {
		mcontext = context;
	}

	public CustomAdapter(Context applicationContext, ArrayList<String> images,
			int stageWidth) {
		inflater = (LayoutInflater) applicationContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mcontext = applicationContext;
		// Both static fields point at the caller's list, so getCount and getItem read the same
		// entries and change with it.
		assetPaths = images;
		itemList = images;
		this.stageWidth = stageWidth;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public String getItem(int position) {
		return assetPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so the id of an entry changes when entries before it are
		// added or removed.
		return position;
	}

	/**
	 * Stored as the cell's tag, so a recycled cell gives back its ImageView without another
	 * findViewById.
	 */
	class ViewHolder {
		ImageView imageview;
	}

	final int THUMBSIZE = 110;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		final ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();

			view = inflater.inflate(R.layout.grid_item, null);

			viewHolder.imageview = (ImageView) view
					.findViewById(R.id.roundedImageView);

			// The Picasso call below reads the holder through getTag rather than the local
			// viewHolder, because viewHolder is assigned only when a new cell is inflated.
			view.setTag(viewHolder);
		}
		// This runs for new and recycled cells alike, so a reused cell is given the new position's
		// image. The size uses integer division of the screen width, e.g. a 1080 px width gives
		// 360 x 540.
		Picasso.with(mcontext).load("file:///android_asset/" + assetPaths.get(position)).resize(stageWidth / 3, stageWidth / 2 ).noFade().placeholder(R.drawable.loading)
				.into(((ViewHolder) view.getTag()).imageview);
		return view;
	}

	// InputStream of AssetManager
	private Bitmap getBitmapFromAssets(String fileName) {
		AssetManager am = mcontext.getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return BitmapFactory.decodeStream(is);
	}

}
