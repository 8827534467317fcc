/*
 * Holds one saved address as a mutable bean: id, contact name, sex code, phone, address text and
 * house number, all strings. When editing, AddAddressActivity reads intent extras with the same
 * names, with addr_id in place of id.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One saved address; sex "1" is 先生, anything else 女士.
 */
public class OrderAddressBean {
    private String id;
    private String name;
    private String sex;
    private String phone;
    private String addr;
    /**
     * This is the house number, kept apart from addr; AddAddressActivity sends it even when it is
     * empty.
     */
    private String number;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
