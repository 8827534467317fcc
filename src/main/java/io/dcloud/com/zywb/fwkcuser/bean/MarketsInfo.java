/*
 * Describes one market or merchant in a paged list through five string fields: id, name, avatar,
 * description and distance. There are getters only, with no setters.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One market or merchant of a paged list (getMarkets, getMerchantData).
 */
public class MarketsInfo {
    private String id;
    private String name;
    private String avatar;
    private String description;
    private String distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }
}
