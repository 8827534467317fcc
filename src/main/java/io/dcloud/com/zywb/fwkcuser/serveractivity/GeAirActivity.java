/*
 * Builds a service order form for air-conditioning and hands the finished AirBean to
 * ConfirmationOrderActivity. initData asks MainPresenter for the options, and sixdata fills
 * list_type, list_number and list_server with id/name pairs and shows the names in three
 * FlowViews, so a selection's index in a view is also its index in the matching list. The address
 * and coordinate arrive through onNewIntent and onResume, and one optional picture path is kept in
 * imageUrl. decide() checks the login token, the type selection, the address and the floor, then
 * builds the bean either now or after a booking time is chosen.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.BaseInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.loader.GlideImageLoader;
import io.dcloud.com.zywb.fwkcuser.loader.ImagePickerLoader;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.AirBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 空调界面
 */

public class GeAirActivity extends MyActivity implements CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener, MainContract.View, View.OnClickListener {


    /**
     * Several types can be chosen here (addViewCommon in sixdata); decide() reads them through
     * getSelecteds() and sends their ids joined by commas.
     */
    @BindView(R.id.geair_fv_type)
    FlowView geair_fv_type;
    /**
     * Single-choice view; decide() reads lastSelected as an index into list_number.
     */
    @BindView(R.id.geair_fv_number)
    FlowView geair_fv_number;
    /**
     * Single-choice view; decide() reads lastSelected as an index into list_server.
     */
    @BindView(R.id.geair_fv_server_type)
    FlowView geair_fv_server_type;
    /**
     * Holds at most one picture (setMaxNum(1) in initView), so imageUrl tracks the whole grid.
     */
    @BindView(R.id.ninegridview)
    NineGridView mNineGridView;
    /**
     * Clicking it opens MapActivity; onResume fills its text from the "air_place" extra, and
     * decide() requires it to be non-empty.
     */
    @BindView(R.id.geair_tv_place)
    TextView geair_tv_place;
    @BindView(R.id.geair_et_floor)
    EditText geair_et_floor;
    @BindView(R.id.geair_et_remark)
    EditText geair_et_remark;
    @BindView(R.id.geair_btn_oder)
    Button geair_btn_oder;
    @BindView(R.id.geair_btn_now)
    Button geair_btn_now;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Created in initData; it answers through the MainContract.View callbacks, here sixdata and
     * setContent.
     */
    private MainPresenter presenter;
    private BaseInfo info;

