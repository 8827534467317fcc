/*
 * Screen where the user picks a truck type, a start place, an end place and a vehicle count, then
 * either asks for a reference price or submits an immediate or scheduled freight order. initData
 * asks MainPresenter for the truck types. The reply arrives in eightdata, which fills the parallel
 * titles, carid and list_car lists, preselects the first type and attaches a pager whose pages are
 * built lazily. Chosen places arrive as extras of a new intent that onResume reads into names,
 * coordinate strings and latitude/longitude fields. The price button sends the straight-line
 * distance to the presenter, and its reply in threestr computes the price and opens
 * ReferencePriceActivity; the order buttons build a FreightBean in submission and open
 * ConfirmationOrderActivity.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import io.dcloud.com.zywb.fwkcuser.PriceBean.FreightPriceBean;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.CarInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.fragment.CarFragment;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.FreightBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.utils.Utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 货运界面
 */

public class FreightActivity extends MyActivity implements MainContract.View, View.OnClickListener {

    @BindView(R.id.freight_tab)
    TabLayout tabLayout;
    @BindView(R.id.freight_viewpager)
    ViewPager viewPage;                       //TabLayout，ViewPage
    @BindView(R.id.freight_car)
    TextView freight_car;
    @BindView(R.id.freight_tv_begin_place)
    TextView freight_tv_begin_place;
    @BindView(R.id.freight_tv_end_place)
    TextView freight_tv_end_place;
    @BindView(R.id.freight_et_car_count)
    EditText freight_et_car_count;
    @BindView(R.id.freight_et_remark)
    EditText freight_et_remark;//货车种类, 出发地，目的地，用车数，备注
    @BindView(R.id.freight_btn_oder)
    Button freight_btn_oder;
    @BindView(R.id.freight_btn_now)
    Button freight_btn_now;//立即叫车，预约叫车
    @BindView(R.id.freight_tv_referenceprice)
    TextView tv_referenceprice;  //参考价格
    /**
     * Date-time picker, used only for scheduled orders; its year range and start time are set once
     * in initView.
     */
    private TimePickerView pvTime;
    private List<Fragment> fragments;
    /**
     * Cache of pager pages indexed by tab position, sized in eightdata; getfragment fills an entry
     * the first time that position is requested.
     */
    private Fragment[] pages;
    /**
     * titles, carid and list_car are parallel lists: index i of each describes the same truck
     * type, and a tab position indexes all three.
     */
    private List<String> titles;
    private List<String> carid;
    private ArrayList<CarInfo> list_car;
    private CarInfo carInfo;
    /**
     * Id of the selected truck type: the first type in eightdata, then the selected tab's type;
     * sent with the price request and stored in the order.
     */
    private String car_id;
    private SimpleDateFormat format;
    private Intent intent;
    private FreightBean freightBean;
    private OptionsPickerView pvOptions;
    private MainPresenter presenter;
    private String start_coordinate;              // 始坐标
    private String end_coordinate;                //终坐标
    private String is_ordered;                   //是否预约(0立即，1预约)
    /**
     * These stay 0.0 until onResume parses them from intent extras; onResume sets them together
     * with the place text views that the distance code checks first.
     */
    private double begin_latitude;
    private double begin_longitude;
    private double end_latitude;
    private double end_longitude;
    /**
     * Price string of the selected truck type; threestr parses it as the base of the reference
     * price.
     */
    private String car_price;
    private LatLng latlng_begin, latlng_end;
    /**
     * Straight-line distance in kilometres rounded to two decimals, set by the price click or by
     * submission; threestr reuses it as the actual distance.
     */
    private float distance;
    private float price;
    private FreightPriceBean freightPriceBean;

    /**
     * Static handle to the most recently initialised instance of this screen, assigned in
     * initView.
     */
    public static FreightActivity freightActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_freight;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        freightActivity = this;
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // For a current year Y the picker offers years Y through Y+20; earlier times inside the
        // current year are still selectable and are rejected later in submission.
        pvTime.setRange(year, year + 20);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        pvOptions = new OptionsPickerView<>(this);

