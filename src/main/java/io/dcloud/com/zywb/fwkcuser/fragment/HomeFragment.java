/*
 * Drives the home screen: a collapsing header with a city label and a search entry, a banner, a
 * grid of service icons, a hot-recommend grid and a nearby-shops grid. Each pull-to-refresh waits
 * two seconds, then asks MainPresenter for banners, hot recommendations and the icon set, and for
 * nearby shops once a position is known. The presenter answers through the MainContract.View
 * callbacks getBanner, getAll, getHotrecommend and getNearbyShop, which fill the views. The
 * position comes from a saved city and coordinates on the first refresh, or else from a one-shot
 * AMap fix that also saves them. Taps on icons and grid items open service or merchant screens,
 * passing classify ids and signs. On Android 6.0 and later a chain of dialogs asks for coarse
 * location and, after a permanent refusal, leads to the app settings page.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gcssloop.widget.PagerConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.BGABannerAdapter;
import io.dcloud.com.zywb.fwkcuser.adapter.HotRecommendAdapter;
import io.dcloud.com.zywb.fwkcuser.adapter.NearbyShopAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.HotRecommendBean;
import io.dcloud.com.zywb.fwkcuser.bean.NearbyShopsBean;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MerchantListActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.SearchActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCommodityActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopListActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.serveractivity.CarMaintainActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.CleanActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.EducationActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.FreightActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.GeAirActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.HomeRepairActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.HouseHoldActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.LockActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.MatronActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.MoveActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.NannyActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.RenovationActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.RentalCarActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.WeddingActivity;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.widget.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays four roles at once: scrim listener for the collapsing header, click listener for the
 * search box and the icon grid, presenter view that receives loaded data, and banner delegate. The
 * presenter callbacks and the view listeners meet in the shared fields below, mainly the
 * coordinates and the two item lists.
 */
