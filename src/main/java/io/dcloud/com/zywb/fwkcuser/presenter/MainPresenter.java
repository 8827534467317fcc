/*
 * Turns each MainContract.presenter call from a screen into one HTTP request through the Retrofit
 * service from RetrofitUtil, then reports the outcome to the MainContract.View given at
 * construction. Each method builds a string-keyed parameter map, runs the request on an RxJava IO
 * thread and observes it on the Android main thread, so the view callbacks and Toasts below run on
 * the UI thread. Successful responses are unpacked into parallel lists, where index i of each list
 * describes the same item. The lists go to a generic view callback such as twodata or eightdata,
 * together with a tag string that tells the screen which data set arrived. Most failures and
 * server-rejected responses go to view.setMessage. The login methods also store the auth token in
 * shared preferences.
 */
package io.dcloud.com.zywb.fwkcuser.presenter;

import android.content.Context;
import android.widget.Toast;

import io.dcloud.com.zywb.fwkcuser.PriceBean.CleanPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.FreightPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.MovePriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.RentalCarPriceBean;
import io.dcloud.com.zywb.fwkcuser.base.BaseEntry;
import io.dcloud.com.zywb.fwkcuser.base.BaseObserver;
import io.dcloud.com.zywb.fwkcuser.bean.BannerBean;
import io.dcloud.com.zywb.fwkcuser.bean.BaseInfo;
import io.dcloud.com.zywb.fwkcuser.bean.Bean;
import io.dcloud.com.zywb.fwkcuser.bean.CarInfo;
import io.dcloud.com.zywb.fwkcuser.bean.CarMaintainBean;
import io.dcloud.com.zywb.fwkcuser.bean.CarTypeBean;
import io.dcloud.com.zywb.fwkcuser.bean.ClassifyBean;
import io.dcloud.com.zywb.fwkcuser.bean.CleanBean;
import io.dcloud.com.zywb.fwkcuser.bean.EducationBean;
import io.dcloud.com.zywb.fwkcuser.bean.FurnitureInfo;
import io.dcloud.com.zywb.fwkcuser.bean.GeAirBean;
import io.dcloud.com.zywb.fwkcuser.bean.GoodsBean;
import io.dcloud.com.zywb.fwkcuser.bean.HotRecommendBean;
import io.dcloud.com.zywb.fwkcuser.bean.HouseHoldBean;
import io.dcloud.com.zywb.fwkcuser.bean.LargeGoodInfo;
import io.dcloud.com.zywb.fwkcuser.bean.LockBean;
import io.dcloud.com.zywb.fwkcuser.bean.MarketBean;
import io.dcloud.com.zywb.fwkcuser.bean.MarketsBean;
import io.dcloud.com.zywb.fwkcuser.bean.MarketsInfo;
import io.dcloud.com.zywb.fwkcuser.bean.MatronBean;
import io.dcloud.com.zywb.fwkcuser.bean.MerchantBean;
import io.dcloud.com.zywb.fwkcuser.bean.MerchantDataBean;
import io.dcloud.com.zywb.fwkcuser.bean.MerchantInfo;
import io.dcloud.com.zywb.fwkcuser.bean.MoveBean;
import io.dcloud.com.zywb.fwkcuser.bean.NannyBean;
import io.dcloud.com.zywb.fwkcuser.bean.NearbyShopsBean;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAdapterBean;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAddressBean;
import io.dcloud.com.zywb.fwkcuser.bean.OrderAddressInfo;
import io.dcloud.com.zywb.fwkcuser.bean.OrderMarkDetailsetInfo;
import io.dcloud.com.zywb.fwkcuser.bean.RenovationBean;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.bean.WebBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCartActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyApplication;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.OrderListBean;
import io.dcloud.com.zywb.fwkcuser.orderoetailsbean.OrderDetailsInfo;
import io.dcloud.com.zywb.fwkcuser.utils.MainUtil;
import io.dcloud.com.zywb.fwkcuser.utils.RetrofitUtil;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-request state of its own. Each method allocates fresh lists and a fresh map on
 * every call, so overlapping calls never write into the same buffers. Because the requests are
 * asynchronous, their results reach the view in whatever order the responses arrive, not in the
 * order the methods were called.
 */
public class MainPresenter implements MainContract.presenter {
    /**
     * Passed to every BaseObserver built here and used for the Toasts in codeLogin and
     * codeRegister. The current method takes its own context parameter, which shadows this field
     * inside that method.
     */
    private Context context;
    /**
     * Receives every result. The presenter calls only MainContract.View methods on it, and no
     * method here reassigns it after construction.
     */
    private MainContract.View view;

