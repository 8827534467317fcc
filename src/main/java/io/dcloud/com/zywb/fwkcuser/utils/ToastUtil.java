/*
 * Shows long toasts for the map screens. showerror looks up a search result code in a switch to
 * get a Chinese reason, then appends the raw code in parentheses, so a code that has no case of
 * its own still shows its number.
 */
package io.dcloud.com.zywb.fwkcuser.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 地图页面的提示，showerror 按高德搜索服务的返回码给出原因
 */
public class ToastUtil {

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast.makeText treats info as a string resource id and shows that resource's text. A plain
     * number meant to be displayed belongs in the String overload.
     */
    public static void show(Context context, int info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /**
     * rCode 为搜索回调的返回码，1000 以外都是失败
     */
    public static void showerror(Context context, int rCode) {
        // Example: rCode 1802 gives "连接超时，请检查网络（错误码 1802）". The success code 1000 has no case, so
        // it would fall through to the default text.
        show(context, errorText(rCode) + "（错误码 " + rCode + "）");
    }

    private static String errorText(int rCode) {
        switch (rCode) {
            case 1001:
                return "开发者签名未通过";
            case 1002:
                return "用户Key不正确或过期";
            case 1003:
                return "没有权限使用相应的接口";
            case 1008:
                return "MD5安全码未通过验证";
            case 1009:
                return "请求Key与绑定平台不符";
            case 1012:
                return "权限不足，服务请求被拒绝";
            case 1013:
                return "该Key被删除";
            case 1100:
                return "引擎服务响应错误";
            case 1101:
                return "引擎返回数据异常";
            case 1102:
                return "服务端请求链接超时";
            case 1103:
                return "读取服务结果返回超时";
            case 1200:
                return "请求参数非法";
            case 1201:
                return "请求条件中缺少必填参数";
            case 1202:
                return "服务请求协议非法";
            case 1203:
                return "服务端未知错误";
            case 1800:
                return "服务端新增错误";
            case 1801:
                return "协议解析错误";
            case 1802:
                return "连接超时，请检查网络";
            case 1803:
                return "URL异常";
            case 1804:
                return "未知主机，请检查网络连接";
            case 1806:
                return "网络连接失败，请检查网络";
            case 1900:
                return "未知错误";
            case 1901:
                return "参数无效";
            case 1902:
                return "IO操作异常";
            case 1903:
                return "空指针异常";
            // Every code not listed falls here, including the gaps between listed codes such as
            // 1004 to 1007.
            default:
                return "查询失败";
        }
    }
}
