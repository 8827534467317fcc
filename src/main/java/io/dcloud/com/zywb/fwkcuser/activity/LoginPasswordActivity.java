package io.dcloud.com.zywb.fwkcuser.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.ClearEditText;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FindPassActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.List;

/**
 * Login with phone and password. The presenter answers success and failure alike through
 * setMessage, having saved the token first on success, so a token that changed during the call
 * means the login went through. Then the push registration id is sent and the screen closes.
 */
public class LoginPasswordActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.login_pass_tv_register)
    TextView tv_register;
    @BindView(R.id.login_pass_tv_message)
    TextView tv_message;
    @BindView(R.id.login_pass_tv_forget)
    TextView tv_forget;
    @BindView(R.id.login_pass_et_phone)
    ClearEditText et_phone;
    @BindView(R.id.login_pass_et_pass)
    ClearEditText et_pass;
    @BindView(R.id.login_pass_btn_login)
    Button btn_login;

    private MainPresenter presenter;
    /**
     * The token saved before the login call ("null" when none).
     */
    private String oldToken;
    /**
     * True once the push id went out; its reply only closes the screen.
     */
    private boolean pushSent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginpassword;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        tv_register.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_login.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_pass_tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_pass_tv_message:
                startActivity(LoginMessageActivity.class);
                finish();
                break;
            case R.id.login_pass_tv_forget:
                startActivity(FindPassActivity.class);
                break;
            case R.id.login_pass_btn_login:
                String phone = et_phone.getText().toString().trim();
                String password = et_pass.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    toast("请输入密码");
                } else {
                    oldToken = SharePreferencesUtils.getString(getContext(), "token", "null");
                    presenter.userLogin(phone, password);
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        if (pushSent) {
            finish();
            return;
        }
        toast(msg);
        String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        if (!token.equals("null") && !token.equals(oldToken)) {
            // Logged in: hand the push registration id to the server, then close.
            String registrationId = JPushInterface.getRegistrationID(getContext());
            if (TextUtils.isEmpty(registrationId)) {
                finish();
            } else {
                pushSent = true;
                presenter.editJPushId(token, registrationId);
            }
        }
    }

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

    @Override
    public void fivedata(List<String> data1, List<String> data2, List<String> data3, List<String> data4, List<String> data5, String paramType) {

    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setResult(String result) {

    }

    @Override
    public void upToken(String token) {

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
