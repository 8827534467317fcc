package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.webkit.WebView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;

/**
 * Shows the agreement of the screen named in the "from" extra: its title in the title bar and
 * the text getAgreements answers (through setResult) in the WebView. The agreement key is the
 * sign of the service, "register" for the user agreement (also when "from" is missing).
 */
public class WebActivity extends MyActivity implements MainContract.View {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tb_test_a_bar)
    TitleBar titleBar;

    /**
     * Screen name, agreement key and title, one row per screen that opens this page.
     */
    private static final String[][] AGREEMENTS = {
            {"WeddingActivity", "wedding", "婚庆协议"},
            {"MoveActivity", "move", "搬家协议"},
            {"GeAirActivity", "air", "空调协议"},
            {"LockActivity", "lock", "开锁协议"},
            {"MatronActivity", "matron", "月嫂协议"},
            {"CleanActivity", "clean", "保洁协议"},
            {"HomeRepairActivity", "home_repair", "家庭维修协议"},
            {"RenovationActivity", "renovation", "装修协议"},
            {"FreightActivity", "freight", "货运协议"},
            {"RentalCarActivity", "rent_car", "租车协议"},
            {"EducationActivity", "education", "教育培训协议"},
            {"NannyActivity", "nanny", "保姆协议"},
            {"CarMaintainActivity", "car_maintain", "汽车救援协议"},
            {"HouseHoldActivity", "household_repair", "家电维修协议"},
            {"RegisterActivity", "register", "用户协议"},
    };

    private MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String[] agreement = AGREEMENTS[AGREEMENTS.length - 1];
        String from = getIntent().getStringExtra("from");
        for (String[] row : AGREEMENTS) {
            if (row[0].equals(from)) {
                agreement = row;
            }
        }
        titleBar.setTitle(agreement[2]);
        presenter = new MainPresenter(this, this);
        presenter.getAgreements(agreement[1]);
    }

    @Override
    public void setResult(String result) {
        webview.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }
}
