package com.galnoren.simplewallpapers;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
