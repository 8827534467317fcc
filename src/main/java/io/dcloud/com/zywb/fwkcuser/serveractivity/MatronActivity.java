/*
 * Shows a booking form for a childcare service, turns the user's choices into a MatronBean and
 * opens ConfirmationOrderActivity with it. initView wires the click, radio and picker listeners,
 * and initData creates the presenter and asks it for the service options. Those options arrive
 * through eightdata, which fills four id lists and the matching FlowView labels. onResume copies a
 * chosen address and coordinate from the current intent. decide then checks login and the inputs,
 * maps each selected label back to its id, and either stamps the current time or lets the user
 * pick a booking time first.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import io.dcloud.com.zywb.fwkcuser.orderbean.MatronBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 育婴
 */
public class MatronActivity extends MyActivity implements View.OnClickListener, MainContract.View, RadioGroup.OnCheckedChangeListener {
    /**
     * Each FlowView shows labels from eightdata, and decide maps its lastSelected index to the id
     * at the same position in the matching list_ field.
     */
    @BindView(R.id.matron_fv_type)
    FlowView matron_fv_type;
    @BindView(R.id.matron_fv_experience)
    FlowView matron_fv_experience;
    @BindView(R.id.matron_fv_due)
    FlowView matron_fv_due;
    @BindView(R.id.matron_fv_skill)
    FlowView matron_fv_skill;
    /**
     * Number of work days, sent unchanged as day_count; decide only requires it to be non-empty.
     */
    @BindView(R.id.matron_et_period)
    EditText matron_et_period;
    /**
     * Daily hours; decide parses it as an int and accepts only values below 24.
     */
    @BindView(R.id.matron_et_duration)
    EditText matron_et_duration;
    /**
     * Holds the address text that onResume copies from the matron_place extra; decide refuses to
     * book while it is empty.
     */
    @BindView(R.id.matron_tv_place)
    TextView matron_tv_place;

    @BindView(R.id.matron_rg)
    RadioGroup radioGroup;
    @BindView(R.id.matron_et_remark)
    EditText matron_et_remark;
    @BindView(R.id.matron_btn_oder)
    Button matron_btn_oder;
    @BindView(R.id.matron_btn_now)
    Button matron_btn_now;

    /**
     * Text of nanny_yes or nanny_no: set to nanny_yes in initData, replaced on every radio change,
     * and copied into the order as special.
     */
    private String special;

    private TimePickerView pvTime;//时间选择器
    private OptionsPickerView pvOptions;//三级联动

    /**
     * Filled only by eightdata, where each entry pairs a server id with its name; decide reads
     * list_service being null as options not yet loaded.
     */
    private List<BaseInfo> list_service;
    private List<BaseInfo> list_work;
    private List<BaseInfo> list_month;
    private List<BaseInfo> list_skill;

    /**
     * Scratch holder reused by the loops in eightdata; each pass assigns it a new BaseInfo before
     * adding it to a list.
     */
    private BaseInfo info;
    /**
     * Reused for every screen launched from here: the confirmation screen and the reference price
     * screen.
     */
    private Intent intent;
    private MainPresenter presenter;
    /**
     * "0" from matron_btn_now or "1" from matron_btn_oder; decide uses it to choose between the
     * current time and the time picker.
     */
    private String is_ordered;//是否预约
    /**
     * Rebuilt on each valid decide call; the picker listener reads this field when a time is
     * chosen, so it sees the bean from the latest decide.
     */
    private MatronBean matronBean;
    /**
     * Assigned in decide and read later by the picker listener, which parses with it to get the
     * current time.
     */
    private SimpleDateFormat format;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Stays null until onResume finds a non-empty matron_place extra, then goes into the order as
     * end_coordinate.
     */
    private String coordinate;//接收到的地址的坐标

