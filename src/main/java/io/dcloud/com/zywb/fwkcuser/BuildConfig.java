package io.dcloud.com.zywb.fwkcuser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.dcloud.com.zywb.fwkcuser";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 200008;
  public static final String VERSION_NAME = "1.11.8";
  public static final boolean LOG_DEBUG = false;
}
