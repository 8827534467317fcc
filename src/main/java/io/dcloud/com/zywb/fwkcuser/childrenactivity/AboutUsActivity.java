/*
 * Shows an about screen whose single text view displays the installed app's version name. The name
 * is read from PackageManager when the view is set up, and any failure in that lookup is printed
 * while the text is left as the layout had it.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;

public class AboutUsActivity extends MyActivity {
    @BindView(R.id.aboutus_tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        try {
            // The version name follows a fixed label and the letter v, so a versionName of "1.2"
            // shows as "当前版本号：v1.2". A null versionName would show as "vnull".
            tv_version.setText("当前版本号：v"+ getVersionName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Looks up this app's own package with flags 0, so only the basic fields are filled in. A
     * lookup failure is thrown up to initView, which catches it.
     */
    private String getVersionName() throws Exception{
        //获取程序包管理器
        PackageManager manager=getPackageManager();
        //获取包的基本信息
        PackageInfo info=manager.getPackageInfo(getPackageName(),0);
        //返回版本号
        return info.versionName;
    }
}