        //设置Tablayout,ViewPage
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Fixed mode with fill gravity gives every truck-type tab an equal share of the width
        // instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //点击事件
        freight_tv_begin_place.setOnClickListener(this);
        freight_tv_end_place.setOnClickListener(this);
        freight_btn_oder.setOnClickListener(this);
        freight_btn_now.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);

        //设置Tab
        fragments = new ArrayList<>();
        fragments.add(new CarFragment());

    }
    @Override
    protected void initData() {
        //重要代码，初始化Presenter
        presenter = new MainPresenter(this, this);
        // The truck-type reply comes back through eightdata; the tab listener below reads titles,
        // carid and list_car, which exist only after that reply.
        presenter.freight();
        tabLayout.setupWithViewPager(viewPage);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position indexes the three parallel lists, so selecting a tab updates
                // the shown type name, the id and the base price used by later requests.
                freight_car.setText(titles.get(tab.getPosition()));
                car_id = carid.get(tab.getPosition());
                car_price = list_car.get(tab.getPosition()).getPrice();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Place fields open MapActivity, and the price and order buttons validate input first;
        // is_ordered is set before submission because submission reads it to pick the immediate or
        // scheduled branch.
        switch (v.getId()) {
            case R.id.freight_tv_referenceprice:
                // Checks run in the order start place, end place, count, and the first empty one
                // gets its own toast; unlike submission there is no login check here.
                if (!freight_tv_begin_place.getText().toString().isEmpty()) {
                    if (!freight_tv_end_place.getText().toString().isEmpty()) {
                        if (!freight_et_car_count.getText().toString().isEmpty()) {
                            latlng_begin = new LatLng(begin_latitude, begin_longitude);
                            latlng_end = new LatLng(end_latitude, end_longitude);
                            // calculateLineDistance returns metres as a float; dividing by 1000
                            // gives kilometres, and half-up rounding keeps two decimals, e.g.
                            // 12345.6 m gives 12.3456 km, which becomes 12.35.
                            distance = AMapUtils.calculateLineDistance(latlng_begin, latlng_end);
                            distance = distance / 1000;
                            BigDecimal b = new BigDecimal(distance);
                            distance = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            // The presenter's reply to this request arrives in threestr, which
                            // reads the distance field set just above.
                            presenter.freightReferencePrice(String.valueOf(distance),car_id);
                        }else {
                            toast("请填写需要多少辆车");
                        }
                    }else {
                        toast("请选择目的地");
                    }
                }else {
                    toast("请选择出发地");
                }
                break;
            case R.id.freight_tv_begin_place:
                intent = new Intent(this, MapActivity.class);
                // The "status" extra tells MapActivity which endpoint is being chosen; onResume
                // reads the matching freight_begin_* or freight_end_* extras.
                intent.putExtra("status", "freight_begin");
                startActivity(intent);
                break;
            case R.id.freight_tv_end_place:
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("status", "freight_end");
                startActivity(intent);
                break;
            case R.id.freight_btn_now:
                is_ordered = "0";
                submission();
                break;
            case R.id.freight_btn_oder:
                is_ordered = "1";
                submission();
                break;
        }
    }

    /**
     * Builds and routes an order only when a login token exists and start place, end place and
     * count are all filled; otherwise it shows a single toast for the first failing check.
     */
    private void submission() {
        // The stored token defaults to the literal string "null" when absent, so that string means
        // not logged in.
        if (!SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")) {   //判断是否已登录
            if (!freight_tv_begin_place.getText().toString().isEmpty()) {
                if (!freight_tv_end_place.getText().toString().isEmpty()) {
                    if (!freight_et_car_count.getText().toString().isEmpty()) {
                        // This formatter is kept in a field because the picker callback below also
                        // uses it, after this method has returned.
                        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        freightBean = new FreightBean();
                        freightBean.setCar_id(car_id);
                        freightBean.setBegin_place(freight_tv_begin_place.getText().toString());
                        freightBean.setEnd_place(freight_tv_end_place.getText().toString());
                        freightBean.setCount(freight_et_car_count.getText().toString());
                        freightBean.setIs_ordered(is_ordered);
                        freightBean.setRemark(freight_et_remark.getText().toString());
                        freightBean.setStart_coordinate(start_coordinate);
                        freightBean.setEnd_coordinate(end_coordinate);
                        // Same distance computation as the price click, repeated so that an order
                        // carries a distance even if no price was requested.
                        latlng_begin = new LatLng(begin_latitude, begin_longitude);
                        latlng_end = new LatLng(end_latitude, end_longitude);
                        distance = AMapUtils.calculateLineDistance(latlng_begin, latlng_end);
                        distance = distance / 1000;
                        BigDecimal b = new BigDecimal(distance);
                        distance = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        freightBean.setDistance(String.valueOf(distance));
                        // Scheduled branch: the order is finished only inside the picker callback,
                        // so nothing opens until the user confirms a time.
                        if (is_ordered.equals("1")) {

                            pvTime.setTitle("选择预约时间");
                            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                                @Override
                                public void onTimeSelect(Date date) {
                                    try {
                                        // 将时间转换成时间戳再进行判断
                                        Date now = format.parse(format.format(new Date()));
                                        long time_now = now.getTime();
                                        long time = date.getTime();
                                        // itv_day is the signed gap in days, and ceil turns any
                                        // future instant into at least 1. For example, 30 minutes
                                        // ahead gives about 0.0208, which becomes 1 and is
                                        // accepted; 30 minutes ago gives about -0.0208, which
                                        // becomes 0 and is rejected.
                                        double itv_day = (time*1.0 - time_now) * 1.0 / (1000 * 60 * 60 * 24);
                                        int wholeDays = (int) Math.ceil(itv_day);
                                        if (wholeDays > 0) {
                                            freightBean.setOrdered_time(getTime(date));
                                            intent = new Intent(FreightActivity.this, ConfirmationOrderActivity.class);
                                            intent.putExtra("where","FreightActivity");
                                            intent.putExtra("FreightBean", freightBean);
                                            startActivity(intent);
                                        } else {
                                            toast("选择时间已过，请选择合理的预约时间");
                                        }
                                    } catch (ParseException e) {
                                        // A parse failure only prints the trace; no toast is shown
                                        // and no screen opens.
                                        e.printStackTrace();
                                    }
                                }
                            });
                            pvTime.show();
                        } else {
                            // Immediate orders use the current time as the ordered time, in the
                            // same pattern as scheduled ones.
                            Date dt = new Date(System.currentTimeMillis());//获取当前时间
                            freightBean.setOrdered_time(format.format(dt));
                            intent = new Intent(FreightActivity.this, ConfirmationOrderActivity.class);
                            intent.putExtra("where","FreightActivity");
                            intent.putExtra("FreightBean", freightBean);
                            startActivity(intent);
                        }
                    }else {
                        toast("请填写需要多少辆车");
                    }
                }else {
                    toast("请选择目的地");
                }
            }else {
                toast("请选择出发地");
            }

        } else {
            toast("请先登录");
        }
    }

    /**
     * Formats with the same pattern as submission's formatter, using a new formatter per call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * setIntent makes getIntent return this newer intent, so onResume sees the latest place extras
     * instead of those of the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each endpoint is updated only when its place-name extra is non-empty, so an intent
        // carrying only end-place extras leaves the start untouched. When a name is present, its
        // latitude and longitude extras must be numeric strings, or parseDouble throws.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("freight_begin_place"))) {
            freight_tv_begin_place.setText(getIntent().getStringExtra("freight_begin_place"));
            start_coordinate = getIntent().getStringExtra("freight_begin_coordinate");
            begin_latitude = Double.parseDouble(getIntent().getStringExtra("freight_begin_latitude"));
            begin_longitude = Double.parseDouble(getIntent().getStringExtra("freight_begin_longitude"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("freight_end_place"))) {
            freight_tv_end_place.setText(getIntent().getStringExtra("freight_end_place"));
            end_coordinate = getIntent().getStringExtra("freight_end_coordinate");
            end_latitude = Double.parseDouble(getIntent().getStringExtra("freight_end_latitude"));
            end_longitude = Double.parseDouble(getIntent().getStringExtra("freight_end_longitude"));
        }
    }

    //数据适配
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from getfragment, which caches them in pages, so each position's fragment
            // is built at most once per adapter.
            return getfragment(position);
        }

        @Override
        public int getCount() {
            // The page count follows titles; the adapter is attached in eightdata only after
            // titles is filled.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    /**
     * Builds the CarFragment for a position from the matching CarInfo serialized to JSON by Gson,
     * stores it in pages and returns the cached one on later calls.
     */
    public Fragment getfragment(int position) {
        Gson gson = new Gson();
        Fragment fragment;
        fragment = pages[position];
        if (fragment == null) {
            fragment = CarFragment.newInstance(gson.toJson(list_car.get(position)));
            pages[position] = fragment;
        }
        return fragment;
    }

    @Override
    public void setMessage(String msg) {
        // Messages from the presenter are shown as a toast.
        toast(msg);
    }
    @Override
    public void eightdata(List<String> list_name, List<String> list_image, List<String> list_weight, List<String> list_standard, List<String> list_bulk, List<String> list_description, List<String> list_id,List<String> list_price, String tag) {
        // The three lists are replaced even when the reply is empty, but in that case no type is
        // preselected and no adapter is attached.
        titles = new ArrayList<>();
        list_car = new ArrayList<>();
        carid = new ArrayList<>();
        if (list_name.size() > 0) {
            // The loop is bounded by list_name's size, so each of the other lists must hold at
            // least that many entries, aligned index by index.
            for (int i = 0; i < list_name.size(); i++) {
                carInfo = new CarInfo();
                titles.add(list_name.get(i));
                carid.add(list_id.get(i));
                carInfo.setCar_name(list_name.get(i));
                carInfo.setImage(list_image.get(i));
                carInfo.setWeight(list_weight.get(i));
                carInfo.setStandard(list_standard.get(i));
                carInfo.setBulk(list_bulk.get(i));
                carInfo.setDescription(list_description.get(i));
                carInfo.setId(list_id.get(i));
                carInfo.setPrice(list_price.get(i));
                list_car.add(carInfo);
            }
            // The first type is preselected so car_id and car_price are set before any tab is
            // touched, matching tab 0.
            freight_car.setText(list_name.get(0));
            car_id = list_id.get(0);
            car_price = list_price.get(0);
            tabLayout.setupWithViewPager(viewPage);
            // One cached page per car of this list.
            pages = new Fragment[list_car.size()];
            // Attached after pages is sized, because getItem reads pages at the requested
            // position.
            viewPage.setAdapter(new Myadapter(getSupportFragmentManager()));
        }
    }

    @Override
    public void threestr(String distance_price,String start_distance,String start_price) {
        // The base price is car_price plus start_price, combined with Utils.Floatadd. A distance
        // charge is added only when the distance is beyond start_distance, e.g. a distance of 3.2
        // km with start_distance 5 adds nothing.
        price = 0.0f;
        freightPriceBean = new FreightPriceBean();
        freightPriceBean.setDistance(distance_price);
        freightPriceBean.setStart_distance(start_distance);
        freightPriceBean.setStart_price(start_price);
        freightPriceBean.setCar_count(freight_et_car_count.getText().toString());
        freightPriceBean.setCar_style(freight_car.getText().toString());
        // This is the distance from the most recent price click, the one the reply belongs to.
        freightPriceBean.setActual_distance(String.valueOf(distance));
        // car_price and the three reply values must be numeric strings. Float.valueOf throws
        // NumberFormatException otherwise, or NullPointerException if car_price is null.
        price = Utils.Floatadd(Float.valueOf(car_price),Float.valueOf(start_price));
        if (distance > Float.valueOf(start_distance)){
           // The excess distance over start_distance is multiplied by distance_price, the
           // per-kilometre rate from the reply, before it is added to the base.
           price = Utils.Floatadd(price, Utils.Floatsubtract(distance, Float.valueOf(start_distance)) * Float.valueOf(distance_price));
        }
        // The per-vehicle price is scaled by the vehicle count, whose text must parse as a number.
        float price_now = price * Float.valueOf(freightPriceBean.getCar_count());
        freightPriceBean.setPrice(String.valueOf(price_now));
        intent = new Intent(this, ReferencePriceActivity.class);
        intent.putExtra("where","freight");
        intent.putExtra("FreightPriceBean",freightPriceBean);
        // This extra holds the same total as the bean's price field, recomputed from price and the
        // count.
        intent.putExtra("price",String.valueOf(price*Float.valueOf(freightPriceBean.getCar_count())));
        startActivity(intent);
    }

    /**
     * This and every empty override below only satisfy MainContract.View; on this screen just
     * setMessage, eightdata and threestr act on presenter replies.
     */
    @Override
    public void eightstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8) {

    }

    @Override
    public void twodata(List<String> list_start_city, List<String> list_serveraddress, String msg) {

    }

    @Override
    public void twostr(String msg1, String msg2) {

    }

    @Override
    public void onestr(String msg) {

    }

    @Override
    public void onedata(List<String> list_serveraddress, String msg) {

    }

    @Override
    public void threedata(List<String> list_province, List<String> list_city, List<String> list_district, String msg) {

    }

    @Override
    public void upToken(String msg) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntity, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntity, List<Integer> integers) {

    }

    @Override
    public void fourdata(List<String> list_image, List<String> list_start_city, List<String> list_serveraddress, List<String> list_type, String msg) {

    }

    @Override
    public void fourstr(String msg1, String msg2, String msg3, String msg4) {

    }

    @Override
    public void fivedata(List<String> list_image, List<String> list_url, List<String> list_title, List<String> list_data, List<String> list_extra, String msg) {

    }

    @Override
    public void fivestr(String msg1, String msg2, String msg3, String msg4, String msg5) {

    }

    @Override
    public void setContent(String html_content) {

    }

    @Override
    public void tendata(List<String> list_money, List<String> list_date, List<String> list_type, List<String> list_state, List<String> list_express_company, List<String> list_express_no, List<String> list_name, List<String> list_mobile, List<String> list_orderid, List<String> list_province_date, String msg) {

    }

    @Override
    public void getBanner(List<String> list_serveraddress, List<String> list_type) {

    }

    @Override
    public void getHotrecommend(List<String> list_goodsname, List<String> list_image) {

    }

    @Override
    public void getAll(List<String> list_all, List<String> list_title, List<String> list_big_image) {

    }

    @Override
    public void getNearbyShop(List<String> list_shop_name, List<String> list_shopurl, List<String> list_sbopreference, List<String> list_shop_address) {

    }

    @Override
    public void getMarket(List<String> list_marketurl, List<String> list_market_name, List<String> list_market_price, List<String> list_shopname, List<String> list_shop_purl, int list_market_state) {

    }

    /**
     * User data delivered here is ignored by this screen.
     */
    @Override
    public void getData(UserBean msg) {

    }

    @Override
    public void setResult(String msg) {

    }

    @Override
    public void sixdata(List<String> list_order_id, List<String> list_how_old, List<String> list_money, List<String> list_type, List<String> list_status, List<String> list_public_name_data, String msg) {

    }

    @Override
    public void sixstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6) {

    }

    @Override
    public void sevendata(List<String> list_orderid, List<String> list_province, List<String> list_city, List<String> list_address, List<String> list_send_date, List<String> list_send_time, List<String> list_repair_money_data, String msg) {

    }

    @Override
    public void sevenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7) {

    }

    @Override
    public void ninedata(List<String> list_order_id, List<String> list_description, List<String> list_goods_money, List<String> list_pay_money, List<String> list_date, List<String> list_status, List<String> list_type, List<String> list_how_old, List<String> list_public_name_data, String msg) {

    }

    @Override
    public void ninestr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9) {

    }

    @Override
    public void tenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10) {

    }

    @Override
    public void elevendata(List<String> list_name, List<String> list_image, List<String> list_goods_name, List<String> list_distance, List<String> list_start_place, List<String> list_target_place, List<String> list_count, List<String> list_ordered_time, List<String> list_total_price, List<String> list_remark, List<String> list_extra) {

    }

    @Override
    public void elevenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10, String msg11) {

    }

    @Override
    public void twelvedata(List<String> list_time, List<String> list_image, List<String> list_car_body_number, List<String> list_order_number, List<String> list_load, List<String> list_check_place, List<String> list_target_place, List<String> list_start_distance, List<String> list_remark, List<String> list_distance, List<String> list_ordered_time, List<String> list_price) {

    }

    @Override
    public void twelvestr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10, String msg11, String msg12) {

    }

    @Override
    public void thirteendata(List<String> list_money, List<String> list_date, List<String> list_start_place, List<String> list_target_place, List<String> list_start_distance, List<String> list_members, List<String> list_total_price, List<String> list_remark, List<String> list_take_order_time, List<String> list_subscribe_time, List<String> list_distance, List<String> list_order_id, List<String> list_extra) {

    }

    @Override
    public void thirteenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10, String msg11, String msg12, String msg13) {

    }

    @Override
    public void fourteendata(List<String> list_name, List<String> list_image, List<String> list_goods_name, List<String> list_distance, List<String> list_start_place, List<String> list_target_place, List<String> list_count, List<String> list_ordered_time, List<String> list_total_price, List<String> list_remark, List<String> list_driver_telephone, List<String> list_order_id, List<String> list_car_body_number, List<String> list_extra) {

    }

    @Override
    public void fourteenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10, String msg11, String msg12, String msg13, String msg14) {

    }

    @Override
    public void fifteendata(List<String> list_money, List<String> list_date, List<String> list_start_place, List<String> list_target_place, List<String> list_start_distance, List<String> list_members, List<String> list_total_price, List<String> list_remark, List<String> list_take_order_time, List<String> list_subscribe_time, List<String> list_distance, List<String> list_phonenumber, List<String> list_type, List<String> list_order_id, List<String> list_success_coach) {

    }

    /**
     * Like the other empty callbacks, a reply delivered here has no effect on this screen.
     */
    @Override
    public void fifteenstr(String msg1, String msg2, String msg3, String msg4, String msg5, String msg6, String msg7, String msg8, String msg9, String msg10, String msg11, String msg12, String msg13, String msg14, String msg15) {

    }
}
