/*
 * Shows one order's details as a list of label and value rows, and which labels appear depends on
 * a sign string fixed when the adapter is built. For each sign, a row's position picks a fixed
 * label, and the value is the list entry at that same position. Some values get a unit added or
 * are turned from a code into a yes or no word. Row views are reused through a holder kept in the
 * view's tag, so getView first resets the typeface and value color and then lets the sign branch
 * override them. Every value view reports its row position to the listener given to
 * setOnItemCallClickListener.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.com.zywb.fwkcuser.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 订单详情item
 */
public class OrderDeatilsAdapter extends BaseAdapter{

    /**
     * Entry i is the value for row i under the current sign. The constructor replaces this empty
     * list with the caller's list reference, so later changes to that list show up after the next
     * redraw. For a sign's last row (the contact row) to appear, the list needs at least that many
     * entries plus one, even though that row reads no entry. For example, "move" needs 14 entries.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Used to inflate row layouts and to look up the value colors on every getView call.
     */
    private Context mContext ;
    /**
     * Stays null until setOnItemCallClickListener is called. Every value view's click handler
     * calls it directly, so a listener has to be registered before any row can be tapped.
     */
    private onItemCallListener mOnItemCallListener;
    /**
     * Picks which chain of labels getView uses. It is compared with equals, so it has to be
     * non-null. A sign that matches no branch leaves every label and value unset.
     */
    private String mSign;

    /**
     * Callback for taps on any row's value text. It gets the tapped row's position, not an index
     * into a separate list of actions.
     */
    public interface onItemCallListener{
        /**
         * The position is the adapter position, so a handler that only cares about the contact row
         * must compare it with that sign's last case, for example 13 for "move" and 5 for
         * "home_repair".
         */
        void onCallClick(final int position);
    }

    /**
     * Holds one listener only, so a second call replaces the first. Click handlers read the field
     * when the tap happens, so a listener set after rows are drawn still gets their clicks.
     */
    public void setOnItemCallClickListener(onItemCallListener itemCallClickListener){
        this.mOnItemCallListener = itemCallClickListener;
    }

    /**
     * The list and sign are stored as given, and nothing checks that the list length fits the
     * sign's set of rows.
     */
    public OrderDeatilsAdapter(Context context,List<String> list,String  sign){
        mContext = context;
        mList = list;
        mSign = sign;
    }

    @Override
    public int getCount() {
        // The row count comes only from the list size, not from how many cases the sign defines.
        // Extra entries past the last case still make rows, and too few entries hide the trailing
        // rows, including the contact row.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw entry, without the unit suffixes or yes and no mapping that getView adds
        // for display.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Null only until the branch below either creates a holder or gets one back from the
        // reused view's tag.
        ViewHolder holder = null;
        if(view == null){
            holder = new ViewHolder();
            // Inflating with a null parent means the row root's layout parameters are not resolved
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.style_orderdetails,null);
            holder.tv_label = view.findViewById(R.id.tv_label);
            holder.tv_content = view.findViewById(R.id.tv_content);
            // Keeps the two found views with the row, so reused rows skip findViewById.
            view.setTag(holder);
        }else {
            holder =(ViewHolder) view.getTag();
        }

