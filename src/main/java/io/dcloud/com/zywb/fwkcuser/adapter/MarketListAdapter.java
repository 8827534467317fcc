/*
 * Shows merchant rows from four parallel string lists, where index i of names, avatars,
 * descriptions and distances describes the same merchant. setData replaces or extends all four
 * together and then refreshes the list; each row is bound through SmartViewHolder's chained
 * setters, and each holder also gets the click listener.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import io.dcloud.com.zywb.fwkcuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户列表（社区超市 / 分类商户）：头像、名称、简介、距离；点击行由 SmartViewHolder 交给 listener。
 */
public class MarketListAdapter extends RecyclerView.Adapter<SmartViewHolder> {
    private Context mContext;
    private AdapterView.OnItemClickListener mListener;
    /**
     * The row count comes from names alone, so every list passed to setData must have as many
     * entries as the name list, or binding a row reads past the end of a shorter list.
     */
    private List<String> names = new ArrayList<>();
    private List<String> avatars = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private List<String> distances = new ArrayList<>();

    public MarketListAdapter(Context context, AdapterView.OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * A first page (append false) replaces the rows, a later page adds to them.
     */
    public void setData(boolean append, List<String> name, List<String> avatar, List<String> description, List<String> distance) {
        if (!append) {
            names.clear();
            avatars.clear();
            descriptions.clear();
            distances.clear();
        }
        names.addAll(name);
        avatars.addAll(avatar);
        descriptions.addAll(description);
        distances.addAll(distance);
        notifyDataSetChanged();
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the listener when it is created, so row clicks reach it without any
        // rebinding.
        return new SmartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        holder.text(R.id.market_tv_name, names.get(position))
                .text(R.id.market_tv_description, descriptions.get(position))
                .text(R.id.market_tv_distance, distances.get(position) + "km")
                .image(R.id.market_iv_avatar, avatars.get(position), mContext);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
