package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.hjq.widget.ClearEditText;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.List;

/**
 * Changes the password of the logged-in user: current password, the new one twice, then
 * editPwd. The server checks the current password and its answer is shown as it is.
 */
public class ModifyPasswordActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.modifypass_pass_et_current)
    ClearEditText et_current;
    @BindView(R.id.modifypass_pass_et_new)
    ClearEditText et_new;
    @BindView(R.id.modifypass_pass_et_new_confirm)
    ClearEditText et_new_confirm;
    @BindView(R.id.modifypass_btn_confirm)
    Button btn_confirm;

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifypassword;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        btn_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modifypass_btn_confirm:
                String current = et_current.getText().toString();
                String pass = et_new.getText().toString();
                String token = SharePreferencesUtils.getString(getContext(), "token", "null");
                if (token.equals("null")) {
                    toast("请先登录");
                } else if (TextUtils.isEmpty(current)) {
                    toast("请输入当前密码");
                } else if (TextUtils.isEmpty(pass)) {
                    toast("请输入新密码");
                } else if (!pass.equals(et_new_confirm.getText().toString())) {
                    toast("两次输入的新密码不一致");
                } else {
                    presenter.editPwd(token, current, pass);
                }
                break;
        }
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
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
