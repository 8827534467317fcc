/*
 * Shows saved addresses. Each row has the full address, the contact name with a title chosen by
 * sex, the phone number and an image whose tap reports the row's position through the listener set
 * with setOnItemDeleteClickListener. Views are looked up once per inflated row and kept in a
 * ViewHolder tag. The listener must be registered before a tap, because the handler calls it
 * without a check.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAddressBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderAddressBean> mList = new ArrayList<>();
    private onItemDeleteListener mOnItemDeleteListener;

    public OrderAddressAdapter(Context context, List<OrderAddressBean> lists) {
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
        if (convertView == null) {
            final ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.style_address, null);
            holder.tv_address =  convertView.findViewById(R.id.order_address);
            holder.tv_name =  convertView.findViewById(R.id.order_name);
            holder.tv_phone =  convertView.findViewById(R.id.order_phone);
            holder.iv_delete = convertView.findViewById(R.id.order_modification);

            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // The address and the house number are joined directly, with no separator between them.
        holder.tv_address.setText(mList.get(position).getAddr()+mList.get(position).getNumber());
        // Sex "1" appends 先生 (Mr.), and any other value appends 女士 (Ms.). getSex must not return
        // null, because equals is called on it.
        if (mList.get(position).getSex().equals("1")){
            holder.tv_name.setText(mList.get(position).getName()+"(先生)");
        }else{
            holder.tv_name.setText(mList.get(position).getName()+"(女士)");
        }

        holder.tv_phone.setText(mList.get(position).getPhone());
        // The listener is rebound on each bind, so a recycled row reports the position it now
        // shows.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeleteListener.onDeleteClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
        ImageView iv_delete;
        TextView tv_address, tv_name ,tv_phone;
    }

    //提供设置删除点击事件的办法
    public void setOnItemDeleteClickListener(onItemDeleteListener onItemDeleteListener){
        // Only one listener is kept, and a later call replaces the earlier one.
        this.mOnItemDeleteListener = onItemDeleteListener;
    }

    //从Activity中回调此办法
    public interface onItemDeleteListener{
        /**
         * pos indexes the list given to the constructor.
         */
        void onDeleteClick(int pos);
    }
}
