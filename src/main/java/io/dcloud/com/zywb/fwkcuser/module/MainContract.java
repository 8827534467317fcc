/*
 * Declares the requests a screen can make of the presenter and the callbacks the presenter uses to
 * answer. A screen implements View and makes a request; the result later arrives through one or
 * more View methods, plus setMessage for a status text, as OrderFragment shows. Answers are
 * untyped: plain strings or parallel lists of strings in fixed positions. Sender and receiver must
 * therefore agree on the position of every value.
 */
package io.dcloud.com.zywb.fwkcuser.module;

import android.content.Context;

import java.util.List;

import io.dcloud.com.zywb.fwkcuser.base.BasePresenter;
import io.dcloud.com.zywb.fwkcuser.base.BaseView;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.ShopCartActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;

/**
 * The presenter's requests and the callbacks through which the screens get the answers.
 */
public interface MainContract {

    /**
     * Every request returns void, so results come back only through the View callbacks. Wherever a
     * token parameter appears, it comes first.
     */
    interface presenter extends BasePresenter {
        /**
         * None of these five account calls takes a token.
         */
        void userLogin(String phone, String password);
        void codeLogin(String phone);
        void userCodeLogin(String phone, String verification_code, String code);
        void codeRegister(String phone);
        void userRegister(String phone, String verification_code, String code, String password);
        /**
         * userMsg and userHeaderImg both need the token, and avatar is passed as a String.
         */
        void userMsg(String token);
        void userHeaderImg(String token, String avatar);
        /**
         * getBanners, getHotRecommend and getClassify take no arguments and no token.
         */
        void getBanners();
        /**
         * longitude comes before latitude. Both are double, so swapped arguments compile without
         * any warning.
         */
        void getNearbyShops(double longitude, double latitude);
        void getHotRecommend();
        void getClassify();
        /**
         * page is an int here, as in userOrder and addrList; the matching View.getMarket reports
         * its total as an int.
         */
        void getMarkets(boolean is_all, double longitude, double latitude, int page);
        /**
         * These three moveHouse calls take no arguments.
         */
        void moveHouse_furniture();
        void moveHouse_large_good();
        void moveHouse_car();
        void getMarketGoods_shopdata(String merchant_id);
        void getMarketGoods_shopgoods(String merchant_id);
        /**
         * 21 positional Strings, coordinates and distance included. Swapping any two still
         * compiles, so callers must follow this exact order.
         */
        void moveHouseOrder(String token, String car_id, String begin_place, String end_place, String count, String in_floor, String out_floor, String is_stop, String is_ordered, String ordered_time, String downstairs, String furniture_id, String large_good_id, String remark, String name, String phone, String start_coordinate, String end_coordinate, String in_is_lift, String out_is_lift, String distance);
        void rentCarType();
        void getRentCar(String type_id);
        void rentCarOrder(String token, String type_id, String brand_id, String pick_time, String return_time, String rent_time, String is_give, String addr, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate);
        /**
         * From here to householdRepairOrder, each call without arguments is followed by an order
         * call that takes the token first and name and phone next to each other.
         */
        void nannyService();
        /**
         * The NannyBean fields plus token, name and phone. Here ordered_time follows is_ordered
         * and end_coordinate comes last, unlike the bean's field order.
         */
        void nannyOrder(String token, String experiences_id, String type_id, String cycle, String duration, String special_service, String addr, String remark, String is_ordered, String ordered_time, String name, String phone, String end_coordinate);
        void education();
        /**
         * The EducationBean fields in the same order, plus token, name and phone; it takes no
         * address or coordinate.
         */
        void educationOrder(String token, String grade_id, String subject_id, String type_id, String demand, String ordered_time, String name, String phone);
        void freight();
        /**
         * Like moveHouseOrder, this carries both coordinates and a distance. educationOrder
         * carries no coordinate, and the other service orders take only end_coordinate.
         */
        void freightOrder(String token, String car_id, String begin_place, String end_place, String count, String is_ordered, String ordered_time, String remark, String name, String phone, String start_coordinate, String end_coordinate, String distance);
        void wedding();
        void weddingOrder(String token, String type_id, String wedding_time, String number, String car_count, String addr, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate);
        void geAir();
        /**
         * The AirBean fields plus token, name and phone, in an order that differs from the bean's
         * fields. Copy each value to its matching parameter rather than following the bean's field
         * order.
         */
        void airOrder(String token, String type_id, String number_id, String service_id, String addr, String floor, String air_image, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate);
        void getLock();
        void lockOrder(String token, String service_id, String lock_id, String addr, String lock_image, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate);
        void matronService();
        void matronOrder(String token, String service_id, String work_id, String month_id, String skill_id, String day_count, String hour_count, String addr, String special, String is_ordered, String ordered_time, String remark, String name, String phone, String end_coordinate);
        void cleanService();
        void cleanOrder(String token, String service_id, String clean_id, String special_id, String area, String addr, String is_ordered, String ordered_time, String remark, String clean_image, String name, String phone, String end_coordinate);
        void homeRepair();
        void homeRepairOrder(String token, String repair_id, String addr, String is_ordered, String ordered_time, String remark, String repair_image, String name, String phone, String end_coordinate);
        void carMaintain();
        /**
         * The CarMaintainBean fields in the same relative order, with token added first and name
         * and phone added before end_coordinate.
         */
        void carMaintainOrder(String token, String car_name, String service_id, String addr, String is_ordered, String ordered_time, String remark, String car_image, String name, String phone, String end_coordinate);
        void renovation();
        void renovationOrder(String token, String way_id, String type_id, String house_id, String style_id, String area, String addr, String is_ordered, String ordered_time, String remark, String ren_image, String name, String phone, String end_coordinate);
        void householdRepair();
        void householdRepairOrder(String token, String param_id, String style_id, String addr, String is_ordered, String ordered_time, String remark, String household_image, String name, String phone, String end_coordinate);
        void addrList(String token, int page);
        void editAddr(String token, String addr_id, String name, String sex, String phone, String addr, String number);
        void addAddress(String token, String name, String sex, String phone, String addr, String number);
        void delAddr(String token, String addr_id);
        /**
         * The only request that also takes a Context.
         */
        void current(String token, Context context);
        /**
         * OrderFragment calls this with status "0" to "3" and a page starting at 1. It expects
         * sixdata, with six lists and the total count as the last String, and setMessage.
         */
        void userOrder(String token, String status, int page);
        void getOrderDetail(String token, String sign, String order_id);
        void getOrderMarketDetail(String token, String sign, String order_id);
        /**
         * price is a String here, as it is in marketOrder and userReceipt.
         */
        void alipay(String token, String order_id, String price);
        void opinion(String token, String opinion, String contact);
        void getAgreements(String agreement);
        /**
         * Takes both pwd and confirm_pwd and no token, whereas editPwd below takes the token and
         * the old and new passwords.
         */
        void codeEditPwd(String verification_code, String phone, String code, String pwd, String confirm_pwd);
        void getMerchantData(String sign, int page);
        void cleanReferencePrice();
        void moveReferencePrice(String distance, String in_floor, String out_floor, String floor_distance, String car_id);
        void rentCarReferencePrice(String car_id);
        void freightReferencePrice(String distance, String car_id);
        void referencePriceImage(String str);
        /**
         * The only request with a typed list: goods uses ShopCartActivity's nested GoodsBean,
         * which ties this contract to that activity class.
         */
        void marketOrder(String token, String merchant_id, String classify_id, List<ShopCartActivity.GoodsBean> goods, String price, String freight, String remark, String addr_id);
        void userReceipt(String token, String merchant_id, String order_id, String sign, String price);
        void editPwd(String token, String old_pwd, String new_pwd);
        void editJPushId(String token, String registration_id);
    }

