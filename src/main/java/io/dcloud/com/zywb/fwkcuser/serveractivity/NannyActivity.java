/*
 * Collects a service order from form inputs and hands it, as a NannyBean extra, to
 * ConfirmationOrderActivity. initData creates the MainPresenter and asks it for option data;
 * fourdata stores the two option lists and fills the two FlowView choice grids, and until it has
 * run the order buttons do nothing. The address and its coordinate come back from MapActivity as
 * intent extras that onResume reads. Tapping either order button sets is_ordered and runs decide,
 * which checks login and required fields, builds the bean from the current selections, and either
 * sends it at once with the current time or first asks for a future time through the time picker.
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
import io.dcloud.com.zywb.fwkcuser.orderbean.NannyBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click and radio listener and as the presenter's view; of the MainContract.View
 * callbacks, only fourdata, setContent and setMessage have bodies.
 */
public class NannyActivity extends MyActivity implements MainContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * Its lastSelected index picks the entry of list_work used as experiences_id in decide, so the
     * grid's label order must match the order fourdata builds list_work in.
     */
    @BindView(R.id.nanny_fv_experience)
    FlowView nanny_fv_experience;
    /**
     * Its lastSelected index picks the entry of list_type used as type_id in decide, in the order
     * fourdata added the names.
     */
    @BindView(R.id.nanny_fv_type)
    FlowView nanny_fv_type;                    //分类名
    @BindView(R.id.nanny_et_period)
    EditText nanny_et_period;                   //工作周期
    @BindView(R.id.nanny_et_duration)
    EditText nanny_et_duration;                 //每日时长
    /**
     * A checked change here updates special_service through onCheckedChanged.
     */
    @BindView(R.id.nanny_rg)
    RadioGroup radioGroup;                      //特殊服务
    /**
     * Filled from the nanny_place extra in onResume; decide stops with a toast while it is empty.
     */
    @BindView(R.id.nanny_tv_place)
    TextView nanny_tv_place;                    //地址
    @BindView(R.id.nanny_et_remark)
    EditText nanny_et_remark;                   //备注
    @BindView(R.id.nanny_btn_oder)
    Button nanny_btn_oder;                      //预约
    @BindView(R.id.nanny_btn_now)
    Button nanny_btn_now;                       //立即

    @BindView(R.id.nanny_tv_referenceprice)
    TextView tv_referenceprice;               //参考价格

    /**
     * Set to the yes string in initData and switched between the yes and no strings in
     * onCheckedChanged; copied into the bean unchanged.
     */
    private String special_service;             //默认的特殊服务

    /**
     * Used only on the booked-order path, to choose ordered_time.
     */
    private TimePickerView pvTime;              //时间选择器
    private OptionsPickerView pvOptions;

    private MainPresenter presenter;

    /**
     * Set to the current instance in initView and not cleared anywhere in this class.
     */
    public static NannyActivity nannyActivity = null;

    /**
     * Null until fourdata runs; decide uses it as the check that option data has arrived.
     */
    private List<BaseInfo> list_work;           //资格的列表

    /**
     * Assigned in fourdata right alongside list_work, so it is non-null whenever list_work is.
     */
    private List<BaseInfo> list_type;

    /**
     * Scratch holder for both loops in fourdata; a new object is created for each entry, so list
     * items are distinct.
     */
    private BaseInfo baseInfo;

    /**
     * Shared by decide, the time-picker callback and setContent; onClick declares its own local of
     * the same name.
     */
    private Intent intent;

    /**
     * Created in decide and read later by the time-picker callback, which formats and re-parses
     * the current time with it.
     */
    private SimpleDateFormat format;
    /**
     * "1" for a booked order, "0" for an immediate one; set by the tapped button just before
     * decide reads it.
     */
    private String is_ordered;                  //是否是预约订单
    /**
     * Rebuilt on each tap that passes validation; the picker callback reads this field when a time
     * is chosen, so it completes the most recently built bean.
     */
    private NannyBean nannyBean;
    /**
     * Read from the nanny_coordinate extra together with the address in onResume and sent as
     * end_coordinate.
     */
    private String coordinate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nanny;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {

        nannyActivity = this;

        radioGroup.setOnCheckedChangeListener(this);
        nanny_tv_place.setOnClickListener(this);
        nanny_btn_oder.setOnClickListener(this);
        nanny_btn_now.setOnClickListener(this);
        tv_referenceprice.setOnClickListener(this);

        // Years offered run from the current year to twenty years later, and the initial selection
        // is the present moment.
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        pvTime.setRange(currentyear, currentyear+20);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        pvOptions = new OptionsPickerView(this);
    }

    @Override
    protected void initData() {

        presenter = new MainPresenter(this, this);
        // Default for special_service until a radio change is reported.
        special_service = getResources().getString(R.string.nanny_yes);

        //网络获取四个数据
        presenter.nannyService();
    }

    @Override
    public void onClick(View v) {
        // This local shadows the field of the same name; only the map branch uses it.
        Intent intent;
        switch (v.getId()){
            case R.id.nanny_btn_oder:       //预约
                // is_ordered must be set before decide, which both copies it into the bean and
                // branches on it.
                is_ordered = "1";
                decide();
                break;

            case R.id.nanny_btn_now:        //呼叫护工
                is_ordered = "0";
                decide();
                break;

            case R.id.nanny_tv_place:
                // The status extra tells MapActivity which screen asked; onResume then reads the
                // nanny_place and nanny_coordinate extras.
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("status", "nanny");
                startActivity(intent);
                break;
            case R.id.nanny_tv_referenceprice:
                // Asks the presenter for reference-price content; setContent is the callback here
                // that opens ReferencePriceActivity with a returned string.
                presenter.referencePriceImage("nanny");
                break;
        }
    }

    /**
     * Checks run in order: login, period, daily duration, address, then option data loaded; the
     * first failing check shows its toast and stops. Missing option data ends silently with no
     * toast. Only when all pass is the bean built and sent, directly or after a time is picked.
     */
    private void decide(){
        // With "null" as the default, both a missing token and a stored token of that literal text
        // count as logged out.
        if (SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")) {
            toast("请先登录");
        }
        else{
            // Only emptiness is tested; any text, including spaces alone, is accepted as period or
            // duration.
            if(nanny_et_period.getText().toString().isEmpty())
                toast("请输入工作周期");
            else if(nanny_et_duration.getText().toString().isEmpty())
                toast("请输入每日工作时长");
            else if(nanny_tv_place.getText().toString().isEmpty()){
                toast("请选择服务地址");
            }else if(list_work != null){
                // list_work is null until fourdata has run; until then the tap does nothing.
                nannyBean = new NannyBean();
                // Kept in a field because the picker callback below runs later and reuses this
                // formatter.
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // Selection indexes map straight into the lists built by fourdata, so lastSelected
                // must stay within each list's size.
                nannyBean.setExperiences_id(list_work.get(nanny_fv_experience.lastSelected).getId());
                nannyBean.setType_id(list_type.get(nanny_fv_type.lastSelected).getId());
                nannyBean.setCycle(nanny_et_period.getText().toString());
                nannyBean.setDuration(nanny_et_duration.getText().toString());
                nannyBean.setSpecial_service(special_service);
                nannyBean.setAddr(nanny_tv_place.getText().toString());
                nannyBean.setRemark(nanny_et_remark.getText().toString());
                nannyBean.setIs_ordered(is_ordered);
                nannyBean.setEnd_coordinate(coordinate);
                // Booked order: the bean is finished only when a time is picked, so the
                // confirmation screen opens from the callback rather than here.
                if(is_ordered.equals("1")) {

                    pvTime.setTitle("选择预约时间");
                    // Registered again on each tap, replacing the previous listener; it reads the
                    // nannyBean field when it fires.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {

                            //选择的时间须晚于现在的时间
                            try {
                                // Formatting and re-parsing drops the milliseconds, so now is the
                                // current time truncated to the second.
                                Date now = format.parse(format.format(new Date()));
                                //相距的天数
                                int day = (int) Math.ceil(1.0 *(date.getTime() -now.getTime())/(1000 * 3600 * 24));
                                // day is the gap rounded up to whole days. One hour ahead:
                                // 3,600,000 / 86,400,000 ≈ 0.04, ceil 1, accepted. Thirty minutes
                                // back: about -0.02, ceil -0.0, cast 0, rejected. So any time
                                // later than now passes, and any time at or before now fails.
                                if (day > 0) {
                                    // getTime applies the same yyyy-MM-dd HH:mm:ss pattern as the
                                    // immediate path.
                                    nannyBean.setOrdered_time(getTime(date));
                                    intent = new Intent(NannyActivity.this, ConfirmationOrderActivity.class);
                                    intent.putExtra("where", "NannyActivity");
                                    intent.putExtra("NannyBean", nannyBean);
                                    startActivity(intent);
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                // A parse failure only logs; no toast is shown and the picked time
                                // is dropped.
                                e.printStackTrace();
                            }
                        }
                    });

                    pvTime.show();
                }else{
                    //立即发单
                    Date date= new Date(System.currentTimeMillis());
                    // Immediate order: ordered_time is the current moment in the same pattern,
                    // with no picker step.
                    nannyBean.setOrdered_time(format.format(date));
                    intent = new Intent(this, ConfirmationOrderActivity.class);
                    intent.putExtra("where", "NannyActivity");
                    intent.putExtra("NannyBean", nannyBean);
                    startActivity(intent);
                }
            }
        }
    }

    //单选按钮选择
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id leaves special_service unchanged.
        switch (checkedId){
            case R.id.nanny_rb_no:           //否
                special_service = getResources().getString(R.string.nanny_no);
                break;
            case R.id.nanny_rb_yes:          //是
                special_service = getResources().getString(R.string.nanny_yes);
                break;
        }
    }

    //返回字符串
    private String getTime(Date date) {
        // A new formatter on each call, independent of the format field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    //别的页面回来调用
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes onResume read the newest intent's extras; without it
        // getIntent would keep returning the intent that first started this screen.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获得其他页面的名
        if(!TextUtils.isEmpty(getIntent().getStringExtra("nanny_place"))){
            nanny_tv_place.setText(getIntent().getStringExtra("nanny_place"));
            coordinate = getIntent().getStringExtra("nanny_coordinate");
        }
    }

    @Override
    public void setContent(String result) {
        // The presenter's string is forwarded as the url extra and tagged nanny for the receiving
        // screen.
        intent = new Intent(NannyActivity.this, ReferencePriceActivity.class);
        intent.putExtra("url", result);
        intent.putExtra("where", "nanny");
        startActivity(intent);
    }

    @Override
    public void setMessage(String result) {
        // Presenter messages are shown directly as toasts.
        toast(result);
    }

    /**
     * Builds list_type from the first id/name pair and list_work from the second, pairing them by
     * index. Each name list must be at least as long as its id list. The tag argument is not
     * read.
     */
    @Override
    public void fourdata(List<String> typeIds, List<String> typeNames, List<String> experienceIds, List<String> experienceNames, String tag) {

        // Both lists are replaced, not appended to, so a repeated call discards earlier options
        // and decide then indexes the new ones.
        list_type = new ArrayList<>();
        list_work = new ArrayList<>();

        for(int i = 0; i < typeIds.size(); i++){
            baseInfo = new BaseInfo();
            baseInfo.setId(typeIds.get(i));
            baseInfo.setName(typeNames.get(i));
            list_type.add(baseInfo);
        }

        for(int i = 0; i < experienceIds.size(); i++){
            baseInfo = new BaseInfo();
            baseInfo.setId(experienceIds.get(i));
            baseInfo.setName(experienceNames.get(i));
            // The raw name is stored in the BaseInfo first, then the caller's list is changed in
            // place to add the suffix. So a name N stays N in list_work but is shown as N plus the
            // suffix in the experience grid.
            experienceNames.set(i, experienceNames.get(i) + "年");
            list_work.add(baseInfo);
        }

        // Both grids get the same configuration. Labels are passed in list order, which keeps
        // lastSelected aligned with list_work and list_type.
        nanny_fv_experience.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(experienceNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true).setOneLineCount(2).setUseSelected(true);

        nanny_fv_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(typeNames, R.layout.textview_flow, 0, 1, false)
                .setUseGrid(true).setOneLineCount(2).setUseSelected(true);
    }

    /**
     * From here on the callbacks have empty bodies; calls to them change nothing on this screen.
     */
    @Override
    public void threedata(List<String> catrgory_date1, List<String> catrgory_data_str1, List<String> catrgory_price, String error) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> list, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodslist, List<Integer> otherinfolist) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void getBanner(List<String> bannerlist, List<String> idlist) {

    }

    @Override
    public void getNearbyShop(List<String> shopdate, List<String> list, List<String> longitude, List<String> latitude) {

    }

    @Override
    public void getHotrecommend(List<String> hotlist, List<String> hotidlist) {

    }

    @Override
    public void getMarket(List<String> catrgory_date1, List<String> catrgory_data_str1, List<String> catrgory_date2, List<String> catrgory_data_str2, List<String> catrgory_date3, int state) {

    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void getAll(List<String> catrgory_date, List<String> catrgory_data_str, List<String> catrgory_price) {

    }

    /**
     * A token update is ignored here; decide reads the token from SharePreferencesUtils on each
     * tap instead.
     */
    @Override
    public void upToken(String token) {

    }

    @Override
    public void onestr(String error) {

    }

    @Override
    public void onedata(List<String> catrgory_date1, String error) {

    }

    @Override
    public void twostr(String error, String tag) {

    }

    @Override
    public void twodata(List<String> catrgory_date1, List<String> catrgory_data_str1, String error) {

    }

    @Override
    public void threestr(String error, String price, String country) {

    }

    @Override
    public void fivestr(String error, String catrgory_date1, String catrgory_date2, String order_token, String is_arg) {

    }

    @Override
    public void fivedata(List<String> catrgory_date1, List<String> catrgory_data_str1, List<String> catrgory_date2, List<String> catrgory_data_str2, List<String> catrgory_date3, String error) {

    }

    @Override
    public void fourstr(String error, String height_current1, String height_current_str1, String height_future1) {

    }

    @Override
    public void sixstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String is_radio_checked, String tag) {

    }

    @Override
    public void sixdata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date21, List<String> catrgory_data_str21, String error) {

    }

    @Override
    public void sevenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String tag) {

    }

    @Override
    public void sevendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date21, List<String> catrgory_data_str21, List<String> catrgory_date22, String error) {

    }

    @Override
    public void eightstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String order_token, String tag) {

    }

    @Override
    public void eightdata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date21, List<String> catrgory_data_str21, List<String> catrgory_date22, List<String> catrgory_data_str22, String error) {

    }

    @Override
    public void ninestr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String province, String city, String area) {

    }

    @Override
    public void ninedata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_price, String error) {

    }

    @Override
    public void tenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String order_token, String tag, String demo1, String demo2) {

    }

    @Override
    public void tendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_price1, List<String> catrgory_price2, String error) {

    }

    @Override
    public void elevendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_price1, List<String> catrgory_price2, List<String> catrgory_price3) {

    }

    @Override
    public void elevenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String tag, String order_token, String demo1, String demo2, String demo3) {

    }

    @Override
    public void twelvedata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_drgree_id, List<String> catrgory_drgree_str, List<String> catrgory_price1, List<String> catrgory_price2) {

    }

    @Override
    public void twelvestr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String catrgory_degree_id, String catrgory_degree_str, String order_token, String tag, String demo1, String demo2) {

    }

    @Override
    public void thirteendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date32, List<String> catrgory_data_str32, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_degree_id, List<String> catrgory_degree_str, List<String> catrgory_price) {

    }

    @Override
    public void thirteenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String catrgory_degree_id, String catrgory_degree_str, String catrgory_price_id, String catrgory_price, String order_token, String tag, String demo3) {

    }

    @Override
    public void fourteendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date32, List<String> catrgory_data_str32, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_degree_id, List<String> catrgory_degree_str, List<String> catrgory_price_id, List<String> catrgory_price) {

    }

    @Override
    public void fourteenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String catrgory_degree_id, String catrgory_degree_str, String catrgory_price_id, String catrgory_price, String catrgory_category_price, String order_token, String tag, String demo3) {

    }

    @Override
    public void fifteendata(List<String> catrgory_date11, List<String> catrgory_data_str11, List<String> catrgory_date12, List<String> catrgory_data_str12, List<String> catrgory_date22, List<String> catrgory_data_str22, List<String> catrgory_date32, List<String> catrgory_data_str32, List<String> catrgory_date33, List<String> catrgory_data_str33, List<String> catrgory_degree_id, List<String> catrgory_degree_str, List<String> catrgory_price_id, List<String> catrgory_price, List<String> demo1) {

    }

    /**
     * Empty like the other unused MainContract.View callbacks before it.
     */
    @Override
    public void fifteenstr(String catrgory_date1, String catrgory_data_str1, String catrgory_date2, String catrgory_data_str2, String catrgory_date3, String catrgory_data_str3, String catrgory_degree_id, String catrgory_degree_str, String catrgory_price_id, String catrgory_price,String demo1, String demo2, String order_token, String demo3, String demo4) {

    }
}
