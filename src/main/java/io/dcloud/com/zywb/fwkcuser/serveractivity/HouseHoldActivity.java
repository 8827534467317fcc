/*
 * Lets a logged-in user fill in a household repair order and pass it to ConfirmationOrderActivity.
 * initData asks MainPresenter for the repair options. fivedata turns the returned parallel lists
 * into list_param and list_style, and fills the two FlowViews with the names in the same order, so
 * each FlowView's lastSelected index picks the matching BaseInfo. The address and coordinate come
 * in as household_place and household_coordinate extras, read in onResume after onNewIntent has
 * stored the newest intent. The single chosen picture path comes back through onActivityResult
 * into imageUrl. When an order button is tapped, decide() reads all these fields, builds a
 * HouseHoldBean and sends it either at once or after a booking time is picked.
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
import io.dcloud.com.zywb.fwkcuser.orderbean.HouseHoldBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Of the MainContract.View callbacks it implements, only fivedata and setContent have bodies; the
 * rest leave the screen unchanged.
 */
public class HouseHoldActivity extends MyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener, MainContract.View {

    @BindView(R.id.household_fv_project)
    FlowView household_fv_project;
    @BindView(R.id.household_fv_way)
    FlowView household_fv_way;
    @BindView(R.id.household_tv_place)
    TextView household_tv_place;
    @BindView(R.id.household_et_remark)
    EditText household_et_remark;
    @BindView(R.id.household_ninegridview)
    NineGridView mNineGridView;
    @BindView(R.id.household_btn_oder)
    Button household_btn_oder;
    @BindView(R.id.household_btn_now)
    Button household_btn_now;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * "1" means a booked order with a time the user picks, and "0" means an immediate one; onClick
     * sets it just before calling decide(), which reads it.
     */
    private String is_ordered;
    /**
     * Coordinate string taken from the household_coordinate extra and copied into the bean as
     * end_coordinate; it stays null until onResume sees a non-empty household_place.
     */
    private String coordinate;
    private MainPresenter presenter;
    private Intent intent;
    private List<BaseInfo> list_param;
    private List<BaseInfo> list_style;//各个分类的值
    /**
     * Built anew on each decide() call; the time-select listener reads this field when the user
     * confirms, so it completes and sends the bean from the latest tap.
     */
    private HouseHoldBean houseHoldBean;
    /**
     * Scratch holder reused by both loops in fivedata; each iteration assigns a new instance
     * before filling it, so the list entries are distinct objects.
     */
    private BaseInfo baseInfo;
    /**
     * Assigned in decide() before the time-select listener is attached, and the listener uses it
     * to cut milliseconds from the current time.
     */
    private SimpleDateFormat sdf;
    /**
     * Local path of the one chosen picture, or empty when none is chosen or it was deleted; copied
     * into the bean as household_image.
     */
    private String imageUrl = "";
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Public static handle that initView points at the most recently created instance.
     */
    public static HouseHoldActivity houseHoldActivity;
    /**
     * Passed to ImagePicker.start and checked in onActivityResult, so only results from that
     * picker are handled.
     */
    private final int REQUEST_CODE_PICKER = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_household;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        houseHoldActivity = this;

        //图片选择
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        // One picture at most, which fits onActivityResult keeping only the first path in
        // imageUrl.
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        mNineGridView.setOnItemClickListener(this);

        //时间选择
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The range runs from the current year to twenty years ahead, so earlier moments of this
        // year can still be picked; decide() rejects them with a toast.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        pvTime.setTime(new Date());//设置默认时间
        pvTime.setCyclic(false);//设置是否循环滚动
        pvTime.setCancelable(true);

        //项目选择
        pvOptions = new OptionsPickerView(this);

