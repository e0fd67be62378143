/*
 * Holds static fields that serve as process-wide state shared between activities; it has no
 * methods. Any class can read or write these values, and they persist until the process ends. In
 * the shown code, GridActivity writes position just before opening DetailActivity.
 */
package com.galnoren.simplewallpapers;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;

import java.util.ArrayList;

public class Utils {

	/**
	 * Index of the grid cell tapped in GridActivity; it is the only link to the chosen image once
	 * DetailActivity starts.
	 */
	public static int position;
	public static int position1;

	public static int counter;

	public static int[] imgPo;
	public static int s;

	public static Uri image;
	public static Path mPath;
	public static byte[] byst;

	public static Bitmap bm;
	public static String imgPath;
	public static Bitmap savebits;
	public static Bitmap result;
	public static int imagePo;
	public static final String TEMP_FILE_NAME = null;
	public static Uri selectedImageUri;
	public static String pth;

	public static int se;
	public static int h;

	public static int g;
	public static int w;
	protected static Bitmap bits;
	public static String cam;
	public static String cameraa;

	public static int[] buckedid;
	public static String[] buckname;
	public static String buckname1;
	public static Float den;

	public static int noofImage;
	public static int totalimg;
	public static int positiomn1;
	public static Uri selectphoto1;
	public static int h1;
	public static Bitmap finalbitmap;

	public static boolean gallery;
	public static boolean camera;
	public static Uri selectedPh;

	/**
	 * Both counters start at 0 when the class loads and are never reset here.
	 */
	public static int i = 0, ii = 0;

	public static boolean isMaxSelect = false, isMinSelect = false,
			isMultiSelect = false;

	/**
	 * Starts as an empty string rather than null.
	 */
	public static String SelectedTattooName = "";

	public static String SelectedbBackgrname = "";
	public static int j = 0;
	public static Bitmap bitImg;
	
	/**
	 * These lists are created when the class loads, so callers can add to them without a null
	 * check; their contents are shared by every reader.
	 */
	public static ArrayList<String> path = new ArrayList<String>();

	public static int positions = 0;

	public static ArrayList<Uri> uri = new ArrayList<Uri>();

	public static ArrayList<Integer> seekbar_progress = new ArrayList<Integer>();
	
	public static int view_id = 0;
	public static int AllP;

}
