/*
 * Feeds a grid with one picture cell per hot-recommendation entry, loading each picture from the
 * entry's hot_image with Glide.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.HotRecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门推荐宫格：每格一张推荐图片，点击由 HomeFragment 按 classify_id 跳转。
 */
public class HotRecommendAdapter extends BaseAdapter {
    private List<HotRecommendBean> list;
    private Context context;

    public HotRecommendAdapter(ArrayList<HotRecommendBean> hotRecommendList, Context context) {
        // The list is kept by reference, so later changes to it show once the caller refreshes the
        // grid.
        this.list = hotRecommendList;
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
        // The position is the id, so ids follow list order and are not stable across changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; Glide loading into the same ImageView replaces
        // whatever picture the cell showed before.
        View view = convertView != null ? convertView : LinearLayout.inflate(context, R.layout.style_hotrecommend, null);
        ImageView image = view.findViewById(R.id.item_hotrecommend_imv);
        Glide.with(context).load(list.get(position).getHot_image()).into(image);
        return view;
    }
}
