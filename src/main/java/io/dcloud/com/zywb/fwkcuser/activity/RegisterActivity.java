package io.dcloud.com.zywb.fwkcuser.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.widget.CountdownView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.WebActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.view.CheckBoxSample;

import java.util.List;

/**
 * Creates an account: the countdown asks for a code (codeRegister answers with the verification
 * key in setContent, or with the server's message when the phone can't have one), then
 * userRegister sends phone, key, code and the password typed twice. The agreement must be ticked;
 * its text opens in WebActivity.
 */
public class RegisterActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.register_et_phone)
    EditText et_phone;
    @BindView(R.id.register_et_code)
    EditText et_code;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.register_et_pass1)
    EditText et_pass1;
    @BindView(R.id.register_et_pass2)
    EditText et_pass2;
    @BindView(R.id.register_btn_register)
    Button btn_register;
    @BindView(R.id.checkbox)
    CheckBoxSample checkBoxSample;
    @BindView(R.id.register_tv_agreeament)
    TextView tv_agreeament;

    private MainPresenter presenter;
    /**
     * The verification key of the last code sent; null until one was asked for.
     */
    private String verification_key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        mCountdownView.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        checkBoxSample.setOnClickListener(this);
        tv_agreeament.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.cv_register_countdown:
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else {
                    presenter.codeRegister(phone);
                }
                break;
            case R.id.checkbox:
                checkBoxSample.toggle();
                break;
            case R.id.register_tv_agreeament:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("from", "RegisterActivity");
                startActivity(intent);
                break;
            case R.id.register_btn_register:
                String code = et_code.getText().toString().trim();
                String pass1 = et_pass1.getText().toString();
                String pass2 = et_pass2.getText().toString();
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else if (verification_key == null) {
                    toast("请先获取验证码");
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else if (TextUtils.isEmpty(pass1)) {
                    toast("请输入密码");
                } else if (!pass1.equals(pass2)) {
                    toast("两次输入的密码不一致");
                } else if (!checkBoxSample.isChecked()) {
                    toast("请先阅读并同意用户协议");
                } else {
                    presenter.userRegister(phone, verification_key, code, pass1);
                }
                break;
        }
    }

    @Override
    public void setContent(String content) {
        if (content == null) {
            // codeLogin passes the key on unchecked; an error reply has none.
            toast("验证码发送失败");
            return;
        }
        verification_key = content;
        toast("验证码已发送");
        mCountdownView.start();
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
        if (msg.equals("注册成功")) {
            finish();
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
