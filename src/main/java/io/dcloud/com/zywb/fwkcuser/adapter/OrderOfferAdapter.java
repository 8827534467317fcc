/*
 * Lists merchants' offers for an order. Each row shows the merchant's avatar in a circular image,
 * the name, the price and a status button. The button's text and background follow the merchant's
 * status. A tap on the button passes the row position to the listener set through
 * setOnItemCallClickListener, which must be set before the first tap. Views are found once per
 * inflated row and kept in a ViewHolder tag.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.MerchantInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderOfferAdapter extends BaseAdapter {
    private Context mContext;
    private List<MerchantInfo> mList = new ArrayList<>();
    private onItemCallListener mOnItemCallListener;

    public OrderOfferAdapter(Context context, List<MerchantInfo> lists) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_offer, null);
            holder.tv_shopname =  convertView.findViewById(R.id.tv_shopname);
            holder.tv_money =  convertView.findViewById(R.id.tv_money);
            holder.tv_status =  convertView.findViewById(R.id.tv_status);
            holder.civ_head =  convertView.findViewById(R.id.civ_head);

            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Glide loads the avatar URL into the circular image on every bind.
        Glide.with(mContext).load(mList.get(position).getAvatar()).into(holder.civ_head);
        holder.tv_shopname.setText(mList.get(position).getName());
        holder.tv_money.setText("¥"+mList.get(position).getPrice());
        // Status "2" shows 已选择 (chosen) on the accent color, and any other value shows 选择报价
        // (choose offer) on deepskyblue. Each branch sets both the text and the color, so a
        // recycled row never keeps the other state's look.
        if (!mList.get(position).getStatus().equals("2")){
            holder.tv_status.setText("选择报价");
            holder.tv_status.setBackgroundColor(mContext.getResources().getColor(R.color.deepskyblue));
        }else{
            holder.tv_status.setText("已选择");
            holder.tv_status.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
        }

        // The tap is forwarded whatever the status, so the listener decides what happens when an
        // offer is already chosen.
        holder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemCallListener.onCallClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
      TextView tv_shopname,tv_money ,tv_status;
      CircleImageView civ_head;
    }

    //提供设置点击事件的办法
    public void setOnItemCallClickListener(onItemCallListener onItemCallListener){
        // One listener is kept, and setting another replaces it.
        this.mOnItemCallListener = onItemCallListener;
    }

    //从Activity中回调此办法
    public interface onItemCallListener{
        void onCallClick(int pos);
    }
}