    /**
     * Stays null until sixdata runs, and is replaced each time it runs; decide() indexes these
     * lists with positions taken from the FlowViews.
     */
    private List<BaseInfo> list_type;
    private List<BaseInfo> list_number;
    private List<BaseInfo> list_server;
    private List<String> list_str_type;
    /**
     * Rebuilt on each decide() call from the type view's selections.
     */
    private List<Integer> positions = new ArrayList<>();
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Assigned in decide() before the time picker is shown, because the picker's listener uses the
     * same instance later.
     */
    private SimpleDateFormat format;
    /**
     * Tags the image-picker launch so onActivityResult handles only that result.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Empty means no picture; set in onActivityResult, cleared in onNimeGirdItemDeleted's
     * counterpart onNineGirdItemDeleted, and copied into AirBean.air_image.
     */
    private String imageUrl = "";
    /**
     * "1" for a booked order that needs a chosen time, "0" for an order placed now; set by the
     * button click just before decide().
     */
    private String is_ordered;
    private Intent intent;
    /**
     * Stays null until onResume finds an "air_place" extra, and is passed to the bean as is.
     */
    private String coordinate;
    /**
     * Points at the most recent instance, set in initView.
     */
    public static GeAirActivity geAirActivity;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_geair;
    }

    /**
     * Sets up the one-picture edit grid, the click listeners and the time picker. The options
     * picker is created here, but no other code in this class uses it.
     */
    @Override
    protected void initView() {
        geAirActivity = this;
        // 初始化九宫格控件
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        mNineGridView.setOnItemClickListener(this);
        geair_tv_place.setOnClickListener(this);
        geair_btn_oder.setOnClickListener(this);
        geair_btn_now.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The picker offers years from the current one through twenty years later and opens at the
        // current time.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvOptions = new OptionsPickerView(this);
    }

    /**
     * The answer to geAir() arrives in sixdata, which fills the option lists and the FlowViews.
     */
    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        presenter.geAir();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mNineGridView.setIsEditMode(isChecked);
    }

    /**
     * The picker returns through onActivityResult with REQUEST_CODE_PICKER; maxNum comes from the
     * grid, and the grid allows only one picture in all.
     */
    @Override
    public void onNineGirdAddMoreClick(int maxNum) {
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .pickType(ImagePickType.MULTI)//设置选取类型(拍照ONLY_CAMERA、单选SINGLE、多选MULTI)
                .displayer(new ImagePickerLoader())//设置ImageLoader加载库
                .maxNum(maxNum)//设置最大选择数量
                .start(this, REQUEST_CODE_PICKER);
    }

    /**
     * With at most one picture, a delete leaves none, so the stored path is cleared.
     */
    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean deleteItem, NineGirdImageContainer container) {
        imageUrl = "";
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer) {

    }

    /**
     * Adds the picked images to the grid and keeps only the first path as imageUrl, the one sent
     * with the order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            List<ImageBean> picList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> dataList = new ArrayList<>();
            for (ImageBean imageBean : picList) {
                dataList.add(new NineGridBean(imageBean.getImagePath(), imageBean.getImagePath(), imageBean));
            }
            mNineGridView.addDataList(dataList);
            //记录所选图片的路径
            imageUrl = dataList.get(0).getOriginUrl();
        }
    }

    /**
     * Both order buttons go through decide() and differ only in the is_ordered flag they set
     * first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.geair_btn_oder:
                is_ordered = "1";
                decide();
                break;
            case R.id.geair_btn_now:
                is_ordered = "0";
                decide();
                break;
            case R.id.geair_tv_place:
                intent = new Intent(GeAirActivity.this, MapActivity.class);
                intent.putExtra("status", "air");
                startActivity(intent);
                break;
            case R.id.tv_price:
                // The reference-price request is answered in setContent, which opens
                // ReferencePriceActivity.
                presenter.referencePriceImage("air");
                break;
        }
    }

    /**
     * 判断是立即下单还是预约下单
     */
    private void decide() {
        // Each check runs only if the one before passes: login token, at least one type, address,
        // floor. The first failure shows its toast and stops. The default "null" string stands for
        // a missing token.
        String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        if (!token.equals("null")) {
            if (geair_fv_type.getSelecteds().size() > 0) {
                list_str_type = new ArrayList<>();
                positions = new ArrayList<>();
                // The selected indexes are copied in reverse, so the ids go out in that reversed
                // order. For example, selections [0, 2] give positions [2, 0], which sends the id of
                // type 2 first.
                for (int i = geair_fv_type.getSelecteds().size() - 1; i >= 0; i--) {
                    positions.add(geair_fv_type.getSelecteds().get(i));
                }
                for (int i = 0; i < positions.size(); i++) {
                    list_str_type.add(list_type.get(positions.get(i)).getId());
                }
                // The address text is set only by onResume, so in practice this checks that an
                // address was picked on the map.
                if (!geair_tv_place.getText().toString().isEmpty()) {
                    if (!geair_et_floor.getText().toString().isEmpty()) {
                        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        final AirBean airBean = new AirBean();
                        airBean.setType_id(listToString(list_str_type));
                        // Number and service type take no emptiness check; lastSelected is used
                        // directly as a list index.
                        airBean.setNumber_id(list_number.get(geair_fv_number.lastSelected).getId());
                        airBean.setService_id(list_server.get(geair_fv_server_type.lastSelected).getId());
                        airBean.setAddr(geair_tv_place.getText().toString());
                        airBean.setFloor(geair_et_floor.getText().toString());
                        airBean.setIs_ordered(is_ordered);
                        airBean.setRemark(geair_et_remark.getText().toString());
                        airBean.setAir_image(imageUrl);
                        // coordinate is null if the address text did not come from onResume.
                        airBean.setEnd_coordinate(coordinate);
                        // Booking path: the listener is set again on every call, so only the
                        // latest bean is sent when a time is picked.
                        if (is_ordered.equals("1")) {
                            pvTime.setTitle("选择预约时间");
                            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date) {
                                    Date now = null;
                                    try {
                                        // Formatting then parsing drops the milliseconds, so
                                        // 12:00:00.750 becomes 12:00:00.000 before the difference
                                        // is taken.
                                        now = format.parse(format.format(new Date()));
                                        // The difference in days is rounded up, so any time after
                                        // now gives wholeDays >= 1. Two hours ahead gives 7,200,000 /
                                        // 86,400,000 ≈ 0.083, which rounds up to 1 and is
                                        // accepted. One minute in the past gives about -0.0007,
                                        // which rounds up to 0 and is rejected.
                                        double days = date.getTime() - now.getTime();
                                        // 86,400,000 ms fits in an int, so the product does not
                                        // overflow before it widens to double.
                                        double dayMillis = 1000 * 60 * 60 * 24;
                                        days = days * 1.0 / (dayMillis);
                                        int wholeDays = (int) Math.ceil(days);
                                        if (wholeDays > 0) {
                                            airBean.setOrdered_time(getTime(date));
                                            intent = new Intent(GeAirActivity.this, ConfirmationOrderActivity.class);
                                            intent.putExtra("where", "GeAirActivity");
                                            intent.putExtra("AirBean", airBean);
                                            startActivity(intent);
                                        } else {
                                            toast("选择时间已过，请选择合理的预约时间");
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                }
                            });
                            pvTime.show();
                        } else {
                            // Order-now path: the current time in the same pattern is the order
                            // time, and no picker is shown.
                            Date date = new Date(System.currentTimeMillis());
                            airBean.setOrdered_time(format.format(date));
                            intent = new Intent(GeAirActivity.this, ConfirmationOrderActivity.class);
                            intent.putExtra("where", "GeAirActivity");
                            intent.putExtra("AirBean", airBean);
                            startActivity(intent);
                        }
                    } else {
                        toast("请输入楼层");
                    }
                } else {
                    toast("请选择家庭地址");
                }
            } else {
                toast("至少选择一种空调类型");
            }
        } else {
            toast("请先登录");
        }
    }

    /**
     * Uses its own local formatter with the same pattern as decide(), so booked and immediate
     * orders share one time format.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);

    }

    /**
     * Joins the items with commas and no trailing comma; ["3", "1"] gives "3,1", and a null or
     * empty list gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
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


    /**
     * All other MainContract.View callbacks in this class are empty; only sixdata and setContent
     * act on presenter results.
     */
    @Override
    public void onestr(String result) {

    }

    @Override
    public void twostr(String result, String result1) {

    }

    @Override
    public void threestr(String string, String string2, String string3) {

    }

    @Override
    public void fourstr(String netid, String name, String image, String price) {

    }

    @Override
    public void fivestr(String price, String level, String network, String screen, String cpu_frequency) {

    }

    @Override
    public void sixstr(String net_id, String goods_name, String goods_image, String start_price, String number, String
            total_price) {

    }

    @Override
    public void sevenstr(String total_price, String number, String pay_number, String floor, String remark, String
            fan_coil, String doorsill) {

    }

    @Override
    public void eightstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {

    }

    @Override
    public void ninestr(String bearing_id, String bearing_phone, String network_type, String network_bandwidth, String netwrok_port, String gateway, String machine_manufacter, String machine_premises, String old_package) {

    }

    @Override
    public void tenstr(String old_price, String old_number, String old_telephone, String old_property, String oldwire_manufacter, String oldwire_primises, String oldwire_gauge, String oldwire_length, String oldwire_joint, String comwire_length) {

    }

    @Override
    public void elevenstr(String comwire_joint, String label_size, String label_colour, String label_language, String wire_length, String wire_colour, String wire_frequency, String doorplate_size, String doorplate_colour, String doorplate_content, String doorplate_language) {

    }

    @Override
    public void twelvestr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) {

    }

    @Override
    public void thirteenstr(String orderid, String orderstatus, String createtime, String price, String pay, String memo, String ename, String ephone, String member, String mphone, String order_number, String transaction_number, String cancel_reason) {

    }

    @Override
    public void fourteenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {

    }

    @Override
    public void fifteenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {

    }

    @Override
    public void sevendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, String string) {

    }

    @Override
    public void eightdata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, String string) {

    }

    @Override
    public void ninedata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, String
            string) {

    }

    @Override
    public void tendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, String
            string) {

    }

    @Override
    public void elevendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10) {

    }

    @Override
    public void twelvedata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11) {

    }

    @Override
    public void thirteendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12) {

    }

    @Override
    public void fourteendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13) {

    }

    @Override
    public void fifteendata(List<String> list, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13, List<String> list14) {

    }

    @Override
    public void fourdata(List<String> list, List<String> list1, List<String> list2, List<String> list3, String string) {

    }

    @Override
    public void threedata(List<String> deviceid, List<String> devicetype, List<String> brand, String string) {

    }

    /**
     * Pairs ids with names by index for the types, quantities and service types. Each name list
     * must be at least as long as its id list.
     */
    @Override
    public void sixdata(List<String> type_ids, List<String> type_names, List<String> number_ids, List<String> number_names, List<String> service_ids, List<String> service_names, String tag) {
        // 空调类型、数量、服务类型：id 与名称一一对应
        list_type = new ArrayList<>();
        // The whole option set is rebuilt here, so a later call replaces every earlier option.
        list_number = new ArrayList<>();
        list_server = new ArrayList<>();
        // Each id list sets the loop count, and the name at the same index is read with it.
        for (int i = 0; i < type_ids.size(); i++) {
            info = new BaseInfo();
            info.setId(type_ids.get(i));
            info.setName(type_names.get(i));
            list_type.add(info);
        }
        for (int i = 0; i < number_ids.size(); i++) {
            info = new BaseInfo();
            info.setId(number_ids.get(i));
            info.setName(number_names.get(i));
            list_number.add(info);
        }
        for (int i = 0; i < service_ids.size(); i++) {
            info = new BaseInfo();
            info.setId(service_ids.get(i));
            info.setName(service_names.get(i));
            list_server.add(info);
        }
        // The views are built from the same name lists, in the same order, as the BaseInfo lists,
        // so a view index maps straight to a list index. The type view allows several selections,
        // and the other two allow one each.
        geair_fv_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewCommon(type_names, R.layout.textview_flow, 1, false).setUseGrid(true).setOneLineCount(2)
                .setUseSelected(true);
        geair_fv_number.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(number_names, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(2)
                .setUseSelected(true);
        geair_fv_server_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(service_names, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(2)
                .setUseSelected(true);
    }

    @Override
    public void twodata(List<String> list, List<String> list1, String string) {

    }

    @Override
    public void onedata(List<String> first, String string) {
    }

    @Override
    public void fivedata(List<String> first, List<String> second, List<String> third, List<String> fourth, List<String> fifth, String string) {

    }

    @Override
    public void getNearbyShop(List<String> neterids, List<String> netername, List<String> phone, List<String> ishuodong) {

    }

    @Override
    public void getBanner(List<String> images, List<String> path) {

    }

    @Override
    public void getHotrecommend(List<String> list, List<String> list1) {

    }

    @Override
    public void getMarket(List<String> neter_id, List<String> shop_name, List<String> shop_image, List<String> stock, List<String> beans, int requestcode) {

    }

    @Override
    public void upToken(String string) {

    }

    @Override
    public void setMessage(String string) {

    }

    @Override
    public void getAll(List<String> callAllOrder, List<String> mAllOrder, List<String> mAll) {

    }

    @Override
    public void setResult(String url) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntities, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> s, List<Integer> n) {

    }

    @Override
    public void getData(UserBean systemBean) {

    }

    /**
     * Opens ReferencePriceActivity with the url it receives and "air" as the "where" extra.
     */
    @Override
    public void setContent(String url) {
        //跳到参考价页获取图片
        intent = new Intent(GeAirActivity.this, ReferencePriceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("where", "air");
        startActivity(intent);

    }

    /**
     * Runs after onNewIntent, so it sees the extras setIntent stored there. Place and coordinate
     * are updated together, and only when "air_place" is non-empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("air_place"))) {
            geair_tv_place.setText(getIntent().getStringExtra("air_place"));
            coordinate=getIntent().getStringExtra("air_coordinate");
        }
    }

    /**
     * Without setIntent, getIntent() in onResume would keep returning the intent that first
     * started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //如果要获取到最新的Intent，必须调用此方法设置新intent
        setIntent(intent);
    }
}
