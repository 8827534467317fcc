package io.dcloud.com.zywb.fwkcuser.utils;

/**
 * Texts of the loading dialog (BaseObserver).
 */
public class MainUtil {
    public static final String loadLogin = "登录中...";
    public static final String loadRegister = "注册中...";
    public static final String Upload = "上传中...";
}
