package io.dcloud.com.zywb.fwkcuser.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public class Utils {
    //压缩后的最长边
    private static final int MAX_SIDE = 1024;

    /**
     * a + b, added as the decimals they print as (so 0.1f + 0.2f gives 0.3f).
     */
    public static float Floatadd(float a, float b) {
        return new BigDecimal(Float.toString(a)).add(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * a - b, subtracted as the decimals they print as.
     */
    public static float Floatsubtract(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * Scales the picture down so its longer side is at most MAX_SIDE pixels; a smaller picture
     * (or null) comes back as it is.
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int side = Math.max(w, h);
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    /**
     * The picture as base64 JPEG text, "" for no picture.
     */
    public static String encodeImage(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
