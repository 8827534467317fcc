package com.lwkandroid.widget.ninegridview;

/**
 * Stand-in for NineGridView's NineGridBean: one picture of the grid (thumbnail url, original url,
 * and the caller's own object for it).
 */
public class NineGridBean {

    private final String thumbUrl;
    private final String originUrl;
    private final Object javaBean;

    public NineGridBean(String thumbUrl, String originUrl, Object javaBean) {
        this.thumbUrl = thumbUrl;
        this.originUrl = originUrl;
        this.javaBean = javaBean;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }
}
