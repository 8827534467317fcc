/*
 * Groups a shop's goods as getMarketGoods delivers them: the group's name plus its goods in the
 * generic field good, whose type T is set where the bean is declared. The nested GoodsBeanInfo is
 * one good, with string fields for identity, display, grouping, status and sales, read through
 * getters only.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

/**
 * One goods group of a shop (getMarketGoods): the group name and its goods.
 */
public class GoodsBean<T> {
    private String classify_name;
    /**
     * T has no bound, so the declared type at the use site decides what this holds.
     */
    private T good;

    public String getClassify_name() {
        return classify_name;
    }

    public T getGood() {
        return good;
    }

    /**
     * One good; price is a number as text.
     */
    public static class GoodsBeanInfo {
        private String id;
        private String name;
        private String price;
        private String image;
        private String description;
        private String classify_name;
        private String classify_id;
        private String status;
        /**
         * This is text like the other fields, so parse it before comparing or adding.
         */
        private String sales_volume;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public String getStatus() {
            return status;
        }

        public String getSales_volume() {
            return sales_volume;
        }
    }
}
