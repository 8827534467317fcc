/*
 * Collects a house-moving request (places, car type and count, floors, lift and stop options,
 * remark and the chosen furniture and large goods). It either hands the request as a MoveBean to
 * ConfirmationOrderActivity or computes a reference price and hands it to ReferencePriceActivity.
 * initData asks the presenter for the furniture, large-good and car lists, which threedata and
 * eightdata turn into two FlowViews and one tab plus one lazily cached CarFragment page per car.
 * Place texts and coordinates are read from the activity's intent extras in onResume. The order
 * buttons run btn_decide and then next, while the reference-price link checks the same fields and
 * sevenstr adds up the price from the rates it is given. Radio listeners keep is_stop, in_is_lift
 * and out_is_lift as "0"/"1" strings that feed both paths.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.PriceBean.MovePriceBean;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.CarInfo;
import io.dcloud.com.zywb.fwkcuser.bean.FurnitureInfo;
import io.dcloud.com.zywb.fwkcuser.bean.LargeGoodInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.fragment.CarFragment;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.MoveBean;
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

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements CustomAdapt so AutoSize scales this screen against a fixed height, and
 * MainContract.View so it can take the presenter's results; most of those View callbacks are empty
 * here.
 */
public class MoveActivity extends MyActivity implements CustomAdapt, RadioGroup.OnCheckedChangeListener, MainContract.View, View.OnClickListener {

    @BindView(R.id.move_rg)
    RadioGroup radioGroup;
    @BindView(R.id.move_ll_distance)
    LinearLayout move_ll_distance;
    @BindView(R.id.move_et_downstairs)
    EditText move_et_downstairs;
    @BindView(R.id.move_tv_begin_place)
    TextView move_tv_begin_place;
    @BindView(R.id.move_tv_end_place)
    TextView move_tv_end_place;
    @BindView(R.id.move_et_car_count)
    EditText move_et_car_count;
    @BindView(R.id.move_et_in_floor)
    EditText move_et_in_floor;
    @BindView(R.id.move_et_out_floor)
    EditText move_et_out_floor;
    @BindView(R.id.flowview_furniture)
    FlowView flowview_furniture;
    @BindView(R.id.flowview_largegood)
    FlowView flowview_largegood;
    @BindView(R.id.move_btn_oder)
    Button move_btn_oder;
    @BindView(R.id.move_btn_now)
    Button move_btn_now;
    @BindView(R.id.move_car)
    TextView move_car;
    @BindView(R.id.move_et_remark)
    EditText move_et_remark;
    @BindView(R.id.move_elevator_rg1)
    RadioGroup move_elevator_rg1;
    @BindView(R.id.move_elevator_rg2)
    RadioGroup move_elevator_rg2;

    /**
     * One page per car; the TabLayout is tied to this pager, so selecting a tab also selects a
     * car.
     */
    @BindView(R.id.move_viewpager)
    ViewPager viewPage;
    @BindView(R.id.move_tab)
    TabLayout tabLayout;
    @BindView(R.id.move_tv_referenceprice)
    TextView tv_referenceprice;


    private List<Fragment> fragments;
    /**
     * Car names in the order eightdata received them; they are the tab titles and the pager's page
     * count, and share indexes with carid and list_car.
     */
    private List<String> titles;
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;


    /**
     * Built afresh by next on each order attempt and passed whole as an intent extra.
     */
    private MoveBean moveBean;
    private LatLng latlng_begin;
    private LatLng latlng_end;
    /**
     * Straight-line distance in kilometres rounded to two decimals; it is set by next or by the
     * reference-price click and read again in sevenstr.
     */
    private float distance;

    private MainPresenter presenter;
    /**
     * Id of the selected car: the first car from eightdata until a tab is selected.
     */
    private String car_id;

    private List<String> furniture_choose;
    private List<String> furniture_name;
    private List<String> furniture_price;
    private List<String> largeGood_choose;
    private List<String> largeGood_name;
    private List<String> largeGood_price;

