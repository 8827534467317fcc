/*
 * Shows one service order: its service name, its detail rows and the merchants who have quoted on
 * it, and lets the user dial the order's phone number or pick a quote. initData reads sign and
 * order_id from the launching Intent, sets the service label and asks MainPresenter for the order
 * detail. Results come back through the MainContract.View callbacks: onedata fills the detail list
 * and merchant counts, and fivedata fills the quote list. Picking a quote calls userReceipt. A
 * setResult of "success" re-requests the detail, while a setMessage with the success text
 * broadcasts a refresh and closes the screen after one second. sign and order_id must be set
 * before any callback runs, since the handlers read them.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.OrderDeatilsAdapter;
import io.dcloud.com.zywb.fwkcuser.adapter.OrderOfferAdapter;
import io.dcloud.com.zywb.fwkcuser.bean.MerchantInfo;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailsActivity extends MyActivity implements MainContract.View{

    /**
     * Service key from the Intent; it picks the label in initData, is sent with every presenter
     * request and makes onedata treat education orders differently.
     */
    private String sign;
    @BindView(R.id.orderdetails_mylistview)
    MyListView listView;
    private OrderDeatilsAdapter adapter;

    @BindView(R.id.orderdetails_tv_service)
    TextView tv_service;

    @BindView(R.id.orderdetails_tv_offer)
    TextView tv_offer;
    @BindView(R.id.orderdetails_offer_listview)
    MyListView listview_offer;

    @BindView(R.id.orderdetails_tv_merchants)
    TextView tv_merchants;

    private MainPresenter presenter;
    private String order_id;
    /**
     * Detail rows handed to OrderDeatilsAdapter: details without the trailing counts, and also
     * without the phone slot when that slot is blank.
     */
    private List<String> rows;
    private  OrderOfferAdapter offerAdapter;
    /**
     * Only a scratch holder for the entry being built in fivedata's loop.
     */
    private MerchantInfo merchantInfo;
    /**
     * Quotes kept in the order they arrived, so a position from the offer adapter indexes straight
     * into this list.
     */
    private List<MerchantInfo> list_merchant;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.orderdetails_view)
    View view;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        // Gives the plain view bound as view the initial focus when the screen opens.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
    @Override
    protected void initData() {
        // The presenter must exist before the request at the end of this method; this activity is
        // passed both as its context and as the view that receives its callbacks.
        presenter = new MainPresenter(this,this);
        sign = getIntent().getStringExtra("sign");
        order_id = getIntent().getStringExtra("order_id");
        // Maps the service key to its shown label; a key not listed here leaves tv_service
        // unchanged.
        if (sign.equals("move")){
            tv_service.setText("搬家");
        } else if (sign.equals("freight")) {
            tv_service.setText("货运");
        }else if (sign.equals("rent_car")){
            tv_service.setText("租车");
        }else if (sign.equals("wedding")){
            tv_service.setText("婚庆典礼");
        }else if (sign.equals("air")){
            tv_service.setText("空调");
        }
        else if (sign.equals("lock")){
            tv_service.setText("专业开锁");
        }
        else if (sign.equals("clean")){
            tv_service.setText("保洁服务");
        }
        else if (sign.equals("matron")){
            tv_service.setText("月嫂");
        }
        else if (sign.equals("nanny")){
            tv_service.setText("保姆");
        }
        else if (sign.equals("home_repair")){
            tv_service.setText("家庭维修");
        }
        else if (sign.equals("car_maintain")){
            tv_service.setText("汽车维修救援");
        }
        else if (sign.equals("renovation")){
            tv_service.setText("装修");
        }
        else if (sign.equals("household_repair")){
            tv_service.setText("数码维修");
        }
        else if (sign.equals("education")){
            tv_service.setText("教育培训");
        }
        // The token falls back to the string "null" when none is stored.
        presenter.getOrderDetail(SharePreferencesUtils.getString(getContext(),"token","null"),sign,order_id);
    }

    @Override
    public void onedata(List<String> details, String tag) {
        // The last two entries are the merchant counts; the third-last is a phone number (may be empty).
        // An education order has no counts: two blanks stand in for them, and no count is shown.
        boolean education = sign.equals("education");
        // The padding keeps the size-3 and size-2 indexes below on real data. With two blanks
        // appended, the third-last entry is the order's own last field, so it is shown as a row
        // unless it is blank.
        if (education) { details.add(""); details.add(""); }
        // For ["A","B","P","5","3"] this shows "(3/5)": the last entry comes first, then the
        // second-last.
        tv_merchants.setText(education || details.isEmpty() ? "" : "(" + details.get(details.size() - 1) + "/" +
                details.get(details.size() - 2) +")");
        rows = new ArrayList<>();
        if(details.size() > 0){
            // A blank phone slot is dropped along with both counts, so ["A","","5","3"] gives rows
            // ["A"]. Otherwise only the counts go and the phone stays as the last row, so
            // ["A","B","P","5","3"] gives ["A","B","P"].
            if (details.get(details.size() - 3).equals("")){
                for (int i = 0; i < details.size() - 3; i++) {
                    rows.add(details.get(i));
                }
            }else{
                for (int i = 0; i < details.size() - 2; i++) {
                    rows.add(details.get(i));
                }
            }

        }
        adapter = new OrderDeatilsAdapter(getContext(),rows,sign);

        listView.setAdapter(adapter);
        adapter.setOnItemCallClickListener(new OrderDeatilsAdapter.onItemCallListener() {
            @Override
            public void onCallClick( int position) {
                // Only the row at index size-3 dials, which is the phone row kept by the else
                // branch above. With ["A","B","P","5","3"] that is position 2, and ACTION_DIAL
                // opens the dialer on tel:P without placing the call.
                if (!details.get(details.size() - 3).equals("")){
                    if (position == details.size() - 3){
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+details.get(details.size() - 3))));
                    }
                }
            }
        });
    }

    @Override
    public void fivedata(List<String> mer_ids, List<String> prices, List<String> name, List<String> avatar, List<String> status, String tag) {
        // The five lists are read in step by index, so each must be at least as long as mer_ids.
        if (mer_ids.size() != 0){
            tv_offer.setVisibility(View.GONE);
            listview_offer.setVisibility(View.VISIBLE);
            list_merchant = new ArrayList<>();
            for (int i = 0; i <mer_ids.size() ; i++) {
                merchantInfo = new MerchantInfo();
                merchantInfo.setMer_id(mer_ids.get(i));
                merchantInfo.setPrice(prices.get(i));
                merchantInfo.setName(name.get(i));
                merchantInfo.setAvatar(avatar.get(i));
                merchantInfo.setStatus(status.get(i));
                list_merchant.add(merchantInfo);

            }
            // The adapter and its list are rebuilt on every call, so a later detail request
            // replaces the whole quote list.
            offerAdapter = new OrderOfferAdapter(getContext(),list_merchant);
            listview_offer.setAdapter(offerAdapter);
            offerAdapter.setOnItemCallClickListener(new OrderOfferAdapter.onItemCallListener() {
                @Override
                public void onCallClick(int position) {
                    // A merchant with status "2" means one has already been chosen
                    boolean canChoose = true;
                    // The check reads the status list from this fivedata call, so a choice made
                    // since then only shows up once a newer call delivers fresh statuses.
                    for (int i = 0; i < status.size(); i++) {
                        if (status.get(i).equals("2")){
                            canChoose = false;
                            break;
                        }
                    }
                    if (canChoose){
                        // Sends the tapped merchant's id and quoted price together with this
                        // order's id and service key.
                        presenter.userReceipt(SharePreferencesUtils.getString(getContext(),"token","null"),list_merchant.get(position).getMer_id(),order_id,sign,list_merchant.get(position).getPrice());
                    }else {
                        toast("已选择商家，请勿重复选择");
                    }
                }
            });
       }
        else{

            // With no quotes, the placeholder text is shown in place of the list.
            tv_offer.setVisibility(View.VISIBLE);
            listview_offer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMessage(String msg) {
        // Every message is toasted; only this exact success text also closes the screen.
        toast(msg);
      if (msg.equals("选择成功")){
          // The broadcasts and finish run after 1000 ms on the Timer's own background thread, not
          // on the UI thread.
          final Timer timer = new Timer();
          TimerTask task = new TimerTask() {
              @Override
              public void run() {

                  // The same refresh Intent goes out twice. LocalBroadcastManager reaches
                  // receivers registered with the in-process manager, and sendBroadcast reaches
                  // receivers registered with a Context.
                  Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                  intent.putExtra("data", "refresh");
                  LocalBroadcastManager.getInstance(OrderDetailsActivity.this).sendBroadcast(intent);

                  OrderDetailsActivity.this.sendBroadcast(intent);

                  OrderDetailsActivity.this.finish();
                  // The task runs once, so its Timer's thread ends with it.
                  timer.cancel();
              }
          };
          timer.schedule(task, 1000);
      }
    }

    /**
     * This and the other empty overrides ignore their input. Of MainContract.View, this screen
     * acts only on onedata, fivedata, setMessage and setResult.
     */
    @Override
    public void upToken(String msg) {

    }

    @Override
    public void setResult(String message) {
        // Re-requests the detail with the same token, sign and order_id, so any new results
        // rebuild the lists through onedata and fivedata.
        if (message.equals("success")){
            presenter.getOrderDetail(SharePreferencesUtils.getString(getContext(),"token","null"),sign,order_id);
        }
    }

    @Override
    public void setContent(String msg) {

    }

    @Override
    public void getBanner(List<String> resultlist, List<String> rotateurl) {

    }

    @Override
    public void getHotrecommend(List<String> servicetag, List<String> goodsarray) {

    }

    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntityList,
                         List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntityList,
                         List<Integer> integerList) {

    }

    @Override
    public void getData(UserBean userBean) {

    }

    @Override
    public void getNearbyShop(List<String> name, List<String> star, List<String> pic, List<String> shop_id) {

    }

    @Override
    public void getMarket(List<String> name, List<String> discount, List<String> goods, List<String> price, List<String> url, int byname) {

    }

    @Override
    public void getAll(List<String> name, List<String> discount, List<String> goods) {

    }

    @Override
    public void onestr(String str) {

    }

    @Override
    public void twodata(List<String> data_one, List<String> data_two, String s) {

    }

    @Override
    public void twostr(String str, String str2) {

    }

    @Override
    public void threedata(List<String> data_one, List<String> data_two, List<String> data_three, String s) {

    }

    @Override
    public void threestr(String str, String str2, String str3) {

    }

    @Override
    public void fourdata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, String s) {

    }

    @Override
    public void fourstr(String str, String str2, String str3, String str4) {

    }

    @Override
    public void sixdata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, String s) {

    }

    @Override
    public void sixstr(String str, String str2, String str3, String str4, String str5, String str6) {

    }

    @Override
    public void sevendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, String s) {

    }

    @Override
    public void sevenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7) {

    }

    @Override
    public void ninedata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, String s) {

    }

    @Override
    public void ninestr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {

    }

    @Override
    public void tendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, String s) {

    }

    @Override
    public void tenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {

    }

    @Override
    public void elevendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, List<String> data_eleven) {

    }

    @Override
    public void elevenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {

    }

    @Override
    public void twelvedata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, List<String> data_eleven, List<String> data_twelve) {

    }

    @Override
    public void twelvestr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {

    }

    @Override
    public void thirteendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, List<String> data_eleven, List<String> data_twelve, List<String> data_thirteen) {

    }

    @Override
    public void thirteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {

    }

    @Override
    public void fourteendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, List<String> data_eleven, List<String> data_twelve, List<String> data_thirteen, List<String> data_fourteen) {

    }

    @Override
    public void fourteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {

    }

    @Override
    public void fifteendata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, List<String> data_nine, List<String> data_ten, List<String> data_eleven, List<String> data_twelve, List<String> data_thirteen, List<String> data_fourteen, List<String> data_fifteen) {

    }

    @Override
    public void fifteenstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {

    }

    @Override
    public void fivestr(String str, String str2, String str3, String str4, String str5) {

    }

    /**
     * eightdata and eightstr, like the stubs above, do nothing.
     */
    @Override
    public void eightdata(List<String> data_one, List<String> data_two, List<String> data_three, List<String> data_four, List<String> data_five, List<String> data_six, List<String> data_seven, List<String> data_eight, String s) {

    }

    @Override
    public void eightstr(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {

    }
}
