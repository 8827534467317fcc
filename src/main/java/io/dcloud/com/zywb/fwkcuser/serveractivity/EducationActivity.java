/*
 * Lets a user with a stored token pick a grade, a subject, a type, a one-or-many demand and a
 * future appointment time, then opens ConfirmationOrderActivity with these packed into an
 * EducationBean. initData creates a MainPresenter and asks it for education data. sevendata turns
 * the returned id, name and price lists into BaseInfo lists and fills the three FlowViews from the
 * same name lists, so a position in a flow is also an index into the matching list. The time
 * picker's listener writes the chosen time into education_tv_ordertime. The order button requires
 * that text to be non-empty and reads the FlowView positions back.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzt.flowviews.view.FlowView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.BaseInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ReferencePriceActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.EducationBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, as the click listener for the time text, the order button and
 * the price text, and as the radio group's change listener.
 */
public class EducationActivity extends MyActivity implements MainContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.education_rg)
    RadioGroup radioGroup;
    @BindView(R.id.education_fv_grade)
    FlowView education_fv_grade;
    @BindView(R.id.education_fv_subject)
    FlowView education_fv_subject;
    @BindView(R.id.education_fv_type)
    FlowView education_fv_type;
    @BindView(R.id.education_tv_ordertime)
    TextView education_tv_ordertime;
    @BindView(R.id.education_btn_oder)
    Button education_btn_oder;
    @BindView(R.id.tv_price)
    TextView tv_price;
    //表单字段
    private String demand;

    /**
     * Shared by the order launch and the price-page launch; each path assigns a new Intent before
     * using it.
     */
    private Intent intent;
    /**
     * Built fresh on each successful order tap and passed on as an intent extra.
     */
    private EducationBean educationBean;
    //选择时间组件
    private TimePickerView pvTime;
    /**
     * Assigned on every time selection; getTime uses its own local formatter with the same
     * pattern.
     */
    private SimpleDateFormat format;
    private MainPresenter presenter;
    /**
     * Set to the running instance in initView so other code can reach this activity statically;
     * nothing here resets it.
     */
    public static EducationActivity educationActivity;

    /**
     * These three lists stay null until sevendata runs; each entry's position matches the position
     * of its name in the matching FlowView.
     */
    private List<BaseInfo> list_grade;
    private List<BaseInfo> list_subject;
    private List<BaseInfo> list_type;
    //工具类-选择框
    private OptionsPickerView pvOptions;
    /**
     * Scratch field reused by the sevendata loops; each iteration assigns a new BaseInfo before
     * filling it.
     */
    private BaseInfo info;
    private List<String> list_grade_name;
    private List<String> list_subject_name;
    private List<String> list_type_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        educationActivity = this;
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The years offered run from the current year to 20 years ahead, so in year Y the picker
        // spans Y through Y+20.
        pvTime.setRange(calendar.get(Calendar.YEAR),calendar.get(Calendar.YEAR) + 20 );
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvOptions = new OptionsPickerView(this);
        // Only these three views and the radio group are wired here; the grade, subject and type
        // choices are read from the FlowViews only when the order button is tapped.
        education_tv_ordertime.setOnClickListener(this);
        education_btn_oder.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The activity is passed in two roles, and its MainContract.View methods below are the
        // ones a presenter can call back.
        presenter = new MainPresenter(this,this);
        presenter.education();
        // The default demand is the same string the education_rb_one button selects, so an order
        // carries a demand even if the radio group never changes.
        demand = getResources().getString(R.string.education_need_one);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_price:
                // Asks the presenter for the reference price under the key "education"; setContent
                // is the callback that opens a page from a url.
                presenter.referencePriceImage("education");
                break;
            case R.id.education_tv_ordertime:
                // A missing token reads as the default "null", so an absent token and a stored
                // literal "null" both count as logged out and only show a toast.
                if(!SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")){
                    pvTime.setTitle("选择预约时间");
                    // A new listener replaces the previous one on every tap, and it checks the
                    // date only when the user confirms a choice.
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                // Formatting and then parsing drops the milliseconds of now, so
                                // curdate is the current time to the second.
                                Date curdate = format.parse(format.format(new Date()));
                                double diff = (date.getTime()) - (curdate.getTime());
                                double days = (diff * 1.0 / (1000 * 3600 * 24));
                                // Rounding up lets any time later than curdate pass. One hour
                                // ahead gives 3,600,000 ms, about 0.0417 days, ceil 1, so it is
                                // accepted. One hour back gives about -0.0417, ceil 0, so it is
                                // rejected, and so is a time equal to curdate.
                                int wholeDays = (int) Math.ceil(days);
                                if (wholeDays > 0) {
                                    // Stored in the yyyy-MM-dd HH:mm:ss form, and this text later
                                    // becomes ordered_time.
                                    education_tv_ordertime.setText(getTime(date));
                                } else {
                                    toast("选择时间已过，请选择合理的预约时间");
                                }
                            } catch (ParseException e) {
                                // On a parse failure nothing is shown and the time text keeps its
                                // previous value.
                                e.printStackTrace();
                            }
                        }
                    });
                    pvTime.show();
                }else {
                    toast("请先登录");
                }
                break;
            case R.id.education_btn_oder:
                if(!SharePreferencesUtils.getString(getContext(), "token", "null").equals("null")){
                    // Only non-empty text is checked here; the future-time check already ran when
                    // the time was picked.
                    if(!education_tv_ordertime.getText().toString().isEmpty()){
                        // lastSelected can index list_grade because the flow was filled from
                        // gradeName in the same order. This only works once sevendata has run;
                        // until then the tap does nothing.
                        if (list_grade == null) {
                            break;
                        }
                        educationBean = new EducationBean();
                        educationBean.setGrade_id(list_grade.get(education_fv_grade.lastSelected).getId());
                        // Subject and type are indexed the same way, so each FlowView's
                        // lastSelected must lie inside its own list.
                        educationBean.setSubject_id(list_subject.get(education_fv_subject.lastSelected).getId());
                        educationBean.setType_id(list_type.get(education_fv_type.lastSelected).getId());
                        educationBean.setDemand(demand);
                        educationBean.setOrdered_time(education_tv_ordertime.getText().toString());
                        intent = new Intent(this,ConfirmationOrderActivity.class);
                        intent.putExtra("where","EducationActivity");
                        // putExtra accepts the bean only as a Serializable or a Parcelable, so
                        // EducationBean must be one of these.
                        intent.putExtra("EducationBean",educationBean);
                        startActivity(intent);
                    }else {
                        toast("请选择预约时间");
                    }
                }else {
                    toast("请先登录");
                }
                break;
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A local formatter rather than the shared format field; its pattern matches, so the shown
        // text parses the same way.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  format.format(date);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two demand buttons leave demand unchanged.
        switch (checkedId){
            case R.id.education_rb_one:
                demand = getResources().getString(R.string.education_need_one);
                break;
            case R.id.education_rb_more:
                demand = getResources().getString(R.string.education_need_more);
                break;
        }
    }

    @Override
    public void setContent(String url) {
        // Opens the price page with this url. Here "where" is "education", while the order
        // path sends "EducationActivity".
        intent  = new Intent(this,ReferencePriceActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("where","education");
        startActivity(intent);
    }

    /**
     * The empty callbacks from here on are MainContract.View results this screen ignores; only
     * setContent, setMessage and sevendata act.
     */
    @Override
    public void eightstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {

    }
    @Override
    public void fivestr(String s, String s1, String s2, String s3, String s4) {

    }
    @Override
    public void twostr(String s, String s1) {

    }
    @Override
    public void setMessage(String msg) {
        // Messages from the presenter are shown as toasts.
        toast(msg);
    }

    @Override
    public void getAll(List<String> s, List<String> s1, List<String> s2) {

    }

    @Override
    public void getNearbyShop(List<String> s, List<String> s1, List<String> s2, List<String> s3) {

    }

    @Override
    public void eightdata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, String s8) {

    }

    @Override
    public void getBanner(List<String> s, List<String> s1) {

    }

    @Override
    public void sevendata(List<String> gradeId, List<String> gradeName, List<String> gradePrice,
                          List<String> subjectId, List<String> subjectName,
                          List<String> typeId, List<String> typeName, String tag) {
        // Each call builds new lists, so a later call changes what the next order tap reads.
        list_grade = new ArrayList<BaseInfo>();
        list_grade_name = new ArrayList<>();
        for (int i = 0;i < gradeId.size();i++){
            info = new BaseInfo();
            info.setId(gradeId.get(i));
            info.setName(gradeName.get(i));
            list_grade_name.add(gradeName.get(i));
            // Only grades carry a price; subject and type entries get just an id and a name.
            info.setPrice(gradePrice.get(i));
            list_grade.add(info);
        }
        list_subject = new ArrayList<BaseInfo>();
        list_subject_name = new ArrayList<>();
        for (int i = 0;i < subjectId.size();i++){
            info = new BaseInfo();
            info.setId(subjectId.get(i));
            info.setName(subjectName.get(i));
            list_subject_name.add(subjectName.get(i));
            list_subject.add(info);
        }
        list_type = new ArrayList<BaseInfo>();
        list_type_name = new ArrayList<>();
        for (int i = 0;i < typeId.size();i++){
            info = new BaseInfo();
            info.setId(typeId.get(i));
            info.setName(typeName.get(i));
            list_type_name.add(typeName.get(i));
            list_type.add(info);
        }
        // All three flows get the same colours, icons, item layout and grid settings; only the
        // name list differs.
        education_fv_grade.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(gradeName, R.layout.textview_flow, 0, 1,false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
        education_fv_subject.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(subjectName, R.layout.textview_flow, 0, 1,false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
        education_fv_type.setAttr(R.color.fontcolor, R.mipmap.addaddress_rb_off)
                .setSelectedAttr(R.color.colorAccent, R.mipmap.addaddress_rb_on)
                .addViewSingle(typeName, R.layout.textview_flow, 0, 1,false)
                .setUseGrid(true)
                .setOneLineCount(2)
                .setUseSelected(true);
    }
    @Override
    public void fifteendata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, List<String> s10, List<String> s11, List<String> s12, List<String> s13, List<String> s14) {

    }

    @Override
    public void setResult(String s) {

    }

    @Override
    public void upToken(String s) {

    }

    @Override
    public void fifteenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {

    }

    @Override
    public void fourteendata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, List<String> s10, List<String> s11, List<String> s12, List<String> s13) {

    }

    @Override
    public void getHotrecommend(List<String> s, List<String> s1) {

    }

    @Override
    public void fivedata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, String s5) {

    }

    @Override
    public void fourteenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {

    }

    @Override
    public void onestr(String s) {

    }

    @Override
    public void fourstr(String s, String s1, String s2, String s3) {

    }

    @Override
    public void threestr(String s, String s1, String s2) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> s, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> s1, List<Integer> s2) {

    }

    @Override
    public void twelvedata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, List<String> s10, List<String> s11) {

    }

    @Override
    public void twelvestr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) {

    }

    @Override
    public void ninedata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, String s9) {

    }

    /**
     * User data results are ignored on this screen.
     */
    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void sevenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6) {

    }

    @Override
    public void fourdata(List<String> s, List<String> s1, List<String> s2, List<String> s3, String s4) {

    }

    @Override
    public void tendata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, String s10) {

    }

    @Override
    public void threedata(List<String> s, List<String> s1, List<String> s2, String s3) {

    }

    @Override
    public void tenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9) {

    }

    @Override
    public void ninestr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {

    }

    @Override
    public void elevendata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, List<String> s10) {

    }

    @Override
    public void sixstr(String s, String s1, String s2, String s3, String s4, String s5) {

    }

    @Override
    public void twodata(List<String> s, List<String> s1, String s2) {

    }

    @Override
    public void onedata(List<String> s, String s1) {

    }

    @Override
    public void sixdata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, String s6) {

    }

    @Override
    public void thirteenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12) {

    }

    @Override
    public void getMarket(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, int i) {

    }

    @Override
    public void thirteendata(List<String> s, List<String> s1, List<String> s2, List<String> s3, List<String> s4, List<String> s5, List<String> s6, List<String> s7, List<String> s8, List<String> s9, List<String> s10, List<String> s11, List<String> s12) {

    }

    /**
     * Like the other empty overrides, this only fills in a MainContract.View method.
     */
    @Override
    public void elevenstr(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10) {

    }
}
