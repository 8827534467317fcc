/*
 * Declares the app's HTTP endpoints for Retrofit, one method per call, each returning an RxJava
 * Observable that emits a BaseEntry wrapping the payload type the converter should build. Nearly
 * all calls are POSTs with a String map as the JSON-style body; `current` is the one PUT, and
 * `marketOrder` takes an Object map so that nested values can be sent. Calls that act for a
 * signed-in user take the Authorization header value as their first argument, so callers must hold
 * that string before making them. Several methods share one path and differ only in the declared
 * payload type, letting callers read different parts of the same response.
 */
package io.dcloud.com.zywb.fwkcuser.network;

import io.dcloud.com.zywb.fwkcuser.PriceBean.CleanPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.FreightPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.MovePriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.RentalCarPriceBean;
import io.dcloud.com.zywb.fwkcuser.base.BaseEntry;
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
import io.dcloud.com.zywb.fwkcuser.orderbean.OrderListBean;
import io.dcloud.com.zywb.fwkcuser.orderoetailsbean.OrderDetailsInfo;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit builds the implementation at runtime, so the paths here are relative and resolve
 * against the base URL of the Retrofit instance that creates it. Returning io.reactivex.Observable
 * only works if that instance has an RxJava 2 call adapter. Each returned Observable is cold: no
 * request is sent until it is subscribed, and every new subscription sends the request again.
 * Adding an endpoint means adding an annotated method here; no other wiring in this interface is
 * needed.
 */
public interface AllApi {

    //用户登录
    @POST("login")
    Observable<BaseEntry<Bean>> userLogin(@Body Map<String, String> params);

    //获取验证码
    @POST("verification_codes")
    Observable<BaseEntry<Bean>> codeRegister(@Body Map<String, String> phoneNumber);

    //获取验证码
    @POST("verification_codes_login")
    Observable<BaseEntry<Bean>> codeLogin(@Body Map<String, String> phoneNumber);

    //快速登录
    @POST("smsLogin")
    Observable<BaseEntry<Bean>> userCodeLogin(@Body Map<String, String> params);

    //用户注册
    @POST("register")
    Observable<BaseEntry<Bean>> userRegister(@Body Map<String, String> params);

    //获取token
    @PUT("authorizations/current")
    Observable<BaseEntry<Bean>> current(@Header("Authorization") String Authorization);

    //获取用户信息
    @POST("getUserMsg")
    Observable<BaseEntry<UserBean>> userMsg(@Header("Authorization") String Authorization);

    /**
     * Takes no header and no body, so Retrofit sends a POST with an empty body, and banners can
     * load before any login. The data part is read as a bare list, with no wrapper object around
     * it.
     */
    @POST("getBanners")
    Observable<BaseEntry<List<BannerBean>>> getBanners();


    //获取用户代办订单
    @POST("userOrder")
    Observable<BaseEntry<OrderListBean<List<OrderAdapterBean>>>> userOrder(@Header("Authorization") String Authorization,@Body Map<String, String> params);


    //获取用户代办订单详情
    @POST("getOrderDetail")
    Observable<BaseEntry<OrderDetailsInfo<List<MerchantInfo>>>> getOrderDetail(@Header("Authorization") String Authorization,@Body Map<String, String> params);

    //获取用户代办订单详情
    @POST("getOrderDetail")
    Observable<BaseEntry<OrderMarkDetailsetInfo<List<MarketBean>>>> getOrderMarketDetail(@Header("Authorization") String Authorization, @Body Map<String, String> params);

    //获取市场商品类
    @POST("getClassify")
    Observable<BaseEntry<List<ClassifyBean>>> getClassify();

    //商家商品信息
    @POST("getMarketGoods")
    Observable<BaseEntry<MerchantBean>> getMarketGoods_shopdata(@Body Map<String, String> shop_number);

    //市场商品信息
    @POST("getMarketGoods")
    Observable<BaseEntry<MerchantBean<List<GoodsBean<List<GoodsBean.GoodsBeanInfo>>>>>> getMarketGoods_goods(@Body Map<String, String> param);

    //商家信息
    @POST("getMerchantData")
    Observable<BaseEntry<MerchantDataBean<List<MarketsInfo>>>> getMerchantData(@Body Map<String, String> params);

    //附近商家
    @POST("getNearbyShops")
    Observable<BaseEntry<List<NearbyShopsBean>>> getNearbyShops(@Body Map<String, String> params);

    //市场商家
    @POST("getMarkets")
    Observable<BaseEntry<MarketsBean<List<MarketsInfo>>>> getMarkets(@Body Map<String, String> params);

    //热门推荐
    @POST("getHotRecommend")
    Observable<BaseEntry<List<HotRecommendBean>>> getHotRecommend();

    //获取租车类型
    @POST("getRentCar")
    Observable<BaseEntry<List<CarTypeBean>>> getRentCar(@Body Map<String, String> params);

