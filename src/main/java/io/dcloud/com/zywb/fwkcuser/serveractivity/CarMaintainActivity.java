/*
 * Car maintenance ordering screen built on MyActivity and the MainPresenter contract. initData
 * asks the presenter for the service items, which return through threedata to fill list_service
 * and the FlowView. The address comes back from MapActivity through onNewIntent and onResume,
 * together with coordinate, and a picked image path reaches imageUrl through onActivityResult.
 * Either order button sets is_ordered and calls decide, which needs a stored token, a car type, an
 * address and the loaded list before it builds a CarMaintainBean. An immediate order is stamped
 * with the current time, while an appointment waits for a future time from the picker; in both
 * cases confirm then hands the bean on.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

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
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.loader.GlideImageLoader;
import io.dcloud.com.zywb.fwkcuser.loader.ImagePickerLoader;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.CarMaintainBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Car maintenance order form. It collects the car model, the service item, address, remark and one
 * image, then starts ConfirmationOrderActivity either right away or after an appointment time is
 * picked.
 */
public class CarMaintainActivity extends MyActivity implements View.OnClickListener, NineGridView.onItemClickListener, MainContract.View {

    @BindView(R.id.carmaintain_et_cartype)
    EditText carmaintain_et_cartype;
    @BindView(R.id.carmaintain_fv)
    FlowView carmaintain_fv;
    @BindView(R.id.carmaintain_tv_place)
    TextView carmaintain_tv_place;
    @BindView(R.id.carmaintain_et_remark)
    EditText carmaintain_et_remark;
    @BindView(R.id.carmaintain_ninegridview)
    NineGridView mNineGridView;
    @BindView(R.id.carmaintain_btn_oder)
    Button carmaintain_btn_oder;
    @BindView(R.id.carmaintain_btn_now)
    Button carmaintain_btn_now;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Set to "1" by the appointment button and "0" by the immediate one; decide branches on this
     * value.
     */
    private String is_ordered;
    /**
     * Stays null until MapActivity supplies a place, then goes into the bean as end_coordinate.
     */
    private String coordinate;
    private MainPresenter presenter;
    private Intent intent;
    private List<BaseInfo> list_service;
    private CarMaintainBean carMaintainBean;
    private SimpleDateFormat sdf;
    /**
     * An empty string means no image; the bean carries it when nothing was picked or the picked
     * image was deleted.
     */
    private String imageUrl = "";
    private TimePickerView pvTime;
    /**
     * Read by ConfirmationOrderActivity to close this form once the order is placed.
     */
    public static CarMaintainActivity carMaintainActivity;
    /**
     * The same code starts the picker and filters its result in onActivityResult.
     */
    private final int REQUEST_CODE_PICKER = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carmaintain;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Reassigned on each initView, so it refers to the most recently created form.
        carMaintainActivity = this;

        //图片选择
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        // With a single slot, imageUrl only ever needs to hold one path.
        mNineGridView.setMaxNum(1);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        mNineGridView.setOnItemClickListener(this);

