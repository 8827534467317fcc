/*
 * Wires HomeFragment's views to its fields and later releases them. The constructor resolves every
 * required id inside the inflated source view and assigns the cast result straight into the
 * fragment's non-private fields, and unbind sets the same fields back to null. The two lists must
 * stay in step, because a field that is bound but not cleared still holds its view after unbind.
 * The constructor is marked for the UI thread, and unbind may run only once per instance.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.widget.XCollapsingToolbarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Ids and field names differ here; for example, abl_test_bar feeds mAppBarLayout, so
        // renaming a layout id means editing this line, not the field.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The declared class must match the inflated view, so a view of any other class under
        // ctl_test_bar makes this lookup fail.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_test_a_bar, "field 'mTitleBar'", TitleBar.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.tv_test_address, "field 'mAddressView'", TextView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'mSearchView'", TextView.class);
        // Lookup returns the first match in the hierarchy, so refreshLayout must be unique within
        // source.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        // The field is banner but its id is home_banner; the quoted string only names the field in
        // the failure message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", BGABanner.class);
        target.gridview_hotrecommend= Utils.findRequiredViewAsType(source, R.id.gridview_hotrecommend, "field 'gridview_hotrecommend'", GridView.class);
        target.gridview_nearbyshop= Utils.findRequiredViewAsType(source, R.id.gridview_nearbyshop, "field 'gridview_nearbyshop'", GridView.class);
        // iv_nothing1 and iv_nothing2 read the ids nothing1 and nothing2; the field prefix is not
        // part of the id.
        target.iv_nothing1= Utils.findRequiredViewAsType(source, R.id.nothing1, "field 'iv_nothing1'", ImageView.class);
        target.iv_nothing2= Utils.findRequiredViewAsType(source, R.id.nothing2, "field 'iv_nothing2'", ImageView.class);
        target.home_ll_more= Utils.findRequiredViewAsType(source, R.id.home_ll_more, "field 'home_ll_more'", LinearLayout.class);
        // The twenty images from image_move to image_gift share one pattern, with the id equal to
        // the field name, and each needs a matching line in unbind.
        target.image_move = Utils.findRequiredViewAsType(source, R.id.image_move, "field 'image_move'", ImageView.class);
        target.image_freight= Utils.findRequiredViewAsType(source, R.id.image_freight, "field 'image_freight'", ImageView.class);
        target.image_rent_car= Utils.findRequiredViewAsType(source, R.id.image_rent_car, "field 'image_rent_car'", ImageView.class);
        target.image_wedding= Utils.findRequiredViewAsType(source, R.id.image_wedding, "field 'image_wedding'", ImageView.class);
        target.image_air= Utils.findRequiredViewAsType(source, R.id.image_air, "field 'image_air'", ImageView.class);
        target.image_unlock= Utils.findRequiredViewAsType(source, R.id.image_unlock, "field 'image_unlock'", ImageView.class);
        target.image_cleaning= Utils.findRequiredViewAsType(source, R.id.image_cleaning, "field 'image_cleaning'", ImageView.class);
        target.image_matron= Utils.findRequiredViewAsType(source, R.id.image_matron, "field 'image_matron'", ImageView.class);
        target.image_nanny= Utils.findRequiredViewAsType(source, R.id.image_nanny, "field 'image_nanny'", ImageView.class);
        target.image_repair= Utils.findRequiredViewAsType(source, R.id.image_repair, "field 'image_repair'", ImageView.class);
        target.image_carmaintain= Utils.findRequiredViewAsType(source, R.id.image_carmaintain, "field 'image_carmaintain'", ImageView.class);
        target.image_renovation= Utils.findRequiredViewAsType(source, R.id.image_renovation, "field 'image_renovation'", ImageView.class);
        target.image_balcony= Utils.findRequiredViewAsType(source, R.id.image_balcony, "field 'image_balcony'", ImageView.class);
        target.image_appliance_repair = Utils.findRequiredViewAsType(source, R.id.image_appliance_repair, "field 'image_appliance_repair'", ImageView.class);
        target.image_cake= Utils.findRequiredViewAsType(source, R.id.image_cake, "field 'image_cake'", ImageView.class);
        target.image_massage= Utils.findRequiredViewAsType(source, R.id.image_massage, "field 'image_massage'", ImageView.class);
        target.image_train= Utils.findRequiredViewAsType(source, R.id.image_train, "field 'image_train'", ImageView.class);
        target.image_body_building= Utils.findRequiredViewAsType(source, R.id.image_body_building, "field 'image_body_building'", ImageView.class);
        target.image_agriculture= Utils.findRequiredViewAsType(source, R.id.image_agriculture, "field 'image_agriculture'", ImageView.class);
        target.image_gift= Utils.findRequiredViewAsType(source, R.id.image_gift, "field 'image_gift'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Copying target into a local and then nulling the field makes a repeated call throw
        // IllegalStateException rather than silently succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields in constructor order so the fragment stops holding the views; any field
        // added above needs a matching line here.
        target.mAppBarLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mTitleBar = null;
        target.mAddressView = null;
        target.mSearchView = null;
        target.mRefreshLayout = null;
        target.ll_title = null;
        target.banner = null;
        target.gridview_hotrecommend=null;
        target.gridview_nearbyshop=null;
        target.iv_nothing1=null;
        target.iv_nothing2=null;
        target.home_ll_more=null;
        // The service images are cleared in the same order they were bound, image_move through
        // image_gift.
        target.image_move=null;
        target.image_freight=null;
        target.image_rent_car=null;
        target.image_wedding=null;
        target.image_air=null;
        target.image_unlock=null;
        target.image_cleaning=null;
        target.image_matron=null;
        target.image_nanny=null;
        target.image_repair=null;
        target.image_carmaintain=null;
        target.image_renovation=null;
        target.image_balcony=null;
        target.image_appliance_repair=null;
        target.image_cake=null;
        target.image_massage=null;
        target.image_train=null;
        target.image_body_building=null;
        target.image_agriculture=null;
        target.image_gift=null;
    }
}