    //获取协议
    @POST("getAgreements")
    Observable<BaseEntry<WebBean>> getAgreements(@Body Map<String, String> agreement);

    //修改密码
    @POST("editPwd")
    Observable<BaseEntry> editPwd(@Header("Authorization") String Authorization, @Body Map<String, String> params);

    //修改密码
    @POST("codeEditPwd")
    Observable<BaseEntry> codeEditPwd(@Body Map<String, String> params);


    //修改推送id
    @POST("editJPushId")
    Observable<BaseEntry> editJPushId(@Header("Authorization") String Authorization,@Body Map<String, String> params);

    //修改头像
    @POST("editHeader")
    Observable<BaseEntry<Bean>> userHeader(@Header("Authorization") String Authorization,@Body Map<String, String> headerData);

    //提交意见
    @POST("opinion")
    Observable<BaseEntry> opinion(@Header("Authorization") String Authorization,@Body Map<String, String> opinionData);

    /**
     * Needs no Authorization header, so it can be called before the user signs in. The caller's
     * map is sent as the body, and the result is read into the generic Bean type, not a dedicated
     * price bean.
     */
    @POST("referencePriceImage")
    Observable<BaseEntry<Bean>> referencePriceImage(@Body Map<String, String> params);


    //市场下单
    @POST("marketOrder")
    Observable<BaseEntry<Bean>> marketOrder(@Header("Authorization") String Authorization,@Body Map<String, Object> orderData);

    //添加地址
    @POST("addAddress")
    Observable<BaseEntry<Bean>> addAddress(@Header("Authorization") String Authorization,@Body Map<String, String> addAddressData);

    //删除地址
    @POST("delAddr")
    Observable<BaseEntry<Bean>> delAddr(@Header("Authorization") String Authorization,@Body Map<String, String> delAddressData);

    //修改地址
    @POST("editAddr")
    Observable<BaseEntry<Bean>> editAddr(@Header("Authorization") String Authorization,@Body Map<String, String> editAddressData);

    //获取地址
    @POST("addrList")
    Observable<BaseEntry<OrderAddressInfo<List<OrderAddressBean>>>> addrList(@Header("Authorization") String Authorization, @Body Map<String, String> params);

    //机场接送
    @POST("airOrder")
    Observable<BaseEntry<Bean>> airOrder(@Header("Authorization") String Authorization, @Body Map<String, String> airOrderData);

    //租车下单
    @POST("rentCarOrder")
    Observable<BaseEntry<Bean>> rentCarOrder(@Header("Authorization") String Authorization,@Body Map<String, String> orderData);

    /**
     * The return type is a raw BaseEntry with no type argument, so the converter is given no
     * payload type and callers can only rely on the envelope fields. The same is true of the
     * password, opinion, push-id and several order calls.
     */
    @POST("userReceipt")
    Observable<BaseEntry> userReceipt(@Header("Authorization") String Authorization,@Body Map<String, String> orderData);

    /**
     * Has no parameters, so the POST body is empty. The list of services comes back nested inside
     * CleanBean with BaseInfo items, the same shape as the matron, nanny, lock and education
     * lists.
     */
    @POST("cleanService")
    Observable<BaseEntry<CleanBean<List<BaseInfo>>>> cleanService();


    /**
     * Returns a quote without an Authorization header, so a price can be shown before an order is
     * placed. The order itself goes through `rentCarOrder`, which does need the header.
     */
    @POST("rentCarReferencePrice")
    Observable<BaseEntry<RentalCarPriceBean>> rentCarReferencePrice(@Body Map<String, String> params);


    /**
     * Works like the other quote calls: the params map is the only input, and the reply is read
     * into FreightPriceBean. Placing the order goes through `freightOrder`.
     */
    @POST("freightReferencePrice")
    Observable<BaseEntry<FreightPriceBean>> freightReferencePrice(@Body Map<String, String> params);

    /**
     * Returns the moving quote as MovePriceBean. It takes the same kind of unauthenticated params
     * map as the rental and freight quotes.
     */
    @POST("moveReferencePrice")
    Observable<BaseEntry<MovePriceBean>> moveReferencePrice(@Body Map<String, String> params);

    //保洁下单
    @POST("cleanOrder")
    Observable<BaseEntry<Bean>> cleanOrder(@Header("Authorization") String Authorization,@Body Map<String, String> orderData);

