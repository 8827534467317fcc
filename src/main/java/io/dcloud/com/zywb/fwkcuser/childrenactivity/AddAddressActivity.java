/*
 * Runs one address form in two modes, chosen by whether an "addr_id" extra is present. initData
 * sets the title, the delete row and the fields. onClick validates input and makes one of three
 * presenter calls. onActivityResult fills the address from InputTipsActivity's answer. The login
 * token is read from preferences on every click, with the string "null" meaning none is stored.
 */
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
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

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

    /**
     * This is created in initData with the activity passed twice. The activity implements
     * MainContract.View, whose setMessage takes the reply.
     */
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
            // The last located address is stored under "address". When it is absent the default
            // "null" comes back and the text stays empty for the user to pick.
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
            // Edit mode fills every field straight from the extras; a missing extra gives null,
            // which the view shows as empty.
            tv_address.setText(intent.getStringExtra("addr"));
            et_housenum.setText(intent.getStringExtra("number"));
        }
    }

    @Override
    public void onClick(View v) {
        // The token is read before the switch and made final so the delete dialog's listener can
        // still use it later.
        final String token = SharePreferencesUtils.getString(getContext(), "token", "null");
        switch (v.getId()) {
            case R.id.addaddress_ll_address:
                // MapActivity.REQUEST_CODE is reused here, but onActivityResult tests only the
                // result code.
                startActivityForResult(new Intent(this, InputTipsActivity.class), MapActivity.REQUEST_CODE);
                break;
            case R.id.addaddress_btn_confirm:
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String addr = tv_address.getText().toString().trim();
                String number = et_housenum.getText().toString().trim();
                // Any state other than the man button being checked sends "2", including when
                // neither button is checked.
                String sex = rb_man.isChecked() ? "1" : "2";
                // Checks run in this order and stop at the first failure: login, name, phone
                // length, address. For example, an empty name with a valid phone shows only
                // 请输入联系人姓名. The house number is never checked.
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
                                // addr_id is non-null here, because the delete row is visible only
                                // in edit mode.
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
        // data is checked for null because backing out without picking returns no intent; the
        // result code alone chooses which extra to read.
        if (resultCode == MapActivity.RESULT_CODE_INPUTTIPS && data != null) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            // For example, district A, address B and name C show as ABC, with no separator.
            tv_address.setText(tip.getDistrict() + tip.getAddress() + tip.getName());
        } else if (resultCode == MapActivity.RESULT_CODE_KEYWORDS && data != null) {
            // A typed keyword replaces the text as it is, even when empty, and the confirm check
            // then refuses the empty text.
            tv_address.setText(data.getStringExtra("KeyWord"));
        }
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
        // Any message, whatever it says, closes the form with RESULT_OK; the toast is shown first
        // so it stays on screen after finish.
        setResult(RESULT_OK);
        finish();
    }
}