        //时间选择
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // Years run from the current one to twenty years ahead: in year Y the picker offers Y
        // through Y+20.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        // The picker opens at the present moment.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        carmaintain_tv_place.setOnClickListener(this);
        carmaintain_btn_oder.setOnClickListener(this);
        carmaintain_btn_now.setOnClickListener(this);
        tv_price.setOnClickListener(this);
    }

    /**
     * The service items arrive asynchronously in threedata; until then list_service stays null.
     */
    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        presenter.carMaintain();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.carmaintain_btn_oder://预约下单
                is_ordered = "1";
                decide();
                break;
            case R.id.carmaintain_btn_now://马上下单
                is_ordered = "0";
                decide();
                break;
            case R.id.carmaintain_tv_place://跳转到选择地址页面
                // The "status" value "carmaintain" matches the prefix of the extras that onResume
                // reads back.
                intent = new Intent(CarMaintainActivity.this, MapActivity.class);
                intent.putExtra("status", "carmaintain");
                startActivity(intent);
                break;
            case R.id.tv_price://参考价格
                // The reply arrives in setContent, which opens the price page.
                presenter.referencePriceImage("car_maintain");
                break;
        }
    }

    //判断一下输入的内容
    private void decide() {
        // A missing key returns the default "null", so both a missing token and a stored "null"
        // count as logged out and reach the final toast.
        if (!(SharePreferencesUtils.getString(getContext(), "token", "null").equals("null"))) {
            // The checks run in order: car type, then address, then the service list, so only the
            // first problem is reported.
            if (carmaintain_et_cartype.getText().toString().isEmpty()) {
                toast("请输入车型");
            } else if (!carmaintain_tv_place.getText().toString().isEmpty()) {
                if (list_service == null) {
                    // The service options have not arrived yet.
                    return;
                }
                carMaintainBean = new CarMaintainBean();
                carMaintainBean.setCar_name(carmaintain_et_cartype.getText().toString());
                // lastSelected can index list_service because threedata builds the list and the
                // FlowView labels in the same order.
                carMaintainBean.setService_id(list_service.get(carmaintain_fv.lastSelected).getId());
                carMaintainBean.setAddr(carmaintain_tv_place.getText().toString());
                carMaintainBean.setIs_ordered(is_ordered);
                carMaintainBean.setRemark(carmaintain_et_remark.getText().toString());
                carMaintainBean.setCar_image(imageUrl);
                carMaintainBean.setEnd_coordinate(coordinate);
                // One format serves both the stored time text and the cut of "now" to whole
                // seconds further down.
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (is_ordered.equals("1")) {
                    pvTime.setTitle("选择预约时间");
                    // The listener is replaced on each press, so it always fills the bean built by
                    // this call.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            try {
                                // Any time after now (to the second) is accepted.
                                Date currentDate = sdf.parse(sdf.format(new Date()));
                                // Example: now at 10:00:00.700 is cut to 10:00:00.000; a pick of
                                // 10:00:00 equals it and is refused, while 10:01:00 is accepted.
                                if (date.getTime() > currentDate.getTime()) {
                                    carMaintainBean.setOrdered_time(sdf.format(date));
                                    confirm();
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                // A parse failure is only logged; no toast appears and no order is
                                // confirmed.
                                e.printStackTrace();
                            }
                        }
                    });
                    pvTime.show();//显示时间弹框
                } else {
                    // An immediate order takes the current time in the same yyyy-MM-dd HH:mm:ss
                    // text.
                    carMaintainBean.setOrdered_time(sdf.format(new Date()));
                    confirm();
                }
            } else {
                toast("请选择服务地址");
            }
        } else {
            toast("请先登录");
        }
    }

    private void confirm() {
        // The "where" value and the "CarMaintainBean" key must match what
        // ConfirmationOrderActivity reads.
        intent = new Intent(CarMaintainActivity.this, ConfirmationOrderActivity.class);
        intent.putExtra("where", "CarMaintainActivity");
        intent.putExtra("CarMaintainBean", carMaintainBean);
        startActivity(intent);
    }

    /**
     * MapActivity starts this (singleTask) form again with the place in its extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first intent, and the
        // chosen place would be ignored.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reapplies the same extras until a new intent replaces them; an
        // empty or missing place leaves the text and coordinate as they were.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("carmaintain_place"))) {
            carmaintain_tv_place.setText(getIntent().getStringExtra("carmaintain_place"));
            coordinate = getIntent().getStringExtra("carmaintain_coordinate");//返回经纬度
        }
    }

    @Override
    public void onNineGirdAddMoreClick(int maxNum) {
        // The grid's maxNum is passed on as the picker's limit, even though the pick type is
        // MULTI.
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .pickType(ImagePickType.MULTI)
                .displayer(new ImagePickerLoader())
                .maxNum(maxNum)
                .start(this, REQUEST_CODE_PICKER);
    }

    /**
     * Tapping an image already in the grid does nothing.
     */
    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
        // Clearing the path means the next order carries an empty car_image.
        imageUrl = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code changes nothing, so imageUrl keeps its value.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            // The loop below needs the "ImageBeans" extra to be present.
            ArrayList<ImageBean> selectList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> longList = new ArrayList<>();
            for (ImageBean bean : selectList) {
                longList.add(new NineGridBean(bean.getImagePath(), bean.getImagePath(), bean));
            }
            // addDataList appends the picked images to the grid.
            mNineGridView.addDataList(longList);
            // Only one image is kept for the order (setMaxNum(1)).
            imageUrl = longList.get(0).getOriginUrl();
        }
    }

    /**
     * id, name and price of the service items; the FlowView shows the names in the same order.
     */
    @Override
    public void threedata(List<String> data1, List<String> data2, List<String> data3, String paramType) {
        // Each call rebuilds the list. The three lists are read at the same index i, so data2 and
        // data3 must be at least as long as data1. For example, ids [7, 9], names [A, B] and
        // prices [50, 80] give two items, with index 1 holding 9, B and 80.
        list_service = new ArrayList<>();
        for (int i = 0; i < data1.size(); i++) {
            BaseInfo baseInfo = new BaseInfo();
            baseInfo.setId(data1.get(i));
            baseInfo.setName(data2.get(i));
            baseInfo.setPrice(data3.get(i));
            list_service.add(baseInfo);
        }
        // The labels come from data2, laid out two per row as a single-choice grid, so a selected
        // index lines up with list_service.
        carmaintain_fv.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off).setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on).addViewSingle(data2, R.layout.textview_flow, 0, 1, false).setUseGrid(true).setOneLineCount(2).setUseSelected(true);
    }

    @Override
    public void setContent(String content) {//参考价格
        intent = new Intent(CarMaintainActivity.this, ReferencePriceActivity.class);
        intent.putExtra("url", content);
        intent.putExtra("where", "car_maintain");
        startActivity(intent);
    }

    @Override
    public void setMessage(String msg) {
        // Messages from the presenter are shown as toasts.
        toast(msg);
    }
}
