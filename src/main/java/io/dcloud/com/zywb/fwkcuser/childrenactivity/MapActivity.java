/*
 * Lets the user pick a place on a map and sends it back to the service screen named by the
 * "status" extra. onCreate reads status, and init wires the map listeners and starts a one-shot
 * location fix that drops a titled marker and fills the selection fields address, coordinate,
 * latitude and longitude. The user can change the selection by tapping the map, which places a
 * marker and reverse-geocodes the address. They can also open InputTipsActivity, whose result
 * either marks a tip or runs a keyword POI search drawn with PoiOverlay. The confirm button packs
 * the selection into extras prefixed by status and starts the matching screen. Two location
 * clients are used: a continuous one feeding the blue dot through LocationSource
 * activate/deactivate, and the one-shot client.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.overlay.PoiOverlay;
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
import io.dcloud.com.zywb.fwkcuser.utils.AMapUtil;
import io.dcloud.com.zywb.fwkcuser.utils.Constants;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.utils.ToastUtil;

import java.util.List;

/**
 * 地图页面
 *
 */
public class MapActivity extends FragmentActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
        PoiSearch.OnPoiSearchListener, View.OnClickListener, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, LocationSource, AMapLocationListener {

    /**
     * Created in init with this activity as listener, so reverse-geocode results arrive in
     * onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Fetched once from the R.id.map fragment in init; every marker, camera and listener call goes
     * through it.
     */
    private AMap mAMap;

    private String mKeyWords = "";// 要输入的poi搜索关键字
    /**
     * The most recent POI query; onPoiSearched compares a result's query against it and ignores
     * results that belong to an older search.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiResult poiResult; // poi返回的结果
    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * Reset to 1 by each doSearchQuery; only that first page is ever requested here.
     */
    private int currentPage = 1;// 当前页码

    private TextView mKeywordsTextView;
    private ImageView mCleanKeyWords;

    private Button map_btn_confirm; //确定按钮

    /**
     * Set by onMapClick and read by onRegeocodeSearched to position the camera and marker once the
     * address arrives.
     */
    private LatLonPoint latLonPoint;
    /**
     * Last formatted address from reverse geocoding; onRegeocodeSearched copies it into address.
     */
    private String addressName; //地址信息



    /**
     * Request code for InputTipsActivity; onActivityResult branches on the result codes below, 101
     * for a picked tip and 102 for typed keywords, and does not check this request code.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE_INPUTTIPS = 101;
    public static final int RESULT_CODE_KEYWORDS = 102;

    /**
     * Last position reported by the map's my-location callback; doclick recenters on it. It stays
     * null until the first callback.
     */
    private LatLng latLng;
    /**
     * Set by onMapClick; onRegeocodeSearched places the titled marker here.
     */
    private LatLng markerPosition;

    /**
     * Current selection marker, replaced by addTipMarker, onMapClick and onRegeocodeSearched.
     */
    private Marker mPoiMarker;


    //单次定位监听，获取当前地址并在地图上标记
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A failed fix leaves the stored address, the marker and the selection as they were.
            if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                stopSingleLocation();
                return;
            }
            // Stores the fix's address under the key "address" in preferences.
            SharePreferencesUtils.setString(MapActivity.this, "address", amapLocation.getAddress());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            Marker marker = mAMap.addMarker(markerOption);
            try {
                // The title is wrapped at 35 GBK bytes. If getStringByEnter throws, the
                // assignments below are skipped and the selection fields keep their old values,
                // but the marker is still shown.
                marker.setTitle(getStringByEnter(35, amapLocation.getAddress()));
                address = amapLocation.getAddress();
                coordinate = amapLocation.getLatitude() + "," + amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
            marker.showInfoWindow();
            // Stops the one-shot client once a fix has been handled.
            stopSingleLocation();
        }
    };


    /**
     * Continuous client behind the blue dot; created in activate and destroyed and nulled in
     * deactivate.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption;

    /**
     * Callback the map passes to activate; it is null after deactivate, so onLocationChanged then
     * drops fixes.
     */
    private OnLocationChangedListener mListener;

    /**
     * address, coordinate, latitude and longitude form the selection the confirm button sends.
     * They are written by the one-shot listener, addTipMarker and onMapClick, while
     * onRegeocodeSearched writes address only. coordinate is "lat,lng", for example "30.5,114.3";
     * latitude and longitude stay 0.0 until something sets them.
     */
    private String address; //获取并传过来的地址
    private String coordinate; //获取并传过来的地址经纬度
    private double latitude;
    private double longitude;
    /**
     * Origin key from the "status" extra; it picks the target screen in back, onBackPressed and
     * the confirm button.
     */
    private String status;

    /**
     * Starts true and is cleared by the first touch on the map; nothing shown sets it back to
     * true, so the camera stops following location updates for the rest of the screen's life.
     */
    private boolean followMove = true;//地图是否跟随定位移动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_map);

        mCleanKeyWords = findViewById(R.id.clean_keywords);
        mCleanKeyWords.setOnClickListener(this);
        // init sets up the map and starts the one-shot fix; status is read after it, which works
        // because the fix is delivered asynchronously.
        init();
        mKeyWords = "";
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map is obtained and configured only once; setUpMap registers this activity for
        // clicks, info windows and camera events.
        if (mAMap == null) {
            mAMap = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map)).getMap();
            setUpMap();
        }
        mKeywordsTextView = findViewById(R.id.main_keywords);
        mKeywordsTextView.setOnClickListener(this);
        map_btn_confirm = findViewById(R.id.map_btn_confirm);
        map_btn_confirm.setOnClickListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);


        // Set after setUpMap, so this listener takes the place of the activity's onMarkerClick.
        // Returning false leaves the map's default marker-click handling in effect.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                return false;
            }
        });

        //地图定位监听
        mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (followMove) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        });

        // Any touch on the map ends camera following.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                followMove = false;
            }
        });

        // Requests one fix with address so the screen opens with the current place already
        // selected.
        startSingleLocation();

    }


    /**
     * Moves the camera back to the last my-location position without changing the zoom.
     */
    public void doclick(View v) {
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Restarts the origin screen for the current status, without any extras, and closes this one.
     * begin/end share MoveActivity and freight_begin/freight_end share FreightActivity; an unknown
     * status does nothing.
     */
    public void back(View v) {
        if (status.equals("begin") || status.equals("end")) {
            startActivity(new Intent(this, MoveActivity.class));
            finish();
        } else if (status.equals("rentalcar")) {
            startActivity(new Intent(this, RentalCarActivity.class));
            finish();
        } else if (status.equals("education")) {
            startActivity(new Intent(this, EducationActivity.class));
            finish();
        } else if (status.equals("nanny")) {
            startActivity(new Intent(this, NannyActivity.class));
            finish();
        } else if (status.equals("freight_begin") || status.equals("freight_end")) {
            startActivity(new Intent(this, FreightActivity.class));
            finish();
        } else if (status.equals("wedding")) {
            startActivity(new Intent(this, WeddingActivity.class));
            finish();
        } else if (status.equals("air")) {
            startActivity(new Intent(this, GeAirActivity.class));
            finish();
        } else if (status.equals("lock")) {
            startActivity(new Intent(this, LockActivity.class));
            finish();
        } else if (status.equals("matron")) {
            startActivity(new Intent(this, MatronActivity.class));
            finish();
        } else if (status.equals("clean")) {
            startActivity(new Intent(this, CleanActivity.class));
            finish();
        } else if (status.equals("homerepair")) {
            startActivity(new Intent(this, HomeRepairActivity.class));
            finish();
        } else if (status.equals("carmaintain")) {
            startActivity(new Intent(this, CarMaintainActivity.class));
            finish();
        } else if (status.equals("renovation")) {
            startActivity(new Intent(this, RenovationActivity.class));
            finish();
        } else if (status.equals("household")) {
            startActivity(new Intent(this, HouseHoldActivity.class));
            finish();
        }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 自定义系统定位小蓝点
        mAMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Enabling my-location after setLocationSource(this) makes the map call activate, which
        // starts the continuous client.
        mAMap.setMyLocationEnabled(true);

        setupLocationStyle();
        // This registration is overwritten by the anonymous listener set later in init.
        mAMap.setOnMarkerClickListener(this);
        mAMap.setInfoWindowAdapter(this);

        // Rotation is disabled, so the map stays north-up.
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.setOnMapClickListener(this);
        mAMap.setOnMapLongClickListener(this);
        //移动地图监听
        mAMap.setOnCameraChangeListener(this);
        mAMap.getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示

    }

    // 定位精度圆的边框颜色与填充颜色
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Alpha 10 of 255, so the accuracy circle is almost transparent while its border at alpha 180
     * stays visible.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // The style is applied twice, and the second call, with the location type set, is the one
        // left in effect.
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(1));
    }

    /**
     * 单次定位客户端
     */
    private AMapLocationClient locationClientSingle = null;

    /**
     * 获取单次定位地址
     */
    void startSingleLocation() {
        // The client is created once and reused if startSingleLocation is called again.
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(getApplicationContext());
        }
        //初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        //是否需要 关闭定位缓存机制
        locationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClientSingle.setLocationOption(locationOption);

        // The listener is set on every call; each start yields a single fix because once-location
        // is enabled and the cache is off.
        locationClientSingle.setLocationListener(locationSingleListener);
        //启动定位
        locationClientSingle.startLocation();
    }

    /**
     * Does nothing if the one-shot client was never created.
     */
    void stopSingleLocation() {
        if (null != locationClientSingle)
            locationClientSingle.stopLocation();
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // One dialog instance is created and reused across searches.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Not cancelable, so it stays up until onPoiSearched dismisses it.
        progDialog.setCancelable(false);
        // Shows the field mKeyWords; doSearchQuery does not set it, so the text passed there does
        // not reach this message.
        progDialog.setMessage("正在搜索:\n" + mKeyWords);
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * poi搜索
     */
    private PoiSearch poiSearch;

    /**
     * Starts an asynchronous search for keyWords in Constants.DEFAULT_CITY, 10 items per page,
     * page 1. The dialog shown here is dismissed in onPoiSearched whatever the outcome.
     */
    protected void doSearchQuery(String keyWords) {
        showProgressDialog();// 显示进度框
        currentPage = 1;
        // 第一个参数表示搜索字符串，
        // 第二个参数表示poi搜索类型
        // 第三个参数表示poi搜索区域
        query = new PoiSearch.Query(keyWords, "", Constants.DEFAULT_CITY);
        // 设置每页最多返回多少条poiItem
        query.setPageSize(10);
        // 设置查第一页
        query.setPageNum(currentPage);

        // A new PoiSearch is created per call, bound to this query.
        poiSearch = new PoiSearch(this, query);
        //绑定 PoiSearch 的 OnPoiSearchListener 接口进行搜索结果回调
        poiSearch.setOnPoiSearchListener(this);
        //根据提供的关键字和区域进行 POI 搜索
        poiSearch.searchPOIAsyn();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here is fine because getInfoWindow supplies the whole window.
        return null;
    }

    /**
     * 自定义infowindow窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated for each window, filled from the marker's title and snippet;
        // the wrapped titles set elsewhere keep their line breaks.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.poikeywordsearch_uri, null);

        TextView title = infoWindow.findViewById(R.id.title);
        title.setText(marker.getTitle());

        TextView snippet = infoWindow.findViewById(R.id.snippet);
        snippet.setText(marker.getSnippet());

        return infoWindow;

    }


    /**
     * 点击marker时显示信息窗口
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map also run its default click behavior after the window is
        // shown.
        marker.showInfoWindow();
        return false;
    }

    /**
     * POI信息查询回调方法
     */

    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {

    }

    /**
     * 返回城市
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        // Builds one toast listing each suggested city's name, city code and ad code, one city per
        // line.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtil.show(MapActivity.this, infomation);

    }


    @Override
    public void onPoiSearched(PoiResult result, int rcode) {

        // Dismissed before any branch so that every outcome, including errors, closes the dialog.
        dissmissProgressDialog();// 隐藏对话框

        // Only rcode 1000 is handled as success; any other code goes to ToastUtil.showerror.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result whose query is not the current one is dropped silently, with no toast.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;

                    List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据

                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    if (poiItems != null && poiItems.size() > 0) {

                        // Clearing removes every marker, including the selection marker. POI
                        // results do not change address or coordinate, so confirm still sends the
                        // earlier selection.
                        mAMap.clear();// 清理之前的图标
                        PoiOverlay poiOverlay = new PoiOverlay(mAMap, poiItems);
                        // The overlay is removed, redrawn and zoomed so that the camera fits all
                        // returned POIs.
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // With no POIs, suggested cities are shown if any; otherwise the no-result
                        // toast.
                        showSuggestCity(suggestionCities);
                    } else {
                        ToastUtil.show(MapActivity.this,
                                R.string.no_result);
                    }
                }
            } else {
                ToastUtil.show(MapActivity.this,
                        R.string.no_result);
            }
        } else {
            ToastUtil.showerror(this, rcode);
        }


    }

    /**
     * 在地图上添加marker
     */
    private void addTipMarker(Tip tip) {

        // A null tip leaves the map and selection unchanged.
        if (tip == null) {
            return;
        }
        // A marker is assigned first so mPoiMarker is not null when showInfoWindow runs, even if
        // the tip has no point.
        mPoiMarker = mAMap.addMarker(new MarkerOptions());
        LatLonPoint point = tip.getPoint();

        if (point != null) {
            LatLng markerPosition = new LatLng(point.getLatitude(), point.getLongitude());
            // Clears earlier markers and moves the camera to zoom 17 on the tip.
            mAMap.clear();
            mPoiMarker.setPosition(markerPosition);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17));


            try {
                mPoiMarker = mAMap.addMarker(new MarkerOptions()
                        .draggable(false)// 设置Marker可拖动不可拖动。
                        .setFlat(true)// 设置Marker是否为平贴地图的
                        .title(getStringByEnter(35, tip.getDistrict() + tip.getAddress() + tip.getName()))
                        .position(markerPosition));//Marker位置
                // The address is district + address + name joined without separators, the same
                // text as the title before wrapping.
                address = tip.getDistrict() + tip.getAddress() + tip.getName();
                coordinate = point.getLatitude() + "," + point.getLongitude();
                latitude = point.getLatitude();
                longitude = point.getLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached whether or not the tip had a point; without one, the map is left as it was.
        mPoiMarker.showInfoWindow();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE_INPUTTIPS && data != null) {
            mAMap.clear();
            Tip tip = data.getParcelableExtra("ExtraTip");
            // A tip without a POI id has no reliable point, so its name is used as a keyword
            // search instead of a marker.
            if (tip.getPoiID() == null || tip.getPoiID().equals("")) {
                doSearchQuery(tip.getName());
            } else {
                addTipMarker(tip);
            }
            mKeywordsTextView.setText(tip.getName());
            if (!tip.getName().equals("")) {
                mCleanKeyWords.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == RESULT_CODE_KEYWORDS && data != null) {
            // The map is cleared even when the keyword is empty or null and no search follows.
            mAMap.clear();
            String keywords = data.getStringExtra("KeyWord");
            if (keywords != null && !keywords.equals("")) {
                doSearchQuery(keywords);
            }
            mKeywordsTextView.setText(keywords);
            if (keywords != null && !keywords.equals("")) {
                mCleanKeyWords.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three clickable views registered in onCreate and init.
        switch (v.getId()) {
            case R.id.clean_keywords:
                // Clears the box and the map, but the selection fields keep their values.
                mKeywordsTextView.setText("");
                mAMap.clear();
                mCleanKeyWords.setVisibility(View.GONE);
                break;
            case R.id.main_keywords:
                // The answer comes back in onActivityResult.
                startActivityForResult(new Intent(MapActivity.this, InputTipsActivity.class), REQUEST_CODE);
                break;
            // Sends the current selection to the screen matching status and closes this one.
            // begin, end, rentalcar, nanny, freight_begin, freight_end, wedding, air and lock send
            // place, coordinate, and latitude and longitude as strings. education sends only the
            // place. matron, clean, homerepair, carmaintain, renovation and household send place
            // and coordinate.
            case R.id.map_btn_confirm:
                if (status.equals("begin")) {
                    Intent intent = new Intent(this, MoveActivity.class);
                    intent.putExtra("begin_place", address);
                    intent.putExtra("start_coordinate", coordinate);
                    intent.putExtra("begin_latitude", String.valueOf(latitude));
                    intent.putExtra("begin_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("end")) {
                    Intent intent = new Intent(this, MoveActivity.class);
                    intent.putExtra("end_place", address);
                    intent.putExtra("end_coordinate", coordinate);
                    intent.putExtra("end_latitude", String.valueOf(latitude));
                    intent.putExtra("end_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("rentalcar")) {
                    Intent intent = new Intent(this, RentalCarActivity.class);
                    intent.putExtra("rentalcar_place", address);
                    intent.putExtra("rentalcar_coordinate", coordinate);
                    intent.putExtra("rentalcar_latitude", String.valueOf(latitude));
                    intent.putExtra("rentalcar_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("nanny")) {
                    Intent intent = new Intent(this, NannyActivity.class);
                    intent.putExtra("nanny_place", address);
                    intent.putExtra("nanny_coordinate", coordinate);
                    intent.putExtra("nanny_latitude", String.valueOf(latitude));
                    intent.putExtra("nanny_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("education")) {
                    // Only the place name is passed for this status.
                    Intent intent = new Intent(this, EducationActivity.class);
                    intent.putExtra("education_place", address);
                    startActivity(intent);
                    finish();
                } else if (status.equals("freight_begin")) {
                    Intent intent = new Intent(this, FreightActivity.class);
                    intent.putExtra("freight_begin_place", address);
                    intent.putExtra("freight_begin_coordinate", coordinate);
                    intent.putExtra("freight_begin_latitude", String.valueOf(latitude));
                    intent.putExtra("freight_begin_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("freight_end")) {
                    Intent intent = new Intent(this, FreightActivity.class);
                    intent.putExtra("freight_end_place", address);
                    intent.putExtra("freight_end_coordinate", coordinate);
                    intent.putExtra("freight_end_latitude", String.valueOf(latitude));
                    intent.putExtra("freight_end_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("wedding")) {//婚礼
                    Intent intent = new Intent(this, WeddingActivity.class);
                    intent.putExtra("wedding_place", address);
                    intent.putExtra("wedding_coordinate", coordinate);
                    intent.putExtra("wedding_latitude", String.valueOf(latitude));
                    intent.putExtra("wedding_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("air")) {
                    Intent intent = new Intent(this, GeAirActivity.class);
                    intent.putExtra("air_place", address);
                    intent.putExtra("air_coordinate", coordinate);
                    intent.putExtra("air_latitude", String.valueOf(latitude));
                    intent.putExtra("air_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("lock")) {
                    Intent intent = new Intent(this, LockActivity.class);
                    intent.putExtra("lock_place", address);
                    intent.putExtra("lock_coordinate", coordinate);
                    intent.putExtra("lock_latitude", String.valueOf(latitude));
                    intent.putExtra("lock_longitude", String.valueOf(longitude));
                    startActivity(intent);
                    finish();
                } else if (status.equals("matron")) {
                    Intent intent = new Intent(this, MatronActivity.class);
                    intent.putExtra("matron_place", address);
                    intent.putExtra("matron_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                } else if (status.equals("clean")) {
                    Intent intent = new Intent(this, CleanActivity.class);
                    intent.putExtra("clean_place", address);
                    intent.putExtra("clean_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                } else if (status.equals("homerepair")) {
                    Intent intent = new Intent(this, HomeRepairActivity.class);
                    intent.putExtra("homerepair_place", address);
                    intent.putExtra("homerepair_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                } else if (status.equals("carmaintain")) {
                    Intent intent = new Intent(this, CarMaintainActivity.class);
                    intent.putExtra("carmaintain_place", address);
                    intent.putExtra("carmaintain_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                } else if (status.equals("renovation")) {
                    Intent intent = new Intent(this, RenovationActivity.class);
                    intent.putExtra("renovation_place", address);
                    intent.putExtra("renovation_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                } else if (status.equals("household")) {
                    Intent intent = new Intent(this, HouseHoldActivity.class);
                    intent.putExtra("household_place", address);
                    intent.putExtra("household_coordinate", coordinate);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Required by OnCameraChangeListener; camera moves trigger nothing.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * coordinate, latitude and longitude are updated at once, while address changes only when the
     * reverse-geocode result arrives; until then it holds the previous address.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        mPoiMarker = mAMap.addMarker(new MarkerOptions());

        markerPosition = new LatLng(latLng.latitude, latLng.longitude);

        latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

        // Clearing drops the old selection and search markers before the camera moves to the
        // tapped point at zoom 17.
        mAMap.clear();

        mPoiMarker.setPosition(markerPosition);

        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17));

        coordinate = latLng.latitude + "," + latLng.longitude;
        longitude = latLng.longitude;
        latitude = latLng.latitude;

        // Asynchronous; the answer comes back in onRegeocodeSearched.
        getAddress(latLonPoint);
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // The lookup uses a 200-meter radius around the point.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rcode) {
        // Only rcode 1000 counts as success; other codes go to ToastUtil.showerror.
        if (rcode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                // Uses the field latLonPoint set by the last onMapClick, not a point taken from
                // the result.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLonPoint), 17));
                mPoiMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));

                try {
                    // A new titled marker is added at markerPosition, and address is updated only
                    // if the title wrap succeeds.
                    mPoiMarker = mAMap.addMarker(new MarkerOptions()
                            .draggable(false)// 设置Marker可拖动不可拖动。
                            .setFlat(true)// 设置Marker是否为平贴地图的
                            .title(getStringByEnter(35, addressName))
                            .position(markerPosition));//Marker位置
                    address = addressName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPoiMarker.showInfoWindow();
            } else {
                // Shown when the result or its formatted address is missing; address keeps its
                // previous value.
                ToastUtil.show(MapActivity.this, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(this, rcode);
        }
    }

    /**
     * Forward geocoding is not used; the method exists only for the listener interface.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Long clicks are registered in setUpMap but do nothing.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    /**
     * 按GBK字节长度自动换行，每行不超过maxBytes个字节
     */
    public String getStringByEnter(int maxBytes, String s) throws Exception {

        // Wraps on GBK byte length, where a CJK character takes 2 bytes and ASCII 1. With maxBytes = 35,
        // 17 CJK characters use 34 bytes and the 18th would make 36, so the break falls after the
        // 17th and the rest is wrapped recursively. An empty string comes back unchanged. maxBytes must
        // be at least 2 so the first character always fits and each step consumes input. Callers
        // wrap this in a try that catches Exception, including a null s.
        for (int i = 1; i <= s.length(); i++) {
            // The prefix is re-encoded at every length until it first exceeds maxBytes, so the
            // cost grows with the square of the line length.
            if (s.substring(0, i).getBytes("GBK").length > maxBytes) {
                return s.substring(0, i - 1) + "\n" + getStringByEnter(maxBytes, s.substring(i - 1));
            }
        }
        // Reached when the whole remaining text fits within maxBytes.
        return s;
    }

    /**
     * Continuous-client callback. A successful fix goes to the map's listener to draw the blue dot
     * and sets zoom 18, and this repeats on every fix. A failure is logged under the tag AmapErr.
     * Fixes are ignored while mListener is null.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clears the callback, then stops and destroys the client and nulls it so the next
        // activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    protected void onResume() {
        // Does not restart location itself; restarting is left to the map's own activate calls.
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop whenever the screen leaves the foreground.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onPause has run deactivate, mlocationClient is already null; the single-shot client
        // is released here.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first; the origin screen is then started again for known
        // status values, as back() does.
        super.onBackPressed();

        // Same status-to-screen mapping as back; an unknown status only finishes this screen.
        if (status.equals("begin") || status.equals("end")) {
            startActivity(new Intent(this, MoveActivity.class));
            finish();
        } else if (status.equals("rentalcar")) {
            startActivity(new Intent(this, RentalCarActivity.class));
            finish();
        } else if (status.equals("education")) {
            startActivity(new Intent(this, EducationActivity.class));
            finish();
        } else if (status.equals("nanny")) {
            startActivity(new Intent(this, NannyActivity.class));
            finish();
        } else if (status.equals("freight_begin") || status.equals("freight_end")) {
            startActivity(new Intent(this, FreightActivity.class));
            finish();
        } else if (status.equals("wedding")) {
            startActivity(new Intent(this, WeddingActivity.class));
            finish();
        } else if (status.equals("air")) {
            startActivity(new Intent(this, GeAirActivity.class));
            finish();
        } else if (status.equals("lock")) {
            startActivity(new Intent(this, LockActivity.class));
            finish();
        } else if (status.equals("matron")) {
            startActivity(new Intent(this, MatronActivity.class));
            finish();
        } else if (status.equals("clean")) {
            startActivity(new Intent(this, CleanActivity.class));
            finish();
        } else if (status.equals("homerepair")) {
            startActivity(new Intent(this, HomeRepairActivity.class));
            finish();
        } else if (status.equals("carmaintain")) {
            startActivity(new Intent(this, CarMaintainActivity.class));
            finish();
        } else if (status.equals("renovation")) {
            startActivity(new Intent(this, RenovationActivity.class));
            finish();
        } else if (status.equals("household")) {
            startActivity(new Intent(this, HouseHoldActivity.class));
            finish();
        }
    }


}
