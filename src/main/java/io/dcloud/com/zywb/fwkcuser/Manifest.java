package io.dcloud.com.zywb.fwkcuser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "io.dcloud.com.zywb.fwkcuser.permission.JPUSH_MESSAGE";
  }
}
