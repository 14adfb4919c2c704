package com.ixsaria.sapsalesapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixsaria.sapsalesapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.0.7";
  public static final String BASE_URL = "https://backend.example/";
}
