/*
 * Binds a user's orders to list rows that show the order number, a status label, the service name,
 * the creation time and a details view. The label is chosen from the order's status and sign
 * strings. A tap on the details view is passed by position to the single listener registered
 * through setOnItemDetailsClickListener. That listener must be set before any tap, because the
 * click handler calls it directly.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单适配器
 */
public class OrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderAdapterBean> mList = new ArrayList<>();
    private onItemDetailsListener mOnItemDetailsListener;

    public OrderAdapter(Context context, List<OrderAdapterBean> lists) {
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
        // The holder is built and attached as the tag only when a new row is inflated, and the
        // lookup after this block serves both new and recycled rows.
        if (convertView == null) {
            final ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.style_order, null);
            holder.tv_ordernum =  convertView.findViewById(R.id.style_myorder_ordernum);
            holder.tv_status =  convertView.findViewById(R.id.style_myorder_server_status);
            holder.tv_service =  convertView.findViewById(R.id.style_myorder_service);
            holder.tv_time =  convertView.findViewById(R.id.style_myorder_time);
            holder.tv_details =  convertView.findViewById(R.id.myorder_orderdetail);

            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv_ordernum.setText(mList.get(position).getNo());
        // Status "1" gives 待付款 for sign "market" and 待接单 for any other sign, and "2" gives 服务中.
        // Every other status falls to 已完成. Status and sign must not be null, because equals is
        // called on them.
        if (mList.get(position).getStatus().equals("1")){
            if (mList.get(position).getSign().equals("market")){
                holder.tv_status.setText("待付款");
            }else{
                holder.tv_status.setText("待接单");
            }

        }else if (mList.get(position).getStatus().equals("2")){
            holder.tv_status.setText("服务中");
        }else{
            holder.tv_status.setText("已完成");
        }
        holder.tv_service.setText(mList.get(position).getSign_name());
        holder.tv_time.setText(mList.get(position).getCreated_at());
        // A new listener is set on every bind, so a recycled row reports the position it now shows
        // rather than the one it was first built for.
        holder.tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDetailsListener.onDetailsClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
        TextView tv_ordernum,tv_status,tv_service,tv_time,tv_details;
    }

    //提供设置点击事件的办法
    public void setOnItemDetailsClickListener(onItemDetailsListener onItemDetailsListener){
        // Only one listener is held, and a later call replaces the earlier one.
        this.mOnItemDetailsListener = onItemDetailsListener;
    }

    //从Activity中回调此办法
    public interface onItemDetailsListener{
        /**
         * pos is the row's index in the list given to the constructor.
         */
        void onDetailsClick(int pos);
    }
}
