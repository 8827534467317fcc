package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One home tile: its classify id, icon and sign.
 */
public class ClassifyBean {
    private String classify_id;
    private String image;
    private String sign;

    public String getClassify_id() {
        return classify_id;
    }

    public String getImage() {
        return image;
    }

    public String getSign() {
        return sign;
    }
}
