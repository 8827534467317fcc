/*
 * Holds the signed-in user's id, phone, name and avatar as strings exposed through getters only,
 * with no setters.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * The signed-in user, as getUserMsg sends it.
 */
public class UserBean {
    private String id;
    private String phone;
    private String name;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