        // Only these four views get click handling; the FlowViews keep their own selection, which
        // decide() reads later through lastSelected.
        household_tv_place.setOnClickListener(this);
        household_btn_oder.setOnClickListener(this);
        household_btn_now.setOnClickListener(this);
        tv_price.setOnClickListener(this);

    }


    @Override
    protected void initData() {
        // The activity is both the context and the view of the presenter; decide() returns without
        // action until fivedata has filled list_param, so a tap before the options arrive is
        // ignored.
        presenter = new MainPresenter(this, this);
        presenter.householdRepair();
    }


    @Override
    public void onClick(View v) {
        // Both order buttons go through decide() and differ only in the is_ordered flag set first.
        switch (v.getId()) {
            case R.id.household_btn_oder://预约下单
                is_ordered = "1";
                decide();
                break;
            case R.id.household_btn_now://马上下单
                is_ordered = "0";
                decide();
                break;
            case R.id.household_tv_place://跳转到选择地址页面
                // Opens the address page with status "household"; onResume takes the place and
                // coordinate from household_place and household_coordinate extras when they
                // arrive.
                intent = new Intent(HouseHoldActivity.this, MapActivity.class);
                intent.putExtra("status", "household");
                startActivity(intent);
                break;
            case R.id.tv_price://参考价格
                // Requests the reference price for "household_repair"; setContent then opens
                // ReferencePriceActivity with the content it is given.
                presenter.referencePriceImage("household_repair");
                break;
        }
    }

    //判断一下输入的内容
    private void decide() {
        // "null" is the fallback string when no token is stored, so it means not logged in, and
        // the only result is a toast.
        if (!(SharePreferencesUtils.getString(getContext(), "token", "null").equals("null"))) {
            if (!household_tv_place.getText().toString().isEmpty()) {
                // lastSelected indexes into list_param because the project FlowView was filled
                // from projectNames in the same order as list_param. Until fivedata has run the tap does
                // nothing.
                if (list_param == null) {
                    return;
                }
                houseHoldBean = new HouseHoldBean();
                houseHoldBean.setParam_id(list_param.get(household_fv_project.lastSelected).getId());
                // Same index rule for the way FlowView, which was filled from wayNames in list_style
                // order.
                houseHoldBean.setStyle_id(list_style.get(household_fv_way.lastSelected).getId());
                houseHoldBean.setAddr(household_tv_place.getText().toString());
                houseHoldBean.setIs_ordered(is_ordered);
                houseHoldBean.setRemark(household_et_remark.getText().toString());
                houseHoldBean.setHousehold_image(imageUrl);
                houseHoldBean.setEnd_coordinate(coordinate);

                // A new formatter for each tap; the listener below reads this field rather than a
                // copy.
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (is_ordered.equals("1")) {
                    pvTime.setTitle("选择预约时间");
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            try {
                                // Formatting and then parsing the current time drops its
                                // milliseconds, since the pattern stops at seconds.
                                Date currentDate = sdf.parse(sdf.format(new Date()));
                                long diff = date.getTime() - currentDate.getTime();
                                // Example: a pick two hours ahead gives diff 7,200,000 ms and days
                                // of about 0.083, which ceil turns into 1 and accepts. A pick one
                                // hour back gives about -0.042, which becomes 0 and is rejected,
                                // and so does the current moment itself.
                                double days = diff * 1.0 / (1000 * 60 * 60 * 24);
                                int wholeDays = (int) Math.ceil(days);
                                if (wholeDays > 0) {
                                    houseHoldBean.setOrdered_time(getTime(date));
                                    // putExtra with an object compiles only because HouseHoldBean
                                    // is Serializable or Parcelable; "where" tells the
                                    // confirmation page which screen sent it.
                                    intent = new Intent(HouseHoldActivity.this, ConfirmationOrderActivity.class);
                                    intent.putExtra("where", "HouseHoldActivity");
                                    intent.putExtra("HouseHoldBean", houseHoldBean);
                                    startActivity(intent);
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // The booked order is sent only from the listener, after the user confirms a
                    // time.
                    pvTime.show();//显示时间弹框
                } else {
                    // An immediate order stamps the current time in the same pattern and goes
                    // straight to confirmation without a picker.
                    Date date = new Date(System.currentTimeMillis());
                    houseHoldBean.setOrdered_time(sdf.format(date));
                    intent = new Intent(HouseHoldActivity.this, ConfirmationOrderActivity.class);
                    intent.putExtra("where", "HouseHoldActivity");
                    intent.putExtra("HouseHoldBean", houseHoldBean);
                    startActivity(intent);
                }
            } else {
                toast("请选择地址");
            }
        } else {
            toast("请先登录");
        }
    }

    /**
     * Formats a Date as yyyy-MM-dd HH:mm:ss with a new formatter, the same pattern decide() uses
     * for immediate orders.
     */
    private String getTime(Date date) {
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
        // Runs on every resume; if the extra is missing or empty, the place and coordinate shown
        // before stay as they are.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("household_place"))) {
            household_tv_place.setText(getIntent().getStringExtra("household_place"));
            coordinate = getIntent().getStringExtra("household_coordinate");//返回经纬度
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mNineGridView.setIsEditMode(isChecked);
    }

    @Override
    public void onNineGirdAddMoreClick(int maxNum) {
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .pickType(ImagePickType.MULTI)//设置选取类型(拍照ONLY_CAMERA|单选SINGLE|多选MULTI)
                .displayer(new ImagePickerLoader())//设置图片加载器
                .maxNum(maxNum)
                .start(this, REQUEST_CODE_PICKER);
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
        imageUrl = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, cancelled picks and null data are ignored.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> selectList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> dataList = new ArrayList<>();
            // Each ImageBean path is used for both URLs of its grid item, and the bean itself is
            // attached as extra data.
            for (ImageBean bean : selectList) {
                dataList.add(new NineGridBean(bean.getImagePath(), bean.getImagePath(), bean));
            }
            mNineGridView.addDataList(dataList);
            // Only the first picked path is kept, and with maxNum 1 it is the one picture shown.
            imageUrl = dataList.get(0).getOriginUrl();
        }
    }


    /**
     * From here on, every callback except fivedata and setContent has an empty body, so what the
     * presenter delivers through them does not change this screen.
     */
    @Override
    public void getData(UserBean userbean) {

    }

    @Override
    public void getMarket(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, int num) {

    }

    @Override
    public void getNearbyShop(List<String> title, List<String> phone, List<String> image, List<String> time) {

    }

    @Override
    public void getBanner(List<String> image, List<String> url) {

    }

    /**
     * The project lists (id, name, price) and the way lists (id, name) are parallel. Each name
     * and price list must be at least as long as its id list.
     */
    @Override
    public void fivedata(List<String> projectIds, List<String> projectNames, List<String> projectPrices, List<String> wayIds, List<String> wayNames, String paramType) {//家政维修
        // Both lists are rebuilt from scratch and replace any earlier ones, so a second delivery
        // does not add duplicate entries.
        list_param = new ArrayList<>();
        for (int i = 0; i < projectIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(projectIds.get(i));
            baseInfo.setName(projectNames.get(i));
            baseInfo.setPrice(projectPrices.get(i));
            list_param.add(baseInfo);
        }
        // Way entries carry only an id and a name; they have no price.
        list_style = new ArrayList<>();
        for (int i = 0; i < wayIds.size(); i++) {
            baseInfo = new BaseInfo();
            baseInfo.setId(wayIds.get(i));
            baseInfo.setName(wayNames.get(i));
            list_style.add(baseInfo);
        }
        // Names are passed to the FlowViews in list order, which keeps each lastSelected index in
        // line with list_param and list_style; the prices stay only in list_param and are not
        // shown here.
        household_fv_project.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off).setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on).addViewSingle(projectNames, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(2).setUseSelected(true);
        household_fv_way.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off).setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on).addViewSingle(wayNames, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(2).setUseSelected(true);
    }

    @Override
    public void setContent(String content) {//参考价格
        intent = new Intent(HouseHoldActivity.this, ReferencePriceActivity.class);
        intent.putExtra("url", content);
        intent.putExtra("where", "household_repair");
        startActivity(intent);
    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void setMessage(String msg) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> item, List<Integer> price) {

    }


    @Override
    public void onedata(List<String> data, String paramType) {

    }

    @Override
    public void twodata(List<String> data1, List<String> data2, String paramType) {

    }

    @Override
    public void threedata(List<String> data1, List<String> data2, List<String> data3, String paramType) {

    }

    @Override
    public void fourdata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, String paramType) {

    }

    @Override
    public void sixdata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, String paramType) {

    }

    @Override
    public void sevendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, String paramType) {

    }

    @Override
    public void eightdata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, String paramType) {

    }

    @Override
    public void ninedata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, String paramType) {

    }

    @Override
    public void tendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, String paramType) {

    }

    @Override
    public void elevendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, List<String> data11) {

    }

    @Override
    public void twelvedata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, List<String> data11, List<String> data12) {

    }

    @Override
    public void thirteendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, List<String> data11, List<String> data12, List<String> data13) {

    }

    @Override
    public void fourteendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, List<String> data11, List<String> data12, List<String> data13, List<String> data14) {

    }

    @Override
    public void fifteendata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, List<String> data6, List<String> data7, List<String> data8, List<String> data9, List<String> data10, List<String> data11, List<String> data12, List<String> data13, List<String> data14, List<String> data15) {

    }

    /**
     * None of the single-string through fifteen-string callbacks does anything on this screen.
     */
    @Override
    public void onestr(String data) {

    }

    @Override
    public void twostr(String first, String second) {

    }

    @Override
    public void threestr(String first, String second, String third) {

    }

    @Override
    public void fourstr(String first, String second, String third, String fourth) {

    }

    @Override
    public void fivestr(String first, String second, String third, String fourth, String fifth) {

    }

    @Override
    public void sixstr(String first, String second, String third, String fourth, String fifth, String sixth) {

    }

    @Override
    public void sevenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {

    }

    @Override
    public void eightstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {

    }

    @Override
    public void ninestr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth) {

    }

    @Override
    public void tenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth) {

    }

    @Override
    public void elevenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh) {

    }

    @Override
    public void twelvestr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth) {

    }

    @Override
    public void thirteenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth) {

    }

    @Override
    public void fourteenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth, String fourteenth) {

    }

    @Override
    public void fifteenstr(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth, String fourteenth, String fifteenth) {

    }

    @Override
    public void getHotrecommend(List<String> recommond_list, List<String> img_location) {

    }

    @Override
    public void getAll(List<String> title, List<String> status, List<String> id) {

    }
}
