package io.dcloud.com.zywb.fwkcuser.utils;

/**
 * 地图搜索用到的常量
 */
public class Constants {

    // POI 关键字搜索的城市（城市名、城市编码或 adcode）
    public static final String DEFAULT_CITY = "郑州市";
}
