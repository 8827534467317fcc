/*
 * A plain pair of Strings, classify_id and hot_image, exposed through getters and setters with no
 * checking or conversion.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class HotRecommendBean  {
    private String classify_id ;
    private  String hot_image ;

    public String getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(String classify_id) {
        this.classify_id = classify_id;
    }

    public String getHot_image() {
        return hot_image;
    }

    public void setHot_image(String hot_image) {
        this.hot_image = hot_image;
    }
}
