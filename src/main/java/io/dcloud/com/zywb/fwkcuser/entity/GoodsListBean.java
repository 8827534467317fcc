/*
 * Plain data holders for a shop's goods list: each GoodscatrgoryEntity carries a name, a count and
 * its goods, and each GoodsitemEntity carries one good's key, name, price, image and the category
 * it belongs to. The classes hold no logic; values are stored as given through the setters.
 */
package io.dcloud.com.zywb.fwkcuser.entity;

import java.util.List;

/**
 * A shop's goods as the two-pane goods list shows them: categories and their items.
 */
public class GoodsListBean {

    /**
     * Has no fields of its own; it only nests the category type.
     */
    public static class DataEntity {

        public static class GoodscatrgoryEntity {
            //本类已选数量
            private int bugNum;
            private String name;
            private List<GoodsitemEntity> goodsitem;

            public int getBugNum() {
                return bugNum;
            }

            public void setBugNum(int bugNum) {
                this.bugNum = bugNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The list is kept by reference, so later changes to the caller's list are seen here.
             */
            public void setGoodsitem(List<GoodsitemEntity> goodsitem) {
                this.goodsitem = goodsitem;
            }

            public static class GoodsitemEntity {
                //所属分类的序号
                private int id;
                /**
                 * The good's own key as text, unlike id, which is a position.
                 */
                private String good_id;
                private String name;
                private boolean moreStandard;
                /**
                 * Price as a float, so amounts such as 0.1 are held only approximately.
                 */
                private float price;
                private String goodsImgUrl;
                private String introduce;
                /**
                 * classify_name and classify_id repeat the category on each item, so one item
                 * carries it without its parent.
                 */
                private String classify_name;
                private String classify_id;
                /**
                 * status and sales_volume stay as the text received; nothing here checks or parses
                 * them.
                 */
                private String status;
                private String sales_volume;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGood_id() {
                    return good_id;
                }

                public void setGood_id(String good_id) {
                    this.good_id = good_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setMoreStandard(boolean moreStandard) {
                    this.moreStandard = moreStandard;
                }

                public float getPrice() {
                    return price;
                }

                public void setPrice(float price) {
                    this.price = price;
                }

                public String getGoodsImgUrl() {
                    return goodsImgUrl;
                }

                public void setGoodsImgUrl(String goodsImgUrl) {
                    this.goodsImgUrl = goodsImgUrl;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getClassify_name() {
                    return classify_name;
                }

                public void setClassify_name(String classify_name) {
                    this.classify_name = classify_name;
                }

                public String getClassify_id() {
                    return classify_id;
                }

                public void setClassify_id(String classify_id) {
                    this.classify_id = classify_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getSales_volume() {
                    return sales_volume;
                }

                public void setSales_volume(String sales_volume) {
                    this.sales_volume = sales_volume;
                }
            }
        }
    }
}