    /**
     * Scratch list of FlowView indexes, copied in reverse from getSelecteds before they are mapped
     * to ids, names and prices.
     */
    private List<Integer> positions = new ArrayList<>();
    private ArrayList<FurnitureInfo> list_furniture;
    private ArrayList<LargeGoodInfo> list_largegood;
    private ArrayList<CarInfo> list_car;
    private List<String> carid;
    /**
     * Price of the selected car, parsed from its string; in sevenstr it is charged once per car.
     */
    private float car_price;
    /**
     * Coordinate strings are taken from the extras as they are and sent unchanged in MoveBean; the
     * numeric latitude and longitude fields are parsed separately for the distance.
     */
    private String end_coordinate;
    private String start_coordinate;
    private Intent intent;
    /**
     * "1" books a later time and "0" orders now; the clicked button sets it before btn_decide
     * runs.
     */
    private String is_ordered;
    /**
     * "1" when move_rb_yes is checked, which hides the flat-distance row and sends downstairs as
     * "0"; the default "0" makes that field required.
     */
    private String is_stop = "0";
    private FurnitureInfo furnitureInfo;
    private CarInfo carInfo;
    private LargeGoodInfo largeGoodInfo;
    /**
     * Lazily filled cache of car pages, sized to list_car in eightdata and indexed by page
     * position.
     */
    private Fragment pages[];
    private float price;
    /**
     * Pattern yyyy-MM-dd HH:mm:ss, shared by the order-now time and the round trip in the picker
     * callback that drops milliseconds from now.
     */
    private SimpleDateFormat format;
    /**
     * "1" after move_elevator_rb_yes1 is checked; it makes sevenstr charge the flat lift_price
     * instead of a per-floor charge for the move-in end.
     */
    private String in_is_lift = "0";
    private String out_is_lift = "0";
    private double begin_latitude;
    private double begin_longitude;
    private double end_latitude;
    private double end_longitude;
    /**
     * Distance charge beyond start_distance for one car, recomputed on each sevenstr call.
     */
    private float distance_charge;
    /**
     * Holds the latest instance, assigned in initView.
     */
    public static MoveActivity moveActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_move;
    }


    @Override
    protected void initView() {
        moveActivity = this;
        presenter = new MainPresenter(this, this);
        // All three radio groups share this listener; their button ids differ, so onCheckedChanged
        // tells them apart by id alone.
        radioGroup.setOnCheckedChangeListener(this);
        move_elevator_rg1.setOnCheckedChangeListener(this);
        move_elevator_rg2.setOnCheckedChangeListener(this);
        move_btn_oder.setOnClickListener(this);
        move_btn_now.setOnClickListener(this);
        move_tv_begin_place.setOnClickListener(this);
        move_tv_end_place.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        fragments = new ArrayList<>();
        fragments.add(new CarFragment());

        // onResume reads getIntent() afresh rather than this field, which onClick and next later
        // overwrite with outgoing intents.
        intent = getIntent();
        //选择日期
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from the current year to twenty years on; earlier moments inside
        // that range are turned away in the picker callback in next.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        pvTime.setTime(new Date());
        // Not cyclic, so the wheels stop at the ends of the range instead of wrapping around.
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvOptions = new OptionsPickerView(this);

        // Same pattern as getTime; both order paths store times in this form.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    }


    @Override
    protected void initData() {
        // Three separate requests; the furniture and large-good lists are consumed by threedata
        // under their tags, and the car lists by eightdata.
        presenter.moveHouse_furniture();
        presenter.moveHouse_large_good();
        presenter.moveHouse_car();

        // Binds tabs before any adapter exists; eightdata binds again once the car lists arrive
        // and the adapter is set.
        tabLayout.setupWithViewPager(viewPage);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // titles, carid and list_car share indexes, so the tab position picks the name, id
                // and price of the same car.
                move_car.setText(titles.get(tab.getPosition()));
                car_id = carid.get(tab.getPosition());
                car_price = Float.parseFloat(list_car.get(tab.getPosition()).getPrice());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Each button id belongs to one group only, so a single switch serves all three groups, and
     * unmatched ids change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.move_rb_yes:
                // Hiding the flat-distance row also drops its requirement in btn_decide and in the
                // reference-price click, and sevenstr then adds no flat-distance charge.
                move_ll_distance.setVisibility(View.GONE);
                is_stop = "1";
                break;
            case R.id.move_rb_no:
                move_ll_distance.setVisibility(View.VISIBLE);
                is_stop = "0";
                break;
            case R.id.move_elevator_rb_yes1:
                in_is_lift = "1";
                break;
            case R.id.move_elevator_rb_no1:
                in_is_lift = "0";
                break;
            case R.id.move_elevator_rb_yes2:
                out_is_lift = "1";
                break;
            case R.id.move_elevator_rb_no2:
                out_is_lift = "0";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.move_tv_begin_place:
                // status tells MapActivity which end is being picked; the chosen place is read
                // back from extras in onResume.
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("status", "begin");
                startActivity(intent);
                break;
            case R.id.move_tv_end_place:
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("status", "end");
                startActivity(intent);
                break;
            case R.id.move_btn_oder:
                // Records the order mode first, because next reads is_ordered to choose between
                // the picker and ordering now.
                is_ordered = "1";
                btn_decide();
                break;
            case R.id.move_btn_now:
                is_ordered = "0";
                btn_decide();
                break;
            case R.id.move_tv_referenceprice: //参考价格
                // The same required fields as btn_decide. The distance is computed from the stored
                // coordinates, not from the place texts.
                if (!move_tv_begin_place.getText().toString().isEmpty()) {
                    if (!move_tv_end_place.getText().toString().isEmpty()) {
                        if (!move_et_car_count.getText().toString().isEmpty()) {
                            if (!move_et_in_floor.getText().toString().isEmpty()) {
                                if (!move_et_out_floor.getText().toString().isEmpty()) {
                                    // The flat distance is required only when is_stop is "0", the
                                    // same rule btn_decide applies.
                                    if (is_stop.equals("0") && move_et_downstairs.getText().toString().isEmpty()) {
                                        toast("请输入平行距离");
                                        break;
                                    }

                                    latlng_begin = new LatLng(begin_latitude, begin_longitude);
                                    latlng_end = new LatLng(end_latitude, end_longitude);
                                    // AMapUtils gives metres: for example, 12345.678 m becomes
                                    // 12.345678 km, then 12.35 after HALF_UP rounding to two
                                    // places.
                                    distance = AMapUtils.calculateLineDistance(latlng_begin, latlng_end);
                                    distance = distance / 1000;
                                    BigDecimal val = new BigDecimal(distance);
                                    distance = val.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                                    // The distance goes as a string with both floors, the flat
                                    // distance as typed (possibly empty when is_stop is "1") and
                                    // the selected car id.
                                    presenter.moveReferencePrice(String.valueOf(distance), move_et_in_floor.getText().toString(), move_et_out_floor.getText().toString(), move_et_downstairs.getText().toString(), car_id);

                                } else {
                                    toast("请输入搬出楼层");
                                }
                            } else {
                                toast("请输入搬入楼层");
                            }
                        } else {
                            toast("请输入车辆数目");
                        }
                    } else {
                        toast("请选择目的地");
                    }
                } else {
                    toast("请选择出发地");
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would keep returning the first intent, and a
        // newly picked place would not appear.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each end is updated on its own, and only when its place extra is non-empty; its latitude
        // and longitude extras must then be numeric strings, or parseDouble throws.
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("begin_place"))) {
            move_tv_begin_place.setText(this.getIntent().getStringExtra("begin_place"));
            start_coordinate = this.getIntent().getStringExtra("start_coordinate");
            begin_latitude = Double.parseDouble(this.getIntent().getStringExtra("begin_latitude"));
            begin_longitude = Double.parseDouble(this.getIntent().getStringExtra("begin_longitude"));
        }
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("end_place"))) {
            move_tv_end_place.setText(this.getIntent().getStringExtra("end_place"));
            end_coordinate = this.getIntent().getStringExtra("end_coordinate");
            end_latitude = Double.parseDouble(this.getIntent().getStringExtra("end_latitude"));
            end_longitude = Double.parseDouble(this.getIntent().getStringExtra("end_longitude"));
        }

    }

    /**
     * Gate for both order buttons: login first, then the required fields in screen order, and only
     * then next.
     */
    private void btn_decide() {
        // The token defaults to the string "null", so a missing token and a stored "null" both
        // count as not logged in.
        if (!SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")) {
            // The first empty field shows its toast and stops the check: with both end place and
            // car count empty, only the end place is reported.
            if (!move_tv_begin_place.getText().toString().isEmpty()) {
                if (!move_tv_end_place.getText().toString().isEmpty()) {
                    if (!move_et_car_count.getText().toString().isEmpty()) {
                        if (!move_et_in_floor.getText().toString().isEmpty()) {
                            if (!move_et_out_floor.getText().toString().isEmpty()) {
                                // With is_stop "1" the flat distance may stay empty, because next
                                // sends "0" for it.
                                if (is_stop.equals("1")) {
                                    next();
                                } else if (!move_et_downstairs.getText().toString().isEmpty()) {
                                    next();
                                } else {
                                    toast("请输入平行距离");
                                }
                            } else {
                                toast("请输入搬出楼层");
                            }
                        } else {
                            toast("请输入搬入楼层");
                        }
                    } else {
                        toast("请输入车辆数目");
                    }
                } else {
                    toast("请选择目的地");
                }
            } else {
                toast("请选择出发地");
            }
        } else {
            toast("请先登录");
        }
    }


    /**
     * Requires at least one chosen item, builds the MoveBean from the fields and flags, then
     * either opens the time picker or goes straight to confirmation.
     */
    private void next() {
        // One item from either list is enough; only furniture or only large goods passes.
        if (flowview_furniture.getSelecteds().size() == 0 && flowview_largegood.getSelecteds().size() == 0) {
            toast("请至少选择一个种类");
        } else {
            // Each id list is rebuilt on every order, so a view with no selection sends an empty
            // string.
            furniture_choose = new ArrayList<>();
            if (flowview_furniture.getSelecteds().size() != 0) {
                // Indexes are copied in reverse, so ids are listed from the last entry of
                // getSelecteds to the first; each index points into list_furniture, which
                // threedata built in the same order as the FlowView labels.
                positions = new ArrayList<>();
                for (int j = flowview_furniture.getSelecteds().size() - 1; j >= 0; j--) {
                    positions.add(flowview_furniture.getSelecteds().get(j));
                }
                for (int i = 0; i < positions.size(); i++) {
                    furniture_choose.add(list_furniture.get(positions.get(i)).getFurniture_id());
                }
            }
            largeGood_choose = new ArrayList<>();
            if (flowview_largegood.getSelecteds().size() != 0) {
                positions = new ArrayList<>();
                for (int i = flowview_largegood.getSelecteds().size() - 1; i >= 0; i--) {
                    positions.add(flowview_largegood.getSelecteds().get(i));
                }
                for (int i = 0; i < positions.size(); i++) {
                    largeGood_choose.add(list_largegood.get(positions.get(i)).getGood_id());
                }
            }

            moveBean = new MoveBean();
            moveBean.setCar_id(car_id);
            moveBean.setBegin_place(move_tv_begin_place.getText().toString());
            moveBean.setEnd_place(move_tv_end_place.getText().toString());
            moveBean.setCount(move_et_car_count.getText().toString());
            moveBean.setIn_floor(move_et_in_floor.getText().toString());
            moveBean.setOut_floor(move_et_out_floor.getText().toString());
            moveBean.setIs_stop(is_stop);
            moveBean.setIs_ordered(is_ordered);
            // For example, ids 3 and 7 give "3,7", and no selection gives an empty string.
            moveBean.setFurniture_id(listToString(furniture_choose));
            moveBean.setLarge_good_id(listToString(largeGood_choose));
            moveBean.setRemark(move_et_remark.getText().toString());
            moveBean.setStart_coordinate(start_coordinate);
            moveBean.setEnd_coordinate(end_coordinate);
            moveBean.setIn_is_lift(in_is_lift);
            moveBean.setOut_is_lift(out_is_lift);

            // Same kilometre rounding as the reference-price click, so both paths send the same
            // distance for the same coordinates.
            latlng_begin = new LatLng(begin_latitude, begin_longitude);
            latlng_end = new LatLng(end_latitude, end_longitude);
            distance = AMapUtils.calculateLineDistance(latlng_begin, latlng_end);
            distance = distance / 1000;
            BigDecimal val = new BigDecimal(distance);
            distance = val.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            moveBean.setDistance(String.valueOf(distance));

            // With the stop option set, the flat distance is sent as "0" whatever the field holds.
            if (is_stop.equals("1")) {
                moveBean.setDownstairs("0");
            } else {
                moveBean.setDownstairs(move_et_downstairs.getText().toString());
            }

            // Booking defers navigation to the picker callback; ordering now stamps the current
            // time and navigates at once.
            if (is_ordered.equals("1")) {
                //时间选择
                pvTime.setTitle("选择预约时间");
                // Each attempt installs a new listener in place of the old one, and it fills the
                // moveBean built by this attempt.
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        try {
                            Date now = format.parse(format.format(new Date()));
                            // now has its milliseconds dropped by the format/parse round
                            // trip, so diff is the gap in milliseconds from the current second to the
                            // picked time.
                            long diff = date.getTime() - now.getTime();

                            double millis = 0, dayMillis = 0;
                            millis = diff * 1.0;
                            dayMillis = 24 * 3600 * 1000;
                            // ceil of the fractional day count is positive exactly when diff is
                            // positive: one minute ahead gives about 0.0007 days and day 1, while
                            // 30 seconds ago gives about -0.00035, whose ceil -0.0 casts to 0 and
                            // is refused.
                            double days = millis / dayMillis;
                            int day = (int) Math.ceil(days);

                            if (day > 0) {
                                // The chosen time is stored in the same yyyy-MM-dd HH:mm:ss form
                                // as the order-now path.
                                moveBean.setOrdered_time(getTime(date));
                                intent = new Intent(MoveActivity.this, ConfirmationOrderActivity.class);
                                intent.putExtra("where", "MoveActivity");
                                intent.putExtra("MoveOrderBean", moveBean);
                                startActivity(intent);

                            } else {
                                toast("选择时间已过，请选择合理的预约时间");
                            }
                        } catch (ParseException e) {
                            // On a ParseException no screen opens and no toast is shown; only the
                            // stack trace is printed.
                            e.printStackTrace();
                        }


                    }
                });
                pvTime.show();
            } else {
                Date curDate = new Date(System.currentTimeMillis());
                moveBean.setOrdered_time(format.format(curDate));
                intent = new Intent(this, ConfirmationOrderActivity.class);
                intent.putExtra("where", "MoveActivity");
                intent.putExtra("MoveOrderBean", moveBean);
                startActivity(intent);
            }
        }
    }

    /**
     * Formats with its own SimpleDateFormat instance of the shared pattern.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Joins with commas, with no spaces and no trailing comma: ["a","b","c"] gives "a,b,c", a
     * single item gives that item, and null or empty gives an empty string.
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i)).append(",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void setContent(String str) {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    /**
     * Messages passed here are shown as toasts.
     */
    @Override
    public void setMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onestr(String str) {

    }

    @Override
    public void onedata(List<String> stringList, String url) {

    }

    @Override
    public void twostr(String str, String str2) {

    }

    @Override
    public void twodata(List<String> stringList, List<String> stringList2, String url) {

    }

    @Override
    public void threestr(String str, String str2, String str3) {

    }

    /**
     * tag chooses which list and FlowView are filled; any other tag changes nothing. list_name and
     * list_price are read at the indexes of list_id, so both must be at least as long.
     */
    @Override
    public void threedata(List<String> list_id, List<String> list_name, List<String> list_price, String tag) {
        if (tag.equals("furniture")) {
            list_furniture = new ArrayList<>();
            for (int i = 0; i < list_id.size(); i++) {
                furnitureInfo = new FurnitureInfo();
                furnitureInfo.setFurniture_id(list_id.get(i));
                furnitureInfo.setFurniture_name(list_name.get(i));
                furnitureInfo.setPrice(list_price.get(i));
                list_furniture.add(furnitureInfo);
            }
            // Labels are list_name in the received order, so FlowView selection indexes line up
            // with list_furniture; grid layout, two per row, selection enabled.
            flowview_furniture.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                    .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                    .addViewCommon(list_name, R.layout.textview_flow, 1, false)
                    .setUseGrid(true)
                    .setOneLineCount(2)
                    .setUseSelected(true);
        } else if (tag.equals("large_good")) {
            list_largegood = new ArrayList<>();
            for (int i = 0; i < list_id.size(); i++) {
                largeGoodInfo = new LargeGoodInfo();
                largeGoodInfo.setGood_id(list_id.get(i));
                largeGoodInfo.setGood_name(list_name.get(i));
                largeGoodInfo.setPrice(list_price.get(i));
                list_largegood.add(largeGoodInfo);
            }
            flowview_largegood.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                    .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                    .addViewCommon(list_name, R.layout.textview_flow, 1, false)
                    .setUseGrid(true)
                    .setOneLineCount(2)
                    .setUseSelected(true);
        }


    }

    @Override
    public void fourstr(String str, String str2, String str3, String str4) {

    }

    @Override
    public void fourdata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, String url) {

    }

    @Override
    public void fivedata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, String url) {

    }

    @Override
    public void sixstr(String str, String str2, String str3, String str4, String str5, String str6) {

    }

    @Override
    public void sixdata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, String url) {

    }

    /**
     * Adds up the reference price from the given rate strings and the current form state, then
     * opens ReferencePriceActivity with the breakdown bean and the total.
     */
    @Override
    public void sevenstr(String distance_price, String in_floor_price, String out_floor_price, String floor_distance_price, String start_distance, String start_price, String lift_price) {
        // The total restarts from zero on each call. Car part = (car_price + start_price + excess
        // distance × distance_price) × car count: for example, 100 + 50 + (12.35 − 5) × 4 = 179.4,
        // and 2 cars give 358.8.
        price = 0;

        //参考价格传参bean
        MovePriceBean movePriceBean = new MovePriceBean();
        movePriceBean.setDistance(distance_price);
        movePriceBean.setIn_floor(in_floor_price);
        movePriceBean.setOut_floor(out_floor_price);
        movePriceBean.setFloor_distance(floor_distance_price);
        movePriceBean.setStart_distance(start_distance);
        movePriceBean.setStart_price(start_price);
        // Whatever the last rounding left in distance, from the reference-price click or from
        // next.
        movePriceBean.setActual_distance(String.valueOf(distance));
        movePriceBean.setCar_count(move_et_car_count.getText().toString());
        movePriceBean.setCar_style(move_car.getText().toString());
        movePriceBean.setIn_is_lift(in_is_lift);
        movePriceBean.setOut_is_lift(out_is_lift);
        movePriceBean.setLift_price(lift_price);
        movePriceBean.setIs_stop(is_stop);

        //参考价格
        price = Utils.Floatadd(car_price, Float.parseFloat(start_price));
        // Within start_distance no per-kilometre charge is added. Past it, only the
        // excess is charged, at the rate in distance_price.
        if (distance > Float.valueOf(start_distance)) {
            distance_charge = Utils.Floatsubtract(distance, Float.valueOf(start_distance)) * Float.parseFloat(distance_price);
        } else {
            distance_charge = 0;
        }
        price = Utils.Floatadd(price, distance_charge);
        // The count multiplies only the car, start and distance charges; items, floors, lift and
        // flat distance below are added once.
        price = price * Float.parseFloat(move_et_car_count.getText().toString());

        // The bean's car price holds the car part alone, before item and floor charges.
        movePriceBean.setCar_price(String.valueOf(price));

        //加载家具大件类型
        furniture_choose = new ArrayList<>();
        furniture_name = new ArrayList<>();
        furniture_price = new ArrayList<>();
        // Same reverse mapping as next, collecting names and prices along with the ids.
        if (flowview_furniture.getSelecteds().size() != 0) {
            positions = new ArrayList<>();
            for (int j = flowview_furniture.getSelecteds().size() - 1; j >= 0; j--) {
                positions.add(flowview_furniture.getSelecteds().get(j));
            }
            for (int i = 0; i < positions.size(); i++) {
                furniture_choose.add(list_furniture.get(positions.get(i)).getFurniture_id());
                furniture_name.add(list_furniture.get(positions.get(i)).getFurniture_name());
                furniture_price.add(list_furniture.get(positions.get(i)).getPrice());
            }
        }
        largeGood_choose = new ArrayList<>();
        largeGood_name = new ArrayList<>();
        largeGood_price = new ArrayList<>();
        if (flowview_largegood.getSelecteds().size() != 0) {
            positions = new ArrayList<>();
            for (int i = flowview_largegood.getSelecteds().size() - 1; i >= 0; i--) {
                positions.add(flowview_largegood.getSelecteds().get(i));
            }
            for (int i = 0; i < positions.size(); i++) {
                largeGood_choose.add(list_largegood.get(positions.get(i)).getGood_id());
                largeGood_name.add(list_largegood.get(positions.get(i)).getGood_name());
                largeGood_price.add(list_largegood.get(positions.get(i)).getPrice());
            }
        }


        // Names and prices go as comma lists in the same order, so the nth price belongs to the
        // nth name.
        movePriceBean.setFurniture_type(listToString(furniture_name));
        movePriceBean.setFurniture_price(listToString(furniture_price));
        movePriceBean.setLargeGood_type(listToString(largeGood_name));
        movePriceBean.setLargeGood_price(listToString(largeGood_price));

        // Each selected item's price is added once: prices "80" and "120" add 200.
        for (int i = 0; i < furniture_price.size(); i++) {
            price = Utils.Floatadd(price, Float.parseFloat(furniture_price.get(i)));
        }

        for (int i = 0; i < largeGood_price.size(); i++) {
            price = Utils.Floatadd(price, Float.parseFloat(largeGood_price.get(i)));
        }

        // "0" means no lift at the move-in end. The charge is then the floor number typed by the
        // user times the rate from in_floor_price. With a lift, the flat lift_price is charged instead.
        // The out end below follows the same rule with out_floor_price.
        if (in_is_lift.equals("0")) {
            // For example, third floor at a rate of 10 adds 30.
            price = Utils.Floatadd(price, (Float.parseFloat(move_et_in_floor.getText().toString()) * Float.parseFloat(movePriceBean.getIn_floor())));
        } else {
            // lift_price serves either end with a lift, so lifts at both ends add it twice.
            price = Utils.Floatadd(price, Float.valueOf(lift_price));
        }
        if (out_is_lift.equals("0")) {
            price = Utils.Floatadd(price, (Float.parseFloat(move_et_out_floor.getText().toString()) * Float.parseFloat(movePriceBean.getOut_floor())));
        } else {
            price = Utils.Floatadd(price, Float.valueOf(lift_price));
        }

        // When is_stop is "0", the flat-distance field must hold a number, because it is
        // multiplied by the floor_distance rate from floor_distance_price.
        if (is_stop.equals("0")) {
            // For example, 15 typed with a rate of 2 adds 30.
            price = Utils.Floatadd(price, (Float.parseFloat(move_et_downstairs.getText().toString()) * Float.parseFloat(movePriceBean.getFloor_distance())));
        }

        //跳转
        intent = new Intent(MoveActivity.this, ReferencePriceActivity.class);
        // The total goes as its own string extra next to the bean that carries the breakdown.
        intent.putExtra("where", "move");
        intent.putExtra("MovePriceBean", movePriceBean);
        intent.putExtra("price", String.valueOf(price));
        startActivity(intent);
    }

    @Override
    public void sevendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, String url) {

    }

    @Override
    public void eightstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {

    }

    @Override
    public void eightdata(List<String> list_name, List<String> list_image, List<String> list_weight, List<String> list_standard, List<String> list_bulk, List<String> list_description, List<String> list_id, List<String> list_price, String tag) {
        // Rebuilt on every call, replacing the previous car lists wholesale.
        titles = new ArrayList<>();
        list_car = new ArrayList<>();
        carid = new ArrayList<>();
        // The eight lists are read in parallel by index, so every list must be at least as long as
        // list_name. The adapter is set only when at least one car arrives.
        if (list_name.size() > 0) {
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
                // Assigned on every pass but always from index 0, so the first car is the default
                // selection whatever the list length.
                car_id = list_id.get(0);
                car_price = Float.parseFloat(list_price.get(0));
            }
            // Bound again now that titles exist; setting the adapter next lets the tabs take their
            // text from getPageTitle.
            tabLayout.setupWithViewPager(viewPage);
            // One cached page per car of this list.
            pages = new Fragment[list_car.size()];
            // Myadapter reads titles for the count and labels, and getfragment for the pages.
            viewPage.setAdapter(new Myadapter(getSupportFragmentManager()));
        }
    }

    @Override
    public void ninestr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {

    }

    @Override
    public void ninedata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, String url) {

    }

    @Override
    public void tenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {

    }

    @Override
    public void tendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, String url) {

    }

    @Override
    public void elevenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {

    }

    @Override
    public void elevendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, List<String> stringList11) {

    }

    @Override
    public void twelvestr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {

    }

    @Override
    public void twelvedata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, List<String> stringList11, List<String> stringList12) {

    }

    @Override
    public void thirteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {

    }

    @Override
    public void thirteendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, List<String> stringList11, List<String> stringList12, List<String> stringList13) {

    }

    @Override
    public void fourteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {

    }

    @Override
    public void fourteendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, List<String> stringList11, List<String> stringList12, List<String> stringList13, List<String> stringList14) {

    }

    @Override
    public void fifteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {

    }

    @Override
    public void fifteendata(List<String> stringList, List<String> stringList2, List<String> stringList3, List<String> stringList4, List<String> stringList5, List<String> stringList6, List<String> stringList7, List<String> stringList8, List<String> stringList9, List<String> stringList10, List<String> stringList11, List<String> stringList12, List<String> stringList13, List<String> stringList14, List<String> stringList15) {

    }

    @Override
    public void fivestr(String str, String str2, String str3, String str4, String str5) {

    }

    @Override
    public void setResult(String str) {

    }

    @Override
    public void upToken(String strUpToken) {

    }

    @Override
    public void getBanner(List<String> image, List<String> params) {

    }

    @Override
    public void getMarket(List<String> image1, List<String> image2, List<String> market, List<String> marketId, List<String> topicId, int marketsize) {

    }

    @Override
    public void getHotrecommend(List<String> image, List<String> params) {

    }

    @Override
    public void getNearbyShop(List<String> image1, List<String> image2, List<String> market, List<String> marketId) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntities, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntities, List<Integer> numofgoods) {

    }

    @Override
    public void getAll(List<String> user_phone, List<String> userid, List<String> otype) {

    }

    @Override
    public void getData(UserBean usb) {

    }

    /**
     * Page count and titles both come from titles, so pages and tabs follow eightdata's car order.
     */
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter asks for an item only when it does not already hold a fragment for
         * that position.
         */
        @Override
        public Fragment getItem(int position) {
            return getfragment(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Each car's CarInfo goes to its page as Gson JSON; a page is built once per position and then
     * served from pages, which eightdata must have sized before any position is asked for.
     */
    public Fragment getfragment(int position) {//申明获取Fragment 的方法
        Gson gson = new Gson();
        //获取fragment对象
        Fragment fragment = pages[position];
        if (fragment == null) {
            fragment = CarFragment.newInstance(gson.toJson(list_car.get(position)));
            pages[position] = fragment;
        }
        return fragment;
    }
}
