/*
 * Lists cart goods with one row per ShopCartBean, showing name, quantity and price, and treats the
 * final entry as a subtotal row that shows only its price. Each row's three TextViews are found
 * once when the row is inflated and kept in a ViewHolder stored as the view's tag, so recycled
 * rows skip those lookups.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    private List<ShopCartBean> mList = new ArrayList<>();
    private Context mContext;

    public GoodsListAdapter(Context context, List<ShopCartBean> lists) {
        this.mContext=context;
        // The caller's list is kept as given, not copied, so the row count and contents are read
        // from it on each call.
        this.mList = lists;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag. A new view gets a fresh holder,
        // which is filled in just below.
        final ViewHolder holder = convertView == null ? new ViewHolder() : (ViewHolder) convertView.getTag();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.style_goodslist, null);
            holder.tv_name =  convertView.findViewById(R.id.goodslist_tv_name);
            holder.tv_num = convertView.findViewById(R.id.goodslist_tv_num);
            holder.tv_price = convertView.findViewById(R.id.goodslist_tv_price);
            convertView.setTag(holder);
        }

            // the last row shows the subtotal only
            if (position == mList.size()-1){
                holder.tv_name.setVisibility(View.GONE);
                holder.tv_num.setVisibility(View.GONE);
                // Html.fromHtml turns the font tag into a colored span, so only the amount is
                // tinted. For example, price 25 renders "小计：¥25" with "¥25" in the given color.
                holder.tv_price.setText(Html.fromHtml("小计："+"<font color = '#FF850C'>¥" + mList.get(position).getPrice()+"</font>"));
            } else {
                // A recycled view may come from the subtotal row with name and quantity hidden, so
                // both are made visible again before filling them.
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.VISIBLE);

                holder.tv_name.setText(mList.get(position).getName());
                holder.tv_num.setText("x"+ mList.get(position).getNum());
                holder.tv_price.setText("¥" + mList.get(position).getPrice());
            }
        return convertView;
    }

    class ViewHolder{
        TextView tv_name,tv_num,tv_price;
    }

}
