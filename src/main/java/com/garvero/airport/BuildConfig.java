package com.garvero.airport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.frugalflyer.airport.cdg";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "15.4";
  public static final int VERSION_CODE = 67;
}
