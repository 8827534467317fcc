/*
 * Drives a renovation booking form that collects an area, an address with its coordinate, a
 * remark, at most one photo and four option choices, then packs them into a RenovationBean and
 * opens ConfirmationOrderActivity with it. initData creates the presenter and calls renovation()
 * on it, while eightdata takes four id/label list pairs, fills the way and type menus and the
 * house and style grids, and preselects the first way and type. The address and coordinate arrive
 * as renovation_place and renovation_coordinate extras, which onNewIntent keeps and onResume
 * applies. The two order buttons set is_ordered to "0" or "1" before decide checks the form, and
 * "1" goes through a time picker that accepts only a future moment. The photo path sits in
 * imageUrl, set from the picker result and cleared when the grid item is deleted.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.hjq.base.BaseDialog;
import com.hjq.dialog.MenuDialog;
import com.hjq.toast.ToastUtils;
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
import io.dcloud.com.zywb.fwkcuser.orderbean.RenovationBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click, checked-change, nine-grid and presenter-view listener. Among the
 * MainContract.View callbacks, only eightdata and setContent have bodies here.
 */
public class RenovationActivity extends MyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener, MainContract.View {

    @BindView(R.id.renovation_et_area) EditText renovation_et_area;
    @BindView(R.id.renovation_tv_place) TextView renovation_tv_place;
    @BindView(R.id.renovation_btn_oder) Button renovation_btn_oder;
    @BindView(R.id.renovation_btn_now) Button renovation_btn_now;
    @BindView(R.id.renovation_et_remark) EditText renovation_et_remark;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.renovation_ninegridview) NineGridView mNineGridView;
    @BindView(R.id.renovation_fv_house) FlowView renovation_fv_house;
    @BindView(R.id.renovation_fv_style) FlowView renovation_fv_style;
    @BindView(R.id.renovation_tv_type) TextView renovation_tv_type;
    @BindView(R.id.renovation_tv_type_arrow) ImageView renovation_tv_type_arrow;
    @BindView(R.id.renovation_tv_way) TextView renovation_tv_way;
    @BindView(R.id.renovation_tv_way_arrow) ImageView renovation_tv_way_arrow;

    /**
     * way_id and type_id hold the ids of the current menu choices and start null. is_ordered is
     * "0" or "1", set by the button that was pressed just before decide runs.
     */
    private String way_id, type_id,is_ordered;
    /**
     * Each list holds id/name pairs in the same order as the labels shown for it. list_house stays
     * null until eightdata runs, and decide uses that as its sign that the options are loaded.
     */
    private List<BaseInfo> list_way,list_house,list_style,list_type;
    /**
     * Built in the same loops as list_way and list_type, so a dialog position also indexes the
     * matching BaseInfo.
     */
    private List<String> list_str_way,list_str_type;
    /**
     * Assigned in decide before the time listener is set, because onTimeSelect reads this field.
     */
    private SimpleDateFormat format;
    /**
     * Configured once in initView. decide replaces its select listener and title on each
     * appointment attempt.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * A new bean is built on every decide. The time callback reads this field, so it always sends
     * the bean from the latest attempt.
     */
    private RenovationBean renovationBean;
    private Intent intent;
    /**
     * coordinate is set in onResume together with the place text. imageUrl is empty until a picked
     * photo is added and goes back to empty when that photo is deleted.
     */
    private String coordinate,imageUrl="";

    /**
     * Matches the ImagePicker result in onActivityResult to the request made in
     * onNineGirdAddMoreClick.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Set to the running instance in initView.
     */
    public static RenovationActivity renovationActivity;
    /**
     * Scratch reference reused by the eightdata loops. Each iteration assigns a fresh BaseInfo, so
     * the list entries are distinct objects.
     */
    private BaseInfo baseInfo;
    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renovation;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        renovationActivity = this;

        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        // One slot, which matches imageUrl holding a single path.
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        mNineGridView.setOnItemClickListener(this);

        //时间选择器 ，自定义配置
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);

        // The current year is the lower bound, so earlier years can't be scrolled to. Earlier
        // moments within this year can still be chosen, and onTimeSelect rejects them.
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);//截止年份为20年后
        pvTime.setTime(new Date());//设置默认为当前时间
        pvTime.setCyclic(false);//循环与否
        pvTime.setCancelable(true);//是否可以取消

        pvOptions = new OptionsPickerView(this);//条件选择器

        // All six views route to the onClick switch below.
        renovation_tv_way.setOnClickListener(this);
        renovation_tv_type.setOnClickListener(this);
        renovation_tv_place.setOnClickListener(this);
        renovation_btn_oder.setOnClickListener(this);
        renovation_btn_now.setOnClickListener(this);
        tv_price.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this,this);
        presenter.renovation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.renovation_tv_way:
                // The "way" or "type" tag decides which id field the dialog selection writes.
                showMenuDialog(list_str_way,renovation_tv_way,"way");
                break;
            case R.id.renovation_tv_type:
                showMenuDialog(list_str_type,renovation_tv_type,"type");
                break;
            case R.id.renovation_tv_place:
                // The chosen place is read back in onResume from the renovation_place and
                // renovation_coordinate extras.
                intent = new Intent(this,MapActivity.class);
                intent.putExtra("status","renovation");
                startActivity(intent);
                break;
            case R.id.renovation_btn_now:
                // "0" means order now, and decide stamps the current time. "1" means an
                // appointment, and decide opens the time picker.
                is_ordered = "0";
                decide();
                break;
            case R.id.renovation_btn_oder:
                is_ordered = "1";
                decide();
                break;
            case R.id.tv_price:
                // The reference price URL is handled in setContent, which opens
                // ReferencePriceActivity.
                presenter.referencePriceImage("renovation");
                break;
        }
    }

    /**
     * Checks run in a fixed order: login token, area, place, then options loaded. The first
     * failure shows its toast and stops, except the options check, which returns silently.
     */
    private void decide() {
        // The default is the literal string "null", so both a missing token and a stored "null"
        // count as logged out.
        if(!SharePreferencesUtils.getString(getContext(),"token","null").equals("null")){
        // Any non-empty text passes. The value is not checked as a number.
        if(!renovation_et_area.getText().toString().isEmpty()){
            if(!renovation_tv_place.getText().toString().isEmpty()){
                if(list_house == null){
                    // The options have not arrived yet.
                    return;
                }
                renovationBean = new RenovationBean();
                // way_id and type_id stay null if eightdata got empty lists.
                renovationBean.setWay_id(way_id);
                renovationBean.setType_id(type_id);
                // lastSelected indexes list_house directly. This holds because the grid labels and
                // list_house were built from houseNames in the same order.
                renovationBean.setHouse_id(list_house.get(renovation_fv_house.lastSelected).getId());
                renovationBean.setStyle_id(list_style.get(renovation_fv_style.lastSelected).getId());
                renovationBean.setArea(renovation_et_area.getText().toString());
                renovationBean.setAddr(renovation_tv_place.getText().toString());
                renovationBean.setRemark(renovation_et_remark.getText().toString());
                renovationBean.setIs_ordered(is_ordered);
                // Empty string unless a picture picked in onActivityResult is still in the grid.
                renovationBean.setRen_image(imageUrl);
                // Comes from the same intent extras as the place text.
                renovationBean.setEnd_coordinate(coordinate);

                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (is_ordered.equals("1")) {
                    pvTime.setTitle("选择预约时间");
                    // Replaces any listener left from an earlier attempt, so only one confirmation
                    // is launched per selection.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            Date now;
                            int wholeDays = 0;
                            try {
                                // Formatting and parsing back through the seconds-only pattern
                                // drops the milliseconds of the current time.
                                now = format.parse(format.format(new Date()));
                                // The difference is converted to days and rounded up. A pick one
                                // hour ahead gives 3,600,000 / 86,400,000 ≈ 0.04, ceil 1,
                                // accepted. A pick thirty minutes back gives about -0.02, and ceil
                                // gives -0.0, cast to 0, rejected.
                                wholeDays = (int) Math.ceil((date.getTime() - now.getTime()) * 1.0 / (1000 * 60 * 60 * 24));

                                // Despite the name, any moment strictly later than now passes.
                                // Only "now" or earlier is turned away.
                                if (wholeDays > 0) {
                                    renovationBean.setOrdered_time(getTime(date));
                                    intent = new Intent(RenovationActivity.this,ConfirmationOrderActivity.class);
                                    // The confirmation screen receives the source tag under
                                    // "where" and the bean under "RenovationBean".
                                    intent.putExtra("where","RenovationActivity");
                                    intent.putExtra("RenovationBean",renovationBean);
                                    startActivity(intent);
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                // If the round trip fails, nothing is shown and the picker result
                                // is dropped.
                                e.printStackTrace();
                            }
                        }
                    });
                    pvTime.show();
                } else {
                    // Immediate orders skip the picker and use the current time in the same
                    // pattern as getTime.
                    Date date = new Date(System.currentTimeMillis());
                    renovationBean.setOrdered_time(format.format(date));

                    intent = new Intent(RenovationActivity.this,ConfirmationOrderActivity.class);
                    intent.putExtra("where","RenovationActivity");
                    intent.putExtra("RenovationBean",renovationBean);
                    startActivity(intent);
                }

                }else{
                    // This else answers the place check, the next one the area check, and the last
                    // one the login check. Their order follows the nesting, not the indentation.
                    toast("请选择装修地点");
                }
            }else{
                toast("请输入装修面积");
            }
        }else {
            toast("请先登录");
        }
    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm:ss" pattern as decide, with a new formatter on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras stay on the stored intent, so every resume reapplies the same place and
        // coordinate until a new intent arrives. An empty or absent place leaves the current
        // values alone.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("renovation_place"))){
            renovation_tv_place.setText(getIntent().getStringExtra("renovation_place"));
            coordinate = getIntent().getStringExtra("renovation_coordinate");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        mNineGridView.setIsEditMode(isChecked);
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {

    }

    @Override
    public void onNineGirdAddMoreClick(int canAddItemCount) {

        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())//缓存地址
                .pickType(ImagePickType.MULTI)//设置选取类型(拍照、单选、多选)
                .displayer(new ImagePickerLoader())
                .maxNum(canAddItemCount)//设置最大选择数量
                .start(this, REQUEST_CODE_PICKER);
    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
        imageUrl = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            List<NineGridBean> dataList = new ArrayList<>();
            List<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
            for(ImageBean bean : imageBeanList){
                // The local image path is passed for both URL arguments, so getOriginUrl below
                // yields that file path.
                dataList.add(new NineGridBean(bean.getImagePath(), bean.getImagePath(), bean));
            }
            mNineGridView.addDataList(dataList);
            // Takes the first picked path as the single upload image.
            imageUrl = dataList.get(0).getOriginUrl();
        }
    }

    /**
     * Shows options in a bottom menu, writes the chosen label into textView, and stores the id at
     * the same position. For example, choosing position 2 in the way menu shows list_str_way[2]
     * and sets way_id to list_way.get(2).getId().
     */
    private void showMenuDialog(final List<String> options, final TextView textView, final String type) {
        new MenuDialog.Builder(this)
                .setCancel("取消")
                // 设置列表
                .setList(options)
                .setListener(new MenuDialog.OnListener() {

                    @Override
                    public void onSelected(Dialog dialog, int position, String text) {
                        textView.setText(text);
                        if(type.equals("way")){
                            way_id = list_way.get(position).getId();
                        }else{
                            type_id = list_type.get(position).getId();
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancelling only toasts and keeps the previous label and id.
                        ToastUtils.show("取消了");
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .show();
    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void setContent(String url) {
        // The received URL is passed on under "url", with "car_maintain" as the "where" tag.
        intent = new Intent(RenovationActivity.this, ReferencePriceActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("where","car_maintain");
        startActivity(intent);
    }

    @Override
    public void onestr(String catname) {

    }

    @Override
    public void twodata(List<String> yc_catid, List<String> yc_catname,String bannerUrl) {

    }

    @Override
    public void twostr(String yc_catid, String yc_catname) {

    }

    @Override
    public void threedata(List<String> hz_catid, List<String> hz_catname, List<String> hz_Picture, String bannerUrl) {

    }

    @Override
    public void threestr(String hz_Picture, String hz_catid, String hz_catname) {

    }

    @Override
    public void fourdata(List<String> Category_ID, List<String> Category_Name, List<String> Category_Image, List<String> Category_Type,String bannerUrl) {

    }

    @Override
    public void fourstr(String name, String image, String type, String id) {

    }

    @Override
    public void fivedata(List<String> logistics, List<String> insurance, List<String> finance, List<String> purchasing, List<String> other, String bannerUrl) {

    }

    @Override
    public void fivestr(String logistics, String insurance, String finance, String purchasing, String other) {

    }

    @Override
    public void getAll(List<String> FlashSale_pid, List<String> FlashSale_name,List<String> FlashSale_price) {

    }

    @Override
    public void sixdata(List<String> fixture_carid, List<String> fixture_catid, List<String> fixture_time, List<String> fixture_cost, List<String> fixture_carname, List<String> fixture_distance,String info) {

    }

    @Override
    public void sixstr(String fixture_carid, String fixture_catid, String fixture_time, String fixture_cost, String fixture_carname, String fixture_distance) {

    }

    @Override
    public void sevendata(List<String> server_shopid, List<String> report_check_addr, List<String> report_check_area, List<String> latitude, List<String> longitude, List<String> house_check_addr, List<String> distance,String info) {

    }

    @Override
    public void sevenstr(String server_shopid, String report_check_addr, String report_check_area, String latitude, String longitude, String house_check_addr, String distance) {

    }

    @Override
    public void getHotrecommend(List<String> Category_ID, List<String> Category_Name) {

    }

    @Override
    public void ninedata(List<String> shop_id, List<String> shop_ids, List<String> shop_name, List<String> shop_serve, List<String> shop_tel, List<String> shop_serve_tel, List<String> shop_addr, List<String> banner_img, List<String> shop_cat,String info) {

    }

    @Override
    public void onedata(List<String> token, String again_token) {

    }

    @Override
    public void ninestr(String shop_id, String shop_ids, String shop_name, String shop_serve, String shop_tel, String shop_serve_tel, String shop_addr, String banner_img, String shop_cat) {

    }

    @Override
    public void tendata(List<String> way_id, List<String> way_name, List<String> type_id, List<String> type_name, List<String> style_id, List<String> style_name, List<String> img_url, List<String> img_name, List<String> address, List<String> city_name, String highway) {

    }

    @Override
    public void tenstr(String way_id, String way_name, String type_id, String type_name, String style_id, String style_name, String img_url, String img_name, String address, String city_name) {

    }

    @Override
    public void elevendata(List<String> member_id, List<String> mid_number, List<String> mid_plate_number, List<String> mid_integral, List<String> mid_illegal, List<String> mid_days, List<String> mid_mile, List<String> mid_gas, List<String> mid_admission, List<String> mid_time, List<String> mid_addtime) {

    }

    @Override
    public void elevenstr(String member_id, String mid_number, String mid_plate_number, String mid_integral, String mid_illegal, String mid_days, String mid_mile, String mid_gas, String mid_admission, String mid_time, String mid_addtime) {

    }

    /**
     * Fills all four pickers from parallel lists. In each pair the first list gives the id and
     * drives the loop, and the second gives the label at the same index, so the label list must be
     * at least as long. The pairs are, in order: way, type, house style and decoration style.
     */
    @Override
    public void eightdata(List<String> wayIds, List<String> wayNames, List<String> typeIds, List<String> typeNames, List<String> houseIds, List<String> houseNames, List<String> styleIds, List<String> styleNames, String tag) {

        // Each list is rebuilt from scratch, so a later call replaces the options instead of
        // appending to them.
        list_way = new ArrayList<>();
        list_str_way = new ArrayList<>();
        for (int i = 0; i < wayIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(wayIds.get(i));
            baseInfo.setName(wayNames.get(i));
            list_way.add(baseInfo);
            list_str_way.add(wayNames.get(i));
        }

        // Tests wayNames but reads wayIds, so both lists need an entry at index 0. Preselecting
        // the first entry sets way_id without opening the dialog. The arrow shows only when there
        // is more than one choice, so a single way leaves it hidden.
        if(wayNames.size() > 0){
            renovation_tv_way.setText(wayNames.get(0));
            way_id = wayIds.get(0);
            if(wayNames.size() > 1){
                renovation_tv_way_arrow.setVisibility(View.VISIBLE);
            }else{
                renovation_tv_way_arrow.setVisibility(View.GONE);
            }
        }else{
            // way_id keeps its previous value, which is null on the first call.
            renovation_tv_way.setText("暂无数据");
        }

        list_type = new ArrayList<>();
        list_str_type = new ArrayList<>();

        for (int i = 0; i < typeIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(typeIds.get(i));
            baseInfo.setName(typeNames.get(i));
            list_type.add(baseInfo);
            list_str_type.add(typeNames.get(i));
        }

        // Same rules as the way block: the first type is preselected, and the arrow appears only
        // for two or more types.
        if(typeNames.size() > 0){
            renovation_tv_type.setText(typeNames.get(0));
            type_id = typeIds.get(0);
            if(typeNames.size() > 1){
                renovation_tv_type_arrow.setVisibility(View.VISIBLE);
            }else{
                renovation_tv_type_arrow.setVisibility(View.GONE);
            }
        }else{
            renovation_tv_type.setText("暂无数据");
            renovation_tv_type_arrow.setVisibility(View.GONE);
        }

        // Once this list is non-null, decide treats the options as loaded.
        list_house = new ArrayList<>();

        for (int i = 0; i < houseIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(houseIds.get(i));
            baseInfo.setName(houseNames.get(i));
            list_house.add(baseInfo);
        }

        // Single-select grid, two per row. Its labels are houseNames in the same order as
        // list_house, which decide() depends on.
        renovation_fv_house
                .setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(houseNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)//设置成几列
                .setUseSelected(true);//设置选中是否有效果

        // Built in styleIds order so renovation_fv_style.lastSelected maps to the right style id
        // in decide.
        list_style = new ArrayList<>();

        for (int i = 0; i < styleIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(styleIds.get(i));
            baseInfo.setName(styleNames.get(i));
            list_style.add(baseInfo);
        }

        // Same setup as the house grid, with labels from styleNames in list_style order.
        renovation_fv_style
                .setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(styleNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)//设置成几列
                .setUseSelected(true);//设置选中是否有效果

    }

    @Override
    public void eightstr(String order_name, String car_order_num, String illegal_number, String illegal_identity, String illegal_brand, String illegal_type, String illegal_engine_number, String illegal_car_number) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> sumPrice) {

    }

    @Override
    public void fifteendata(List<String> list_0, List<String> list_1, List<String> list_2, List<String> list_3, List<String> list_4, List<String> list_5, List<String> list_6, List<String> list_7, List<String> list_8, List<String> list_9, List<String> list_10, List<String> list_11, List<String> list_12, List<String> list_13, List<String> list_14) {

    }

    @Override
    public void fifteenstr(String str_0, String str_1, String str_2, String str_3, String str_4, String str_5, String str_6, String str_7, String str_8, String str_9, String str_10, String str_11, String str_12, String str_13, String str_14) {

    }

    @Override
    public void fourteendata(List<String> create_id, List<String> order_number, List<String> Category_Name, List<String> order_origprice, List<String> order_way, List<String> shop_name, List<String> pay_status, List<String> order_price, List<String> order_status, List<String> order_illegal_name, List<String> order_store_name, List<String> user_addr, List<String> order_ids,List<String> info) {

    }

    @Override
    public void fourteenstr(String create_id, String order_number, String Category_Name, String order_origprice, String order_way, String shop_name, String pay_status, String order_price, String order_status, String order_illegal_name, String order_store_name, String user_addr,String order_ids, String info) {

    }

    @Override
    public void thirteendata(List<String> insurance_catid, List<String> insurance_catname, List<String> risk_ename, List<String> risk_name, List<String> risk_discount_price, List<String> risk_ewid, List<String> risk_ename_price, List<String> risk_ename_name, List<String> risk_people, List<String> risk_insured, List<String> risk_disclosure, List<String> risk_reminder,List<String> info) {

    }

    @Override
    public void thirteenstr(String insurance_catid, String insurance_catname, String risk_ename, String risk_name, String risk_discount_price, String risk_ewid, String risk_ename_price, String risk_ename_name, String risk_people, String risk_insured, String risk_disclosure, String risk_reminder,String risk_id) {

    }

    @Override
    public void twelvedata(List<String> lc_catid, List<String> lc_name, List<String> lc_catname, List<String> lc_file_img, List<String> lc_picture, List<String> lc_content, List<String> lc_bianse, List<String> lc_zhe, List<String> lc_price, List<String> lc_num, List<String> lc_time,List<String> info) {

    }

    @Override
    public void twelvestr(String lc_catid, String lc_name, String lc_catname, String lc_file_img, String lc_picture, String lc_content, String lc_bianse, String lc_zhe, String lc_price, String lc_num, String lc_time, String info) {

    }

    @Override
    public void getNearbyShop(List<String> shop_id, List<String> shop_lat, List<String> shop_long,List<String> shop_name) {

    }

    @Override
    public void getMarket(List<String> shop_id, List<String> shop_lat, List<String> shop_long,List<String> shop_name,List<String> shop_file_img,int distance) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getBanner(List<String> banner_img, List<String> skip_url) {

    }
}
