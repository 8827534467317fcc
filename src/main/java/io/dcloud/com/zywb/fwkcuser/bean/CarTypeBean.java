/*
 * Holds an id and name pair, read and written through getType_id and getType_name, while the
 * fields themselves are named id and name.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class CarTypeBean {
    private String id;
    private String name;

    public String getType_id() {
        return id;
    }

    public void setType_id(String id) {
        this.id = id;
    }

    public String getType_name() {
        return name;
    }

    public void setType_name(String name) {
        this.name = name;
    }
}
