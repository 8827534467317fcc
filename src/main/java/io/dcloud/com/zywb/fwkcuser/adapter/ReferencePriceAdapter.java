/*
 * Shows a commission reference table built from "label,value" strings, each split on commas into a
 * label cell and a value cell. Rows whose label is one of seven fixed section names are drawn as
 * headers, with the reference_bg background, a bold label and an empty value. All other rows show
 * both cells on the default background.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金参考
 */
public class ReferencePriceAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList = new ArrayList<>();
    private String mWhere;


    public ReferencePriceAdapter(Context context, List<String> lists) {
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
        // The holder is created with the row on inflate and read back from the view's tag on
        // reuse.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_referenceprice, null);
            holder.tv1 =  convertView.findViewById(R.id.tv1);
            holder.tv2 =  convertView.findViewById(R.id.tv2);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else  {
            holder = (ViewHolder) convertView.getTag();
        }
         // Non-header items need at least one comma, otherwise cells[1] below throws
         // ArrayIndexOutOfBoundsException.
         String[] cells = mList.get(position).split(",");

            // section header rows are highlighted and have no value
            if (cells[0].equals("家具信息")|| cells[0].equals("大件信息")|| cells[0].equals("车辆信息")|| cells[0].equals("其他信息")||
                    cells[0].equals("服务信息")|| cells[0].equals("特殊服务")|| cells[0].equals("服务参数")){
                // The check matches the whole first cell, so "服务信息" and "服务信息,10" both become
                // headers, while "服务信息 " with a trailing space does not.
                holder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.reference_bg));
                holder.tv1.getPaint().setFakeBoldText(true);
                holder.tv1.setText(cells[0]);
                // The value is cleared because a recycled row may still show another item's value.
                holder.tv2.setText("");
            }else{
                // A recycled header row loses its highlight and bold.
                holder.ll.setBackgroundResource(0);
                holder.tv1.getPaint().setFakeBoldText(false);
                holder.tv1.setText(cells[0]);
                // Only the first two cells are shown, so "沙发,50,x" shows 沙发 and 50. String.split
                // drops trailing empty strings, so "沙发," also yields just one cell.
                holder.tv2.setText(cells[1]);
            }
        return convertView;
    }

    class ViewHolder{
        LinearLayout ll;
        TextView tv1, tv2;
    }

}
