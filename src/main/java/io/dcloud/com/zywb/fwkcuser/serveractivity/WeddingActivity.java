/*
 * Lets a user with a stored token pick wedding service types, a wedding time, a place and counts,
 * then builds a WeddingBean and opens ConfirmationOrderActivity with it. There are two ways to
 * order: a booking for a time picked from a picker, or an immediate order stamped with the current
 * time. The type list comes in through twodata, which fills both the FlowView and a parallel list
 * of BaseInfo ids that the order buttons index into by selected position. One TimePickerView is
 * shared by the booking button and the wedding-time field, so each click installs its own title
 * and listener before showing it. The place and its coordinate arrive as intent extras read in
 * onResume, after onNewIntent has swapped in the newest intent.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.BaseInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.WeddingBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered with MainPresenter as its MainContract.View in initData. Of the contract's callbacks,
 * only twodata and setContent have bodies here.
 */
public class WeddingActivity extends MyActivity implements View.OnClickListener,MainContract.View{
    @BindView(R.id.wedding_btn_oder)
    Button wedding_btn_oder;
    @BindView(R.id.wedding_fv_type)
    FlowView wedding_fv_type;//服务类型
    @BindView(R.id.wedding_tv_ordertime)
    TextView wedding_tv_ordertime;//婚礼时间
    @BindView(R.id.wedding_tv_place)
    TextView wedding_tv_place;//婚礼地点
    @BindView(R.id.wedding_et_remark)
    EditText wedding_et_remark;//备注
    @BindView(R.id.wedding_btn_now)
    Button wedding_btn_now;//立即下单
    @BindView(R.id.wedding_et_person_count)
    EditText wedding_et_person_count;//人数
    @BindView(R.id.wedding_et_car_count)
    EditText wedding_et_car_count;//车辆数
    @BindView(R.id.tv_price)
    TextView tv_price;//价格参照详情

