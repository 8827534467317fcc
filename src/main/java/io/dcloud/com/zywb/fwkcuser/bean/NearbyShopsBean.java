/*
 * Holds one shop near the user as a mutable bean: id, name, avatar and distance, each a string
 * with a getter and setter.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One shop near the user; distance is in km.
 */
public class NearbyShopsBean {
    private String id;
    private String name;
    private String avatar;
    /**
     * Distance is text, so ordering shops by nearness needs a numeric parse first.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
