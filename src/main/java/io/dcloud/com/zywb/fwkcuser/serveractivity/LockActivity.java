/*
 * Lets the user order a lock-opening service. On start it asks MainPresenter for options, which
 * come back through fivedata and fill two single-choice FlowViews plus the parallel lists
 * list_server and list_type. The address and coordinate are read in onResume from the Intent
 * extras lock_place and lock_coordinate, and one optional photo picked through the nine-grid view
 * is kept as a path in imageUrl. Both order buttons run decide, which checks the stored token and
 * the address, packs everything into a LockBean and opens ConfirmationOrderActivity, at once for
 * an immediate order or after a time picker for a booked one.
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

import io.dcloud.com.zywb.fwkcuser.PriceBean.LockPriceBean;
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
import io.dcloud.com.zywb.fwkcuser.orderbean.LockBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's MainContract.View, but only fivedata does work here, so the screen holds
 * no options until that callback has run.
 */
public class LockActivity extends MyActivity implements View.OnClickListener, MainContract.View,
        CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener{

    /**
     * Request code passed to ImagePicker.start; onActivityResult only handles results carrying
     * this code.
     */
    private final int REQUEST_CODE_PICKER = 100;
    @BindView(R.id.lock_fv_server)
    FlowView lock_fv_server;
    @BindView(R.id.lock_fv_lock)
    FlowView lock_fv_lock;
    @BindView(R.id.lock_tv_place)
    TextView lock_tv_place;
    @BindView(R.id.lock_et_remark)
    EditText lock_et_remark;
    @BindView(R.id.lock_ninegridview)
    NineGridView mNineGridView;
    @BindView(R.id.lock_btn_oder)
    Button lock_btn_oder;
    @BindView(R.id.lock_btn_now)
    Button lock_btn_now;
    @BindView(R.id.lock_tv_referenceprice)
    TextView tv_referenceprice;

    /**
     * Created in initData with this activity as both context and view, so the presenter's answer
     * to getLock arrives back in fivedata.
     */
    private MainPresenter presenter;
    private BaseInfo info;
    /**
     * Index-aligned with the FlowView entries: the FlowView's lastSelected is used directly as an
     * index into these lists, and they stay null until fivedata runs.
     */
    private List<BaseInfo> list_server,list_type;
    /**
     * Set by onClick before decide runs: "1" for a booked order that needs a chosen time, "0" for
     * an immediate one.
     */
    private String is_ordered;
    /**
     * Rebuilt on each decide call; the time picker's listener fills in its ordered time later, so
     * it must still be the same object when a time is chosen.
     */
    private LockBean lockBean;
    /**
     * Shared by decide and the picker listener, which formats and reparses the current time with
     * it.
     */
    private SimpleDateFormat format;
    private TimePickerView pvTime;
    /**
     * Destination coordinate taken from the Intent in onResume; it stays null until an address
     * extra has arrived.
     */
    private String coordinate;
    private OptionsPickerView pvOptions;
    /**
     * Reused for every launched screen; each branch replaces it before calling startActivity.
     */
    private Intent intent;
    /**
     * Local path of the single attached photo, or empty when none is attached; onActivityResult
     * sets it and onNineGirdItemDeleted clears it.
     */
    private String imageUrl = "";
    /**
     * Holds the current instance, assigned in initView.
     */
    public static LockActivity lockActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    /**
     * Configures the photo grid, the time picker and the click listeners; the FlowViews are left
     * empty here because their entries come from fivedata.
     */
    @Override
    protected void initView() {
        lockActivity = this;

        //初始化加载器
        mNineGridView.setImageLoader(new GlideImageLoader());
        // Three columns with one image at most, so the add tile disappears once a photo is
        // attached and the single-image size and ratio apply to it.
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        // Routes add, delete and tap events from the grid to this activity's onNineGird callbacks.
        mNineGridView.setOnItemClickListener(this);

        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        // The year range covers the current year and the next 20 years, so earlier years cannot be
        // picked at all; the past-time check in decide handles earlier moments within the current
        // year.
        Calendar instance = Calendar.getInstance();
        //设置年份范围
        pvTime.setRange(instance.get(Calendar.YEAR), instance.get(Calendar.YEAR) + 20);
        // Starts the picker at the current moment; setCyclic(false) stops the wheels from wrapping
        // from the last value back to the first.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        // Created here but not configured or shown anywhere in this class.
        pvOptions = new OptionsPickerView<>(this);

        lock_tv_place.setOnClickListener(this);
        lock_btn_oder.setOnClickListener(this);
        lock_btn_now.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The presenter must exist before getLock is called, and the option lists are filled only
        // when its fivedata callback arrives.
        presenter = new MainPresenter(this ,this);
        presenter.getLock();
    }

    /**
     * Both order buttons set is_ordered before calling decide, because decide reads it to choose
     * between the time picker and an immediate order.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lock_btn_oder:
                //预约
                is_ordered = "1";
                decide();
                break;
            case R.id.lock_btn_now:
                //立即
                is_ordered = "0";
                decide();
                break;
            case R.id.lock_tv_place:
                //开锁地点
                intent = new Intent(this , MapActivity.class);
                // The "status" extra is set to "lock" when MapActivity is opened; the chosen
                // address comes back later through the extras that onResume reads.
                intent.putExtra("status" ,"lock");
                startActivity(intent);
                break;
            case R.id.lock_tv_referenceprice:
                //参考报价
                // The indexes come from the FlowViews' lastSelected, so list_server and list_type
                // must already be filled by fivedata; until then the tap does nothing.
                if (list_server == null) {
                    break;
                }
                LockPriceBean lockPriceBean = new LockPriceBean();
                // The service name, lock name and price are read at the FlowViews' current
                // lastSelected positions. For example, with the second lock type selected, index 1
                // of list_type supplies both the name and the price.
                lockPriceBean.setService_type(list_server.get(lock_fv_server.lastSelected).getName());
                lockPriceBean.setLock_type(list_type.get(lock_fv_lock.lastSelected).getName());
                lockPriceBean.setPrice(list_type.get(lock_fv_lock.lastSelected).getPrice());
                intent = new Intent(this ,ReferencePriceActivity.class);
                intent.putExtra("where" ,"lock");
                intent.putExtra("LockPriceBean" ,lockPriceBean);
                // The price is sent twice: once inside LockPriceBean and once as a separate
                // "price" extra.
                intent.putExtra("price" ,list_type.get(lock_fv_lock.lastSelected).getPrice());
                startActivity(intent);
                break;
        }
    }

    /**
     * 预约、立即判断
     */
    private void decide(){
        // The stored value falls back to the literal string "null" when no token is saved, and
        // that same literal is treated as logged out below.
        String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        if (!token.equals("null")){
            //传值判断
            if (!lock_tv_place.getText().toString().isEmpty()){
                if (list_server == null) {
                    // The lock options have not arrived yet.
                    return;
                }
                // A fresh bean on each press, so values from an earlier attempt are not carried
                // over; the ids come from the same index mapping as the reference-price path.
                lockBean = new LockBean();
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //将数据赋值到Bean
                lockBean.setService_id(list_server.get(lock_fv_server.lastSelected).getId());
                lockBean.setLock_id(list_type.get(lock_fv_lock.lastSelected).getId());
                lockBean.setAddr(lock_tv_place.getText().toString());
                lockBean.setIs_ordered(is_ordered);
                lockBean.setRemark(lock_et_remark.getText().toString());
                // An empty imageUrl means no photo is attached; coordinate may still be null if
                // the address text did not come from the Intent extras.
                lockBean.setLock_image(imageUrl);
                lockBean.setEnd_coordinate(coordinate);

                // A booked order ("1") stops here until the user picks a time; the listener below
                // finishes the order, so nothing after pvTime.show runs for it.
                if (is_ordered.equals("1")){
                    //预约
                    pvTime.setTitle("选择预约时间");
                    // The listener is replaced on every booked press, so it always fills the
                    // lockBean built by the latest call.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            double days = 0.0;
                            try {
                                //获取当前时间
                                Date now = format.parse(format.format(new Date()));
                                //获取选择的时间
                                long time = date.getTime();
                                //获取当前时间的毫秒
                                long time_now = now.getTime();
                                // Formatting and reparsing the current time drops its
                                // milliseconds, so "now" is rounded down to the whole second
                                // before the difference is taken.
                                long diff = time -time_now;
                                // Converts the millisecond difference to fractional days. For
                                // example, a time 2 hours ahead gives 7,200,000 / 3,600,000 / 24 ≈
                                // 0.083.
                                days =diff * 1.0 / 3600000 / 24;
                                // Rounding up means any time even slightly later than now gives 1
                                // and is accepted (0.083 becomes 1). A time 30 minutes earlier
                                // gives about -0.021, which ceil turns into -0.0 and the cast into
                                // 0, so it is rejected; a difference of exactly 0 is rejected too.
                                int wholeDays = (int) Math.ceil(days);
                                if (wholeDays > 0) {
                                    // The ordered time is written in the same "yyyy-MM-dd
                                    // HH:mm:ss" pattern that the immediate branch uses.
                                    lockBean.setOrdered_time(getTime(date));
                                    intent = new Intent(LockActivity.this, ConfirmationOrderActivity.class);
                                    intent.putExtra("where","LockActivity");
                                    intent.putExtra("LockBean",lockBean);
                                    startActivity(intent);
                                }else{
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                // On a parse failure the stack trace is printed and no screen
                                // opens, so the user stays on the picker's result with no message.
                                e.printStackTrace();
                            }
                        }
                    });
                    pvTime.show();
                }else {
                    //获取时间
                    Date nowTime = new Date(System.currentTimeMillis());
                    //赋值给Bean
                    lockBean.setOrdered_time(format.format(nowTime));
                    //跳转
                    intent = new Intent(this, ConfirmationOrderActivity.class);
                    intent.putExtra("where","LockActivity");
                    intent.putExtra("LockBean",lockBean);
                    startActivity(intent);
                }
            }else{
                toast("请选择开锁地点");
            }
        }else{
            toast("请先登录");
        }
    }

    /**
     * Formats with its own local SimpleDateFormat of the same pattern, independent of the format
     * field.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so that onResume, which Android calls after onNewIntent,
        // reads the newest address extras instead of those that started the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a non-empty lock_place overwrites the address, so resuming without that extra keeps
        // whatever address is shown; the coordinate is taken together with it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("lock_place"))){
            lock_tv_place.setText(getIntent().getStringExtra("lock_place"));
            coordinate = getIntent().getStringExtra("lock_coordinate");
        }
    }

    /**
     * Rebuilds both lists from scratch on every call. service_id and service_name must be the same
     * length, as must lock_id, lock_name and lock_price, because index i of each list describes one
     * entry. The names go to the FlowViews in the same order, so a FlowView position maps straight to
     * the list index.
     */
    @Override
    public void fivedata(List<String> service_id, List<String> service_name, List<String> lock_id, List<String> lock_name, List<String> lock_price, String tag) {
        // Both lists are created again, and each BaseInfo is a new object even though the info
        // field is reused as a temporary.
        list_server =new ArrayList<>();
        list_type =new ArrayList<>();
        for (int i=0;i<service_id.size();i++){
            info =new BaseInfo();
            info.setId(service_id.get(i));
            info.setName(service_name.get(i));
            list_server.add(info);
        }
        for (int i=0;i<lock_id.size();i++){
            info =new BaseInfo();
            info.setId(lock_id.get(i));
            info.setName(lock_name.get(i));
            info.setPrice(lock_price.get(i));
            list_type.add(info);
        }

        // Both FlowViews get identical styling and single selection in a two-column grid; their
        // entries follow the order of the name lists, which keeps lastSelected aligned with list
        // indexes.
        lock_fv_server.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(service_name ,R.layout.textview_flow ,0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);

         lock_fv_lock.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(lock_name ,R.layout.textview_flow ,0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
    }


    /**
     * The presenter callbacks from here to setGoods carry no data this screen uses, so each is
     * left empty.
     */
    @Override
    public void onedata(List<String> list, String msg) {

    }

    @Override
    public void twodata(List<String> id1, List<String> name1, String msg) {

    }

    @Override
    public void threedata(List<String> id1, List<String> name1, List<String> id2, String msg) {

    }

    @Override
    public void fourdata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, String msg) {

    }

    @Override
    public void sixdata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, String msg) {

    }

    @Override
    public void sevendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> id4, String msg) {

    }

    @Override
    public void eightdata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> id4, List<String> name4, String msg) {

    }

    @Override
    public void ninedata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> id4, List<String> name4, List<String> id5, String msg) {

    }

    @Override
    public void tendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> id4, List<String> name4, List<String> id5, List<String> name5, String msg) {

    }

    @Override
    public void elevendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> price3, List<String> id4, List<String> name4, List<String> price4, List<String> service) {

    }

    @Override
    public void twelvedata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> price2, List<String> id3, List<String> name3, List<String> degree3, List<String> talk_time3, List<String> service3, List<String> id4, List<String> name4) {

    }

    @Override
    public void thirteendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> price3, List<String> service, List<String> img, List<String> id4, List<String> name4, List<String> price4, List<String> url) {

    }

    @Override
    public void fourteendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> price2, List<String> id3, List<String> name3, List<String> id4, List<String> price4, List<String> service, List<String> driver_number, List<String> driver_name, List<String> url, List<String> img) {

    }

    @Override
    public void fifteendata(List<String> id1, List<String> name1, List<String> id2, List<String> name2, List<String> id3, List<String> name3, List<String> id4, List<String> name4, List<String> id5, List<String> idtime5, List<String> idhour5, List<String> number, List<String> driver_number, List<String> driver_name, List<String> url) {

    }

    @Override
    public void setContent(String s) {

    }

    @Override
    public void setMessage(String s) {

    }

    @Override
    public void getNearbyShop(List<String> bid, List<String> bname, List<String> bdesc, List<String> bimge) {

    }

    @Override
    public void getMarket(List<String> shop_id, List<String> shop_name, List<String> bz_status, List<String> shop_url, List<String> shop_logo, int total) {

    }

    @Override
    public void getBanner(List<String> img, List<String> url) {

    }

    @Override
    public void getHotrecommend(List<String> id, List<String> str) {

    }

    @Override
    public void getAll(List<String> id, List<String> str, List<String> hyimg) {

    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void onestr(String data1) {

    }

    @Override
    public void twostr(String data1, String data2) {

    }

    @Override
    public void threestr(String data1, String data2, String data3) {

    }

    @Override
    public void fourstr(String data1, String data2, String data3, String data4) {

    }

    @Override
    public void fivestr(String data1, String data2, String data3, String data4, String data5) {

    }

    @Override
    public void sixstr(String data1, String data2, String data3, String data4, String data5, String data6) {

    }

    @Override
    public void sevenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7) {

    }

    @Override
    public void eightstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8) {

    }

    @Override
    public void ninestr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9) {

    }

    @Override
    public void tenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10) {

    }

    @Override
    public void elevenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11) {

    }

    @Override
    public void twelvestr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11, String data12) {

    }

    @Override
    public void thirteenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11, String data12, String data13) {

    }

    @Override
    public void fourteenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11, String data12, String data13, String data14) {

    }

    @Override
    public void fifteenstr(String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11, String data12, String data13, String data14, String data15) {

    }

    @Override
    public void setResult(String s) {

    }

    @Override
    public void upToken(String uptoken) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> titleData, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsData, List<Integer> sellNum) {

    }

    /**
     * Turns the grid's delete and add controls on or off to match the checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        mNineGridView.setIsEditMode(checked);
    }

    /**
     * surplusNum is the number of slots left under the grid's maximum of 1, so the picker allows
     * at most that many images even in MULTI mode.
     */
    @Override
    public void onNineGirdAddMoreClick(int surplusNum) {
        // Uses the external storage root as the picker's cache directory.
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())//设置缓存目录
                .pickType(ImagePickType.MULTI)
                .displayer(new ImagePickerLoader())
                .maxNum(surplusNum)
                .start(this, REQUEST_CODE_PICKER);
    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean imageInfo, NineGirdImageContainer imageView) {
        // Clearing the path means a later order carries no photo once the image has been removed
        // from the grid.
        imageUrl = "";
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean imageInfo, NineGirdImageContainer imageView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (any result other than RESULT_OK) and results without data leave the
        // grid and imageUrl unchanged.
        if (requestCode == REQUEST_CODE_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //数据格式为ArrayList<ImageBean>
                    ArrayList<ImageBean> pickList = data.getParcelableArrayListExtra("ImageBeans");
                    List<NineGridBean> dataList = new ArrayList<>();
                    for (ImageBean bean : pickList) {
                        // The same local path serves as both thumbnail and original, and the
                        // ImageBean is attached to the grid entry.
                        dataList.add(new NineGridBean(bean.getImagePath(), bean.getImagePath(), bean));
                    }
                    mNineGridView.addDataList(dataList);
                    // Only the first picked image's path is kept, which matches the grid's
                    // one-image limit.
                    imageUrl = dataList.get(0).getOriginUrl();
                }
            }
        }
    }
}
