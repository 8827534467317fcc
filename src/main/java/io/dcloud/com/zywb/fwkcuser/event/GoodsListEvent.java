/*
 * Holds an int array of buy counts, passed by reference, for refresh handlers.
 */
package io.dcloud.com.zywb.fwkcuser.event;

public class GoodsListEvent {
    //刷新商品列表事件
    public int[] buyNums;
    public GoodsListEvent(int[] buyNums) {
        this.buyNums=buyNums;
    }
}