        // Only row 0's label is set bold. It is the section header for every sign. A recycled row
        // gets the plain label and the layout's content color back.
        holder.tv_label.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);//加粗
        // Needed because both the header row (accent color) and the contact row (blue) change this
        // color. Without the reset, a reused view that last showed one of those would carry its
        // color into an ordinary row.
        holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color));

        // Each branch below keeps the same pattern. Position 0 is the order header shown in the
        // accent color, the middle positions are plain fields, and the last case is a contact row
        // with fixed text in blue.
        if(mSign.equals("move")){
            switch (position){
                case 0:
                    // The header value is entry 0 shown as is, in colorAccent. This and the
                    // contact row are the only two colors that differ from the reset default.
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("车辆选择");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("出发地");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("目的地");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("车辆数");
                    // The suffix is added to the raw string with no check, so an entry "2" shows
                    // as "2辆", and an empty entry shows only the unit.
                    holder.tv_content.setText(mList.get(position) + "辆");
                    break;
                case 5:
                    holder.tv_label.setText("搬入楼层");
                    // Positions 5 and 6 both add the floor unit, so entries "3" and "1" read "3层"
                    // and "1层".
                    holder.tv_content.setText(mList.get(position) + "层");
                    break;
                case 6:
                    holder.tv_label.setText("搬出楼层");
                    holder.tv_content.setText(mList.get(position) + "层");
                    break;
                case 7:
                    holder.tv_label.setText("是否停楼下");
                    // Only an exact "0" maps to the no word. Any other entry, including an empty
                    // string or "1", shows yes. This is the opposite default from the rent_car
                    // delivery row.
                    if(mList.get(position).equals("0")){
                        holder.tv_content.setText("否");
                    }else {
                        holder.tv_content.setText("是");
                    }
                    break;
                case 8:
                    holder.tv_label.setText("距离楼下");
                    // The distance entry gets the metre unit, so "20" shows "20米".
                    holder.tv_content.setText(mList.get(position) + "米");

                    break;
                case 9:
                    holder.tv_label.setText("拆装家具");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 10:
                    holder.tv_label.setText("大件");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 11:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 12:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 13:
                    // The contact row ignores entry 13 and shows fixed text in blue. A tap here
                    // reaches the listener with position 13, in the same way as a tap on any other
                    // row.
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("renovation")){
            // Ten rows. Positions 1 to 8 show their entries unchanged, and the contact row is at
            // 9.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("装修方式");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("装修类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("装修户型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("装修面积");
                    // The area entry is shown without a unit, unlike the cleaning area, which adds
                    // one.
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("装修地点");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("装修时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 7:
                    holder.tv_label.setText("装修风格");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 8:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 9:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;
                default:
                    break;
            }
        }else   if(mSign.equals("lock")){
            // Seven rows, with the contact row at 6.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("服务时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("锁类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("开锁地点");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("education")){
            // Seven rows. This is one of the signs that has no remarks row, so the contact row
            // comes right after the appointment time at 6.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("年级");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("科目");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("服务需求");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("预约时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }
        else if(mSign.equals("household_repair")){
            // Seven rows, with the contact row at 6. Positions 3 to 5 are address, order time and
            // remarks.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("维修项目");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("维修方式");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("地址");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("car_maintain")){
            // Same shape as household_repair: seven rows, with the contact row at 6.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("车辆类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("地址");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("home_repair")){
            // The shortest chain, six rows, so the contact row is at 5 and the list needs only six
            // entries.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("维修项目");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("地址");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("nanny")){
            // Ten rows, with the contact row at 9. The labels at 1 and 2 come in the reverse order
            // from the matron chain.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("工作经验");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("工作周期");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("每日时长");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("特殊需求");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("地址");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 7:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 8:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 9:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("matron")){
            // Twelve rows, with the contact row at 11. The service type comes before work
            // experience here, unlike the nanny chain.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("工作经验");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("预产期");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("技能特长");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("工作周期");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 6:
                    holder.tv_label.setText("每日时长");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 7:
                    holder.tv_label.setText("特殊需求");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 8:
                    holder.tv_label.setText("地址");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 9:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 10:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 11:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }
        else   if(mSign.equals("clean")){
            // Nine rows, with the contact row at 8.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                    holder.tv_content.setText(mList.get(position));
                    break;

                case 1:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 2:
                    holder.tv_label.setText("保洁类型");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 3:
                    holder.tv_label.setText("特殊服务");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 4:
                    holder.tv_label.setText("保洁面积");
                    // The area entry gets the square-unit suffix, so "80" shows "80平方".
                    holder.tv_content.setText(mList.get(position) +"平方");
                    break;

                case 5:
                    holder.tv_label.setText("保洁地点");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 6:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 7:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 8:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("air")){
            // Eight rows, with the contact row at 7. The capacity entry at 2 is shown without a
            // unit.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                    holder.tv_content.setText(mList.get(position));
                    break;

                case 1:
                    holder.tv_label.setText("空调类型");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 2:
                    holder.tv_label.setText("空调匹数");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 3:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 4:
                    holder.tv_label.setText("服务地点");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 6:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 7:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("wedding")){
            // Nine rows, with the contact row at 8. Positions 3 and 4 add units.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                    holder.tv_content.setText(mList.get(position));
                    break;

                case 1:
                    holder.tv_label.setText("服务类型");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 2:
                    holder.tv_label.setText("婚礼时间");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 3:
                    holder.tv_label.setText("婚礼人数");
                    // The guest count gets the person unit, so "100" shows "100人".
                    holder.tv_content.setText(mList.get(position) + "人");

                    break;
                case 4:
                    holder.tv_label.setText("车辆数");
                    // Same vehicle-count suffix as the "move" and "freight" chains, so "3" shows
                    // "3辆".
                    holder.tv_content.setText(mList.get(position) + "辆");
                    break;
                case 5:
                    holder.tv_label.setText("婚礼地点");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 6:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 7:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 8:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("rent_car")){
            // Eleven rows, with the contact row at 10. The delivery flag at 6 and the delivery
            // address at 7 are shown whatever the flag's value.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 1:
                    holder.tv_label.setText("类型");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 2:
                    holder.tv_label.setText("品牌");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 3:
                    holder.tv_label.setText("用车时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 4:
                    holder.tv_label.setText("还车时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 5:
                    holder.tv_label.setText("租车时长");
                    // rent_time is the whole number of days the rental form computed.
                    holder.tv_content.setText(mList.get(position) + "天");
                    break;
                case 6:
                    holder.tv_label.setText("是否送车");
                    // Only an exact "1" maps to yes, and anything else, including "0" or an empty
                    // string, shows no. This is the reverse of the "move" parking row's rule.
                    if(mList.get(position).equals("1")){
                        holder.tv_content.setText("是");
                    } else {
                        holder.tv_content.setText("否");
                    }

                    break;
                case 7:
                    holder.tv_label.setText("送车地址");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 8:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 9:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;
                case 10:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }else   if(mSign.equals("freight")){
            // Eight rows, with the contact row at 7.
            switch (position){
                case 0:
                    holder.tv_label.setText("订单信息");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

                    holder.tv_content.setText(mList.get(position));
                    break;

                case 1:
                    holder.tv_label.setText("货车类型");

                    holder.tv_content.setText(mList.get(position));
                    break;

                case 2:
                    holder.tv_label.setText("出发地");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 3:
                    holder.tv_label.setText("目的地");
                    holder.tv_content.setText(mList.get(position));

                    break;
                case 4:
                    holder.tv_label.setText("车辆数");
                    // The vehicle count adds the same unit as in "move", so "1" shows "1辆".
                    holder.tv_content.setText(mList.get(position) + "辆");
                    break;
                case 5:
                    holder.tv_label.setText("下单时间");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 6:
                    holder.tv_label.setText("备注信息");
                    holder.tv_content.setText(mList.get(position));
                    break;

                case 7:
                    holder.tv_label.setText("联系商家");
                    holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
                    holder.tv_content.setText("拨打商家电话");
                    break;

                default:
                    break;

            }
        }
        // A new handler is set on every call. That replaces the one a reused view carried, so a
        // tap always reports this call's position and not the row the view showed before. Every
        // row's value text is clickable, not only the contact row.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs when the tap happens, so it uses whichever listener is set at that moment.
                mOnItemCallListener.onCallClick(position);
            }
        });


        // Returns the same view object that was passed in when a reused view was given, now filled
        // for this position.
        return view;
    }

    /**
     * Caches the label and value views of one row. It is non-static, so each holder keeps a
     * reference to its adapter.
     */
    class ViewHolder{
        TextView tv_label;
        TextView tv_content;
    }
}
