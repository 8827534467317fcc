/*
 * Pairs a merchant's descriptive record with a goods value of the caller's type T. Both this class
 * and the nested MerchantShoplistInfo implement Serializable, so an instance can go through Java
 * serialization. That works only when the runtime goods object is serializable as well, since T
 * carries no such bound. MerchantShoplistInfo keeps every field as a String, including amounts and
 * counts, so callers convert values themselves.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

import java.io.Serializable;

public class MerchantBean<T> implements Serializable{
    private MerchantShoplistInfo merchant;
    private T goods;

    public MerchantShoplistInfo getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantShoplistInfo merchant) {
        this.merchant = merchant;
    }

    public T getGoods() {
        return goods;
    }

    public void setGoods(T goods) {
        this.goods = goods;
    }

    /**
     * Declared static, so it carries no reference to an enclosing MerchantBean and can be created
     * and serialized on its own.
     */
    public  static class MerchantShoplistInfo implements Serializable{
        private  String   avatar;
        private  String   photo ;
        private  String   name;
        private  String   description;
        /**
         * freight_amount and sales_volume are text. Parse them before any arithmetic, and expect
         * parse errors when they are null or not numeric.
         */
        private  String   freight_amount;
        private  String   id;
        private  String    sales_volume;
        private String market_status;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(String sales_volume) {
            this.sales_volume = sales_volume;
        }

        public String getMarket_status() {
            return market_status;
        }

        public void setMarket_status(String market_status) {
            this.market_status = market_status;
        }
    }

}