public class HomeFragment extends MyLazyFragment implements
        XCollapsingToolbarLayout.OnScrimsListener, View.OnClickListener, MainContract.View, BGABanner.Delegate<ImageView, String> {

    /**
     * Header views bound from fragment_home. mAddressView shows the city from storage or from a
     * fix, mSearchView opens SearchActivity, and both change style in onScrimsStateChange.
     */
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.abl_test_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tb_test_a_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_test_address)
    TextView mAddressView;
    @BindView(R.id.tv_test_search)
    TextView mSearchView;
    /**
     * The refresh listener attached in initView does all data loading, so a refresh is the only
     * path that asks the presenter for content.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Placeholder images shown in place of an empty grid: nothing1 stands in for the nearby-shops
     * grid and nothing2 for the hot-recommend grid, swapped in getNearbyShop and getHotrecommend.
     */
    @BindView(R.id.nothing1)
    ImageView iv_nothing1;
    @BindView(R.id.nothing2)
    ImageView iv_nothing2;

    @BindView(R.id.home_banner)
    BGABanner banner;

    /**
     * Service icons. Each one is a click target dispatched by id in onClick and also an image slot
     * that getAll fills by list position, so the click mapping and the icon mapping are kept
     * separately.
     */
    @BindView(R.id.image_move)
    ImageView image_move;
    @BindView(R.id.image_freight)
    ImageView image_freight;
    @BindView(R.id.image_rent_car)
    ImageView image_rent_car;
    @BindView(R.id.image_wedding)
    ImageView image_wedding;
    @BindView(R.id.image_air)
    ImageView image_air;
    @BindView(R.id.image_unlock)
    ImageView image_unlock;
    @BindView(R.id.image_cleaning)
    ImageView image_cleaning;
    @BindView(R.id.image_matron)
    ImageView image_matron;
    @BindView(R.id.image_nanny)
    ImageView image_nanny;
    @BindView(R.id.image_repair)
    ImageView image_repair;
    @BindView(R.id.image_carmaintain)
    ImageView image_carmaintain;
    @BindView(R.id.image_renovation)
    ImageView image_renovation;
    @BindView(R.id.image_appliance_repair)
    ImageView image_appliance_repair;
    @BindView(R.id.image_balcony)
    ImageView image_balcony;
    @BindView(R.id.image_cake)
    ImageView image_cake;
    @BindView(R.id.image_massage)
    ImageView image_massage;
    @BindView(R.id.image_train)
    ImageView image_train;
    @BindView(R.id.image_body_building)
    ImageView image_body_building;
    @BindView(R.id.image_agriculture)
    ImageView image_agriculture;
    @BindView(R.id.image_gift)
    ImageView image_gift;

    /**
     * The two result grids and the link that opens the full shop list. The grids get a new adapter
     * on every result.
     */
    @BindView(R.id.gridview_hotrecommend)
    GridView gridview_hotrecommend;
    @BindView(R.id.gridview_nearbyshop)
    GridView gridview_nearbyshop;
    @BindView(R.id.home_ll_more)
    LinearLayout home_ll_more;

    //定位权限被拒绝且不再询问时的提示对话框
    private AlertDialog alertDialog;
    /**
     * Shared by onClick and the hot-recommend item listener. Every branch builds a fresh Intent
     * before use, so extras from one tap never carry into the next.
     */
    private Intent intent;

    /**
     * Stays true until the first refresh runs. It lets only that first refresh reuse the saved
     * city and coordinates; every later refresh asks for a new fix.
     */
    private boolean isFirst = true;

    /**
     * Both coordinates stay 0.0 until the first refresh reads saved values or a fix arrives. They
     * are passed to the presenter for nearby shops and to ShopListActivity from the "more" link.
     */
    private double longitude;
    private double latitude;

    /**
     * The adapters and their backing lists are replaced on every result. list_hot and list_nearby
     * are also what the item click listeners index by position, so they must hold the same items,
     * in the same order, as the adapter being shown.
     */
    private HotRecommendAdapter hotRecommendAdapter;
    private NearbyShopAdapter nearbyShopAdapter;

    private ArrayList<HotRecommendBean> list_hot;
    private ArrayList<NearbyShopsBean> list_nearby;

    /**
     * Created in initView before the refresh listener is attached. The delayed refresh work and
     * the location listener both call it, so it must exist before the first refresh fires.
     */
    private MainPresenter presenter;

    /**
     * Plain factory, with no arguments to set.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Tells the base class which view is the title bar; it is the same view bound to mTitleBar.
     */
    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    /**
     * 高德定位
     */
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClientSingle = null;

    //动态权限管理
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Runs once the view is ready. The order matters: the permission prompt, then the presenter,
     * then header and click wiring, then the refresh listener that uses the presenter and the
     * bound views.
     */
    @Override
    protected void initView() {
        // Only the first entry of locationPermissions is checked, which is its only entry. A
        // missing grant opens the explanation dialog, and the answer comes back through
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//高于6.0版本才做权限申请
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(getActivity(), locationPermissions[0])) {
                showDialogTipUserRequestPermission();
            }
        }

        // Built with this fragment as its view, so every result it loads comes back through the
        // MainContract.View methods in this class.
        presenter = new MainPresenter(getActivity(), this);

        // 设置沉浸式布局间距兼容
        ImmersionBar.setTitleBar(getFragmentActivity(), mToolbar);
        // 设置 CollapsingToolbarLayout 监听器
        mCollapsingToolbarLayout.setOnScrimsListener(this);


        // The search box, the "more" link and every service icon send taps to onClick, which tells
        // them apart by view id. Banner taps go to onBannerItemClick through the delegate.
        mSearchView.setOnClickListener(this);
        banner.setDelegate(this);
        image_move.setOnClickListener(this);
        home_ll_more.setOnClickListener(this);
        image_rent_car.setOnClickListener(this);
        image_nanny.setOnClickListener(this);
        image_train.setOnClickListener(this);
        image_freight.setOnClickListener(this);
        image_wedding.setOnClickListener(this);
        image_air.setOnClickListener(this);
        image_unlock.setOnClickListener(this);
        image_matron.setOnClickListener(this);
        image_cleaning.setOnClickListener(this);
        image_repair.setOnClickListener(this);
        image_carmaintain.setOnClickListener(this);
        image_renovation.setOnClickListener(this);
        image_appliance_repair.setOnClickListener(this);
        image_balcony.setOnClickListener(this);
        image_cake.setOnClickListener(this);
        image_massage.setOnClickListener(this);
        image_body_building.setOnClickListener(this);
        image_agriculture.setOnClickListener(this);
        image_gift.setOnClickListener(this);

        // Attaches both grid item listeners once. They read list_hot and list_nearby at tap time,
        // so later results take effect without wiring them again.
        onItemClick();

        // Turns on logging in the PagerConfig library.
        PagerConfig.setShowLog(true);
        //开始加载数据
        mRefreshLayout.autoRefresh();//第一次进入触发自动刷新
        // Every refresh, the first automatic one included, runs this listener. Loading is pushed
        // two seconds later by postDelayed, and that posted work runs on the main thread because
        // it is posted to a view.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The first refresh may skip a fix when a city was saved earlier. When no
                        // city is stored, the lookup returns the literal default "null" and a fix
                        // is requested instead.
                        if (isFirst) {
                            //没有保存过城市时才重新定位
                            if (SharePreferencesUtils.getString(getContext(), "city", "null").equals("null")) {
                                //开始定位
                                startSingleLocation();
                            } else {
                                // The location listener writes longitude, latitude and city
                                // together, so a saved city means saved coordinate strings are
                                // there to parse. For example, a stored "120.15" becomes 120.15.
                                longitude = Double.parseDouble(SharePreferencesUtils.getString(getContext(), "longitude", "null"));
                                latitude = Double.parseDouble(SharePreferencesUtils.getString(getContext(), "latitude", "null"));
                                // With saved data no fix arrives, so nearby shops are requested
                                // here directly from the parsed coordinates.
                                mAddressView.setText(SharePreferencesUtils.getString(getContext(), "city", "null"));
                                presenter.getNearbyShops(longitude, latitude);
                            }
                            // From now on every refresh takes the else branch.
                            isFirst = false;
                        } else {
                            // Later refreshes always re-locate. Nearby shops then load from the
                            // location listener once the fix arrives, not from this method.
                            startSingleLocation();
                        }
                        // These three requests do not use the position, so they run on every
                        // refresh whichever branch ran above.
                        presenter.getBanners();
                        presenter.getHotRecommend();
                        presenter.getClassify();

                        // The spinner stops once these calls have returned. Their data reaches the
                        // screen through the view callbacks.
                        refreshLayout.finishRefresh();
                        // Clears the layout's no-more-data state so that loading more can trigger
                        // again after a refresh.
                        refreshLayout.setLoadmoreFinished(false);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Returns the opposite of the base class default, so this fragment flips whatever status bar
     * handling the base class would choose.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Starts out in step with onScrimsStateChange, which later sets the same dark-font flag
     * directly whenever the scrim appears or goes away.
     */
    @Override
    public boolean statusBarDarkFont() {
        // 标题栏背景显示时使用深色状态栏字体
        return mCollapsingToolbarLayout.isScrimsShown();
    }

    @Override
    protected void initData() {

    }

    /**
     * Called when the collapsing header shows or hides its scrim. Shown: gray search bar, image
     * toolbar background, dark status bar font. Hidden: transparent search bar and toolbar, light
     * status bar font. The address text is white in both states.
     */
    @Override
    public void onScrimsStateChange(boolean shown) {
        if (shown) {
            mAddressView.setTextColor(this.getResources().getColor(R.color.white));
            mSearchView.setBackgroundResource(R.drawable.bg_home_search_bar_gray);
            mToolbar.setBackgroundResource(R.mipmap.register_title_bg);
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            mAddressView.setTextColor(this.getResources().getColor(R.color.white));
            mSearchView.setBackgroundResource(R.drawable.bg_home_search_bar_transparent);
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    /**
     * Dispatches by view id. Ids not listed do nothing. Most service icons open their activity
     * with no extras. The market-style icons open MerchantListActivity with a sign and classify_id
     * pair, and the hot-recommend listener sends the same pairs, so both routes open the same
     * list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_test_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.image_move: //同城搬家
                startActivity(MoveActivity.class);
                break;
            case R.id.image_freight: //同城货运
                startActivity(FreightActivity.class);
                break;
            case R.id.image_rent_car: //租车
                startActivity(RentalCarActivity.class);
                break;
            case R.id.image_wedding: //婚庆
                startActivity(WeddingActivity.class);
                break;
            case R.id.image_air:
                startActivity(GeAirActivity.class);
                break;
            case R.id.image_unlock: //开锁
                startActivity(LockActivity.class);
                break;
            case R.id.image_cleaning: //家政保洁
                startActivity(CleanActivity.class);
                break;
            case R.id.image_matron: //家政月嫂
                startActivity(MatronActivity.class);
                break;
            case R.id.image_nanny: //家政育儿
                startActivity(NannyActivity.class);
                break;
            case R.id.image_repair: //家庭维修
                startActivity(HomeRepairActivity.class);
                break;
            case R.id.image_carmaintain: //汽车维护
                startActivity(CarMaintainActivity.class);
                break;
            case R.id.image_renovation: //房屋装修
                startActivity(RenovationActivity.class);
                break;
            case R.id.image_appliance_repair: //家电维修
                startActivity(HouseHoldActivity.class);
                break;
            case R.id.image_train:
                startActivity(EducationActivity.class);
                break;
            // Opens the shop list for classify_id "1" with the current coordinates. These are
            // still 0.0 if neither saved data nor a fix has set them yet.
            case R.id.home_ll_more: //特色商户
                intent = new Intent(getActivity(), ShopListActivity.class);
                intent.putExtra("sign", "cake");
                intent.putExtra("classify_id", "1");
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivity(intent);
                break;
            // Each pair below fixes which merchant list opens. For example, the balcony icon sends
            // sign "balcony" with classify_id "14", and a hot-recommend item with id "14" sends
            // the same pair.
            case R.id.image_balcony: //阳台
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "balcony");
                intent.putExtra("classify_id", "14");
                startActivity(intent);
                break;
            case R.id.image_cake: //蛋糕
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "cake");
                intent.putExtra("classify_id", "16");
                startActivity(intent);
                break;
            case R.id.image_massage: //娱乐
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "play");
                intent.putExtra("classify_id", "17");
                startActivity(intent);
                break;
            case R.id.image_body_building: //健身
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "body_building");
                intent.putExtra("classify_id", "19");
                startActivity(intent);
                break;
            case R.id.image_agriculture:
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "agriculture");
                intent.putExtra("classify_id", "20");
                startActivity(intent);
                break;
            case R.id.image_gift: //礼品
                intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("sign", "gift");
                intent.putExtra("classify_id", "21");
                startActivity(intent);
                break;
        }
    }

    //开始定位
    void startSingleLocation() {
        // The client is created on the first call only and reused afterwards. It uses the
        // application context so it does not hold on to the activity.
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(getActivity().getApplicationContext());
        }
        // A new option object is built on each call: one fix only, with address data so that
        // getCity returns a value, and no cached fix, so each refresh gets a fresh position.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(option);
        // 设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        locationClientSingle.startLocation();
    }

    //停止定位
    void stopSingleLocation() {
        // Does nothing if no fix was ever requested.
        if (null != locationClientSingle) {
            locationClientSingle.stopLocation();
        }

    }

    /**
     * Releases the location client when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁定位
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
        }
    }

    /**
     * Handles the single fix. City, address and coordinates are stored under the keys that the
     * first refresh reads back. Updates then stop, and nearby shops are loaded for the new
     * position. A failed fix only stops the request: what is shown and stored stays.
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Any non-zero error code counts as a failed fix.
            if (location.getErrorCode() != 0) {
                stopSingleLocation();
                return;
            }

            // The new position replaces the fields that the presenter and the "more" link read. It
            // is then stored under the keys that the first refresh of a later session reads back.
            mAddressView.setText(location.getCity());
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            //存入位置信息
            SharePreferencesUtils.setString(getActivity(), "longitude", String.valueOf(longitude));
            SharePreferencesUtils.setString(getActivity(), "latitude", String.valueOf(latitude));
            SharePreferencesUtils.setString(getActivity(), "city", location.getCity());
            SharePreferencesUtils.setString(getActivity(), "address", location.getAddress());
            // The one-shot request is stopped before shops are requested, so the client is idle
            // again until the next refresh.
            stopSingleLocation();
            presenter.getNearbyShops(longitude, latitude);
        }
    };

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> lists) {

    }

    @Override
    public void upToken(String token) {

    }

    @Override
    public void setResult(String path) {

    }

    @Override
    public void setContent(String content) {

    }

    /**
     * Shows messages from the presenter as a toast.
     */
    @Override
    public void setMessage(String msg) {
        toast(msg);
    }

    //展示热推内容
    @Override
    public void getHotrecommend(List<String> classify_id, List<String> hot_image) {
        // classify_id and hot_image are parallel lists read by the same index, so hot_image must
        // be at least as long. The list is rebuilt from scratch, so each result fully replaces the
        // last one. An empty result hides the grid and shows nothing2.
        if (classify_id.size() > 0) {
            iv_nothing2.setVisibility(View.GONE);
            gridview_hotrecommend.setVisibility(View.VISIBLE);
            list_hot = new ArrayList<>();
            for (int i = 0; i < classify_id.size(); i++) {
                HotRecommendBean hotRecommendBean = new HotRecommendBean();
                hotRecommendBean.setClassify_id(classify_id.get(i));
                hotRecommendBean.setHot_image(hot_image.get(i));
                list_hot.add(hotRecommendBean);
            }
            // A new adapter over the rebuilt list. The item listener reads list_hot, which now
            // matches what is shown.
            hotRecommendAdapter = new HotRecommendAdapter(list_hot, getActivity());
            gridview_hotrecommend.setAdapter(hotRecommendAdapter);
        } else {
            iv_nothing2.setVisibility(View.VISIBLE);
            gridview_hotrecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void getData(UserBean userBean) {

    }

    /**
     * Fills the service icons from the icon list by position. id only decides the count, and icon
     * must be at least as long as id.
     */
    @Override
    public void getAll(List<String> id, List<String> icon, List<String> sign) {
        // Needs two or more entries; a single entry leaves all icons unchanged. With three
        // entries, slots 0 to 2 fill move, freight and rent-car.
        if (id.size() > 1) {
            for (int i = 0; i < id.size(); i++) {
                // The slot order is fixed here and is not the click order: position 12 is balcony
                // and 13 is appliance repair. Positions 20 and above have no slot and are skipped.
                switch (i) {
                    case 0:
                        loadimage(icon.get(i), image_move);
                        break;
                    case 1:
                        loadimage(icon.get(i), image_freight);
                        break;
                    case 2:
                        loadimage(icon.get(i), image_rent_car);
                        break;
                    case 3:
                        loadimage(icon.get(i), image_wedding);
                        break;
                    case 4:
                        loadimage(icon.get(i), image_air);
                        break;
                    case 5:
                        loadimage(icon.get(i), image_unlock);
                        break;
                    case 6:
                        loadimage(icon.get(i), image_cleaning);
                        break;
                    case 7:
                        loadimage(icon.get(i), image_matron);
                        break;
                    case 8:
                        loadimage(icon.get(i), image_nanny);
                        break;
                    case 9:
                        loadimage(icon.get(i), image_repair);
                        break;
                    case 10:
                        loadimage(icon.get(i), image_carmaintain);
                        break;
                    case 11:
                        loadimage(icon.get(i), image_renovation);
                        break;
                    case 12:
                        loadimage(icon.get(i), image_balcony);
                        break;
                    case 13:
                        loadimage(icon.get(i), image_appliance_repair);
                        break;
                    case 14:
                        loadimage(icon.get(i), image_cake);
                        break;
                    case 15:
                        loadimage(icon.get(i), image_massage);
                        break;
                    case 16:
                        loadimage(icon.get(i), image_train);
                        break;
                    case 17:
                        loadimage(icon.get(i), image_body_building);
                        break;
                    case 18:
                        loadimage(icon.get(i), image_agriculture);
                        break;
                    case 19:
                        loadimage(icon.get(i), image_gift);
                        break;
                }
            }
        }
    }

    //图片加载，添加淡入淡出效果
    private void loadimage(String path, ImageView imageview) {
        // The Glide request is tied to this fragment's lifecycle. The loade drawable is shown as a
        // thumbnail while the image loads, then the real image fades in, center-cropped to the
        // view.
        Glide.with(this)
                .load(path)
                .thumbnail(Glide.with(this)
                        .load(R.drawable.loade))
                .apply(new RequestOptions().centerCrop())
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageview);
    }

    /**
     * 设置轮播数据和图片
     *
     * @param image_url
     * @param description
     */
    @Override
    public void getBanner(List<String> image_url, List<String> description) {
        // A new adapter is set on every call. Auto play is on only with two or more images, so a
        // single image stays still. URLs and descriptions are passed together as parallel lists.
        BGABannerAdapter adapter = new BGABannerAdapter(getContext());
        banner.setAutoPlayAble(image_url.size() > 1);
        banner.setAdapter(adapter);
        banner.setData(image_url, description);
    }

    //展示附近商户
    @Override
    public void getNearbyShop(List<String> id, List<String> name, List<String> logo, List<String> distance) {
        // The four lists are parallel and read by the index of id, so name, logo and distance must
        // each be at least as long as id. An empty result hides the grid and shows nothing1.
        if (id.size() > 0) {
            iv_nothing1.setVisibility(View.GONE);
            gridview_nearbyshop.setVisibility(View.VISIBLE);

            // Rebuilt on every call, so the shop click listener reads the same list the new
            // adapter shows.
            list_nearby = new ArrayList<>();
            for (int i = 0; i < id.size(); i++) {
                NearbyShopsBean nearbyShopsBean = new NearbyShopsBean();

                nearbyShopsBean.setId(id.get(i));
                nearbyShopsBean.setName(name.get(i));
                nearbyShopsBean.setAvatar(logo.get(i));
                nearbyShopsBean.setDistance(distance.get(i));

                list_nearby.add(nearbyShopsBean);
            }
            nearbyShopAdapter = new NearbyShopAdapter(list_nearby, getActivity());
            gridview_nearbyshop.setAdapter(nearbyShopAdapter);
        } else {
            iv_nothing1.setVisibility(View.VISIBLE);
            gridview_nearbyshop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

    }

    //热门推荐和附近商户的点击事件
    public void onItemClick() {
        //热门推荐图片跳转
        gridview_hotrecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Chooses by the classify id of the tapped item. Service ids open their activity
                // directly. Ids 14, 16, 17, 19, 20 and 21 open MerchantListActivity with the same
                // sign and classify_id pairs as onClick. Any other id, such as "1", does nothing.
                switch (list_hot.get(position).getClassify_id()) {
                    case "2":
                        startActivity(MoveActivity.class);
                        break;
                    case "3":
                        startActivity(FreightActivity.class);
                        break;
                    case "4":
                        startActivity(RentalCarActivity.class);
                        break;
                    case "5":
                        startActivity(WeddingActivity.class);
                        break;
                    case "6":
                        startActivity(GeAirActivity.class);
                        break;
                    case "7":
                        startActivity(LockActivity.class);
                        break;
                    case "8":
                        startActivity(CleanActivity.class);
                        break;
                    case "9":
                        startActivity(MatronActivity.class);
                        break;
                    case "10":
                        startActivity(NannyActivity.class);
                        break;
                    case "11":
                        startActivity(HomeRepairActivity.class);
                        break;
                    case "12":
                        startActivity(CarMaintainActivity.class);
                        break;
                    case "13":
                        startActivity(RenovationActivity.class);
                        break;
                    case "15":
                        startActivity(HouseHoldActivity.class);
                        break;
                    case "18":
                        startActivity(EducationActivity.class);
                        break;
                    case "14":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "balcony");
                        intent.putExtra("classify_id", "14");
                        startActivity(intent);
                        break;
                    case "16":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "cake");
                        intent.putExtra("classify_id", "16");
                        startActivity(intent);
                        break;
                    case "17":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "play");
                        intent.putExtra("classify_id", "17");
                        startActivity(intent);
                        break;
                    case "19":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "body_building");
                        intent.putExtra("classify_id", "19");
                        startActivity(intent);
                        break;
                    case "20":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "agriculture");
                        intent.putExtra("classify_id", "20");
                        startActivity(intent);
                        break;
                    case "21":
                        intent = new Intent(getActivity(), MerchantListActivity.class);
                        intent.putExtra("sign", "gift");
                        intent.putExtra("classify_id", "21");
                        startActivity(intent);
                        break;
                }
            }
        });

        //附近商户跳转到商铺商品页面,再传入商户id
        gridview_nearbyshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped shop's goods page, passing its id from list_nearby and
                // classify_id "1".
                Intent intent = new Intent(getActivity(), ShopCommodityActivity.class);
                intent.putExtra("merchant_id", list_nearby.get(position).getId());
                intent.putExtra("classify_id", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onestr(String msg) {

    }

    @Override
    public void onedata(List<String> tel, String send) {

    }

    @Override
    public void twostr(String name, String addrass_info) {

    }

    @Override
    public void twodata(List<String> tel, List<String> send, String two) {

    }

    @Override
    public void threestr(String name, String addrass_info, String tag) {

    }

    @Override
    public void threedata(List<String> tel, List<String> send, List<String> three, String delete) {

    }

    @Override
    public void fourstr(String delete, String tel, String send, String three) {

    }

    @Override
    public void fourdata(List<String> complaint_id_list, List<String> status_list, List<String> servicetime_list, List<String> status_time_list, String man) {

    }

    @Override
    public void fivestr(String name, String addrass_info, String tag, String delete, String four) {

    }

    @Override
    public void fivedata(List<String> delete_list, List<String> tel_list, List<String> send_list, List<String> code_list, List<String> tag, String defaults) {

    }

    @Override
    public void sixstr(String name, String tel, String pwd, String deletes, String status, String order_num) {

    }

    @Override
    public void sixdata(List<String> tel, List<String> send, List<String> name, List<String> color, List<String> age, List<String> sex, String other) {

    }

    @Override
    public void sevenstr(String ii, String name, String tel, String addrass_info, String tag_name, String start_time, String end_time) {

    }

    @Override
    public void sevendata(List<String> num, List<String> img, List<String> name, List<String> send, List<String> tel, List<String> level, List<String> other_list, String heat) {

    }

    @Override
    public void eightstr(String id, String name, String tel, String send, String address_info, String heat, String addresss, String server) {

    }

    @Override
    public void eightdata(List<String> name_list, List<String> real_price_list, List<String> market_price_list, List<String> unit_list, List<String> unit_order_list, List<String> num_list, List<String> status, List<String> other_list, String type) {

    }

    @Override
    public void ninestr(String id, String name, String tel, String send, String address_info, String score, String addrass_list, String tag, String work_address_id) {

    }

    @Override
    public void ninedata(List<String> order_id, List<String> name, List<String> addrass, List<String> time, List<String> start_time, List<String> end_time, List<String> device, List<String> money, List<String> other_list, String type) {

    }

    @Override
    public void tenstr(String stuta, String send, String nickname, String name, String eval, String tel, String addrass_info, String money, String photo, String heat) {

    }

    @Override
    public void tendata(List<String> name, List<String> send, List<String> tag, List<String> type, List<String> home_type, List<String> money, List<String> door_time, List<String> firsts, List<String> second, List<String> third, String level_img) {

    }

    @Override
    public void elevenstr(String nanny_num, String newprice, String discapitalprice, String discount_order, String addrass_id, String name, String send, String nanny_tag, String year, String month, String work) {

    }

    @Override
    public void elevendata(List<String> work_address, List<String> tag, List<String> plan, List<String> plan_num, List<String> plan_real_price, List<String> plan_original_price, List<String> plan_unit_order, List<String> plan_id, List<String> beihuo, List<String> service_time, List<String> company_id) {

    }

    @Override
    public void twelvestr(String order_id,String created_at, String plan_name, String plan_num, String realprice, String linkname, String linkaddress, String homename, String ordername, String service_time, String status, String other) {

    }

    @Override
    public void twelvedata(List<String> type_order, List<String> nanny_id, List<String> server_time, List<String> nanny_tag, List<String> num, List<String> status, List<String> removal_code, List<String> delayed_status, List<String> delayed_time, List<String> can_cancel, List<String> merchant_id, List<String> other_list) {

    }

    @Override
    public void thirteenstr(String nanny_num, String newprice, String version_discount, String discapitalprice, String discount_order, String order_num, String score, String late_num, String leave_num,String addrass_id, String creat_time, String other, String other1) {

    }

    @Override
    public void thirteendata(List<String> nanny_id, List<String> plan, List<String> plan_num, List<String> plan_real_price, List<String> plan_original_price, List<String> plan_unit_order, List<String> addrass_id, List<String> service_time, List<String> merchats_id, List<String> avator_img,List<String> name,List<String> tag, List<String> other_list) {

    }

    @Override
    public void fourteenstr(String id, String plan_name, String plan_describe, String plan_image, String plan_rule,String customer_tel,String status,String createdTime,String type,String created_at,String reports, String other, String other1, String other2) {

    }

    @Override
    public void fourteendata(List<String> list_article_id, List<String> list_work, List<String> trade, List<String> trade_price, List<String> add_time, List<String> start_time, List<String> end_time, List<String> start_time_millisecond, List<String> end_time_millisecond, List<String> rule_id, List<String> rule_data, List<String> pay_way,List<String> valkatus, List<String> other_list) {

    }

    @Override
    public void fifteenstr(String order_id, String nanny_image, String name, String address, String popular, String num, String flag, String creat_time, String location_num, String num_duration, String uplatitude, String uplongitude, String upaddress, String other, String other1) {

    }

    @Override
    public void fifteendata(List<String> server_name, List<String> article_id, List<String> rule_id, List<String> price_num, List<String> rule_unit, List<String> rule_num, List<String> rule_price, List<String> month, List<String> late, List<String> score_num, List<String> score_value, List<String> score_interval, List<String> sorce_image,List<String> startNum, List<String> other_list) {

    }

    @Override
    public void getMarket(List<String> id_market, List<String> market, List<String> description_market, List<String> icon, List<String> id_coupons, int status) {

    }

    /**
     * Explains why location is needed before the system prompt. The dialog cannot be cancelled, so
     * the user must pick a button: "立即开启" asks the system, and "取消" only shows a toast.
     */
    private void showDialogTipUserRequestPermission() {
        new AlertDialog.Builder(getActivity())
                .setTitle("定位不可用")
                .setMessage("由于" + getResources().getString(R.string.app_name) + "需要获取定位权限，进行定位；\n否则，您将无法正常使用" + getResources().getString(R.string.app_name))
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands over to the system permission request, whose answer arrives in
                        // onRequestPermissionsResult.
                        startRequestPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toast("拒绝获取权限");
                    }
                }).setCancelable(false).show();
    }

    /**
     * 开始提交请求权限
     */
    private void startRequestPermission() {
        // Asks for every entry in locationPermissions. The answer comes back with code 321.
        ActivityCompat.requestPermissions(getActivity(), locationPermissions, 321);
    }

    /**
     * 用户权限处理（针对6.0以上版本）
     * 用户拒绝且不再询问时，shouldShowRequestPermissionRationale()返回false，引导去设置页面
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 权限申请结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // The base class handles the result first, then this method acts only on its own request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 321 must match the request code used in startRequestPermission.
            case 321: {//自己申请的
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//高于6.0版本才做权限处理
                    // Only the first result is read, which matches the single permission
                    // requested.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {//判断是否已经赋予权限
                        // After a plain denial this returns true and nothing more happens; the
                        // explanation dialog comes back the next time initView runs.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            showDialogTipUserGoToAppSettting();
                        }
                    } else {
                        // Permission granted. A later refresh can now get a fix through the
                        // location client.
                        Toast.makeText(getActivity(), "权限获取成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 当用户点击了拒绝且勾选了不再提示时，引导去设置页面手动授权
     */
    private void showDialogTipUserGoToAppSettting() {
        // Kept in alertDialog. Like the first dialog it cannot be cancelled: one button opens
        // settings, the other only shows a toast.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许开启定位权限")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toast("权限未开启");
                    }
                }).setCancelable(false).show();
    }

    /**
     * 跳转到设置页面
     */
    private void goToAppSetting() {
        // A package URI with this app's name points the settings action at this app's own details
        // page, where the user can grant location by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }
}