    //运输下单
    @POST("freightOrder")
    Observable<BaseEntry<Bean>> freightOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);



    //搬家下单
    @POST("moveHouseOrder")
    Observable<BaseEntry<Bean>> moveHouseOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);

    //家政列表
    @POST("matronService")
    Observable<BaseEntry<MatronBean<List<BaseInfo>>>> matronService();

    //家政列表
    @POST("nannyService")
    Observable<BaseEntry<NannyBean<List<BaseInfo>>>> nannyService();

    //家政下单
    @POST("matronOrder")
    Observable<BaseEntry<Bean>> matronOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);

    //家政下单
    @POST("nannyOrder")
    Observable<BaseEntry<Bean>> nannyOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);

    /**
     * The vehicle list is the data part itself, a bare List of CarInfo. The `moveHouse` calls
     * below instead nest their CarInfo list inside MoveBean, so the two are parsed differently
     * even though they use the same item type.
     */
    @POST("freight")
    Observable<BaseEntry<List<CarInfo>>> freight();


    /**
     * This method and the two after it POST to the same `moveHouse` path with no body, and differ
     * only in the element type declared inside MoveBean. Choose this one to read the response's
     * nested list as LargeGoodInfo items; each of the three sends its own request when subscribed.
     */
    @POST("moveHouse")
    Observable<BaseEntry<MoveBean<List<LargeGoodInfo>>>> moveHouse_large_good();
    /**
     * Uses the same request as the method above, but reads MoveBean's nested list as CarInfo, so
     * callers get vehicle data from that single response shape.
     */
    @POST("moveHouse")
    Observable<BaseEntry<MoveBean<List<CarInfo>>>> moveHouse_car();
    /**
     * This third view of the `moveHouse` response reads the nested list as FurnitureInfo. Callers
     * that need all three lists make three separate requests.
     */
    @POST("moveHouse")
    Observable<BaseEntry<MoveBean<List<FurnitureInfo>>>> moveHouse_furniture();

    /**
     * Expects the data part to be a plain List of BaseInfo, with no wrapper bean like those of
     * `renovation` or `householdRepair`.
     */
    @POST("homeRepair")
    Observable<BaseEntry<List<BaseInfo>>> homeRepair();

    /**
     * Uses the same bare-list shape as `homeRepair`. Its order call, `weddingOrder`, is the one
     * that needs the Authorization header.
     */
    @POST("wedding")
    Observable<BaseEntry<List<BaseInfo>>> wedding();

    //婚庆下单
    @POST("weddingOrder")
    Observable<BaseEntry<Bean>> weddingOrder(@Header("Authorization") String Authorization, @Body Map<String, String> orderData);

    //home repair下单
    @POST("homeRepairOrder")
    Observable<BaseEntry<Bean>> homeRepairOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);

    /**
     * Sends no body and no header, and reads the reply into GeAirBean holding a list of BaseInfo,
     * the same wrapper-plus-list pattern as the other service catalogues.
     */
    @POST("geAir")
    Observable<BaseEntry<GeAirBean<List<BaseInfo>>>> geAir();

    //获取到开锁服务信息
    @POST("getLock")
    Observable<BaseEntry<LockBean<List<BaseInfo>>>> getLock();

    //开锁服务下单
    @POST("lockOrder")
    Observable<BaseEntry<Bean>> lockOrder(@Header("Authorization") String Authorization, @Body Map<String, String> params);


    //维修服务
    @POST("renovation")
    Observable<BaseEntry<RenovationBean<List<BaseInfo>>>> renovation();

    //极简服务
    @POST("householdRepair")
    Observable<BaseEntry<HouseHoldBean<List<BaseInfo>>>> householdRepair();

    //维修时间下单
    @POST("renovationOrder")
    Observable<BaseEntry<Bean>> renovationOrder(@Header("Authorization") String Authorization, @Body Map<String, String> postRequest);

    //极简下单
    @POST("householdRepairOrder")
    Observable<BaseEntry> householdRepairOrder(@Header("Authorization") String Authorization,@Body Map<String, String> orderData);

    //保养服务
    @POST("carMaintain")
    Observable<BaseEntry<CarMaintainBean<List<BaseInfo>>>> carMaintain();

    //租车类型
    @POST("rentCarType")
    Observable<BaseEntry<List<CarTypeBean>>> rentCarType();

    //保养下单
    @POST("carMaintainOrder")
    Observable<BaseEntry> carMaintainOrder(@Header("Authorization") String Authorization,@Body Map<String, String> orderData);

    //教育服务
    @POST("education")
    Observable<BaseEntry<EducationBean<List<BaseInfo>>>> education();

    //教育下单
    @POST("educationOrder")
    Observable<BaseEntry<Bean>> educationOrder(@Header("Authorization") String Authorization, @Body Map<String, String> params);

    /**
     * Unlike the rental, freight and moving quotes, this clean-price call takes no params map, so
     * the POST body is empty. The same CleanPriceBean comes back whatever the caller has chosen.
     */
    @POST("cleanReferencePrice")
    Observable<BaseEntry<CleanPriceBean>> cleanReferencePrice();

    //支付宝请求订单编号
    @POST("alipay")
    Observable<BaseEntry> alipay(@Header("Authorization") String Authorization, @Body Map<String, String> tradeNumber);
}
