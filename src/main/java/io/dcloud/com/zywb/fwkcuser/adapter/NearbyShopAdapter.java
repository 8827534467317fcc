/*
 * Lists nearby shops. Each row shows the shop's avatar loaded by Glide, its name and its distance.
 * Each getView call inflates a new row and looks up its three views, and the list given to the
 * constructor is read directly for the count and the items.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.NearbyShopsBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyShopAdapter extends BaseAdapter {
    private List<NearbyShopsBean> list;
    private Context context;

    /**
     * Keeps the caller's list itself, so entries added to it later change getCount.
     */
    public NearbyShopAdapter(ArrayList<NearbyShopsBean> nearbyShopList,Context context){
        this.list = nearbyShopList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LinearLayout.inflate(context,R.layout.style_nearbyshop,null);
        ImageView icon = view.findViewById(R.id.item_nearbyshop_imv);
        TextView name = view.findViewById(R.id.item_nearbyshop_name);
        TextView distance = view.findViewById(R.id.item_nearbyshop_distance);
        Glide.with(context).load(list.get(position).getAvatar()).into(icon);
        name.setText(list.get(position).getName());
        // The distance is concatenated as it is with the unit, so a value of 1.5 shows as "1.5km".
        distance.setText(list.get(position).getDistance() + "km");
        return view;
    }
}
