/*
 * Lists one category's goods out of a shop's shared goods list and lets the user change how many
 * of each to buy. Rows map through mPositions to indexes into mGoods and mBuyNums, which the
 * adapter only reads; taps on plus and minus report that shared index and a step of one to the
 * listener, which owns the counts. Once the counts change, setBuyNums hands in the new array and
 * every visible row is redrawn.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;

import java.util.List;

/**
 * 店铺一个分类下的商品：图片、名称、月售、单价，以及加减按钮和已选数量。
 * 行引用店铺的整份商品列表，positions 是本分类各商品在其中的序号，buyNums 按同一序号记已选数量。
 */
public class ShopGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> mGoods;
    /**
     * Maps a row position to an index in mGoods; e.g. mPositions [4, 7] makes row 1 show the
     * eighth good of the shop.
     */
    private List<Integer> mPositions;
    /**
     * Indexed like mGoods, not like the rows, so it must be at least as long as the shop's goods
     * list.
     */
    private int[] mBuyNums;
    private onGoodsChangeListener mListener;

    public ShopGoodsAdapter(Context context, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goods,
                            List<Integer> positions, int[] buyNums, onGoodsChangeListener listener) {
        this.mContext = context;
        this.mGoods = goods;
        this.mPositions = positions;
        this.mBuyNums = buyNums;
        this.mListener = listener;
    }

    /**
     * A GoodsListEvent brings the new buy counts.
     */
    public void setBuyNums(int[] buyNums) {
        // The array reference is swapped, not copied; edits its owner makes later show after the
        // next redraw.
        mBuyNums = buyNums;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the category's size, not the shop's.
        return mPositions.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoods.get(mPositions.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are found once per inflated row and kept in its tag, so recycled rows skip the
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods, parent, false);
            holder.iv_image = convertView.findViewById(R.id.goods_iv_image);
            holder.tv_name = convertView.findViewById(R.id.goods_tv_name);
            holder.tv_sales = convertView.findViewById(R.id.goods_tv_sales);
            holder.tv_price = convertView.findViewById(R.id.goods_tv_price);
            holder.tv_minus = convertView.findViewById(R.id.goods_tv_minus);
            holder.tv_count = convertView.findViewById(R.id.goods_tv_count);
            holder.tv_add = convertView.findViewById(R.id.goods_tv_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below capture the shared goods index rather than the row
        // position.
        final int index = mPositions.get(position);
        GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity goods = mGoods.get(index);
        Glide.with(mContext).load(goods.getGoodsImgUrl()).into(holder.iv_image);
        holder.tv_name.setText(goods.getName());
        holder.tv_sales.setText("月售" + goods.getSales_volume());
        holder.tv_price.setText("¥" + goods.getPrice());
        // The minus button and the count show only once the good is in the cart.
        int num = mBuyNums[index];
        // INVISIBLE rather than GONE keeps their space in the row, so the layout does not shift
        // when the first item is added.
        holder.tv_minus.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tv_count.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tv_count.setText(String.valueOf(num));
        // Listeners are set anew on every bind, so a recycled row never reports the index of the
        // good it showed before.
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the count itself; the listener applies the step and
                // then passes the new counts in through setBuyNums.
                mListener.onGoodsChange(index, 1);
            }
        });
        holder.tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onGoodsChange(index, -1);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_image;
        TextView tv_name, tv_sales, tv_price, tv_minus, tv_count, tv_add;
    }

    public interface onGoodsChangeListener {
        /**
         * index is the good's place in the shop's whole goods list; delta is +1 or -1.
         */
        void onGoodsChange(int index, int delta);
    }
}
