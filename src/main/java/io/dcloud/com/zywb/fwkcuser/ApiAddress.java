/*
 * Holds the app's server address and the path segments for its API calls, grouped by module: user
 * accounts, service bookings and reference prices, the supermarket, elderly services, merchant
 * data and payment auth. Every value is a compile-time String constant, so the class holds no
 * state and needs no setup or call order. Each segment is relative: it has no leading slash, and
 * api ends in one, so a full URL is built by appending a segment to api. Segments may contain
 * inner slashes, as current does.
 */
package io.dcloud.com.zywb.fwkcuser;

/**
 * Used only through its static fields and never instantiated. A String constant is inlined into
 * the code that reads it, so changing a value means rebuilding that code too.
 */
public class ApiAddress {
    public static final String api = "http://service.example/api/";

    // 用户模块

    //创建用户
    public static final String userRegister = "register";
    //用户登录
    public static final String userLogin = "login";
    //短信验证码登录
    public static final String userCodeLogin = "smsLogin";
    //修改密码
    public static final String editPwd = "editPwd";
    //修改头像
    public static final String userHeader = "editHeader";
    //获取验证码
    public static final String codeRegister = "verification_codes";
    //获取验证码
    public static final String codeEditPwd = "codeEditPwd";
    //添加收获地址
    public static final String addAddress = "addAddress";
    //用户地址列表
    public static final String addrList = "addrList";
    //编辑地址
    public static final String editAddr = "editAddr";
    //删除地址
    public static final String delAddr = "delAddr";
    //用户获取自己的信息
    public static final String current = "authorizations/current";
    //用户反馈接口
    public static final String opinion = "opinion";
    //微信公众号验证码登录
    public static final String codeLogin = "verification_codes_login";
    //教育学生信息
    public static final String userMsg = "getUserMsg";
    //修改用户JPush ID
    public static final String editJPushId = "editJPushId";



    // 预约模块

    //航空货运
    public static final String airOrder = "airOrder";
    //保姆月嫂
    public static final String nannyOrder = "nannyOrder";
    //教育培训
    public static final String educationOrder ="educationOrder";
    //快线城配
    public static final String freightOrder ="freightOrder";
    //家庭保洁
    public static final String cleanOrder ="cleanOrder";
    //新房装修
    public static final String renovationOrder  ="renovationOrder";
    //居家  工程
    public static final String householdRepairOrder = "householdRepairOrder";
    //汽车维护
    public static final String carMaintainOrder = "carMaintainOrder";
    //装修装饰服务
    public static final String homeRepairOrder = "homeRepairOrder";
    //租车订单
    public static final String rentCarOrder = "rentCarOrder";
    //婚礼成婚
    public static final String weddingOrder = "weddingOrder";
    //搬家
    public static final String moveHouseOrder = "moveHouseOrder";
    //获取服务
    public static final String geAir = "geAir";
    //保姆月嫂 服务详情
    public static final String nannyService = "nannyService";
    //获取租车服务分类
    public static final String rentCarType = "rentCarType";
    //家庭保洁 服务项目
    public static final String cleanService = "cleanService";
    //快线城配 服务
    public static final String freight = "freight";
    //新房装修 服务
    public static final String renovation = "renovation";
    //居家工程维修
    public static final String householdRepair = "householdRepair";
    //汽车维护
    public static final String carMaintain = "carMaintain";
    //装修装饰服务
    public static final String homeRepair = "homeRepair";
    //租车
    public static final String getRentCar = "getRentCar";
    //婚礼成婚
    public static final String wedding = "wedding";
    //教育培训
    public static final String education = "education";
    //搬家
    public static final String moveHouse = "moveHouse";
    //月嫂列表
    public static final String matronService = "matronService";
    //搬家参考价格
    public static final String moveReferencePrice = "moveReferencePrice";
    //家庭保洁参考价格
    public static final String cleanReferencePrice = "cleanReferencePrice";
    //获取快线城配参考价格
    public static final String freightReferencePrice = "freightReferencePrice";
    //租车参考价格
    public static final String rentCarReferencePrice = "rentCarReferencePrice";
    //参考价格图片
    public static final String referencePriceImage = "referencePriceImage";

    //超市模块

    //获取商品分类标签
    public static final String getClassify = "getClassify";
    //获取首页轮播图
    public static final String getBanners = "getBanners";
    //获取重点推荐
    public static final String getHotRecommend = "getHotRecommend";
    //获取社区列表
    public static final String getMarkets = "getMarkets";
    //根据用户定位信息获取最近的社区列表
    public static final String getNearbyShops = "getNearbyShops";
    //获取商品列表
    public static final String getMarketGoods = "getMarketGoods";
    //提交商品订单
    public static final String marketOrder = "marketOrder";

    //老人模块

    //老人提交订单
    public static final String matronOrder = "matronOrder";
    //获取开锁列表
    public static final String getLock = "getLock";
    //其他订单

    //发票回复
    public static final String userReceipt = "userReceipt";
    /**
     * The invoice comment above describes userReceipt, not this field. The value "userOrder" sits
     * in the other-orders group and, like its neighbours, is used only when appended to api.
     */
    public static final String userOrder = "userOrder";
    //开锁
    public static final String lockOrder = "lockOrder";
    // 条款
    public static final String getAgreements = "getAgreements";

    //商户端模块

    //获取商家信息
    public static final String getMerchantData = "getMerchantData";

    //auth 认证
    public static final String alipay = "alipay";

    /**
     * This field follows the auth heading, but its value names order details rather than
     * authentication. It is still a relative segment, like every other path in the class, and
     * needs api in front of it to form a full URL.
     */
    public static final String getOrderDetail = "getOrderDetail";
}
