package io.dcloud.com.zywb.fwkcuser.childrenactivity;

public class ShopCartActivity {

    /**
     * One cart line as marketOrder sends it in "goods": the good's id and how many.
     */
    public static class GoodsBean {
        private String good_id;
        private String count;

        public GoodsBean(String good_id, String count) {
            this.good_id = good_id;
            this.count = count;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getCount() {
            return count;
        }
    }
}
