/*
 * Collects a car-rental request and either shows a reference price or sends the order to a
 * confirmation screen. initData asks the presenter for rental car types. twodata then fills the
 * type menu, selects the first type and requests that type's brands, which come back through the
 * same callback under another tag. Pick-up and return times share one time picker, and each valid
 * pair stores the whole number of rental days in rent_time. The order buttons build a
 * RentalCarBean from the chosen fields, and a reference-price request comes back through twostr,
 * which computes the cost from those days.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.hjq.base.BaseDialog;
import com.hjq.dialog.MenuDialog;
import com.hjq.toast.ToastUtils;

import io.dcloud.com.zywb.fwkcuser.PriceBean.RentalCarPriceBean;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.CarTypeBean;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.RentalCarBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener, the radio-group listener and the presenter's view, so the
 * presenter's results arrive in the callbacks further down.
 */
public class RentalCarActivity extends MyActivity implements View.OnClickListener, MainContract.View, RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned to the current instance in initData; nothing in this class reads it.
     */
    public static RentalCarActivity rentalCarActivity;
    @BindView(R.id.rentalcar_rg)
    RadioGroup radioGroup;
    @BindView(R.id.rentalcar_rb_no)
    RadioButton rentalcar_rb_no;
    @BindView(R.id.rentalcar_rb_yes)
    RadioButton rentalcar_rb_yes;
    @BindView(R.id.rentalcar_tv_delivery_place)
    TextView rentalcar_tv_delivery_place;
    @BindView(R.id.rentalcar_tv_time)
    TextView rentalcar_tv_time;
    @BindView(R.id.rentalcar_tv_brand)
    TextView rentalcar_tv_brand;
    @BindView(R.id.rentalcar_tv_type)
    TextView rentalcar_tv_type;
    @BindView(R.id.rentalcar_tv_starttime)
    TextView rentalcar_tv_starttime;
    @BindView(R.id.rentalcar_tv_endtime)
    TextView rentalcar_tv_endtime;
    @BindView(R.id.rentalcar_view)
    View rentalcar_view;
    @BindView(R.id.rentalcar_et_remark)
    EditText rentalcar_et_remark;
    @BindView(R.id.rentalcar_btn_now)
    Button rentalcar_btn_now;
    @BindView(R.id.rentalcar_btn_oder)
    Button rentalcar_btn_oder;
    @BindView(R.id.rentalcar_ll_place)
    LinearLayout rentalcar_ll_place;
    @BindView(R.id.rentalcar_tv_referenceprice)
    TextView tv_referenceprice;
    @BindView(R.id.rentalcar_tv_brand_arrow)
    ImageView arrow;

    private MainPresenter presenter;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * "0" means no delivery and "1" means delivery, kept in step with the radio group; btn_decide
     * and twostr both branch on it.
     */
    private String is_give="0";
    /**
     * Set by the two order buttons just before btn_decide runs; "0" is an immediate order and "1"
     * is a reservation.
     */
    private String is_ordered;
    /**
     * Beans for the type menu, in the same order as the cartype strings, so a menu position
     * indexes both lists.
     */
    private List<CarTypeBean> list_cartype;
    /**
     * Brand beans, parallel to rentcar by index; each brand's id is kept in the bean's type_id
     * field.
     */
    private List<CarTypeBean> list_rentcar;
    private CarTypeBean carTypeBean;
    private List<String> cartype;
    private List<String> rentcar;
    private Intent intent;
    private String place;
    /**
     * Id of the selected car type; set to the first type by twodata and replaced by menu picks.
     */
    private String type_id;
    /**
     * Id of the selected brand; the reference-price query sends only this id, and it changes only
     * when a brand is picked or a new brand list arrives.
     */
    private String brand_id;
    private String time;
    /**
     * Shared formatter, replaced in btn_decide and in the return-time branch; the reservation
     * listener reads this field when it fires, not when it is created.
     */
    private SimpleDateFormat format;
    private RentalCarBean rentalCarBean;
    private RentalCarPriceBean rentalCarPriceBean;
    private Date enddate;
    private Date startdate;
    /**
     * Whole rental days as text, rounded up. Both time fields become non-empty only through a
     * branch that also sets this, so the order and reference-price paths, which check both fields,
     * always find it set.
     */
    private String rent_time;
    private int days;
    /**
     * Coordinate of the delivery place, read from the intent in onResume; sent only when delivery
     * is chosen.
     */
    private String coordinate;
    /**
     * Total reference price, reset at the start of each twostr call.
     */
    private float amount;
    /**
     * Days times the daily car price, recomputed in each twostr call.
     */
    private float rentalCost;

    @Override
    protected int getTitleBarId() {
        // Tells the base activity which view to treat as the title bar.
        return R.id.tb_test_a_bar;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views fill the @BindView fields; they are bound before initView uses them.
        return R.layout.activity_rentalcar;
    }


    @Override
    protected void initView() {
        // All taps go to onClick and radio changes go to onCheckedChanged, both implemented here.
        radioGroup.setOnCheckedChangeListener(this);
        rentalcar_tv_type.setOnClickListener(this);
        rentalcar_tv_brand.setOnClickListener(this);
        rentalcar_tv_starttime.setOnClickListener(this);
        rentalcar_tv_endtime.setOnClickListener(this);
        rentalcar_tv_delivery_place.setOnClickListener(this);
        rentalcar_btn_oder.setOnClickListener(this);
        rentalcar_btn_now.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Stores the current instance in the static field.
        rentalCarActivity=this;
        // Passes this activity as the view, so presenter results return to twodata, twostr and
        // setMessage.
        presenter=new MainPresenter(this,this);
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //设置时间可选范围
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from the current year to twenty years later; past moments within
        // the current year are still selectable and are rejected in the listeners.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        //设置默认时间
        pvTime.setTime(new Date());
        //设置是否循环滚动
        pvTime.setCyclic(false);
        // Lets the picker be dismissed without choosing, so no listener runs in that case.
        pvTime.setCancelable(true);
        //设置选择器for普通项
        pvOptions = new OptionsPickerView(this);
        // Keeps the launch intent; this field is later overwritten by the intents that btn_decide
        // and twostr start.
        intent=getIntent();
        //租车车型
        presenter.rentCarType();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rentalcar_rb_no:
                // Turning delivery off clears the place text. btn_decide sends an empty coordinate
                // in this state, so the coordinate from an earlier pick is not sent.
                is_give="0";
                rentalcar_ll_place.setVisibility(View.GONE);
                rentalcar_view.setVisibility(View.GONE);
                rentalcar_tv_delivery_place.setText("");
                break;
            case R.id.rentalcar_rb_yes:
                // Shows the place row; the place itself is filled in later by onResume.
                is_give="1";
                rentalcar_ll_place.setVisibility(View.VISIBLE);
                rentalcar_view.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rentalcar_tv_type:
                //车型
                showMenuDialog(cartype,rentalcar_tv_type,"cartype");
                break;
            case R.id.rentalcar_tv_brand:
                //品牌
                showMenuDialog(rentcar,rentalcar_tv_brand,"rentcar");
                break;
            case R.id.rentalcar_tv_starttime:
                //提车时间
                pvTime.setTitle("选择提车时间");
                timedialog(rentalcar_tv_starttime,"starttime");
                pvTime.show();
                break;
            case R.id.rentalcar_tv_endtime:
                //还车时间
                if (!rentalcar_tv_starttime.getText().toString().isEmpty()){
                    pvTime.setTitle("选择还车时间");
                    timedialog(rentalcar_tv_endtime,"endtime");
                    pvTime.show();
                }else {
                    toast("请先选择提车时间");
                }
                break;
            case R.id.rentalcar_tv_delivery_place:
                // Opens the map picker with a status extra; onResume later reads the chosen place
                // from the latest intent's extras.
                Intent mapIntent=new Intent(this, MapActivity.class);
                mapIntent.putExtra("status","rentalcar");
                startActivity(mapIntent);
                break;
            case R.id.rentalcar_tv_referenceprice:
                //参考价格
                if (!rentalcar_tv_starttime.getText().toString().isEmpty()){
                    if (!rentalcar_tv_endtime.getText().toString().isEmpty()){
                        //查询
                        presenter.rentCarReferencePrice(brand_id);
                    }else {
                        toast("请选择还车时间");
                    }
                }else {
                    toast("请选择提车时间");
                }
                break;
            case R.id.rentalcar_btn_now:
                //立即用车
                is_ordered="0";
                // An immediate order carries no timestamp of its own; btn_decide stamps the
                // current time on the bean instead.
                time="";
                btn_decide();
                break;
            case R.id.rentalcar_btn_oder:
                //预约用车
                is_ordered="1";
                // Current time in whole seconds since the epoch; btn_decide does not read it.
                time=String.valueOf(System.currentTimeMillis()/1000);
                btn_decide();
                break;
        }
    }

    /**
     * Checks login, then both times, then builds the order bean. An immediate order goes straight
     * to confirmation; a reservation first asks for a reservation time.
     */
    private void btn_decide() {
        // The default "null" is returned when no token is stored, so getting that literal string
        // back means the user is not logged in.
        if (!SharePreferencesUtils.getString(getContext(),"token","null").equals("null")){
            if(!rentalcar_tv_starttime.getText().toString().isEmpty()){
                if (!rentalcar_tv_endtime.getText().toString().isEmpty()){
                    if (is_give.equals("1")){
                        // With delivery on, whatever place text is shown is sent, even if it is
                        // empty.
                        place=rentalcar_tv_delivery_place.getText().toString();
                    }else {
                        place="";
                    }
                    format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    rentalCarBean=new RentalCarBean();
                    rentalCarBean.setType_id(type_id);
                    rentalCarBean.setBrand_id(brand_id);
                    rentalCarBean.setPick_time(rentalcar_tv_starttime.getText().toString());
                    rentalCarBean.setReturn_time(rentalcar_tv_endtime.getText().toString());
                    // rent_time was computed when the times were chosen, not from the text fields
                    // here.
                    rentalCarBean.setRent_time(rent_time);
                    rentalCarBean.setIs_give(is_give);
                    rentalCarBean.setIs_ordered(is_ordered);
                    rentalCarBean.setAddr(place);
                    rentalCarBean.setRemark(rentalcar_et_remark.getText().toString());
                    if (is_give.equals("1")){
                        rentalCarBean.setEnd_coordinate(coordinate);
                    }else {
                        rentalCarBean.setEnd_coordinate("");
                    }
                    // Reservations reuse pvTime with their own listener. Once it is installed,
                    // further picks go to this listener until a time field is tapped again.
                    if (is_ordered.equals("1")){
                        pvTime.setTitle("选择预约时间");
                        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) {
                                Date now = null;
                                try {
                                    // Formatting and then parsing drops the milliseconds, so "now"
                                    // is the current second.
                                    now = format.parse(format.format(new Date()));

                                    // Any moment after now gives a positive fraction that rounds
                                    // up to at least 1. For example, 90 minutes ahead gives
                                    // 0.0625, which rounds up to 1 and is accepted. A moment just
                                    // past rounds up to -0.0, which casts to 0 and is rejected.
                                    double time_days = (date.getTime() - now.getTime()) * 1.0 / DateUtils.DAY_IN_MILLIS;
                                    int days = (int) Math.ceil(time_days);
                                    if (days > 0){
                                        // Uses the same pattern as the pick-up and return texts.
                                        rentalCarBean.setOrdered_time(getTime(date));
                                        intent=new Intent(RentalCarActivity.this, ConfirmationOrderActivity.class);
                                        intent.putExtra("where","RentalCarActivity");
                                        // The bean is passed whole as an extra, so its class must
                                        // be serializable or parcelable for this call to compile.
                                        intent.putExtra("RentalCarBean",rentalCarBean);
                                        startActivity(intent);
                                    }else {
                                        toast("选择时间已过，请选择合理的预约时间");
                                    }
                                } catch (ParseException e) {
                                    // Only logs; the user sees no message and nothing is
                                    // submitted.
                                    e.printStackTrace();
                                }
                            }
                        });
                        pvTime.show();
                    }else {
                        // The immediate order is stamped with the current moment, formatted the
                        // same way as the picked times.
                        Date now=new Date(System.currentTimeMillis());
                        rentalCarBean.setOrdered_time(format.format(now));
                        intent=new Intent(this, ConfirmationOrderActivity.class);
                        intent.putExtra("where","RentalCarActivity");
                        intent.putExtra("RentalCarBean",rentalCarBean);
                        startActivity(intent);
                    }
                }else {
                    toast("请选择还车时间");
                }
            }else {
                toast("请选择提车时间");
            }
        }else {
            toast("请先登录");
        }
    }

    /**
     * pvTime is shared by pick-up, return and reservation choices, and only one select listener is
     * active at a time. Every start/end click calls this before show(), so the listener installed
     * by btn_decide for reservations is always replaced here.
     */
    private void timedialog(final TextView tv_time, final String type) {
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (type.equals("endtime")){
                    // Replaces the shared format field, which the reservation listener also reads.
                    // The pick-up branch uses a local formatter instead.
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // Same rule as for reservations: any time strictly after the current
                        // second passes.
                        Date now=format.parse(format.format(new Date()));
                        double time_days = (date.getTime() - now.getTime()) * 1.0 / DateUtils.DAY_IN_MILLIS; //注意毫秒的换算
                        int date_days = (int) Math.ceil(time_days);
                        if (date_days <= 0) {  //如果小于0，日期选择错误
                            toast("选择时间已过，请选择合理的还车时间");
                        } else {  //否则，日期选择正确，可以开始算天数了。
                            // Not reached through onClick, which requires a pick-up time first; in
                            // that case the text is simply set without computing days.
                            if (rentalcar_tv_starttime.getText().toString().equals("")){
                                tv_time.setText(getTime(date));
                            }else{
                                // Parsing works because the pick-up text was written by getTime
                                // with this same pattern.
                                startdate=format.parse(rentalcar_tv_starttime.getText().toString());
                                // Any part of a day counts as a full day. For example, pick-up at
                                // day 1 10:00 and return at day 3 09:00 gives 1.96, which becomes
                                // 2 days; a return at day 3 10:01 gives 3 days.
                                double rent_days = (date.getTime() - startdate.getTime()) * 1.0 / DateUtils.DAY_IN_MILLIS;
                                int whole_rent_days= (int) Math.ceil(rent_days);
                                // A return at or before pick-up rounds up to 0 or less; the text
                                // and the day count then keep their old values.
                                if (whole_rent_days > 0){
                                    tv_time.setText(getTime(date));
                                    days= (int) Math.ceil(rent_days);
                                    rent_time=String.valueOf((int) Math.ceil(rent_days));
                                    rentalcar_tv_time.setText(rent_time+"天");
                                }else {
                                    toast("提车时间晚于还车时间，时间选取错误");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }else {
                    // This local formatter hides the field, so choosing a pick-up time does not
                    // replace the one the reservation listener reads.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date now=format.parse(format.format(new Date()));
                        double time_days = (date.getTime() - now.getTime()) * 1.0 / DateUtils.DAY_IN_MILLIS; //注意毫秒的换算
                        int date_days = (int) Math.ceil(time_days);
                        if (date_days <= 0) {  //如果小于0，日期选择错误
                            toast("选择时间已过，请选择合理的提车时间");
                        } else {  //否则，日期选择正确，可以开始算天数了。
                            // With no return time yet, only the text is set; the day count waits
                            // for the return pick.
                            if (rentalcar_tv_endtime.getText().toString().equals("")){
                                tv_time.setText(getTime(date));
                            }else{
                                // When a return time already exists, a new pick-up must still come
                                // before it, and the days are worked out again.
                                enddate=format.parse(rentalcar_tv_endtime.getText().toString());
                                // End minus start, so a pick-up after the return gives a value of
                                // 0 or less and is refused.
                                double rent_days = (enddate.getTime() - date.getTime()) * 1.0 / DateUtils.DAY_IN_MILLIS;
                                int whole_rent_days= (int) Math.ceil(rent_days);
                                if (whole_rent_days > 0){
                                    tv_time.setText(getTime(date));
                                    days= (int) Math.ceil(rent_days);
                                    rent_time=String.valueOf((int) Math.ceil(rent_days));
                                    // Same value as rent_time, shown with the day suffix.
                                    rentalcar_tv_time.setText((int) Math.ceil(rent_days)+"天");
                                }else {
                                    toast("提车时间晚于还车时间，时间选取错误");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    /**
     * Uses the one pattern every parse in this class expects, so the texts it writes can be parsed
     * back.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Shows a bottom menu of names. The picked position indexes list_cartype or list_rentcar,
     * which works because twodata builds each name list in the same order as its beans.
     */
    private void showMenuDialog(List<String> options, final TextView textView, final String type){
        new MenuDialog.Builder(this)
                // 设置取消按钮
                .setCancel("取消")
                // 设置数据
                .setList(options)
                // 设置监听器
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(Dialog dialog, int position, String text) {
                        textView.setText(text);
                        if (type.equals("cartype")){
                            // Picking a type reloads brands for it; brand_id keeps its old value
                            // until the new list arrives in twodata.
                            presenter.getRentCar(list_cartype.get(position).getType_id());
                            type_id=list_cartype.get(position).getType_id();
                        }else {
                            // Brand beans keep the brand id in their type_id field.
                            brand_id=list_rentcar.get(position).getType_id();
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancelling only shows a toast and leaves the current selection.
                        ToastUtils.show("取消了");
                    }
                })
                // 设置位置
                .setGravity(Gravity.BOTTOM)
                // 设置动画
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent in onResume would keep returning the first launch intent and
        // never see a newly picked place.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing or empty place extra leaves the current place and coordinate unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rentalcar_place"))) {
            rentalcar_tv_delivery_place.setText(getIntent().getStringExtra("rentalcar_place"));
            // Updated only together with the place text, so the two stay matched.
            coordinate=getIntent().getStringExtra("rentalcar_coordinate");
        }
    }

    /**
     * Among the presenter callbacks, only setMessage, twostr and twodata do anything on this
     * screen; this one and the other empty ones are no-ops.
     */
    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBanner(List<String> banner, List<String> banner_img) {

    }

    @Override
    public void getNearbyShop(List<String> shopid, List<String> shopname, List<String> address, List<String> thumb) {

    }

    @Override
    public void getHotrecommend(List<String> shopid, List<String> shopname) {

    }

    @Override
    public void getMarket(List<String> marketimg, List<String> markettitle, List<String> equipids, List<String> markerid, List<String> sendprice, int len) {

    }

    @Override
    public void getAll(List<String> list1, List<String> list2, List<String> list3) {

    }

    @Override
    public void setMessage(String msg) {
        // The no-brand message turns off the brand menu and hides its arrow; twodata with the
        // "rentcar" tag shows the arrow again.
        if (msg.equals("暂无品牌")) {
            rentalcar_tv_brand.setText(msg);
            rentalcar_tv_brand.setClickable(false);
            arrow.setVisibility(View.GONE);
        } else {
            // Any other message turns the brand menu back on. The success message is shown
            // silently, and all others appear as a toast.
            rentalcar_tv_brand.setClickable(true);
            if (msg.equals("查询成功")){

            }else {
                toast(msg);
            }

        }
    }

    @Override
    public void setContent(String msg) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> categoryList, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> itemList, List<Integer> intList) {

    }

    /**
     * Called with the daily car price and the delivery price. The rental cost is rent_time times
     * the car price; for example, 3 days at 150 gives 450.0, which is stored as the string
     * "450.0".
     */
    @Override
    public void twostr(String car_price, String price) {
        amount=0;
        rentalCost=0;
        rentalCarPriceBean=new RentalCarPriceBean();
        rentalCarPriceBean.setCar_price(car_price);
        rentalCarPriceBean.setPrice(price);
        rentalCarPriceBean.setCar_type(rentalcar_tv_type.getText().toString());
        rentalCarPriceBean.setCar_brand(rentalcar_tv_brand.getText().toString());
        // Takes the shown text, which includes the day suffix, while the numeric days come from
        // rent_time.
        rentalCarPriceBean.setRent_time(rentalcar_tv_time.getText().toString());
        // Both strings must parse as numbers, or a NumberFormatException is thrown before any
        // screen opens.
        rentalCost=Float.parseFloat(rent_time)*Float.valueOf(rentalCarPriceBean.getCar_price());
        // The rental cost is stored in the send_price field of the price bean.
        rentalCarPriceBean.setSend_price(String.valueOf(rentalCost));
        if (is_give.equals("0")){
            rentalCarPriceBean.setIs_send("否");
            // Without delivery, the total is just the rental cost and the delivery price is
            // ignored.
            amount=rentalCost;
        }else {
            rentalCarPriceBean.setIs_send("是");
            // With delivery, the delivery price is combined with the rental cost through
            // Utils.Floatadd.
            amount= Utils.Floatadd(rentalCost,Float.valueOf(rentalCarPriceBean.getPrice()));
        }
        intent=new Intent(RentalCarActivity.this, ReferencePriceActivity.class);
        intent.putExtra("where","rentalcar");
        intent.putExtra("RentalCarPriceBean",rentalCarPriceBean);
        // The total goes as a separate string extra, next to the bean that holds the parts.
        intent.putExtra("price", String.valueOf(amount));
        startActivity(intent);
    }

    @Override
    public void onestr(String str) {

    }

    @Override
    public void threestr(String str1, String str2, String str3) {

    }

    @Override
    public void fourstr(String str1, String str2, String str3, String str4) {

    }

    @Override
    public void fivestr(String str1, String str2, String str3, String str4, String str5) {

    }

    @Override
    public void sixstr(String str1, String str2, String str3, String str4, String str5, String str6) {

    }

    @Override
    public void sevenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7) {

    }

    @Override
    public void eightstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {

    }

    @Override
    public void ninestr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {

    }

    @Override
    public void tenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {

    }

    @Override
    public void elevenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {

    }

    @Override
    public void twelvestr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {

    }

    @Override
    public void thirteenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {

    }

    @Override
    public void fourteenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {

    }

    @Override
    public void fifteenstr(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {

    }

    @Override
    public void onedata(List<String> list1, String str) {

    }

    @Override
    public void twodata(List<String> list_id, List<String> list_name, String tag) {
        // The two lists are parallel by index. list_name must be at least as long as list_id.
        if (tag.equals("cartype")){
            list_cartype=new ArrayList<>();
            cartype=new ArrayList<>();
            for (int i=0;i<list_id.size();i++){
                carTypeBean=new CarTypeBean();
                carTypeBean.setType_id(list_id.get(i));
                carTypeBean.setType_name(list_name.get(i));
                list_cartype.add(carTypeBean);
                cartype.add(list_name.get(i));
            }
            // The first type is selected at once, so an order can be made without opening the
            // menu.
            rentalcar_tv_type.setText(list_cartype.get(0).getType_name());
            type_id=list_cartype.get(0).getType_id();
            // Asks for brands of that first type; they come back here with tag "rentcar".
            presenter.getRentCar(list_cartype.get(0).getType_id());

        }else if (tag.equals("rentcar")){
            // Shows the arrow again in case an earlier no-brand message hid it.
            arrow.setVisibility(View.VISIBLE);
            list_rentcar=new ArrayList<>();
            rentcar=new ArrayList<>();
            for (int i=0;i<list_id.size();i++){
                carTypeBean=new CarTypeBean();
                carTypeBean.setType_id(list_id.get(i));
                carTypeBean.setType_name(list_name.get(i));
                list_rentcar.add(carTypeBean);
                rentcar.add(list_name.get(i));
            }
            rentalcar_tv_brand.setText(list_rentcar.get(0).getType_name());
            // Replaces any brand id from an earlier type with the first brand of the new list.
            brand_id=list_rentcar.get(0).getType_id();
        }
    }

    /**
     * This and the later list-based callbacks are not used by this screen; only twodata's
     * "cartype" and "rentcar" tags are.
     */
    @Override
    public void threedata(List<String> list1, List<String> list2, List<String> list3, String str) {

    }

    @Override
    public void fourdata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, String str) {

    }

    @Override
    public void fivedata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, String str) {

    }

    @Override
    public void sixdata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, String str) {

    }

    @Override
    public void sevendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, String str) {

    }

    @Override
    public void eightdata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, String str) {

    }

    @Override
    public void ninedata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, String str) {

    }

    @Override
    public void tendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, String str) {

    }

    @Override
    public void elevendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11) {

    }

    @Override
    public void twelvedata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12) {

    }

    @Override
    public void thirteendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13) {

    }

    @Override
    public void fourteendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13, List<String> list14) {

    }

    @Override
    public void fifteendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13, List<String> list14, List<String> list15) {

    }
}
