package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.help.Tip;
import com.hjq.bar.TitleBar;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import java.util.List;

/**
 * Adds an address (addAddress) or, opened with an "addr_id" extra and the address's fields,
 * edits (editAddr) or deletes (delAddr) it. The address text is picked with InputTipsActivity
 * and starts as the last located address. Sex "1" is 先生, "2" is 女士. After the server has
 * answered, the screen closes with RESULT_OK so the list reloads.
 */
public class AddAddressActivity extends MyActivity implements View.OnClickListener, MainContract.View {
    @BindView(R.id.addaddress_et_name)
    EditText et_name;
    @BindView(R.id.addaddress_rg)
    RadioGroup radioGroup;
    @BindView(R.id.addaddress_rb_man)
    RadioButton rb_man;
    @BindView(R.id.addaddress_rb_women)
    RadioButton rb_women;
    @BindView(R.id.addaddress_et_phone)
    EditText et_phone;
    @BindView(R.id.addaddress_ll_address)
    LinearLayout ll_address;
    @BindView(R.id.addaddress_tv_address)
    TextView tv_address;
    @BindView(R.id.addaddress_et_housenum)
    EditText et_housenum;
    @BindView(R.id.addaddress_btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tb_test_a_bar)
    TitleBar tb_test_a_bar;
    @BindView(R.id.addaddress_ll_delete)
    LinearLayout ll_delete;

    private MainPresenter presenter;
    /**
     * The edited address's id; null when adding.
     */
    private String addr_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addaddress;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        ll_address.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this, this);
        Intent intent = getIntent();
        addr_id = intent.getStringExtra("addr_id");
        if (addr_id == null) {
            tb_test_a_bar.setTitle("新增地址");
            ll_delete.setVisibility(View.GONE);
            String address = SharePreferencesUtils.getString(getContext(), "address", "null");
            if (!address.equals("null")) {
                tv_address.setText(address);
            }
        } else {
            tb_test_a_bar.setTitle("编辑地址");
            ll_delete.setVisibility(View.VISIBLE);
            et_name.setText(intent.getStringExtra("name"));
            if ("1".equals(intent.getStringExtra("sex"))) {
                rb_man.setChecked(true);
            } else {
                rb_women.setChecked(true);
            }
            et_phone.setText(intent.getStringExtra("phone"));
            tv_address.setText(intent.getStringExtra("addr"));
            et_housenum.setText(intent.getStringExtra("number"));
        }
    }

    @Override
    public void onClick(View v) {
        final String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        switch (v.getId()) {
            case R.id.addaddress_ll_address:
                startActivityForResult(new Intent(this, InputTipsActivity.class), MapActivity.REQUEST_CODE);
                break;
            case R.id.addaddress_btn_confirm:
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String addr = tv_address.getText().toString().trim();
                String number = et_housenum.getText().toString().trim();
                String sex = rb_man.isChecked() ? "1" : "2";
                if (token.equals("null")) {
                    toast("请先登录");
                } else if (TextUtils.isEmpty(name)) {
                    toast("请输入联系人姓名");
                } else if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(addr)) {
                    toast("请选择地址");
                } else if (addr_id == null) {
                    presenter.addAddress(token, name, sex, phone, addr, number);
                } else {
                    presenter.editAddr(token, addr_id, name, sex, phone, addr, number);
                }
                break;
            case R.id.addaddress_ll_delete:
                new AlertDialog.Builder(this)
                        .setMessage("确定删除该地址吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.delAddr(token, addr_id);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * A picked tip gives district, address and name, as on the map; a typed keyword is taken as
     * it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == MapActivity.RESULT_CODE_INPUTTIPS && data != null) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            tv_address.setText(tip.getDistrict() + tip.getAddress() + tip.getName());
        } else if (resultCode == MapActivity.RESULT_CODE_KEYWORDS && data != null) {
            tv_address.setText(data.getStringExtra("KeyWord"));
        }
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
        setResult(RESULT_OK);
        finish();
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
