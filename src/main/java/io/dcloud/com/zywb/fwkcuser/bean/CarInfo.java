/*
 * Plain data holder for one car type, with a getter and a setter per field and no logic of its
 * own.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One car type of the moving and freight services. CarFragment reads the Gson form of it, so
 * the field names are also its JSON keys there.
 */
public class CarInfo {
    /**
     * Every field is a string, including the weight, size and price figures, so any arithmetic on
     * them needs parsing first.
     */
    private String id;
    private String car_name;
    private String image;
    private String weight;
    private String standard;
    private String bulk;
    private String description;
    /**
     * Kept as text exactly as received; no unit or currency sign is added here.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBulk() {
        return bulk;
    }

    public void setBulk(String bulk) {
        this.bulk = bulk;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