    /**
     * Static reference to the most recent instance, assigned in initView.
     */
    public static MatronActivity matronActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matron;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Overwritten by each newly created instance.
        matronActivity = this;
        // Registers the same listener for both place clicks and button clicks; onClick tells them
        // apart by view id.
        radioGroup.setOnCheckedChangeListener(this);
        matron_tv_place.setOnClickListener(this);
        matron_btn_oder.setOnClickListener(this);
        matron_btn_now.setOnClickListener(this);
        matron_tv_place.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        //选择预约开始时间
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Limits the picker's years to the current year and the next 20, so for 2030 the range is
        // 2030 to 2050.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //弹出框初始化
        pvOptions = new OptionsPickerView<>(this);
    }

    @Override
    protected void initData() {
        // The presenter must exist before matronService runs, since the answer comes back through
        // this view's callbacks.
        presenter = new MainPresenter(this, this);
        //默认值
        special = getResources().getString(R.string.nanny_yes);
        //请求数据
        presenter.matronService();
    }

    @Override
    public void onClick(View v) {
        // Both booking buttons run the same checks in decide and differ only in the is_ordered
        // value they set first.
        switch (v.getId()) {
            case R.id.matron_btn_now://立即预约
                is_ordered = "0";
                decide();
                break;
            case R.id.matron_btn_oder://系统指派
                is_ordered = "1";
                decide();
                break;
            //预约地址
            case R.id.matron_tv_place: {
                // MapActivity gets status "matron"; the chosen place is read later in onResume
                // from the matron_place and matron_coordinate extras.
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("status", "matron");
                startActivity(intent);
                break;
            }
            case R.id.tv_price://参考价格的点击事件
                // Sends only the service key; the image URL comes back through setContent.
                presenter.referencePriceImage("matron");
                break;
        }
    }

    /**
     * 判断能否发起预约
     */
    private void decide() {
        //判断是否登录
        if ((SharePreferencesUtils.getString(getContext(), "token", "null")).equals("null")) {
            // The token is read with "null" as its fallback, so a result equal to "null" counts as
            // logged out, and the checks below are skipped.
            toast("请先登录");
        } else if (matron_et_period.getText().toString().isEmpty()) {
            toast("请输入工作周期");
        } else if (matron_et_duration.getText().toString().isEmpty()) {
            toast("请输入每日工作时长");
        } else if (matron_tv_place.getText().toString().isEmpty()) {
            toast("请选择工作地址");
        } else if (Integer.parseInt(matron_et_duration.getText().toString()) >= 24) {
            toast("注意：一天只有24小时，请重新填写每日时长");
            // Clears the field so the user has to enter the hours again.
            matron_et_duration.setText("");
        } else if (list_service != null) {
            matronBean = new MatronBean();
            // Each lastSelected index is read against the list built in eightdata. Labels and ids
            // were added in the same order, so the selected label's position gives its id. The
            // four lists must be filled before this line runs; until then the tap does nothing.
            matronBean.setService_id(list_service.get(matron_fv_type.lastSelected).getId());
            matronBean.setWork_id(list_work.get(matron_fv_experience.lastSelected).getId());
            matronBean.setMonth_id(list_month.get(matron_fv_due.lastSelected).getId());
            matronBean.setSkill_id(list_skill.get(matron_fv_skill.lastSelected).getId());
            matronBean.setDay_count(matron_et_period.getText().toString());
            matronBean.setHour_count(matron_et_duration.getText().toString());
            matronBean.setAddr(matron_tv_place.getText().toString());
            matronBean.setSpecial(special);
            matronBean.setIs_ordered(is_ordered);
            matronBean.setRemark(matron_et_remark.getText().toString());
            matronBean.setEnd_coordinate(coordinate);
            // Same pattern as getTime, giving for example 2030-05-01 09:30:00; the listener below
            // also parses with it.
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //是否点击了系统指派
            if (is_ordered.equals("1")) {
                // Picker path: the order time is set only when the user confirms a time, and
                // navigation happens from the listener.
                pvTime.setTitle("选择预约时间");
                // The listener is replaced on every call, so only the latest bean and format are
                // used.
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        try {
                            // Formatting and parsing the current time drops its milliseconds, so
                            // now falls on a whole second.
                            Date now = format.parse(format.format(new Date()));
                            long diff = date.getTime() - now.getTime();//这样得到的差值是毫秒级别
                            double days = diff * 1.0 / (1000 * 60 * 60 * 24);
                            // Ceiling of the day difference: picking 10:30 at 10:00 gives about
                            // 0.0208 days, rounded up to 1, so it is accepted; picking 09:00 gives
                            // about -0.042 days, which becomes 0, so it is rejected. A time equal
                            // to now is also rejected.
                            if (((int) Math.ceil(days)) > 0) {
                                matronBean.setOrdered_time(getTime(date));
                                intent = new Intent(MatronActivity.this, ConfirmationOrderActivity.class);
                                intent.putExtra("where", "MatronActivity");
                                intent.putExtra("MatronBean", matronBean);
                                startActivity(intent);
                            }else {
                                toast("选择时间已过，请选择合理的预约时间");
                            }
                        } catch (ParseException e) {
                            // A parse failure is only printed; no order time is set and no screen
                            // is opened.
                            e.printStackTrace();
                        }
                    }
                });
                pvTime.show();
            } else {
                // Immediate path: the current time becomes the order time and the confirmation
                // screen opens at once.
                Date date = new Date(System.currentTimeMillis());
                matronBean.setOrdered_time(format.format(date));
                intent = new Intent(MatronActivity.this, ConfirmationOrderActivity.class);
                intent.putExtra("where", "MatronActivity");
                intent.putExtra("MatronBean", matronBean);
                startActivity(intent);
            }
        }
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Builds a new formatter on each call and uses the same pattern as the field in decide.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id leaves special unchanged.
        switch (checkedId) {
            case R.id.matron_rb_no:
                special = getResources().getString(R.string.nanny_no);
                break;
            case R.id.matron_rb_yes:
                special = getResources().getString(R.string.nanny_yes);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that onResume reads the latest extras; without this, getIntent
        // would still return the intent that first started the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or missing place extra leaves both the shown address and coordinate as they
        // were.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("matron_place"))) {
            matron_tv_place.setText(getIntent().getStringExtra("matron_place"));
            coordinate = getIntent().getStringExtra("matron_coordinate");
        }
    }

    @Override
    public void setContent(String imgUrl) {
        // Opens ReferencePriceActivity with the received image URL, tagged as coming from matron.
        intent = new Intent(this, ReferencePriceActivity.class);
        intent.putExtra("url", imgUrl);
        intent.putExtra("where", "matron");
        startActivity(intent);
    }

    /**
     * Builds the four option lists from pairs of parallel lists, each an id list and its name
     * list. Each name list must be at least as long as its id list. The name lists are then
     * shown as the FlowView labels.
     */
    @Override
    public void eightdata(List<String> serviceIds, List<String> serviceNames, List<String> experienceIds, List<String> experienceNames, List<String> monthIds, List<String> monthNames, List<String> skillIds, List<String> skillNames, String tag) {
        // New lists replace any from an earlier call, so loading again does not append duplicates.
        list_service = new ArrayList<>();
        for (int a = 0; a < serviceIds.size(); a++) {
            info = new BaseInfo();
            info.setId(serviceIds.get(a));
            info.setName(serviceNames.get(a));
            list_service.add(info);
        }
        list_work = new ArrayList<>();
        for (int a = 0; a < experienceIds.size(); a++) {
            info = new BaseInfo();
            info.setId(experienceIds.get(a));
            info.setName(experienceNames.get(a));
            // The "年" suffix is added after the name is stored, so BaseInfo keeps the bare name
            // while the label shows, for example, "5年".
            experienceNames.set(a, experienceNames.get(a) + "年");
            list_work.add(info);
        }
        list_month = new ArrayList<>();
        for (int a = 0; a < monthIds.size(); a++) {
            info = new BaseInfo();
            info.setId(monthIds.get(a));
            info.setName(monthNames.get(a));
            list_month.add(info);
        }
        list_skill = new ArrayList<>();
        for (int a = 0; a < skillIds.size(); a++) {
            info = new BaseInfo();
            info.setId(skillIds.get(a));
            info.setName(skillNames.get(a));
            list_skill.add(info);
        }
        // The label lists keep the same order as the id lists built above, which is what lets
        // decide map a label index to an id.
        matron_fv_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(serviceNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
        matron_fv_experience.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(experienceNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
        matron_fv_due.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(monthNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
        matron_fv_skill.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(skillNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
    }

    /**
     * This callback and the other MainContract.View methods below, apart from eightdata and
     * setContent, have empty bodies here.
     */
    @Override
    public void setResult(String result) {

    }

    @Override
    public void getBanner(List<String> featureList, List<String> name) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void getAll(List<String> strings, List<String> listTitle, List<String> listImg) {

    }

    @Override
    public void getHotrecommend(List<String> listName, List<String> listimga) {

    }

    @Override
    public void getNearbyShop(List<String> id, List<String> distance, List<String> img, List<String> name) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> catrgoryEntityList, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> itemEntityList, List<Integer> position) {

    }

    @Override
    public void getData(UserBean user) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void getMarket(List<String> ids, List<String> capacitys, List<String> address, List<String> names, List<String> img, int distancess) {

    }

    /**
     * The list callbacks other than eightdata do nothing in this screen.
     */
    @Override
    public void onedata(List<String> list1, String string) {

    }

    @Override
    public void twodata(List<String> list1, List<String> list2, String string) {

    }

    @Override
    public void threedata(List<String> list1, List<String> list2, List<String> list3, String string) {

    }

    @Override
    public void fourdata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, String string) {

    }

    @Override
    public void fivedata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, String string) {

    }

    @Override
    public void sixdata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, String string) {

    }

    @Override
    public void sevendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, String string) {

    }

    @Override
    public void ninedata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, String string) {

    }

    @Override
    public void tendata(List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8, List<String> list9, List<String> list10, String string) {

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

    /**
     * The onestr to fifteenstr callbacks are empty here as well.
     */
    @Override
    public void onestr(String string) {

    }

    @Override
    public void twostr(String string1, String string2) {

    }

    @Override
    public void threestr(String string1, String string2, String string3) {

    }

    @Override
    public void fourstr(String string1, String string2, String string3, String string4) {

    }

    @Override
    public void fivestr(String string1, String string2, String string3, String string4, String string5) {

    }

    @Override
    public void sixstr(String string1, String string2, String string3, String string4, String string5, String string6) {

    }

    @Override
    public void sevenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7) {

    }

    @Override
    public void eightstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8) {

    }

    @Override
    public void ninestr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9) {

    }

    @Override
    public void tenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10) {

    }

    @Override
    public void elevenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11) {

    }

    @Override
    public void twelvestr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12) {

    }

    @Override
    public void thirteenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13) {

    }

    @Override
    public void fourteenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, String string14) {

    }

    /**
     * The last callback of the contract, also left empty.
     */
    @Override
    public void fifteenstr(String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, String string14, String string15) {

    }


}
