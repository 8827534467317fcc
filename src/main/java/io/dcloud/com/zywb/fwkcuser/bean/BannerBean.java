package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One home banner: the picture and its description, as getBanners sends them.
 */
public class BannerBean {
    private String banner_url;
    private String description;

    public String getBanner_url() {
        return banner_url;
    }

    public String getDescription() {
        return description;
    }
}