    /**
     * Shared by the click handlers and reassigned on each use to a fresh yyyy-MM-dd HH:mm:ss
     * formatter. That is the same pattern getTime writes into the wedding-time field, so that text
     * parses back.
     */
    private SimpleDateFormat format;
    /**
     * Holds the most recently created instance. It is set in initView and not cleared anywhere in
     * this class.
     */
    public static WeddingActivity weddingActivity;
    /**
     * Selected FlowView indices, copied in reverse order; rebuilt from scratch on every order
     * attempt.
     */
    private List<Integer> positions = new ArrayList<>();
    /**
     * Service ids looked up from list for each entry of positions, in the same order; listToString
     * joins them into the bean's type_id.
     */
    private List<String> choose;
    private Intent intent;
    private BaseInfo info;
    /**
     * Built in twodata from the id and name lists. A FlowView position is used as an index into
     * it, so it must be filled before either order button builds a bean.
     */
    private List<BaseInfo> list;
    private List<String> list_type;
    /**
     * Set together with the place text in onResume from the wedding_coordinate extra, and null
     * until such an intent has arrived.
     */
    private String coordinate;
    /**
     * One picker serves two purposes, so whoever shows it last decides its title and which
     * listener receives the pick.
     */
    private TimePickerView pvTime;
    private MainPresenter presenter;
    private OptionsPickerView pvOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wedding;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Exposes this instance through the static field before any listener can fire.
        weddingActivity = this;
        wedding_btn_oder.setOnClickListener(this);
        wedding_tv_ordertime.setOnClickListener(this);
        wedding_tv_place.setOnClickListener(this);
        wedding_btn_now.setOnClickListener(this);
        tv_price.setOnClickListener(this);

        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from the current one to twenty years ahead. The picker opens at the present
        // moment and does not wrap around at the ends of its wheels.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR)+20);
        pvTime.setTime(new Date());
        //是否循环
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //条件选择器
        pvOptions = new OptionsPickerView(this);
    }

    @Override
    protected void initData() {
        // The presenter is built with this activity passed twice. wedding() is called right after,
        // so the request starts as soon as the screen is set up.
        presenter = new MainPresenter(this,this);
        presenter.wedding();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_price:
                // This only hands the "wedding" key to the presenter. The reference-price screen
                // itself is opened in setContent.
                presenter.referencePriceImage("wedding");
                break;
            case R.id.wedding_btn_oder://预约
                // The string "null" is passed as the fallback, so a missing token and a stored
                // "null" are both treated as not logged in.
                if(!SharePreferencesUtils.getString(getContext(),"token","null").equals("null")){
                    //预约
                    pvTime.setTitle("选择预约时间");
                    // Replaces any listener left by the wedding-time field. The booking time
                    // picked here becomes ordered_time, while the wedding time comes from the text
                    // field.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                // 截取当前时间时分秒
                                Date currentTime = format.parse(format.format(new Date()));
                                double minus = date.getTime()-currentTime.getTime();
                                double days = minus * 1.0 / (60 * 60 * 24 * 1000);
                                // Math.ceil of the day fraction is above zero for any instant
                                // after currentTime. A pick 30 minutes ahead gives 1800000 ms,
                                // 0.0208 days and ceil 1, so it passes. A pick one hour back gives
                                // -0.0417 and ceil -0.0, cast to 0, so it is rejected, as is an
                                // exact match.
                                if ((int) Math.ceil(days) > 0) {
                                    // The checks run in this order and stop at the first failure:
                                    // a service type, the wedding-time text, the person count,
                                    // then the place. The car count is not required and may be
                                    // sent empty.
                                    if (wedding_fv_type.getSelecteds().size() > 0) {
                                        if (!wedding_tv_ordertime.getText().toString().isEmpty()) {
                                            if (!wedding_et_person_count.getText().toString().isEmpty()) {
                                                if (!wedding_tv_place.getText().toString().isEmpty()) {
                                                    positions = new ArrayList<Integer>();
                                                    choose = new ArrayList<String>();
                                                    // Selected indices are copied back to front. With
                                                    // selections [0, 2], positions becomes [2, 0], and
                                                    // type_id becomes the id of list entry 2, a comma,
                                                    // then the id of list entry 0.
                                                    for (int i = wedding_fv_type.getSelecteds().size()-1;i >=0; i--) {
                                                        positions.add(wedding_fv_type.getSelecteds().get(i));
                                                    }
                                                    for (int j = 0; j < positions.size(); j++) {
                                                        choose.add(list.get(positions.get(j)).getId());
                                                    }

                                                    WeddingBean wedding = new WeddingBean();
                                                    wedding.setType_id(listToString(choose));
                                                    // Dividing milliseconds by 1000 sends whole seconds
                                                    // since the epoch, e.g. 1500000000000 ms becomes
                                                    // "1500000000". If this parse throws, the catch
                                                    // below skips the rest, and no order screen opens.
                                                    wedding.setWedding_time(String.valueOf(format.parse(wedding_tv_ordertime.getText().toString()).getTime()/1000));
                                                    wedding.setNumber(wedding_et_person_count.getText().toString());
                                                    wedding.setCar_count(wedding_et_car_count.getText().toString());
                                                    wedding.setAddr(wedding_tv_place.getText().toString());
                                                    // This path sends "1" with the picked time as
                                                    // ordered_time; the immediate path sends "0" with
                                                    // the current time.
                                                    wedding.setIs_ordered("1");
                                                    wedding.setOrdered_time(getTime(date));
                                                    wedding.setRemark(wedding_et_remark.getText().toString());
                                                    // Sent as is; it stays null if no place extra has
                                                    // arrived, though the place check above needs some
                                                    // place text.
                                                    wedding.setEnd_coordinate(coordinate);
                                                    intent = new Intent(WeddingActivity.this, ConfirmationOrderActivity.class);
                                                    intent.putExtra("where","WeddingActivity");
                                                    // The bean is passed as an Intent extra, so
                                                    // WeddingBean must be Serializable or Parcelable.
                                                    // The where extra carries this screen's name
                                                    // alongside it.
                                                    intent.putExtra("WeddingBean",wedding);
                                                    startActivity(intent);
                                                } else {
                                                    toast("请选择婚庆地点");
                                                }
                                            } else {
                                                toast("请选择车辆数");
                                            }

                                        } else {
                                            toast("请选择婚礼时间");
                                        }


                                    } else {
                                        toast("至少选择一种服务类型");
                                    }
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    //弹出时间选择器
                    pvTime.show();
                }else {
                    toast("请先登录");
                }
                break;
            case R.id.wedding_tv_ordertime://选择婚礼时间
                // Reuses the shared picker with its own title and listener. A valid pick is
                // written back through getTime in the pattern that both order paths parse.
                pvTime.setTitle("选择婚礼时间");
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // 截取当前时间时分秒
                            Date currentTime = format.parse(format.format(new Date()));
                            double minus = date.getTime()-currentTime.getTime();
                            double days = minus * 1.0 / (60 * 60 * 24 * 1000);
                            // Same future check as in the booking path; a past or current pick
                            // leaves the field unchanged and only shows a toast.
                            if ((int) Math.ceil(days) > 0) {
                                wedding_tv_ordertime.setText(getTime(date));
                            }else {
                                toast("选择时间已过，请选择合理的婚礼时间");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });
                //弹出时间选择器
                pvTime.show();
                break;
            case R.id.wedding_tv_place:
                // MapActivity is started without a result request, so the chosen place is read
                // back from intent extras in onResume.
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("status","wedding");
                startActivity(intent);
                break;
            case R.id.wedding_btn_now:
                // Same login gate as the booking button, with the same "null" fallback.
                if(!SharePreferencesUtils.getString(getContext(),"token","null").equals("null")){
                    //立即下单
                    if (wedding_fv_type.getSelecteds().size() > 0) {
                        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Taken before validation. This moment, formatted, becomes ordered_time.
                        Date date  = new Date(System.currentTimeMillis());
                        if (!wedding_tv_ordertime.getText().toString().isEmpty()) {
                            if (!wedding_et_person_count.getText().toString().isEmpty()) {
                                // Validation order and messages match the booking path, and the
                                // car count is again optional.
                                if (!wedding_tv_place.getText().toString().isEmpty()) {
                                    positions = new ArrayList<Integer>();
                                    choose = new ArrayList<String>();
                                    for (int i = wedding_fv_type.getSelecteds().size()-1;i >=0; i--) {
                                        positions.add(wedding_fv_type.getSelecteds().get(i));
                                    }
                                    for (int j = 0; j < positions.size(); j++) {
                                        choose.add(list.get(positions.get(j)).getId());
                                    }

                                    WeddingBean wedding = new WeddingBean();
                                    wedding.setType_id(listToString(choose));
                                    // Here a parse failure is caught locally, so the confirmation
                                    // screen still opens with wedding_time left unset, unlike the
                                    // booking path where the whole order is skipped.
                                    try {
                                        wedding.setWedding_time(String.valueOf(format.parse(wedding_tv_ordertime.getText().toString()).getTime()/1000));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    wedding.setNumber(wedding_et_person_count.getText().toString());
                                    wedding.setCar_count(wedding_et_car_count.getText().toString());
                                    wedding.setAddr(wedding_tv_place.getText().toString());
                                    wedding.setIs_ordered("0");
                                    wedding.setOrdered_time(format.format(date));
                                    wedding.setRemark(wedding_et_remark.getText().toString());
                                    wedding.setEnd_coordinate(coordinate);
                                    intent = new Intent(WeddingActivity.this, ConfirmationOrderActivity.class);
                                    intent.putExtra("where","WeddingActivity");
                                    intent.putExtra("WeddingBean",wedding);
                                    startActivity(intent);

                                } else {
                                    toast("请选择婚庆地点");
                                }

                            } else {
                                toast("请选择车辆数");
                            }

                        } else {
                            toast("请选择婚礼时间");
                        }

                    } else {
                        toast("至少选择一种服务类型");
                    }
                }else {
                    toast("请先登录");
                }


                break;
        }



    }

    /**
     * 把集合转换为字符串
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {

        StringBuilder sb = new StringBuilder();

        // Joins with commas and no trailing comma: ["3", "5"] gives "3,5", and a one-element list
        // gives just that element. A null or empty list returns an empty string.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would keep returning the intent that first
        // started the activity and would miss a newly delivered place.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Place and coordinate are replaced together, and only when the place extra is non-empty.
        // An intent without it keeps the current place and coordinate.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("wedding_place"))) {
            wedding_tv_place.setText(getIntent().getStringExtra("wedding_place"));
            coordinate = getIntent().getStringExtra("wedding_coordinate");
        }

    }

    //时间转换
    private String getTime(Date date) {
        // A new formatter per call, in the pattern that the wedding-time field stores and the
        // order paths parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void twodata(List<String> id, List<String> name, String tag) {
        // Both lists are rebuilt from scratch on each call. Entry i pairs id i with name i, so
        // name must have at least as many entries as id.
        list = new ArrayList<BaseInfo>();
        list_type = new ArrayList<>();
        for (int i = 0; i < id.size(); i++) {
            info = new BaseInfo();
            info.setId(id.get(i));
            info.setName(name.get(i));
            list_type.add(name.get(i));
            list.add(info);
        }
        // The FlowView gets the same name list in the same order, which keeps a selected position
        // equal to the index of its BaseInfo in list. It shows a grid of two per row with
        // selection turned on.
        wedding_fv_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewCommon(name, R.layout.textview_flow, 1, false)
                .setUseGrid(true)//开启网格布局
                .setOneLineCount(2)//一行的个数 (只能网格布局使用)
                .setUseSelected(true);
    }

    /**
     * Left empty, like every contract callback below except setContent, so any value passed here
     * is ignored.
     */
    @Override
    public void setResult(String url) {

    }

    @Override
    public void setContent(String url) {
        // Opens the reference-price page with the received url and a where extra of "wedding".
        intent = new Intent(this, ReferencePriceActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("where","wedding");
        startActivity(intent);
    }

    @Override
    public void threedata(List<String> id, List<String> name, List<String> typeid, String url) {

    }

    @Override
    public void onedata(List<String> id, String url) {

    }

    @Override
    public void threestr(String id, String name, String typeid) {

    }

    @Override
    public void onestr(String url) {

    }

    @Override
    public void fourdata(List<String> id, List<String> name, List<String> typeid, List<String> url, String price) {

    }

    @Override
    public void fourstr(String id, String name, String typeid, String price) {

    }

    @Override
    public void fivedata(List<String> id, List<String> name, List<String> typeid, List<String> url2, List<String> price2, String url) {

    }

    @Override
    public void fivestr(String id, String name, String typeid, String url2, String price2) {

    }

    @Override
    public void sixdata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, String url) {

    }

    @Override
    public void sixstr(String id, String name, String typeid, String typeid2, String url2, String price2) {

    }

    @Override
    public void sevendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, String url) {

    }

    @Override
    public void sevenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus) {

    }

    @Override
    public void eightdata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, String url) {

    }

    @Override
    public void eightstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice) {

    }

    @Override
    public void ninedata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, String url) {

    }

    @Override
    public void ninestr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice) {

    }

    @Override
    public void tendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, String url) {

    }

    @Override
    public void tenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice, String business_id) {

    }

    @Override
    public void elevendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, List<String> business_name) {

    }

    @Override
    public void elevenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice, String business_id, String business_name) {

    }

    @Override
    public void twelvedata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, List<String> business_name, List<String> attributes) {

    }

    @Override
    public void twelvestr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice, String business_id, String business_name, String attributes) {

    }

    @Override
    public void thirteendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, List<String> business_name, List<String> attributes, List<String> ordered_count) {

    }

    @Override
    public void thirteenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String url, String vipprice, String marketprice, String business_id, String business_name, String attributes) {

    }

    @Override
    public void fourteendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, List<String> business_name, List<String> attributes, List<String> openweek, List<String> info_content) {

    }

    @Override
    public void fourteenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice, String business_id, String business_name, String attributes, String openweek, String info_content) {

    }

    @Override
    public void fifteendata(List<String> id, List<String> name, List<String> typeid, List<String> typeid2, List<String> url2, List<String> price2, List<String> surplus, List<String> vipprice, List<String> marketprice, List<String> business_id, List<String> business_name, List<String> attributes, List<String> openweek, List<String> info_content, List<String> cor) {

    }

    @Override
    public void fifteenstr(String id, String name, String typeid, String typeid2, String url2, String price2, String surplus, String vipprice, String marketprice, String business_id, String business_name, String attributes, String openweek, String info_content, String cor) {

    }

    @Override
    public void getAll(List<String> list0, List<String> list1, List<String> list2) {

    }

    @Override
    public void upToken(String upToken) {

    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void getNearbyShop(List<String> id, List<String> wealth_value, List<String> total, List<String> cor) {

    }

    @Override
    public void getMarket(List<String> list, List<String> coupon_name, List<String> valid_time, List<String> full_less, List<String> typeid2, int typeid1) {

    }

    @Override
    public void getBanner(List<String> id, List<String> url) {

    }

    @Override
    public void getHotrecommend(List<String> list, List<String> list1) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntity, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntity, List<Integer> count) {

    }

    /**
     * Empty like the other unhandled callbacks, so a message passed here is not shown to the user.
     */
    @Override
    public void setMessage(String message) {

    }
}
