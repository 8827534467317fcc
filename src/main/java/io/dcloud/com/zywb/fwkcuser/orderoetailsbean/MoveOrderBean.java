/*
 * Carries an order's detail as private String fields, each with a getter, and has no setters or
 * constructor. The class never assigns a value itself, so every getter returns null unless the
 * fields are filled from outside these methods. One shape covers many kinds of service, and the
 * keys of other services stay null for a given order, so any screen reading an instance must treat
 * null as "not provided".
 */
package io.dcloud.com.zywb.fwkcuser.orderoetailsbean;

/**
 * An order's detail as display text. Each service fills the keys it has; a market order's
 * detail uses id, user_phone, avatar, mer_phone, addr, price, created_at and order_status.
 */
public class MoveOrderBean {
    /**
     * No field has a default; a key that the current service does not fill stays null.
     */
    private String no;
    private String car;
    private String begin_place;
    private String end_place;
    /**
     * Counts and floors are text, so "3" and "03" stay different, and any arithmetic needs parsing
     * by the reader.
     */
    private String count;
    private String in_floor;
    private String out_floor;
    private String is_stop;
    private String downstairs;
    private String furniture;
    private String large_good;
    private String date;
    private String remark;
    private String phone;
    private String way;
    private String type;
    private String house;
    private String area;
    private String addr;
    private String style;
    private String service;
    private String lock;
    private String grade;
    private String subject;
    private String demand;
    /**
     * Time values here are whatever text the source supplied; nothing in this class parses or
     * checks them.
     */
    private String ordered_time;
    private String param;
    private String car_name;
    private String repair;
    private String work;
    private String day_count;
    private String hour_count;
    private String special;
    private String month;
    private String skill;
    private String clean;
    private String number;
    private String wedding_time;
    private String car_count;
    private String brand;
    private String pick_time;
    private String return_time;
    private String rent_time;
    private String is_give;
    /**
     * The fields from id through order_status are the keys that the class comment lists for a
     * market order.
     */
    private String id;
    private String user_phone;
    private String avatar;
    private String mer_phone;
    /**
     * price is text as well, so comparing or summing prices needs a parse first.
     */
    private String price;
    private String created_at;
    private String order_status;

    /**
     * Every getter returns its field exactly as stored, with no trimming and no substitute for
     * null.
     */
    public String getNo() {
        return no;
    }

    public String getCar() {
        return car;
    }

    public String getBegin_place() {
        return begin_place;
    }

    public String getEnd_place() {
        return end_place;
    }

    public String getCount() {
        return count;
    }

    public String getIn_floor() {
        return in_floor;
    }

    public String getOut_floor() {
        return out_floor;
    }

    public String getIs_stop() {
        return is_stop;
    }

    public String getDownstairs() {
        return downstairs;
    }

    public String getFurniture() {
        return furniture;
    }

    public String getLarge_good() {
        return large_good;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public String getPhone() {
        return phone;
    }

    public String getWay() {
        return way;
    }

    public String getType() {
        return type;
    }

    public String getHouse() {
        return house;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getStyle() {
        return style;
    }

    public String getService() {
        return service;
    }

    public String getLock() {
        return lock;
    }

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getDemand() {
        return demand;
    }

    public String getOrdered_time() {
        return ordered_time;
    }

    public String getParam() {
        return param;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getRepair() {
        return repair;
    }

    public String getWork() {
        return work;
    }

    public String getDay_count() {
        return day_count;
    }

    public String getHour_count() {
        return hour_count;
    }

    public String getSpecial() {
        return special;
    }

    public String getMonth() {
        return month;
    }

    public String getSkill() {
        return skill;
    }

    public String getClean() {
        return clean;
    }

    public String getNumber() {
        return number;
    }

    public String getWedding_time() {
        return wedding_time;
    }

    public String getCar_count() {
        return car_count;
    }

    public String getBrand() {
        return brand;
    }

    public String getPick_time() {
        return pick_time;
    }

    public String getReturn_time() {
        return return_time;
    }

    public String getRent_time() {
        return rent_time;
    }

    public String getIs_give() {
        return is_give;
    }

    public String getId() {
        return id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMer_phone() {
        return mer_phone;
    }

    public String getPrice() {
        return price;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * The status comes back as raw text, so it should be compared as a string, not as a number.
     */
    public String getOrder_status() {
        return order_status;
    }
}
