/*
 * Lists the goods of a market order, with one row per MarketBean showing name, count and price.
 * Views are found once per inflated row and cached in a ViewHolder tag, and the list given to the
 * constructor is read directly.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.MarketBean;

import java.util.ArrayList;
import java.util.List;

public class OrderMarketDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<MarketBean> mList = new ArrayList<>();

    public OrderMarketDetailsAdapter(Context context, List<MarketBean> lists) {
        this.mContext = context;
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
        // Only a newly inflated row gets a new holder. Recycled rows reuse the one already in
        // their tag.
        if (convertView == null) {
            final ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ordermarketdetails, null);
            holder.tv_goodsname =  convertView.findViewById(R.id.tv_goodsname);
            holder.tv_count =  convertView.findViewById(R.id.tv_count);
            holder.tv_price =  convertView.findViewById(R.id.tv_price);

            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv_goodsname.setText(mList.get(position).getName());
        holder.tv_count.setText(mList.get(position).getCount());
        // Rows after the first get 元 appended to the price, so "12.5" shows as "12.5元". Row 0's
        // price text is shown as it is.
        if (position >0){
            holder.tv_price.setText(mList.get(position).getPrice()+"元");
        }else{
            holder.tv_price.setText(mList.get(position).getPrice());
        }

        return convertView;
    }

    class ViewHolder{
        TextView tv_goodsname,tv_count ,tv_price;
    }

}
