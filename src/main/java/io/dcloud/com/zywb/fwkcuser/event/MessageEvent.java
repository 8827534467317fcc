/*
 * Packages a count, a float price and a goods item list into one object; the constructor keeps the
 * caller's list reference rather than a copy.
 */
package io.dcloud.com.zywb.fwkcuser.event;

import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;

import java.util.List;

public class MessageEvent {

    //更新购物车商品事件
        public float price;
        public int num;
        public List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goods;
        public MessageEvent(int num,float price,List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goods ){
            this.num = num;
            this.price=price;
            this.goods=goods;
        }
    }