    /**
     * Only stores the two collaborators. No request starts until one of the contract methods is
     * called, and nothing is subscribed or cached here.
     */
    public MainPresenter(Context context, MainContract.View view) {
        this.context = context;
        this.view = view;
    }
    /**
     * Password login with role sent as "1", the same role value used by codeLogin, userCodeLogin
     * and userRegister. Both branches pass the server's msg to setMessage, so the stored token is
     * the only side effect that differs between success and failure.
     */
    @Override
    public void userLogin(String phone, String password) {
        Map<String,String>map = new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);
        map.put("role","1");
        // subscribeOn moves the request onto an IO thread, and observeOn returns both callbacks to
        // the Android main thread, where the view may safely be touched. This observer also
        // receives the MainUtil.loadLogin constant as its second argument.
        RetrofitUtil.getInstance().initRetrofit().userLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context, MainUtil.loadLogin) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    // The stored value is the token type, one space, then the access token: a type
                    // of "Bearer" and a token "abc" give "Bearer abc". It is written through the
                    // application instance held in MyApplication.myApplication, not through the
                    // presenter's context field.
                    SharePreferencesUtils.setString(MyApplication.myApplication,"token", t.getToken_type()+" "+t.getAccess_token());
                    view.setMessage(t.getMsg());
                }else {
                    // When isSuccess is false, nothing is written to preferences, so any token
                    // stored earlier stays in place and only the server's msg reaches the view.
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Errors raised while making or decoding the request arrive here instead of in
                // onSuccees. The Throwable message is passed on unchanged and, as Throwable
                // allows, may be null.
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Requests a login code for the given phone with role "1". The response's verification key
     * goes straight to setContent without an isSuccess check, so a rejected response still ends in
     * setContent with whatever key it carries.
     */
    @Override
    public void codeLogin(String phone) {
        Map<String,String>map = new HashMap<>();
        map.put("phone",phone);
        map.put("role","1");
        RetrofitUtil.getInstance().initRetrofit().codeLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                view.setContent(t.getVerification_key());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Errors are shown as a long Toast on the presenter's context instead of going
                // through the view. The call is on the main thread because of observeOn, which
                // Toast needs.
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Code login: sends the phone, the verification_code and the code, together with role "1". On
     * success it stores the token in the same format as userLogin. It then calls
     * setResult("success") and after that setMessage, so the result reaches the view before the
     * message text.
     */
    @Override
    public void userCodeLogin(String phone, String verification_code, String code) {
        Map<String,String>map = new HashMap<>();
        map.put("phone",phone);
        map.put("verification_code",verification_code);
        map.put("code",code);
        map.put("role","1");
        RetrofitUtil.getInstance().initRetrofit().userCodeLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context,MainUtil.loadLogin) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    // Same stored format as in userLogin: token type, a space, then the access
                    // token, under the preference key "token".
                    SharePreferencesUtils.setString(MyApplication.myApplication,"token", t.getToken_type()+" "+t.getAccess_token());
                    view.setResult("success");
                    view.setMessage(t.getMsg());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Requests a registration code. Unlike codeLogin, it sends no role, and it decides by status
     * instead of isSuccess. Any non-null status is treated as an error and its msg is shown. Only
     * a null status passes the verification key on to setContent.
     */
    @Override
    public void codeRegister(String phone) {
        Map<String,String>map = new HashMap<>();
        map.put("phone",phone);
        RetrofitUtil.getInstance().initRetrofit().codeRegister(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.getStatus()!=null){
                    view.setMessage(t.getMsg());
                }else {
                    view.setContent(t.getVerification_key());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // As in codeLogin, failures are shown as a long Toast rather than through
                // view.setMessage.
                Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registers a phone with its code pair and a password under role "1". A successful response
     * shows a fixed Chinese confirmation text rather than the server's msg. No token is stored by
     * this method, whatever the response holds.
     */
    @Override
    public void userRegister(String phone, String verification_code, String code, String password) {
        Map<String,String>map = new HashMap<>();
        map.put("phone",phone);
        map.put("verification_code",verification_code);
        map.put("code",code);
        map.put("password",password);
        map.put("role","1");
        RetrofitUtil.getInstance().initRetrofit().userRegister(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context,MainUtil.loadRegister) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("注册成功");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Loads the profile for the given token and hands the UserBean object itself to view.getData.
     * Unlike the catalogue methods below, nothing is split into lists here.
     */
    @Override
    public void userMsg(String token) {
        RetrofitUtil.getInstance().initRetrofit().userMsg(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<UserBean> t) throws Exception {
                if (t.isSuccess()){
                    view.getData(t.getData());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the avatar value under the key "avatar" with the token, using the MainUtil.Upload
     * observer constant. setResult receives the server status in both branches, so the view gets a
     * result call either way. Only the message differs: a fixed confirmation text on success, the
     * server's msg otherwise.
     */
    @Override
    public void userHeaderImg(String token, String avatar) {
        Map<String,String>hashMap = new HashMap<>();
        hashMap.put("avatar",avatar);
        RetrofitUtil.getInstance().initRetrofit().userHeader(token,hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context,MainUtil.Upload) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("头像上传成功");
                    view.setResult(t.getStatus());
                }else {
                    view.setMessage(t.getMsg());
                    view.setResult(t.getStatus());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getBanners() {
        // Both lists are created per call and filled inside the observer. Calling getBanners again
        // therefore starts from empty lists rather than appending to earlier results.
        List<String>url=new ArrayList<>();
        List<String>description = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().getBanners().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BannerBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<BannerBean>> t) throws Exception {
                if (t.isSuccess()){
                    // Index i of url and description come from the same banner, so both lists end
                    // with the same length as the response data.
                    for (int i=0;i<t.getData().size(); i++){
                        url.add(t.getData().get(i).getBanner_url());
                        description.add(t.getData().get(i).getDescription());
                    }
                    // The view receives the banners only after the whole loop has finished, never
                    // in part.
                    view.getBanner(url,description);
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Coordinates are sent as the decimal strings produced by String.valueOf(double). For example,
     * a longitude of 113.5 is sent as "113.5".
     */
    @Override
    public void getNearbyShops(double longitude, double latitude) {
        List<String>list_id = new ArrayList<>();
        List<String>list_name = new ArrayList<>();
        List<String>list_photo = new ArrayList<>();
        List<String>list_distance = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("longitude",String.valueOf(longitude));
        map.put("latitude",String.valueOf(latitude));
        RetrofitUtil.getInstance().initRetrofit().getNearbyShops(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<NearbyShopsBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<NearbyShopsBean>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        // Shops without an id are skipped entirely, which keeps the four lists
                        // aligned. Three shops where the second has a null id yield four lists of
                        // length two, holding the first and third shops.
                        if (t.getData().get(i).getId()!=null){
                            list_id.add(t.getData().get(i).getId());
                            list_name.add(t.getData().get(i).getName());
                            list_photo.add(t.getData().get(i).getAvatar());
                            list_distance.add(t.getData().get(i).getDistance());
                        }
                    }
                    // The id, name, photo and distance lists are passed in that order. The photo
                    // list is filled from each shop's avatar getter.
                    view.getNearbyShop(list_id,list_name,list_photo,list_distance);
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Pairs each recommendation's classify id with its hot image. Index i in both lists belongs to
     * the same entry, and the view receives both lists together.
     */
    @Override
    public void getHotRecommend() {
        List<String>classify_id = new ArrayList<>();
        List<String>hot_image = new ArrayList<>();

        RetrofitUtil.getInstance().initRetrofit().getHotRecommend().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<HotRecommendBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<HotRecommendBean>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        classify_id.add(t.getData().get(i).getClassify_id());
                        hot_image.add(t.getData().get(i).getHot_image());
                    }
                    view.getHotrecommend(classify_id,hot_image);
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @快速导航
     */

    @Override
    public void getClassify() {
        // Builds three parallel lists per entry: classify id, image and sign. They are passed to
        // view.getAll in that order after the loop.
        List<String>classify_id = new ArrayList<>();
        List<String>image = new ArrayList<>();
        List<String>sign = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().getClassify().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ClassifyBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<ClassifyBean>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        classify_id.add(t.getData().get(i).getClassify_id());
                        image.add(t.getData().get(i).getImage());
                        sign.add(t.getData().get(i).getSign());
                    }
                    view.getAll(classify_id,image,sign);
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * is_all is sent as the text "true" or "false". Page and coordinates are also sent as decimal
     * strings: page 2 becomes "2".
     */
    @Override
    public void getMarkets(boolean is_all, double longitude, double latitude,int page) {
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>photo = new ArrayList<>();
        List<String>description = new ArrayList<>();
        List<String>distance = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("is_all",String.valueOf(is_all));
        map.put("longitude",String.valueOf(longitude));
        map.put("latitude",String.valueOf(latitude));
        map.put("page",String.valueOf(page));
        RetrofitUtil.getInstance().initRetrofit().getMarkets(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MarketsBean<List<MarketsInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MarketsBean<List<MarketsInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    // Only the markets list inside the response is walked. The total is read
                    // separately after the loop.
                    for (int i=0;i<t.getData().getMarkets().size();i++){
                        id.add(t.getData().getMarkets().get(i).getId());
                        name.add(t.getData().getMarkets().get(i).getName());
                        photo.add(t.getData().getMarkets().get(i).getAvatar());
                        description.add(t.getData().getMarkets().get(i).getDescription());
                        distance.add(t.getData().getMarkets().get(i).getDistance());
                    }
                    // The total arrives as a string and goes through Integer.parseInt. A null or
                    // non-numeric total makes onSuccees throw before getMarket is reached, so the
                    // view then receives none of the collected lists.
                    view.getMarket(id,name,photo,description,distance,Integer.parseInt(t.getData().getTotal()));
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @搬家
     */

    @Override
    public void moveHouse_furniture() {
        // Loads the furniture list with an id, a name and a price per item. The lists reach the
        // view through threedata with the tag "furniture".
        List<String>furniture_id = new ArrayList<>();
        List<String>furniture_name = new ArrayList<>();
        List<String>furniture_price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().moveHouse_furniture().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MoveBean<List<FurnitureInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MoveBean<List<FurnitureInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getFurniture().size();i++){
                        furniture_id.add(t.getData().getFurniture().get(i).getFurniture_id());
                        furniture_name.add(t.getData().getFurniture().get(i).getFurniture_name());
                        furniture_price.add(t.getData().getFurniture().get(i).getPrice());
                    }
                    // moveHouse_large_good reports through the same threedata callback. The fourth
                    // argument, "furniture" here and "large_good" there, is what tells the view
                    // which list arrived.
                    view.threedata(furniture_id,furniture_name,furniture_price,"furniture");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                  view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Same shape as moveHouse_furniture, but it reads the large_good list of the MoveBean and
     * sends the tag "large_good". Ids, names and prices keep index alignment.
     */
    @Override
    public void moveHouse_large_good() {
        List<String>good_id = new ArrayList<>();
        List<String>good_name = new ArrayList<>();
        List<String>good_price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().moveHouse_large_good().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MoveBean<List<LargeGoodInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MoveBean<List<LargeGoodInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getLarge_good().size();i++){
                        good_id.add(t.getData().getLarge_good().get(i).getGood_id());
                        good_name.add(t.getData().getLarge_good().get(i).getGood_name());
                        good_price.add(t.getData().getLarge_good().get(i).getPrice());
                    }
                    view.threedata(good_id,good_name,good_price,"large_good");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Eight parallel lists per car, read from the car list of the MoveBean response.
     */
    @Override
    public void moveHouse_car() {
        List<String>id = new ArrayList<>();
        List<String>car_name = new ArrayList<>();
        List<String>image = new ArrayList<>();
        List<String>weight = new ArrayList<>();
        List<String>standard = new ArrayList<>();
        List<String>bulk = new ArrayList<>();
        List<String>description = new ArrayList<>();
        List<String>price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().moveHouse_car().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MoveBean<List<CarInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MoveBean<List<CarInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getCar().size();i++){
                        id.add(t.getData().getCar().get(i).getId());
                        car_name.add(t.getData().getCar().get(i).getCar_name());
                        image.add(t.getData().getCar().get(i).getImage());
                        weight.add(t.getData().getCar().get(i).getWeight());
                        standard.add(t.getData().getCar().get(i).getStandard());
                        bulk.add(t.getData().getCar().get(i).getBulk());
                        description.add(t.getData().getCar().get(i).getDescription());
                        price.add(t.getData().getCar().get(i).getPrice());
                    }
                    // The name list comes first and the id list is seventh. freight uses the same
                    // argument order, so a view can read "car" and "freight" results alike.
                    view.eightdata(car_name,image,weight,standard,bulk,description,id,price,"car");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @菜市场商铺界面
     */

    @Override
    public void getMarketGoods_shopdata(String merchant_id) {
        // These lists are final so the anonymous observer can capture them. Each list holds at
        // most one element, because only a single merchant is unpacked from the response.
        final List<String>id = new ArrayList<>();
        final List<String>avatar = new ArrayList<>();
        final List<String>photo = new ArrayList<>();
        final List<String>name = new ArrayList<>();
        final List<String>description = new ArrayList<>();
        final List<String>freight_amount = new ArrayList<>();
        final List<String>sales_volume = new ArrayList<>();
        final List<String>market_status = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("merchant_id",merchant_id);
        map.put("role","1");
        // The request sends merchant_id with role "1", the same two parameters as
        // getMarketGoods_shopgoods.
        RetrofitUtil.getInstance().initRetrofit().getMarketGoods_shopdata(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MerchantBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<MerchantBean> t) throws Exception {
                if (t.isSuccess()){
                    // When the response has no merchant, the view receives nothing at all, neither
                    // data nor a message.
                    if (t.getData().getMerchant()!=null){
                        // The id, sales volume and market status go through String.valueOf, so all
                        // eight lists passed to eightdata carry strings.
                        id.add(String.valueOf(t.getData().getMerchant().getId()));
                        avatar.add(t.getData().getMerchant().getAvatar());
                        photo.add(t.getData().getMerchant().getPhoto());
                        name.add(t.getData().getMerchant().getName());
                        description.add(t.getData().getMerchant().getDescription());
                        freight_amount.add(t.getData().getMerchant().getFreight_amount());
                        sales_volume.add(String.valueOf(t.getData().getMerchant().getSales_volume()));
                        market_status.add(String.valueOf(t.getData().getMerchant().getMarket_status()));
                        // Reported with the tag "shopdata". The slots mean something different
                        // here than in the other eightdata callers, so the tag is the only way for
                        // the view to tell them apart.
                        view.eightdata(id,avatar,photo,name,description,freight_amount,sales_volume,market_status,"shopdata");
                    }

                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Flattens the merchant's goods, grouped by classify, into three structures. There is one
     * category entity per group, one flat list of every item in group order, and titlePois, which
     * gives the flat index where each non-empty group starts.
     */
    @Override
    public void getMarketGoods_shopgoods(String merchant_id) {
        final List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntities =new ArrayList<>();
        final List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntities=new ArrayList<>();
        final List<Integer> titlePois = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("merchant_id",merchant_id);
        map.put("role","1");
        RetrofitUtil.getInstance().initRetrofit().getMarketGoods_goods(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MerchantBean<List<GoodsBean<List<GoodsBean.GoodsBeanInfo>>>>>(context) {

            @Override
            protected void onSuccees(BaseEntry<MerchantBean<List<GoodsBean<List<GoodsBean.GoodsBeanInfo>>>>> t) throws Exception {
                if (t.isSuccess()){
                    // Without a merchant the loops are skipped, but setGoods below is still
                    // called, with three empty lists.
                    if (t.getData().getMerchant()!=null){
                        // flat index of the next item, used to record where each category starts
                        int pos=0;
                        for (int i=0;i<t.getData().getGoods().size();i++){
                            // Every group yields a category, including empty ones, so
                            // goodscatrgoryEntities can be longer than titlePois. The bought count
                            // of each category starts at zero.
                            GoodsListBean.DataEntity.GoodscatrgoryEntity category = new GoodsListBean.DataEntity.GoodscatrgoryEntity();
                            category.setBugNum(0);
                            category.setName(t.getData().getGoods().get(i).getClassify_name());
                            // Example: groups with 3, 0 and 2 goods give titlePois [0, 3]. pos
                            // ends at 5, which equals the size of goodsitemEntities, and the empty
                            // middle group adds no title position.
                            if (t.getData().getGoods().get(i).getGood().size()>0){
                                // mark lets only the group's first item record pos, which at that
                                // moment is that item's index in the flat list.
                                boolean mark = true;
                                for ( int j=0;j<t.getData().getGoods().get(i).getGood().size();j++){
                                    if (mark){
                                        titlePois.add(pos);
                                        mark = false;
                                    }
                                    pos++;
                                    GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity goods = new GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity();
                                    // setId stores the group index i, not the good's own id; the
                                    // good's own id goes to setGood_id.
                                    goods.setId(i);
                                    goods.setGood_id(t.getData().getGoods().get(i).getGood().get(j).getId());
                                    goods.setName(t.getData().getGoods().get(i).getGood().get(j).getName());
                                    goods.setMoreStandard(false);
                                    // The price arrives as a string and is parsed with
                                    // Float.parseFloat. A null or non-numeric price throws out of
                                    // onSuccees, and setGoods is then not reached.
                                    goods.setPrice(Float.parseFloat(t.getData().getGoods().get(i).getGood().get(j).getPrice()));
                                    goods.setGoodsImgUrl(t.getData().getGoods().get(i).getGood().get(j).getImage());
                                    goods.setIntroduce(t.getData().getGoods().get(i).getGood().get(j).getDescription());
                                    goods.setClassify_name(t.getData().getGoods().get(i).getGood().get(j).getClassify_name());
                                    goods.setClassify_id(t.getData().getGoods().get(i).getGood().get(j).getClassify_id());
                                    goods.setStatus(t.getData().getGoods().get(i).getGood().get(j).getStatus());
                                    goods.setSales_volume(t.getData().getGoods().get(i).getGood().get(j).getSales_volume());
                                    goodsitemEntities.add(goods);
                                }
                                // The category is handed the same list object that collects the
                                // items of every group, not a separate list for this group.
                                category.setGoodsitem(goodsitemEntities);
                            }
                            goodscatrgoryEntities.add(category);
                        }
                    }
                        // Runs whether or not a merchant was present. The view always gets the
                        // categories, the flat items and the title positions together.
                        view.setGoods(goodscatrgoryEntities,goodsitemEntities,titlePois);
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @发布订单
     */

    @Override
    public void moveHouseOrder(String token, String car_id, String begin_place, String end_place, String count, String in_floor, String out_floor, String is_stop, String is_ordered, String ordered_time, String downstairs, String furniture_id, String large_good_id, String remark, String name, String phone, String start_coordinate, String end_coordinate, String in_is_lift, String out_is_lift, String distance) {
        // Copies the twenty order arguments other than token one-to-one into the form map, each
        // under its own name. The token travels separately as the first argument of the service
        // call. Nothing is checked or converted here, so empty or null strings go into the map as
        // given.
        Map<String,String>map=new HashMap<>();
        map.put("car_id",car_id);
        map.put("begin_place",begin_place);
        map.put("end_place",end_place);
        map.put("count",count);
        map.put("in_floor",in_floor);
        map.put("out_floor",out_floor);
        map.put("is_stop",is_stop);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("downstairs",downstairs);
        map.put("furniture_id",furniture_id);
        map.put("large_good_id",large_good_id);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("start_coordinate",start_coordinate);
        map.put("end_coordinate",end_coordinate);
        map.put("in_is_lift",in_is_lift);
        map.put("out_is_lift",out_is_lift);
        map.put("distance",distance);
        RetrofitUtil.getInstance().initRetrofit().moveHouseOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    // Success shows a fixed confirmation text rather than the server's msg. Each
                    // ...Order method below except marketOrder uses the same text, and marketOrder
                    // shows a different fixed text after an extra status check.
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @租车
     */

    @Override
    public void rentCarType() {
        // Loads car types as id and name lists and sends them with the tag "cartype". getRentCar
        // below uses the same twodata callback with the tag "rentcar", so the tag tells the two
        // apart.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().rentCarType().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CarTypeBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<CarTypeBean>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        id.add(t.getData().get(i).getType_id());
                        name.add(t.getData().get(i).getType_name());
                    }
                    view.twodata(id,name,"cartype");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getRentCar(String type_id) {
        // Sends only type_id. The response is read with the same CarTypeBean getters as
        // rentCarType, so its ids and names come from getType_id and getType_name.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("type_id",type_id);
        RetrofitUtil.getInstance().initRetrofit().getRentCar(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CarTypeBean>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<CarTypeBean>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        id.add(t.getData().get(i).getType_id());
                        name.add(t.getData().get(i).getType_name());
                    }
                    view.twodata(id,name,"rentcar");
                    // On success the server's msg is shown as well, after the data has been
                    // delivered.
                    view.setMessage(t.getMsg());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void rentCarOrder(String token, String type_id, String brand_id, String pick_time, String return_time, String rent_time, String is_give, String addr, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate) {
        // Thirteen fields besides the token, each copied under its own name, including the pick,
        // return and rent times and is_give.
        Map<String,String>map = new HashMap<>();
        map.put("type_id",type_id);
        map.put("brand_id",brand_id);
        map.put("pick_time",pick_time);
        map.put("return_time",return_time);
        map.put("rent_time",rent_time);
        map.put("is_give",is_give);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().rentCarOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @保姆
     */

    @Override
    public void nannyService() {
        // Reads two option groups from one response, type and work, each as id and name pairs.
        List<String>type_id = new ArrayList<>();
        List<String>type_name = new ArrayList<>();
        List<String>work_id = new ArrayList<>();
        List<String>work_name = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().nannyService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<NannyBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<NannyBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getType().size();i++){
                        type_id.add(t.getData().getType().get(i).getId());
                        type_name.add(t.getData().getType().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getWork().size();i++){
                        work_id.add(t.getData().getWork().get(i).getId());
                        work_name.add(t.getData().getWork().get(i).getName());
                    }
                    // fourdata receives the type pair first, then the work pair, with the tag
                    // "nanny".
                    view.fourdata(type_id,type_name,work_id,work_name,"nanny");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void nannyOrder(String token, String experiences_id, String type_id, String cycle, String duration, String special_service, String addr, String remark, String is_ordered, String ordered_time, String name, String phone, String end_coordinate) {
        // Twelve fields besides the token. The experience, type, cycle, duration and special
        // service values come first, then the address and contact details shared with the other
        // order methods.
        Map<String,String>map = new HashMap<>();
        map.put("experiences_id",experiences_id);
        map.put("type_id",type_id);
        map.put("cycle",cycle);
        map.put("duration",duration);
        map.put("special_service",special_service);
        map.put("addr",addr);
        map.put("remark",remark);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().nannyOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @教育
     */

    @Override
    public void education() {
        // Reads three option groups. Grades carry a price as well as an id and a name; subjects
        // and types have only an id and a name.
        List<String>grade_id = new ArrayList<>();
        List<String>grade_name = new ArrayList<>();
        List<String>grade_price = new ArrayList<>();
        List<String>subject_id = new ArrayList<>();
        List<String>subject_name = new ArrayList<>();
        List<String>type_id = new ArrayList<>();
        List<String>type_name = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().education().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<EducationBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<EducationBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getGrade().size();i++){
                        grade_id.add(t.getData().getGrade().get(i).getId());
                        grade_name.add(t.getData().getGrade().get(i).getName());
                        grade_price.add(t.getData().getGrade().get(i).getPrice());
                    }
                    for (int i=0;i<t.getData().getSubject().size();i++){
                        subject_id.add(t.getData().getSubject().get(i).getId());
                        subject_name.add(t.getData().getSubject().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getType().size();i++){
                        type_id.add(t.getData().getType().get(i).getId());
                        type_name.add(t.getData().getType().get(i).getName());
                    }
                    // The seven lists go to sevendata in grade, subject, type order, with the tag
                    // "education".
                    view.sevendata(grade_id,grade_name,grade_price,subject_id,subject_name,type_id,type_name,"education");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void educationOrder(String token, String grade_id, String subject_id, String type_id, String demand, String ordered_time, String name, String phone) {
        // Seven fields. Unlike most order methods, it sends no address, remark, is_ordered flag or
        // end coordinate, only ordered_time, the selections, the demand and the contact.
        Map<String,String>map = new HashMap<>();
        map.put("grade_id",grade_id);
        map.put("subject_id",subject_id);
        map.put("type_id",type_id);
        map.put("demand",demand);
        map.put("ordered_time",ordered_time);
        map.put("name",name);
        map.put("phone",phone);
        RetrofitUtil.getInstance().initRetrofit().educationOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @搬货
     */

    @Override
    public void freight() {
        // Reads the same eight CarInfo fields as moveHouse_car. Here the response data is a bare
        // list rather than a list wrapped in MoveBean.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>image = new ArrayList<>();
        List<String>weight = new ArrayList<>();
        List<String>standard = new ArrayList<>();
        List<String>bulk = new ArrayList<>();
        List<String>description = new ArrayList<>();
        List<String>price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().freight().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CarInfo>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<CarInfo>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        id.add(t.getData().get(i).getId());
                        name.add(t.getData().get(i).getCar_name());
                        image.add(t.getData().get(i).getImage());
                        weight.add(t.getData().get(i).getWeight());
                        standard.add(t.getData().get(i).getStandard());
                        bulk.add(t.getData().get(i).getBulk());
                        description.add(t.getData().get(i).getDescription());
                        price.add(t.getData().get(i).getPrice());
                    }
                    // Same argument order as moveHouse_car, with the name list first and the id
                    // list seventh, but with the tag "freight".
                    view.eightdata(name,image,weight,standard,bulk,description,id,price,"freight");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void freightOrder(String token, String car_id, String begin_place, String end_place, String count, String is_ordered, String ordered_time, String remark, String name, String phone, String start_coordinate, String end_coordinate, String distance) {
       // Twelve fields. Each of them is also sent by moveHouseOrder, which adds floors, lifts,
       // stop, downstairs and the furniture and large good ids.
       Map<String,String>map = new HashMap<>();
       map.put("car_id",car_id);
       map.put("begin_place",begin_place);
       map.put("end_place",end_place);
       map.put("count",count);
       map.put("is_ordered",is_ordered);
       map.put("ordered_time",ordered_time);
       map.put("remark",remark);
       map.put("name",name);
       map.put("phone",phone);
       map.put("start_coordinate",start_coordinate);
       map.put("end_coordinate",end_coordinate);
       map.put("distance",distance);
       RetrofitUtil.getInstance().initRetrofit().freightOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
           @Override
           protected void onSuccees(BaseEntry<Bean> t) throws Exception {
               if (t.isSuccess()){
                   view.setMessage("已提交订单");
               }else {
                   view.setMessage(t.getMsg());
               }
           }

           @Override
           protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
               view.setMessage(e.getMessage());
           }
       });
    }

    /**
     * @婚宴
     */

    @Override
    public void wedding() {
        // Loads one option list of ids and names and sends it with the tag "wedding" through the
        // same twodata callback as the car types.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().wedding().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BaseInfo>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<BaseInfo>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().size();i++){
                        id.add(t.getData().get(i).getId());
                        name.add(t.getData().get(i).getName());
                    }
                    view.twodata(id,name,"wedding");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void weddingOrder(String token, String type_id, String wedding_time, String number, String car_count, String addr, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate) {
        // Eleven fields besides the token, including wedding_time, number and car_count, then the
        // shared address, schedule and contact fields.
        Map<String,String>map = new HashMap<>();
        map.put("type_id",type_id);
        map.put("wedding_time",wedding_time);
        map.put("number",number);
        map.put("car_count",car_count);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().weddingOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @家电清洗
     */

    @Override
    public void geAir() {
     // Reads three option groups, type, number and service, each as id and name pairs.
     List<String>type_id = new ArrayList<>();
     List<String>type_name = new ArrayList<>();
     List<String>number_id = new ArrayList<>();
     List<String>number_name = new ArrayList<>();
     List<String>service_id = new ArrayList<>();
     List<String>service_name = new ArrayList<>();
     RetrofitUtil.getInstance().initRetrofit().geAir().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<GeAirBean<List<BaseInfo>>>(context) {
         @Override
         protected void onSuccees(BaseEntry<GeAirBean<List<BaseInfo>>> t) throws Exception {
             if (t.isSuccess()){
                 for (int i=0;i<t.getData().getType().size();i++){
                     type_id.add(t.getData().getType().get(i).getId());
                     type_name.add(t.getData().getType().get(i).getName());
                 }
                 for (int i=0;i<t.getData().getNumber().size();i++){
                     number_id.add(t.getData().getNumber().get(i).getId());
                     number_name.add(t.getData().getNumber().get(i).getName());
                 }
                 for (int i=0;i<t.getData().getService().size();i++){
                     service_id.add(t.getData().getService().get(i).getId());
                     service_name.add(t.getData().getService().get(i).getName());
                 }
                 // sixdata here ends with the tag "geair". addrList and userOrder also call
                 // sixdata, but pass a total from the response as the last argument instead of a
                 // tag.
                 view.sixdata(type_id,type_name,number_id,number_name,service_id,service_name,"geair");
             }else {
                 view.setMessage(t.getMsg());
             }
         }

         @Override
         protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
             view.setMessage(e.getMessage());
         }
     });
    }

    @Override
    public void airOrder(String token, String type_id, String number_id, String service_id, String addr, String floor, String air_image, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate) {
        // Twelve fields besides the token. air_image is sent as a string, like the other image
        // fields in the order methods below.
        Map<String,String>map = new HashMap<>();
        map.put("type_id",type_id);
        map.put("number_id",number_id);
        map.put("service_id",service_id);
        map.put("addr",addr);
        map.put("floor",floor);
        map.put("air_image",air_image);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().airOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @开锁 换锁
     */

    @Override
    public void getLock() {
        // Service types are read as id and name; lock types carry a price as well.
        List<String>service_id = new ArrayList<>();
        List<String>service_name=new ArrayList<>();
        List<String>lock_id = new ArrayList<>();
        List<String>lock_name = new ArrayList<>();
        List<String>lock_price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().getLock().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LockBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<LockBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getService_type().size();i++){
                        service_id.add(t.getData().getService_type().get(i).getId());
                        service_name.add(t.getData().getService_type().get(i).getName());
                    }
                    for(int i=0;i<t.getData().getLock_type().size();i++){
                        lock_id.add(t.getData().getLock_type().get(i).getId());
                        lock_name.add(t.getData().getLock_type().get(i).getName());
                        lock_price.add(t.getData().getLock_type().get(i).getPrice());
                    }
                    // fivedata receives the service pair, then the lock triple, with the tag
                    // "lock".
                    view.fivedata(service_id,service_name,lock_id,lock_name,lock_price,"lock");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void lockOrder(String token, String service_id, String lock_id, String addr, String lock_image, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate) {
        // Ten fields besides the token, with the service and lock ids first and lock_image among
        // the rest.
        Map<String,String>map = new HashMap<>();
        map.put("service_id",service_id);
        map.put("lock_id",lock_id);
        map.put("addr",addr);
        map.put("lock_image",lock_image);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().lockOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @育婴 护工
     */

    @Override
    public void matronService() {
        // Reads four option groups, service, work, month and skill, each as id and name pairs.
        List<String>service_id=new ArrayList<>();
        List<String>service_name=new ArrayList<>();
        List<String>work_id=new ArrayList<>();
        List<String>work_name=new ArrayList<>();
        List<String>month_id=new ArrayList<>();
        List<String>month_name=new ArrayList<>();
        List<String>skill_id=new ArrayList<>();
        List<String>skill_name = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().matronService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MatronBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MatronBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getService().size();i++){
                        service_id.add(t.getData().getService().get(i).getId());
                        service_name.add(t.getData().getService().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getWork().size();i++){
                        work_id.add(t.getData().getWork().get(i).getId());
                        work_name.add(t.getData().getWork().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getMonth().size();i++){
                        month_id.add(t.getData().getMonth().get(i).getId());
                        month_name.add(t.getData().getMonth().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getSkill().size();i++){
                        skill_id.add(t.getData().getSkill().get(i).getId());
                        skill_name.add(t.getData().getSkill().get(i).getName());
                    }
                    // The eight lists go in service, work, month, skill order with the tag
                    // "matron". The same slots carry car, shop or renovation data for the other
                    // eightdata callers.
                    view.eightdata(service_id,service_name,work_id,work_name,month_id,month_name,skill_id,skill_name,"matron");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void matronOrder(String token, String service_id, String work_id, String month_id, String skill_id, String day_count, String hour_count, String addr, String special, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate) {
        // Fourteen fields besides the token, the longest map after moveHouseOrder. It adds the day
        // and hour counts and a special value to the four selected ids.
        Map<String,String>map = new HashMap<>();
        map.put("service_id",service_id);
        map.put("work_id",work_id);
        map.put("month_id",month_id);
        map.put("skill_id",skill_id);
        map.put("day_count",day_count);
        map.put("hour_count",hour_count);
        map.put("addr",addr);
        map.put("special",special);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().matronOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void cleanService() {
        // Reads three option groups, service type, clean type and special service, each with an
        // id, a name and a price.
        List<String>service_type_id = new ArrayList<>();
        List<String>service_type_name = new ArrayList<>();
        List<String>service_type_price = new ArrayList<>();
        List<String>clean_type_id = new ArrayList<>();
        List<String>clean_type_name = new ArrayList<>();
        List<String>clean_type_price = new ArrayList<>();
        List<String>special_service_id = new ArrayList<>();
        List<String>special_service_name = new ArrayList<>();
        List<String>special_service_price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().cleanService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CleanBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<CleanBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getService_type().size();i++){
                        service_type_id.add(t.getData().getService_type().get(i).getId());
                        service_type_name.add(t.getData().getService_type().get(i).getName());
                        service_type_price.add(t.getData().getService_type().get(i).getPrice());
                    }
                    for (int i=0;i<t.getData().getClean_type().size();i++){
                        clean_type_id.add(t.getData().getClean_type().get(i).getId());
                        clean_type_name.add(t.getData().getClean_type().get(i).getName());
                        clean_type_price.add(t.getData().getClean_type().get(i).getPrice());
                    }
                    for (int i=0;i<t.getData().getSpecial_service().size();i++){
                        special_service_id.add(t.getData().getSpecial_service().get(i).getId());
                        special_service_name.add(t.getData().getSpecial_service().get(i).getName());
                        special_service_price.add(t.getData().getSpecial_service().get(i).getPrice());
                    }
                    // Nine lists in group order, id, name and price within each group, sent with
                    // the tag "clean".
                    view.ninedata(service_type_id,service_type_name,service_type_price,clean_type_id,clean_type_name,clean_type_price,special_service_id,special_service_name,special_service_price,"clean");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void cleanOrder(String token, String service_id, String clean_id, String special_id, String area, String addr, String is_ordered, String ordered_time, String remark, String clean_image, String name, String phone, String end_coordinate) {
        // Twelve fields besides the token: three selected ids, the area, the address, schedule and
        // remark, clean_image, and the contact details.
        Map<String,String>map = new HashMap<>();
        map.put("service_id",service_id);
        map.put("clean_id",clean_id);
        map.put("special_id",special_id);
        map.put("area",area);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("clean_image",clean_image);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().cleanOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }


    /**
     * @居家维修
     */

    @Override
    public void homeRepair() {
        // The response data is a bare list; each entry gives an id, a name and a price.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().homeRepair().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BaseInfo>>(context) {
            @Override
            protected void onSuccees(BaseEntry<List<BaseInfo>> t) throws Exception {
                    if (t.isSuccess()){
                        for (int i=0;i<t.getData().size();i++){
                            id.add(t.getData().get(i).getId());
                            name.add(t.getData().get(i).getName());
                            price.add(t.getData().get(i).getPrice());
                        }
                        // Reported through threedata with the tag "homerepair", alongside the
                        // furniture and large good lists that use the same callback.
                        view.threedata(id,name,price,"homerepair");
                    }else {
                        view.setMessage(t.getMsg());
                    }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void homeRepairOrder(String token, String repair_id, String addr, String is_ordered, String ordered_time, String remark, String repair_image, String name, String phone, String end_coordinate) {
        // Nine fields besides the token, with repair_id and repair_image as the only ones specific
        // to this service.
        Map<String,String>map = new HashMap<>();
        map.put("repair_id",repair_id);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("repair_image",repair_image);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().homeRepairOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @汽车保养
     */

    @Override
    public void carMaintain() {
        // Only the service group of the CarMaintainBean response is read into id, name and price
        // lists.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>price = new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().carMaintain().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CarMaintainBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<CarMaintainBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getService().size();i++){
                        id.add(t.getData().getService().get(i).getId());
                        name.add(t.getData().getService().get(i).getName());
                        price.add(t.getData().getService().get(i).getPrice());
                    }
                    view.threedata(id,name,price,"homerepair");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void carMaintainOrder(String token, String car_name, String service_id, String addr, String is_ordered, String ordered_time, String remark, String car_image, String name, String phone, String end_coordinate) {
        // Ten fields besides the token. car_name is sent alongside service_id, and car_image
        // alongside the shared fields.
        Map<String,String>map = new HashMap<>();
        map.put("car_name",car_name);
        map.put("service_id",service_id);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("car_image",car_image);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        // The observer has no type argument, so the response data stays untyped. Only isSuccess
        // and msg are read from it.
        RetrofitUtil.getInstance().initRetrofit().carMaintainOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @装修
     */

    @Override
    public void renovation() {
        // Reads four option groups, way, type, house and style, each as id and name pairs.
        List<String>way_id=new ArrayList<>();
        List<String>way_name=new ArrayList<>();
        List<String>type_id=new ArrayList<>();
        List<String>type_name=new ArrayList<>();
        List<String>house_id=new ArrayList<>();
        List<String>house_name=new ArrayList<>();
        List<String>style_id=new ArrayList<>();
        List<String>style_name=new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().renovation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RenovationBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<RenovationBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getWay().size();i++){
                        way_id.add(t.getData().getWay().get(i).getId());
                        way_name.add(t.getData().getWay().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getType().size();i++){
                        type_id.add(t.getData().getType().get(i).getId());
                        type_name.add(t.getData().getType().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getHouse().size();i++){
                        house_id.add(t.getData().getHouse().get(i).getId());
                        house_name.add(t.getData().getHouse().get(i).getName());
                    }
                    for (int i=0;i<t.getData().getStyle().size();i++){
                        style_id.add(t.getData().getStyle().get(i).getId());
                        style_name.add(t.getData().getStyle().get(i).getName());
                    }
                    // The eight lists go in way, type, house, style order with the tag
                    // "renovation".
                    view.eightdata(way_id,way_name,type_id,type_name,house_id,house_name,style_id,style_name,"renovation");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void renovationOrder(String token, String way_id, String type_id, String house_id, String style_id, String area, String addr, String is_ordered, String ordered_time, String remark, String ren_image, String name, String phone, String end_coordinate) {
        // Thirteen fields besides the token: four selected ids, the area, address, schedule,
        // remark, ren_image and the contact details.
        Map<String,String>map = new HashMap<>();
        map.put("way_id",way_id);
        map.put("type_id",type_id);
        map.put("house_id",house_id);
        map.put("style_id",style_id);
        map.put("area",area);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("ren_image",ren_image);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().renovationOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @家政
     */

    @Override
    public void householdRepair() {
        // The param group carries a price as well as an id and a name; the style group has only an
        // id and a name.
        List<String>param_id=new ArrayList<>();
        List<String>param_name=new ArrayList<>();
        List<String>param_price=new ArrayList<>();
        List<String>style_id = new ArrayList<>();
        List<String>style_name=new ArrayList<>();
        RetrofitUtil.getInstance().initRetrofit().householdRepair().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HouseHoldBean<List<BaseInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<HouseHoldBean<List<BaseInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getParam().size();i++){
                        param_id.add(t.getData().getParam().get(i).getId());
                        param_name.add(t.getData().getParam().get(i).getName());
                        param_price.add(t.getData().getParam().get(i).getPrice());
                    }
                    for(int i=0;i<t.getData().getStyle().size();i++){
                        style_id.add(t.getData().getStyle().get(i).getId());
                        style_name.add(t.getData().getStyle().get(i).getName());
                    }
                    // fivedata receives the param triple, then the style pair, with the tag
                    // "household". getLock uses the same callback with the tag "lock".
                    view.fivedata(param_id,param_name,param_price,style_id,style_name,"household");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                  view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void householdRepairOrder(String token, String param_id, String style_id, String addr, String is_ordered, String ordered_time, String remark, String household_image, String name, String phone, String end_coordinate) {
        // Ten fields besides the token; like carMaintainOrder, its observer has no type argument.
        Map<String,String>map = new HashMap<>();
        map.put("param_id",param_id);
        map.put("style_id",style_id);
        map.put("addr",addr);
        map.put("is_ordered",is_ordered);
        map.put("ordered_time",ordered_time);
        map.put("remark",remark);
        map.put("household_image",household_image);
        map.put("name",name);
        map.put("phone",phone);
        map.put("end_coordinate",end_coordinate);
        RetrofitUtil.getInstance().initRetrofit().householdRepairOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage("已提交订单");
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void addrList(String token, int page) {
        // Pages through the saved addresses; the page is sent as a decimal string, so page 1
        // becomes "1".
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>sex = new ArrayList<>();
        List<String>phone = new ArrayList<>();
        List<String>addr = new ArrayList<>();
        List<String>number = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("page",String.valueOf(page));
        RetrofitUtil.getInstance().initRetrofit().addrList(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderAddressInfo<List<OrderAddressBean>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<OrderAddressInfo<List<OrderAddressBean>>> t) throws Exception {
                if (t.isSuccess()){
                    // Data reaches the view only when isSuccess holds and the status also equals
                    // "success". The status must be non-null at this point, because equals is
                    // called on it.
                    if (t.getStatus().equals("success")){
                        for (int i=0;i<t.getData().getAddr().size();i++){
                            id.add(t.getData().getAddr().get(i).getId());
                            name.add(t.getData().getAddr().get(i).getName());
                            sex.add(t.getData().getAddr().get(i).getSex());
                            phone.add(t.getData().getAddr().get(i).getPhone());
                            addr.add(t.getData().getAddr().get(i).getAddr());
                            number.add(t.getData().getAddr().get(i).getNumber());
                        }
                        // The response total goes along as the last argument. The fixed success
                        // text is shown only after the data has been delivered.
                        view.sixdata(id,name,sex,phone,addr,number,t.getData().getTotal());
                        view.setMessage("查询成功");
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Updates the address identified by addr_id with five editable fields. Both branches show the
     * server's msg, so the message text alone carries the outcome to the view.
     */
    @Override
    public void editAddr(String token, String addr_id, String name, String sex, String phone, String addr, String number) {
        Map<String,String>map = new HashMap<>();
        map.put("addr_id",addr_id);
        map.put("name",name);
        map.put("sex",sex);
        map.put("phone",phone);
        map.put("addr",addr);
        map.put("number",number);
        // Uses the MainUtil.Upload constant as its second observer argument, as addAddress,
        // delAddr and userHeaderImg also do.
        RetrofitUtil.getInstance().initRetrofit().editAddr(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context,MainUtil.Upload) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage(t.getMsg());
                }
                else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the same five fields as editAddr but no addr_id. As there, the server's msg is shown
     * on success and on failure alike.
     */
    @Override
    public void addAddress(String token, String name, String sex, String phone, String addr, String number) {
        Map<String,String>map = new HashMap<>();
        map.put("name",name);
        map.put("sex",sex);
        map.put("phone",phone);
        map.put("addr",addr);
        map.put("number",number);
        RetrofitUtil.getInstance().initRetrofit().addAddress(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context,MainUtil.Upload) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage(t.getMsg());
                }
                else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends only addr_id. The server's msg is the view's only signal of whether the address was
     * removed.
     */
    @Override
    public void delAddr(String token, String addr_id) {
        Map<String,String>map = new HashMap<>();
        map.put("addr_id",addr_id);
        RetrofitUtil.getInstance().initRetrofit().delAddr(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context,MainUtil.Upload) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setMessage(t.getMsg());
                }
                else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * The context parameter shadows the field, so this observer is built with the caller's context
     * rather than the one given to the constructor.
     */
    @Override
    public void current(String token, Context context) {
        RetrofitUtil.getInstance().initRetrofit().current(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry t) throws Exception {
                // The refreshed token is passed to upToken in the same type, space, token form
                // that login stores. It is not written to preferences here, and isSuccess is not
                // checked first.
                view.upToken(t.getToken_type()+" "+t.getAccess_token());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @我的订单
     */

    @Override
    public void userOrder(String token, String status, int page) {
        // Lists one page of orders filtered by status; both the status and the page are sent as
        // strings.
        List<String>list_id = new ArrayList<>();
        List<String>list_no = new ArrayList<>();
        List<String>list_sign = new ArrayList<>();
        List<String>list_sign_name = new ArrayList<>();
        List<String>list_created_at =new ArrayList<>();
        List<String>list_status=new ArrayList<>();
        Map<String,String>hashMap = new HashMap<>();
        hashMap.put("status",status);
        hashMap.put("page",String.valueOf(page));
        RetrofitUtil.getInstance().initRetrofit().userOrder(token,hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderListBean<List<OrderAdapterBean>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<OrderListBean<List<OrderAdapterBean>>> t) throws Exception {
                if (t.isSuccess()){
                    // As in addrList, data is delivered only if isSuccess holds and the status
                    // equals "success". Otherwise only the msg is shown.
                    if (t.getStatus().equals("success")){
                        for (int i=0;i<t.getData().getOrder().size();i++){
                            list_id.add(t.getData().getOrder().get(i).getId());
                            list_no.add(t.getData().getOrder().get(i).getNo());
                            list_sign.add(t.getData().getOrder().get(i).getSign());
                            list_sign_name.add(t.getData().getOrder().get(i).getSign_name());
                            list_created_at.add(t.getData().getOrder().get(i).getCreated_at());
                            list_status.add(t.getData().getOrder().get(i).getStatus());
                        }
                        // The six per-order lists come first, then the total. The fixed success
                        // text follows the data.
                        view.sixdata(list_id,list_no,list_sign,list_sign_name,list_created_at,list_status,t.getData().getTotal());
                        view.setMessage("查询成功");
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getOrderDetail(String token, String sign, String order_id) {
        // Builds one flat list whose layout depends on sign. Each known sign appends a fixed
        // sequence of order fields, so a value's meaning comes from its position, not from a key.
        final List<String>list = new ArrayList<>();
        Map<String,String>hashMap = new HashMap<>();
        hashMap.put("sign",sign);
        hashMap.put("order_id",order_id);
        RetrofitUtil.getInstance().initRetrofit().getOrderDetail(token,hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailsInfo<List<MerchantInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<OrderDetailsInfo<List<MerchantInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    if (t.getStatus().equals("success")){
                        // The branches are separate ifs, but sign can equal only one of these
                        // literals, so at most one runs. Here move appends 16 entries: the order
                        // number at position 0, and the count pair (all, then now) at positions 14
                        // and 15.
                        if (sign.equals("move")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getCar());
                            list.add(t.getData().getOrder().getBegin_place());
                            list.add(t.getData().getOrder().getEnd_place());
                            list.add(t.getData().getOrder().getCount());
                            list.add(t.getData().getOrder().getIn_floor());
                            list.add(t.getData().getOrder().getOut_floor());
                            list.add(t.getData().getOrder().getIs_stop());
                            list.add(t.getData().getOrder().getDownstairs());
                            list.add(t.getData().getOrder().getFurniture());
                            list.add(t.getData().getOrder().getLarge_good());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // renovation appends 12 entries. The date comes before the style, and the
                        // count pair again closes the list.
                        if (sign.equals("renovation")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getWay());
                            list.add(t.getData().getOrder().getType());
                            list.add(t.getData().getOrder().getHouse());
                            list.add(t.getData().getOrder().getArea());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getStyle());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // lock appends 9 entries, with the date at position 1 right after the
                        // order number, earlier than in any other branch.
                        if (sign.equals("lock")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getLock());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // education appends 7 entries. It is the only branch that uses
                        // ordered_time instead of date and that has no count pair. It also skips
                        // the merchant lists below.
                        if (sign.equals("education")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getGrade());
                            list.add(t.getData().getOrder().getSubject());
                            list.add(t.getData().getOrder().getType());
                            list.add(t.getData().getOrder().getDemand());
                            list.add(t.getData().getOrder().getOrdered_time());
                            list.add(t.getData().getOrder().getPhone());
                        }
                        // household_repair appends 9 entries: number, param, style, address, date,
                        // remark, phone, then the count pair.
                        if (sign.equals("household_repair")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getParam());
                            list.add(t.getData().getOrder().getStyle());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // car_maintain appends 9 entries, with the car name and service between
                        // the order number and the address.
                        if (sign.equals("car_maintain")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getCar_name());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // home_repair appends 8 entries, the shortest layout that still ends with
                        // the count pair.
                        if (sign.equals("home_repair")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getRepair());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // nanny appends 12 entries, with work before type, followed by the day and
                        // hour counts and the special value.
                        if (sign.equals("nanny")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getWork());
                            list.add(t.getData().getOrder().getType());
                            list.add(t.getData().getOrder().getDay_count());
                            list.add(t.getData().getOrder().getHour_count());
                            list.add(t.getData().getOrder().getSpecial());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // matron appends 14 entries, the second longest after move: four
                        // selections, then the day and hour counts and the special value.
                        if (sign.equals("matron")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getWork());
                            list.add(t.getData().getOrder().getMonth());
                            list.add(t.getData().getOrder().getSkill());
                            list.add(t.getData().getOrder().getDay_count());
                            list.add(t.getData().getOrder().getHour_count());
                            list.add(t.getData().getOrder().getSpecial());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // clean appends 11 entries, with service, clean, special and area before
                        // the address.
                        if (sign.equals("clean")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getClean());
                            list.add(t.getData().getOrder().getSpecial());
                            list.add(t.getData().getOrder().getArea());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // air appends 10 entries, with type, number and service before the
                        // address.
                        if (sign.equals("air")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getType());
                            list.add(t.getData().getOrder().getNumber());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // wedding appends 11 entries, with service, wedding time, number and car
                        // count before the address.
                        if (sign.equals("wedding")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getService());
                            list.add(t.getData().getOrder().getWedding_time());
                            list.add(t.getData().getOrder().getNumber());
                            list.add(t.getData().getOrder().getCar_count());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // rent_car appends 13 entries: type, brand, the pick, return and rent
                        // times, and is_give before the address.
                        if (sign.equals("rent_car")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getType());
                            list.add(t.getData().getOrder().getBrand());
                            list.add(t.getData().getOrder().getPick_time());
                            list.add(t.getData().getOrder().getReturn_time());
                            list.add(t.getData().getOrder().getRent_time());
                            list.add(t.getData().getOrder().getIs_give());
                            list.add(t.getData().getOrder().getAddr());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // freight appends 10 entries. Its first five match move's first five; then
                        // the date, remark and phone follow directly.
                        if (sign.equals("freight")){
                            list.add(t.getData().getOrder().getNo());
                            list.add(t.getData().getOrder().getCar());
                            list.add(t.getData().getOrder().getBegin_place());
                            list.add(t.getData().getOrder().getEnd_place());
                            list.add(t.getData().getOrder().getCount());
                            list.add(t.getData().getOrder().getDate());
                            list.add(t.getData().getOrder().getRemark());
                            list.add(t.getData().getOrder().getPhone());
                            list.add(t.getData().getCount().getAll());
                            list.add(t.getData().getCount().getNow());
                        }
                        // Called for every sign, including an unknown one, which yields an empty
                        // list. The tag is always an empty string.
                        view.onedata(list,"");
                        // Every sign except education, including an unrecognised one, goes on to
                        // read the merchant entries into five parallel lists: merchant id, price,
                        // name, avatar and status.
                        if (!sign.equals("education")){
                            final List<String> list_id = new ArrayList<>();
                            final List<String> price = new ArrayList<>();
                            final List<String> name = new ArrayList<>();
                            final List<String> photo= new ArrayList<>();
                            final List<String> status = new ArrayList<>();
                            for (int i=0;i<t.getData().getMerchant().size();i++){
                                list_id.add(t.getData().getMerchant().get(i).getMer_id());
                                price.add(t.getData().getMerchant().get(i).getPrice());
                                name.add(t.getData().getMerchant().get(i).getName());
                                photo.add(t.getData().getMerchant().get(i).getAvatar());
                                status.add(t.getData().getMerchant().get(i).getStatus());
                            }
                            // Delivered after onedata, so the view has the order fields before the
                            // merchant lists. The fixed success text comes last.
                            view.fivedata(list_id,price,name,photo,status,"");
                        }
                        view.setMessage("查询成功");
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * @菜市场订单详情
     */

    @Override
    public void getOrderMarketDetail(String token, String sign, String order_id) {
        // Only the sign "market" is handled. With any other sign, a successful response leads to
        // no view call at all, neither data nor a message.
        List<String>list_name = new ArrayList<>();
        List<String>list_count= new ArrayList<>();
        List<String>list_price = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("sign",sign);
        map.put("order_id",order_id);
        RetrofitUtil.getInstance().initRetrofit().getOrderMarketDetail(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderMarkDetailsetInfo<List<MarketBean>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<OrderMarkDetailsetInfo<List<MarketBean>>> t) throws Exception {
                if (t.isSuccess()){
                    if (t.getStatus().equals("success")){
                      if (sign.equals("market")){
                          // Entry 0 of each list is a header label (name, count, price), so the
                          // goods start at index 1. Two goods therefore give three lists of three
                          // entries each.
                          list_name.add("名称");
                          list_count.add("数量");
                          list_price.add("价格");
                          for (int i=0;i<t.getData().getGood().size();i++){
                              list_name.add(t.getData().getGood().get(i).getName());
                              list_count.add(t.getData().getGood().get(i).getCount());
                              list_price.add(t.getData().getGood().get(i).getPrice());
                          }
                          view.threedata(list_name, list_count, list_price,"");
                          // Nine strings. The first eight come from the detail object; the last, a
                          // user phone, is read from the order object instead.
                          view.ninestr(t.getData().getDetail().getId(),
                                  t.getData().getDetail().getUser_phone(),
                                  t.getData().getDetail().getAvatar(),
                                  t.getData().getDetail().getMer_phone(),
                                  t.getData().getDetail().getAddr(),
                                  t.getData().getDetail().getPrice(),
                                  t.getData().getDetail().getCreated_at(),
                                  t.getData().getDetail().getOrder_status(),
                                  t.getData().getOrder().getUser_phone());
                      }
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the order id and price with the token. Its observer has no type argument, so the
     * response data is an untyped object.
     */
    @Override
    public void alipay(String token, String order_id, String price) {
        Map<String,String>map = new HashMap<>();
        map.put("order_id",order_id);
        map.put("price",price);
        RetrofitUtil.getInstance().initRetrofit().alipay(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry t) throws Exception {
                if (t.isSuccess()){
                    if (t.getStatus().equals("success")){
                        // String.valueOf turns whatever object the data became into its string
                        // form. A null data becomes the four-letter text "null", which setContent
                        // receives as is.
                        view.setContent(String.valueOf(t.getData()));
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the opinion text and the contact. Every outcome, success or not, shows the server's
     * msg, but the status must be non-null once isSuccess holds.
     */
    @Override
    public void opinion(String token, String opinion, String contact) {
        Map<String,String>map = new HashMap<>();
        map.put("opinion",opinion);
        map.put("contact",contact);
        RetrofitUtil.getInstance().initRetrofit().opinion(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry entry) throws Exception {
             if (entry.isSuccess()){
                 if (entry.getStatus().equals("success")){
                     view.setMessage(entry.getMsg());
                 }
                 else {
                     view.setMessage(entry.getMsg());
                 }
             }else {
                 view.setMessage(entry.getMsg());
             }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                  view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * The agreement value chooses which agreement the server returns. Its text from WebBean goes
     * to setResult, not setContent, once both isSuccess and the "success" status hold.
     */
    @Override
    public void getAgreements(String agreement) {
        Map<String,String>map = new HashMap<>();
        map.put("agreement",agreement);
        RetrofitUtil.getInstance().initRetrofit().getAgreements(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WebBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<WebBean> t) throws Exception {
                if (t.isSuccess()){
                    if (t.getStatus().equals("success")){
                        view.setResult(t.getData().getAgreement());
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
              view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Resets the password with the verification pair and the code, without a token. pwd and
     * confirm_pwd are both sent, and no comparison between them happens here.
     */
    @Override
    public void codeEditPwd(String verification_code, String phone, String code, String pwd, String confirm_pwd) {
        Map<String,String>map = new HashMap<>();
        map.put("verification_code",verification_code);
        map.put("phone",phone);
        map.put("code",code);
        map.put("pwd",pwd);
        map.put("confirm_pwd",confirm_pwd);
        RetrofitUtil.getInstance().initRetrofit().codeEditPwd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry entry) throws Exception {
                  if (entry.isSuccess()){
                      if (entry.getStatus().equals("success")){
                          view.setMessage(entry.getMsg());
                      }else {
                          view.setMessage(entry.getMsg());
                      }
                  }else {
                      view.setMessage(entry.getMsg());
                   }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getMerchantData(String sign, int page) {
        // Same shape as getMarkets, but it is selected by sign instead of coordinates and reads
        // the merchant list of the response.
        List<String>id = new ArrayList<>();
        List<String>name = new ArrayList<>();
        List<String>photo = new ArrayList<>();
        List<String>description = new ArrayList<>();
        List<String>distance = new ArrayList<>();
        Map<String,String>map = new HashMap<>();
        map.put("sign",sign);
        map.put("page",String.valueOf(page));
        RetrofitUtil.getInstance().initRetrofit().getMerchantData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantDataBean<List<MarketsInfo>>>(context) {
            @Override
            protected void onSuccees(BaseEntry<MerchantDataBean<List<MarketsInfo>>> t) throws Exception {
                if (t.isSuccess()){
                    for (int i=0;i<t.getData().getMerchant().size();i++){
                        id.add(t.getData().getMerchant().get(i).getId());
                        name.add(t.getData().getMerchant().get(i).getName());
                        photo.add(t.getData().getMerchant().get(i).getAvatar());
                        description.add(t.getData().getMerchant().get(i).getDescription());
                        distance.add(t.getData().getMerchant().get(i).getDistance());
                    }
                    // Reports through the same getMarket callback as getMarkets. As there, a total
                    // that Integer.parseInt cannot read throws before the view is called.
                    view.getMarket(id,name,photo,description,distance,Integer.parseInt(t.getData().getTotal()));
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                  view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Takes no parameters. The single clean price string from the response goes to onestr.
     */
    @Override
    public void cleanReferencePrice() {
        RetrofitUtil.getInstance().initRetrofit().cleanReferencePrice().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CleanPriceBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<CleanPriceBean> t) throws Exception {
                if (t.isSuccess()){
                    view.onestr(t.getData().getClean_price());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends five inputs: the distance, both floors, the floor distance and the car id, all as
     * given.
     */
    @Override
    public void moveReferencePrice(String distance, String in_floor, String out_floor, String floor_distance, String car_id) {
        Map<String,String>map = new HashMap<>();
        map.put("distance",distance);
        map.put("in_floor",in_floor);
        map.put("out_floor",out_floor);
        map.put("floor_distance",floor_distance);
        map.put("car_id",car_id);
        RetrofitUtil.getInstance().initRetrofit().moveReferencePrice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MovePriceBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<MovePriceBean> t) throws Exception {
               if (t.isSuccess()){
                   // Seven strings in a fixed order: distance, in floor, out floor, floor
                   // distance, start distance, start price, lift price. sevenstr has no tag, so
                   // the order is the whole contract.
                   view.sevenstr(t.getData().getDistance(),
                           t.getData().getIn_floor(),
                           t.getData().getOut_floor(),
                           t.getData().getFloor_distance(),
                           t.getData().getStart_distance(),
                           t.getData().getStart_price(),
                           t.getData().getLift_price());
               }else {
                   view.setMessage(t.getMsg());
               }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends only car_id. twostr receives the car price first, then the price, both read from
     * RentalCarPriceBean.
     */
    @Override
    public void rentCarReferencePrice(String car_id) {
        Map<String,String>map = new HashMap<>();
        map.put("car_id",car_id);
        RetrofitUtil.getInstance().initRetrofit().rentCarReferencePrice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RentalCarPriceBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<RentalCarPriceBean> t) throws Exception {
                if (t.isSuccess()){
                    view.twostr(t.getData().getCar_price(),t.getData().getPrice());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the distance and car id. threestr receives the distance, start distance and start
     * price in that order.
     */
    @Override
    public void freightReferencePrice(String distance, String car_id) {
        Map<String,String> map = new HashMap<>();
        map.put("distance",distance);
        map.put("car_id",car_id);
        RetrofitUtil.getInstance().initRetrofit().freightReferencePrice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FreightPriceBean>(context) {
            @Override
            protected void onSuccees(BaseEntry<FreightPriceBean> t) throws Exception {
               if (t.isSuccess()){
                   view.threestr(t.getData().getDistance(),t.getData().getStart_distance(),t.getData().getStart_price());
               }else {
                   view.setMessage(t.getMsg());
               }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * The sign chooses which reference image the server returns. Its price_url goes to setContent
     * once isSuccess holds.
     */
    @Override
    public void referencePriceImage(String sign) {
        Map<String,String>map = new HashMap<>();
        map.put("sign",sign);
        RetrofitUtil.getInstance().initRetrofit().referencePriceImage(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    view.setContent(t.getData().getPrice_url());
                }else {
                    view.setMessage(t.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    @Override
    public void marketOrder(String token, String merchant_id, String classify_id, List<ShopCartActivity.GoodsBean> goods, String price, String freight, String remark, String addr_id) {
          // The map values are typed Object because the goods list of ShopCartActivity.GoodsBean
          // sits beside the string fields. How the list is encoded is left to the Retrofit service
          // method.
          Map<String,Object>map = new HashMap<>();
          map.put("merchant_id",merchant_id);
          map.put("classify_id",classify_id);
          map.put("price",price);
          map.put("freight",freight);
          map.put("remark",remark);
          map.put("addr_id",addr_id);
          map.put("goods",goods);
          RetrofitUtil.getInstance().initRetrofit().marketOrder(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver<Bean>(context) {
              @Override
              protected void onSuccees(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()){
                    // On success the confirmation text is shown first; then setResult receives the
                    // new order id read from the response data.
                    if (t.getStatus().equals("success")){
                        view.setMessage("订单提交成功！");
                        view.setResult(t.getData().getOrder_id());
                    }else {
                        view.setMessage(t.getMsg());
                    }
                }else {
                    view.setMessage(t.getMsg());
                }
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    view.setMessage(e.getMessage());
              }
          });
    }

    /**
     * Sends the merchant, order, sign and price with the token to confirm receipt.
     */
    @Override
    public void userReceipt(String token, String merchant_id, String order_id, String sign, String price) {
        Map<String,String>map = new HashMap<>();
        map.put("merchant_id",merchant_id);
        map.put("order_id",order_id);
        map.put("sign",sign);
        map.put("price",price);
        RetrofitUtil.getInstance().initRetrofit().userReceipt(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry entry) throws Exception {
                if (entry.isSuccess()){
                    if (entry.getStatus().equals("success")){
                        // Success produces only setResult("success"), with no message. Failure
                        // shows the server's msg instead.
                        view.setResult("success");
                    }
                    else {
                        view.setMessage(entry.getMsg());
                    }
                }else {
                    view.setMessage(entry.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the old and the new password with the token. Unlike codeEditPwd, no confirmation value
     * is sent.
     */
    @Override
    public void editPwd(String token, String old_pwd, String new_pwd) {
        Map<String,String>map = new HashMap<>();
        map.put("old_pwd",old_pwd);
        map.put("new_pwd",new_pwd);
        RetrofitUtil.getInstance().initRetrofit().editPwd(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry entry) throws Exception {
                // Every branch shows the server's msg. The nested status check changes nothing the
                // view sees, but it still requires a non-null status.
                if (entry.isSuccess()){
                    if (entry.getStatus().equals("success")){
                        view.setMessage(entry.getMsg());
                    }
                    else {
                        view.setMessage(entry.getMsg());
                    }
                }else {
                    view.setMessage(entry.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }

    /**
     * Sends the given registration_id with the token. Every outcome is shown through the server's
     * msg, as in editPwd and opinion.
     */
    @Override
    public void editJPushId(String token, String registration_id) {
        Map<String,String>map = new HashMap<>();
        map.put("registration_id",registration_id);
        RetrofitUtil.getInstance().initRetrofit().editJPushId(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
            @Override
            protected void onSuccees(BaseEntry entry) throws Exception {
               if (entry.isSuccess()){
                   if (entry.getStatus().equals("success")){
                       view.setMessage(entry.getMsg());
                   }
                   else {
                       view.setMessage(entry.getMsg());
                   }
               }else {
                   view.setMessage(entry.getMsg());
               }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setMessage(e.getMessage());
            }
        });
    }
}
