/*
 * Cleaning-service order screen: initData asks MainPresenter for the service options, and ninedata
 * turns the returned parallel id/name/price lists into three BaseInfo lists and three flow views
 * (service type, clean type, special services). The place and end coordinate come back as the
 * "clean_place" and "clean_coordinate" intent extras, which onResume reads after onNewIntent has
 * stored the newer intent. The reference-price link calls cleanReferencePrice, and onestr builds a
 * CleanPriceBean from the current selections and opens ReferencePriceActivity. The two order
 * buttons set is_ordered and call decide, which fills a CleanBean and opens
 * ConfirmationOrderActivity, either at once or after a time is picked. A NineGridView limited to
 * one image keeps the chosen image path in imageUrl.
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

import io.dcloud.com.zywb.fwkcuser.PriceBean.CleanPriceBean;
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
import io.dcloud.com.zywb.fwkcuser.orderbean.CleanBean;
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
 * The activity is its own click, checked-change, nine-grid and MainContract.View listener; of the
 * many view callbacks only ninedata and onestr do any work here.
 */
public class CleanActivity extends MyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener, MainContract.View {
    @BindView(R.id.clean_tv_place)                  TextView clean_tv_place;
    @BindView(R.id.clean_btn_oder)                  Button clean_btn_oder;
    @BindView(R.id.clean_btn_now)                   Button clean_btn_now;
    @BindView(R.id.clean_fv_clean)                  FlowView clean_fv_clean;
    @BindView(R.id.clean_fv_special)                FlowView clean_fv_special;
    @BindView(R.id.clean_fv_service)                FlowView clean_fv_service;
    @BindView(R.id.clean_tv_referenceprice)         TextView tv_referenceprice;
    @BindView(R.id.clean_et_area)                   EditText clean_et_area;
    @BindView(R.id.lock_ninegridview)               NineGridView mNineGridView;
    @BindView(R.id.clean_et_remark)                 EditText clean_et_remark;
    private Intent                                  intent;
    /**
     * Set to the current instance in initView, so it points at the most recently created
     * CleanActivity.
     */
    public                                          static CleanActivity cleanActivity;
    /**
     * Built by ninedata and null until then; the index of each entry equals the position of the
     * matching item in its flow view, which is what lastSelected and getSelecteds rely on.
     */
    private  List<BaseInfo>                         list_service_type;
    private  List<BaseInfo>                         list_clean_type;
    private  List<BaseInfo>                         list_special_service;
    /**
     * Scratch lists that decide and onestr rebuild on every use.
     */
    private  List<String>                           list_str_special;
    private  List<String>                           list_str_name;
    private  List<String>                           list_str_price;
    /**
     * Reassigned in both decide and onestr, so its contents only reflect the last of those two
     * calls.
     */
    private  List<Integer>                          positions          = new ArrayList<>(); //选中项的下标集合
    private  BaseInfo                               info;
    private  TimePickerView                         pvTime;
    private  OptionsPickerView                      pvOptions;
    private  CleanBean                              cleanBean;
    /**
     * Empty when no image is chosen; onActivityResult sets it to the picked path and
     * onNineGirdItemDeleted clears it again.
     */
    private  String                                 imageUrl           = "";
    /**
     * Passed to picker.start and checked in onActivityResult to recognise the picker's result.
     */
    private  final int                              REQUEST_CODE_PICKER=100;
    /**
     * "0" for an immediate order and "1" for a scheduled one; onClick sets it before every call to
     * decide.
     */
    private  String                                 is_ordered;
    private  MainPresenter presenter;
    /**
     * Created inside decide and read later by the time-picker callback, so decide must run before
     * that callback fires.
     */
    private  SimpleDateFormat format;
    /**
     * Stays null until a "clean_coordinate" extra arrives in onResume, and is passed to the
     * CleanBean as it is.
     */
    private  String                                 coordinate; //结束坐标
    private CleanPriceBean cleanPriceBean;
    /**
     * Running total that onestr resets to 0 and builds up on each reference-price result.
     */
    private float price=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean;
    }
    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        cleanActivity=this;
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);// 单张图的尺寸
        mNineGridView.setSingleImageRatio(0.8f);// 单图的宽高比
        // Only one image may be added, which is why onActivityResult keeps just the first path in
        // imageUrl.
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);// 删除Icon的大小比例
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);// 自定义右下角加号的图片资源
        mNineGridView.setOnItemClickListener(this);
        // TimePickerView.Type.ALL shows both date and time fields, which the "yyyy-MM-dd HH:mm:ss"
        // order time needs.
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);//时间选择
        Calendar c = Calendar.getInstance();
        // The years run from the current one to twenty years ahead.
        pvTime.setRange(c.get(Calendar.YEAR), c.get(Calendar.YEAR) + 20);
        // Opens on the current moment, so the first value offered is "now", which decide rejects
        // as not in the future.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvOptions = new OptionsPickerView(this);
        // The flow views get no listeners; their selections are read only when decide or onestr
        // runs.
        clean_tv_place.setOnClickListener(this);
        clean_btn_oder.setOnClickListener(this);
        clean_btn_now.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);
    }
    @Override
    protected void initData() {
       // The activity passes itself as the presenter's view, so the presenter's results come back
       // through the MainContract.View methods below.
       presenter=new MainPresenter(this,this);
       // Until the service options arrive through ninedata, decide and onestr return early because
       // the option lists are null.
       presenter.cleanService();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clean_btn_now:
                // Both order buttons share decide; only the is_ordered value differs.
                is_ordered="0";
                decide();
                break;
            case R.id.clean_btn_oder:
                is_ordered="1";
                decide();
                break;
            case R.id.clean_tv_referenceprice:
            // The area is checked before the place, so with both empty the user first sees the
            // area message.
            if(!clean_et_area.getText().toString().isEmpty()){
                if(! clean_tv_place.getText().toString().isEmpty()){
                    // The reference price itself is computed in onestr from the clean_price string
                    // it receives.
                    presenter.cleanReferencePrice();
                }else toast("请选择保洁地点");
            }else toast("请输入保洁面积");
              break;
            case R.id.clean_tv_place:
                intent=new Intent(this,MapActivity.class);
                // The "status" extra marks the map as choosing a cleaning place; the result is
                // read back in onResume.
                intent.putExtra("status","clean");
                startActivity(intent);
                break;
        }
    }

    private void decide() {
        // A missing "token" preference yields the default string "null", which counts as logged
        // out and shows the login toast.
        if(!SharePreferencesUtils.getString(getContext(),"token","null").equals("null")){
            if(!clean_et_area.getText().toString().isEmpty()){
                if(! clean_tv_place.getText().toString().isEmpty()){
                    // Kept in a field because the anonymous time listener below uses it after
                    // decide has returned.
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    cleanBean=new CleanBean();
                    // lastSelected indexes straight into lists filled by ninedata. Those lists are
                    // null until the service data has arrived, and the flow views are built from
                    // the same name lists, so view index and list index match. Until then the tap
                    // does nothing.
                    if(list_service_type==null) return;
                    // lastSelected is taken as a valid index into the list that fed the flow view.
                    cleanBean.setService_id(list_service_type.get(clean_fv_service.lastSelected).getId());
                    cleanBean.setClean_id(list_clean_type.get(clean_fv_clean.lastSelected).getId());
                    // With no specials chosen the special id is an empty string, not null.
                    if(clean_fv_special.getSelecteds().size()==0){   cleanBean.setSpecial_id("");}
                    else {
                        list_str_special =new ArrayList<>();
                        positions =new ArrayList<>();
                        // Copies the selected indices from last to first, so the joined ids come
                        // out in reverse selection order. For example, selections [0, 2] give positions
                        // [2, 0] and "id of 2,id of 0". onestr builds its names and prices in the
                        // same order.
                        for (int i = clean_fv_special.getSelecteds().size()-1; i >=0; i--) {
                            positions.add(clean_fv_special.getSelecteds().get(i));
                        }
                        for (int i = 0; i <positions.size() ; i++) {   list_str_special.add(list_special_service.get(positions.get(i)).getId());
                        }
                        // Joined with commas by listToString, e.g. ids "4" and "7" give "4,7".
                        cleanBean.setSpecial_id(listToString(list_str_special));
                    }
                    // The area text is passed on unparsed; decide does not check that it is
                    // numeric.
                    cleanBean.setArea(clean_et_area.getText().toString());
                    cleanBean.setAddr(clean_tv_place.getText().toString());
                    cleanBean.setIs_ordered(is_ordered);
                    cleanBean.setRemark(clean_et_remark.getText().toString());
                    cleanBean.setClean_image(imageUrl);
                    // coordinate may still be null here if no place result with a coordinate has
                    // been received.
                    cleanBean.setEnd_coordinate(coordinate);
                    // String comparison with "1"; is_ordered is never null here because onClick
                    // sets it first.
                    if(is_ordered.equals("1")) {
                        pvTime.setTitle("选择预约时间");
                        // A new listener replaces the old one on every decide call, so the
                        // callback always captures the CleanBean just built.
                        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) {
                                try {
                                    // Formatting and parsing the current time drops its
                                    // milliseconds, so "now" has whole-second precision like the
                                    // picked date.
                                    Date now = format.parse(format.format(new Date()));
                                    // Difference in days as a fraction, e.g. a time 30 minutes
                                    // ahead gives about 0.0208 days.
                                    double days= (date.getTime()-now.getTime())*1.00/(24*60*60*1000);
                                    // Math.ceil turns any positive fraction into at least 1, so
                                    // any moment after now is accepted, e.g. 0.0208 becomes 1; a
                                    // time equal to or before now gives 0 or less (ceil of -0.5 is
                                    // -0.0, cast to 0) and is rejected.
                                    if (  (int) Math.ceil(days) > 0) {
                                        cleanBean.setOrdered_time(getTime(date));
                                        intent=new Intent(CleanActivity.this,ConfirmationOrderActivity.class);
                                        intent.putExtra("where","CleanActivity");
                                        intent.putExtra("CleanBean",cleanBean);
                                        startActivity(intent);

                                    }else toast("选择时间已过，请选择合理的预约时间");
                                } catch (ParseException e) {
                                    // On a parse failure nothing is shown and no order screen
                                    // opens.
                                    e.printStackTrace();
                                }
                            }
                        });
                        pvTime.show();
                    }else {
                        // For an immediate order the ordered time is the current time in the same
                        // pattern the picker path uses.
                        Date now = new Date(System.currentTimeMillis());
                        cleanBean.setOrdered_time(format.format(now));
                        intent=new Intent(this,ConfirmationOrderActivity.class);
                        intent.putExtra("where","CleanActivity");
                        intent.putExtra("CleanBean",cleanBean);
                        startActivity(intent);
                    }
                }else toast("请选择保洁地点");
            }else toast("请输入保洁面积");
        }else toast("请先登录");
    }

    /**
     * Returns "" for a null or empty list; otherwise the items joined by commas with none after
     * the last, e.g. ["a","b","c"] gives "a,b,c".
     */
    public static String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    builder.append(list.get(i) + ",");
                } else {
                    builder.append(list.get(i));
                }
            }
        }
        return builder.toString();
    }

    /**
     * Uses its own formatter with the same pattern as the format field, so it works even if decide
     * has never set that field.
     */
    private String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    //重写此方法进行页面传值
    @Override
    protected void onNewIntent(Intent intent) {
        // Without setIntent, getIntent in onResume would still return the original launch intent
        // and the new place would be missed.
        super.onNewIntent(intent);
        setIntent(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // An empty or absent "clean_place" leaves the current place and coordinate untouched; the
        // place and coordinate are always updated together.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("clean_place"))) {
            clean_tv_place.setText(getIntent().getStringExtra("clean_place"));
            coordinate=getIntent().getStringExtra("clean_coordinate");
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Edit mode, which shows the add and delete controls, follows the checked state of the
        // button.
        mNineGridView.setIsEditMode(isChecked);
    }

    @Override
    public void onNineGirdAddMoreClick(int maxNum) {
        // maxNum is passed through unchanged as the picker's selection limit.
        ImagePicker picker = new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())//设置保存Cache的路径
                .pickType(ImagePickType.MULTI)
                .displayer(new ImagePickerLoader())
                .maxNum(maxNum);//设置最大的选择张数
        picker.start(this, REQUEST_CODE_PICKER);//开始选择
    }
    @Override
    public void onNineGirdItemClick(int i, NineGridBean gridBean, NineGirdImageContainer nineGirdImageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int i, NineGridBean gridBean, NineGirdImageContainer nineGirdImageContainer) {
        // Clearing the path means a later order is sent without an image.
        imageUrl = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled picks and results without data are ignored.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> dataList = new ArrayList<>();
            for (ImageBean bean : list)
                dataList.add(new NineGridBean(bean.getImagePath(), bean.getImagePath(), bean));
            mNineGridView.addDataList(dataList);
            // Only the first picked path is kept, matching the one-image limit of the grid.
            imageUrl=dataList.get(0).getOriginUrl();
        }
    }
    /**
     * This callback and the other MainContract.View callbacks other than ninedata and onestr have
     * empty bodies in this activity.
     */
    @Override
    public void onedata(List<String> list, String s) {

    }

    @Override
    public void twodata(List<String> list, List<String> list2, String s) {

    }

    @Override
    public void threedata(List<String> list, List<String> list2, List<String> list3, String s) {

    }

    @Override
    public void fourdata(List<String> list, List<String> list2, List<String> list3, List<String> list4, String s) {

    }

    @Override
    public void fivedata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, String s) {

    }

    @Override
    public void sixdata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, String s) {

    }

    @Override
    public void sevendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, String s) {

    }

    @Override
    public void eightdata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, String s) {

    }

    @Override
    public void ninedata(List<String> service_type_id, List<String> service_type_name, List<String> service_type_price, List<String> clean_type_id, List<String> clean_type_name, List<String> clean_type_price,
                         List<String> special_service_id, List<String> special_service_name, List<String> special_service_price, String tag) {
        // New lists replace any earlier ones, so a repeated call does not append duplicates.
        list_service_type=new ArrayList<>();
        list_clean_type=new ArrayList<>();
        list_special_service=new ArrayList<>();
        info=new BaseInfo();
        // Each loop runs over the id list and reads the name and price at the same index, so the
        // three lists of a group must be parallel and at least as long as the id list.
        for (int i = 0; i <service_type_id.size(); i++) {
            info =new BaseInfo();
            info.setId(service_type_id.get(i));
            info.setName(service_type_name.get(i));
            info.setPrice(service_type_price.get(i));
            list_service_type.add(info);
        }
        for (int i = 0; i <clean_type_id.size() ; i++) {
            info =new BaseInfo();
            info.setId(clean_type_id.get(i));
            info.setName(clean_type_name.get(i));
            info.setPrice(clean_type_price.get(i));
            list_clean_type.add(info);
        }
        for (int i = 0; i <special_service_id.size() ; i++) {
            info =new BaseInfo();
            info.setId(special_service_id.get(i));
            info.setName(special_service_name.get(i));
            info.setPrice(special_service_price.get(i));
            list_special_service.add(info);
        }
        // The service and clean-type views use addViewSingle, one choice each, read through
        // lastSelected; they are built from the same name lists as the BaseInfo lists, so
        // positions line up.
        clean_fv_service.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(service_type_name, R.layout.textview_flow, 0, 1,false)
                .setUseGrid(true).setOneLineCount(2).setUseSelected(true);
        clean_fv_clean.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(clean_type_name, R.layout.textview_flow, 0, 1,false)
                .setUseGrid(true).setOneLineCount(2).setUseSelected(true);
        // The special-service view uses addViewCommon, which allows several choices, read through
        // getSelecteds.
        clean_fv_special.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewCommon(special_service_name, R.layout.textview_flow, 1,false)
                .setUseGrid(true).setOneLineCount(2).setUseSelected(true);
    }
    @Override
    public void tendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, String s) {

    }

    @Override
    public void elevendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11) {

    }

    @Override
    public void twelvedata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12) {

    }

    @Override
    public void thirteendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13) {

    }

    @Override
    public void fourteendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13, List<String> list14) {

    }

    @Override
    public void fifteendata(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, List<String> list11, List<String> list12, List<String> list13, List<String> list14, List<String> list15) {

    }
    @Override
    public void onestr(String clean_price) {
      // Ignores a price result that arrives before the option lists exist.
      if(list_clean_type==null) return;
      // Reset so totals from an earlier price request are not carried over.
      price=0;
    cleanPriceBean=new CleanPriceBean();
    cleanPriceBean.setClean_price(clean_price); //添加保洁费用明细
    cleanPriceBean.setClean_type(list_clean_type.get(clean_fv_clean.lastSelected).getName());
    cleanPriceBean.setClean_area(clean_et_area.getText().toString());
    cleanPriceBean.setClean_type_price(list_clean_type.get(clean_fv_clean.lastSelected).getPrice());
    cleanPriceBean.setService_type(list_service_type.get(clean_fv_service.lastSelected).getName());
    cleanPriceBean.setService_price(list_service_type.get(clean_fv_service.lastSelected).getPrice());
    // Clean-type unit price times area, e.g. price "5" and area "20" give 100; Float.valueOf needs
    // area text that parses as a number.
    price= Float.valueOf(list_clean_type.get(clean_fv_clean.lastSelected).getPrice())*Float.valueOf(clean_et_area.getText().toString());
    // With no specials both special fields are empty strings.
    if(clean_fv_special.getSelecteds().size()==0) { cleanPriceBean.setSpecial_service("");cleanPriceBean.setSpecial_price("");}
    else {
    list_str_name =new ArrayList<>();
    list_str_price=new ArrayList<>();
    positions =new ArrayList<>();
    // Same reversed copy of the selections as in decide, so names and prices line up with each
    // other in reverse selection order.
    for (int i = clean_fv_special.getSelecteds().size()-1; i >=0; i--) {
     positions.add(clean_fv_special.getSelecteds().get(i));
    }
    for (int i = 0; i <positions.size() ; i++) {
     list_str_name.add(list_special_service.get(positions.get(i)).getName());
     list_str_price.add(list_special_service.get(positions.get(i)).getPrice());
     // Each special's price is added once as a flat amount, not multiplied by the area.
     price=price+Float.valueOf(list_special_service.get(positions.get(i)).getPrice());
    }
    cleanPriceBean.setSpecial_service(listToString(list_str_name));
    cleanPriceBean.setSpecial_price(listToString(list_str_price));
    }
    // Area × clean_price, the server's clean fee per square metre, is added with or without specials.
    price=Utils.Floatadd(price,Float.valueOf(clean_et_area.getText().toString())*Float.valueOf(clean_price));
    // The total is stored in the bean and also sent on its own as the "price" extra below.
    cleanPriceBean.setPrice(String.valueOf(price));
    intent=new Intent(this, ReferencePriceActivity.class);
    intent.putExtra("where","clean");
    intent.putExtra("CleanPriceBean",cleanPriceBean);
    intent.putExtra("price",String.valueOf(price));
    startActivity(intent);
    }
    @Override
    public void twostr(String s, String s2) {

    }

    @Override
    public void threestr(String s, String s2, String s3) {

    }

    @Override
    public void fourstr(String s, String s2, String s3, String s4) {

    }

    @Override
    public void fivestr(String s, String s2, String s3, String s4, String s5) {

    }

    @Override
    public void sixstr(String s, String s2, String s3, String s4, String s5, String s6) {

    }

    @Override
    public void sevenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7) {

    }

    @Override
    public void eightstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {

    }

    @Override
    public void ninestr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9) {

    }

    @Override
    public void tenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10) {

    }

    @Override
    public void elevenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) {

    }

    @Override
    public void twelvestr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12) {

    }

    @Override
    public void thirteenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {

    }

    @Override
    public void fourteenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {

    }

    @Override
    public void fifteenstr(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15) {

    }

    @Override
    public void getNearbyShop(List<String> shopname, List<String> metres, List<String> address, List<String> cosdtd) {

    }

    @Override
    public void getBanner(List<String> list, List<String> list2) {

    }

    @Override
    public void getMarket(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5, int isCollected) {

    }

    @Override
    public void getHotrecommend(List<String> shopid, List<String> shopname) {

    }

    @Override
    public void getAll(List<String> hotrecommend, List<String> banner, List<String> shop) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> allgoods, List<Integer> numbers) {
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setMessage(String message) {

    }
    @Override
    public void upToken(String token) {
    }

    @Override
    public void getData(UserBean base) {
    }
    @Override
    public void setResult(String result) {

    }
}