    /**
     * Every callback has an empty default body, so a screen overrides only the ones it needs. A
     * reply sent to a callback the screen did not override is silently dropped, with no error.
     */
    interface View extends BaseView<presenter> {
        default void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> titlePois) {
        }
        default void upToken(String token) {
        }
        default void setResult(String result) {
        }
        default void setContent(String content) {
        }
        /**
         * OrderFragment treats "查询成功" as success and shows any other text as an error.
         */
        default void setMessage(String msg) {
        }
        default void getHotrecommend(List<String> classify_id, List<String> hot_image) {
        }
        default void getData(UserBean userBean) {
        }
        default void getAll(List<String> id, List<String> image, List<String> sign) {
        }
        default void getBanner(List<String> banner_url, List<String> description) {
        }
        default void getNearbyShop(List<String> id, List<String> name, List<String> avatar, List<String> distance) {
        }
        /**
         * total is an int here, while sixdata receivers such as OrderFragment get the count as the
         * String tag and parse it.
         */
        default void getMarket(List<String> id, List<String> name, List<String> avatar, List<String> description, List<String> distance, int total) {
        }
        /**
         * onestr to fifteenstr pass up to fifteen plain strings whose meaning depends only on
         * their position and on which request is being answered.
         */
        default void onestr(String s1) {
        }
        default void twostr(String s1, String s2) {
        }
        default void threestr(String s1, String s2, String s3) {
        }
        default void fourstr(String s1, String s2, String s3, String s4) {
        }
        default void fivestr(String s1, String s2, String s3, String s4, String s5) {
        }
        default void sixstr(String s1, String s2, String s3, String s4, String s5, String s6) {
        }
        default void sevenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        }
        default void eightstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        }
        default void ninestr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9) {
        }
        default void tenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10) {
        }
        default void elevenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) {
        }
        default void twelvestr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12) {
        }
        default void thirteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {
        }
        default void fourteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {
        }
        default void fifteenstr(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15) {
        }
        /**
         * onedata to tendata pass parallel lists, where index i across the lists describes one
         * item, plus a final String. OrderFragment reads that String from sixdata as the total
         * count, and receivers rely on the lists being index-aligned.
         */
        default void onedata(List<String> l1, String tag) {
        }
        default void twodata(List<String> l1, List<String> l2, String tag) {
        }
        default void threedata(List<String> l1, List<String> l2, List<String> l3, String tag) {
        }
        default void fourdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, String tag) {
        }
        default void fivedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, String tag) {
        }
        default void sixdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, String tag) {
        }
        default void sevendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, String tag) {
        }
        default void eightdata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, String tag) {
        }
        default void ninedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, String tag) {
        }
        default void tendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, String tag) {
        }
        /**
         * From elevendata on there is no trailing String, so these answers carry lists only.
         */
        default void elevendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11) {
        }
        default void twelvedata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12) {
        }
        default void thirteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13) {
        }
        default void fourteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13, List<String> l14) {
        }
        default void fifteendata(List<String> l1, List<String> l2, List<String> l3, List<String> l4, List<String> l5, List<String> l6, List<String> l7, List<String> l8, List<String> l9, List<String> l10, List<String> l11, List<String> l12, List<String> l13, List<String> l14, List<String> l15) {
        }
    }
}
