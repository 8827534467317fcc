/*
 * Loads a shop's details and its goods with two separate presenter calls. It splits the goods into
 * one ViewPager page per category that has goods, and keeps the cart bar in step with the chosen
 * quantities. Counts per good live in buyNums, one array handed to every page adapter.
 * onGoodsChange updates it, recomputes the count, the total and the per-category counts from
 * scratch, and then calls onMessageEvent and onGoodsListEvent directly. Checkout is allowed only
 * once the total reaches MIN_DELIVERY_PRICE, and it passes the chosen goods to ShopCartActivity as
 * parallel string lists.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.ShopGoodsAdapter;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.event.GoodsListEvent;
import io.dcloud.com.zywb.fwkcuser.event.MessageEvent;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.view.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品页：店铺信息，按分类分页的商品，底部购物车栏（件数、合计、起送差额），去结算进入购物车。
 * 加减商品时发出 MessageEvent（购物车栏）和 GoodsListEvent（各分类的已选数量）。
 */
public class ShopCommodityActivity extends MyActivity implements MainContract.View, View.OnClickListener,
        ShopGoodsAdapter.onGoodsChangeListener {

    /**
     * 起送价：购物车合计不到这个金额时不能去结算。服务端只给配送费，起送价由 app 定。
     */
    private static final float MIN_DELIVERY_PRICE = 20f;

    @BindView(R.id.shop_tv_name)
    TextView tv_name;
    @BindView(R.id.shop_tv_sales)
    TextView tv_sales;
    @BindView(R.id.slidinglayout)
    TabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.shopCartMain)
    RelativeLayout shopCartMain;
    @BindView(R.id.shopCartMain_close)
    LinearLayout shopCartMain_close;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noShop)
    TextView noShop;
    @BindView(R.id.tv_freight_amount)
    TextView tv_freight_amount;
    @BindView(R.id.howMoneyToDelivery)
    TextView howMoneyToDelivery;
    @BindView(R.id.goTOCheckOut)
    TextView goTOCheckOut;
    @BindView(R.id.shopCartNum)
    TextView shopCartNum;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.shop_image_head)
    XCRoundRectImageView shop_image_head;
    @BindView(R.id.shop_image_photo)
    ImageView shop_image_photo;

    private MainPresenter presenter;
    private String merchant_id;
    private String classify_id;
    private String shopname = "";
    /**
     * Stays "0" until the shop data arrives, so an earlier checkout sends zero freight.
     */
    private String freight = "0";

    private List<GoodsListBean.DataEntity.GoodscatrgoryEntity> categories = new ArrayList<>();
    private List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goods = new ArrayList<>();
    /**
     * Indexed like goods; setGoods replaces it, so a reload of the goods resets every count to
     * zero.
     */
    private int[] buyNums = new int[0];
    /**
     * One page per category that has goods: the category and the goods' places in goods.
     */
    private List<GoodsListBean.DataEntity.GoodscatrgoryEntity> pageCategories = new ArrayList<>();
    /**
     * Parallel to pageCategories: entry i is the list shown on page i.
     */
    private List<ShopGoodsAdapter> pageAdapters = new ArrayList<>();
    /**
     * The state last shown on the bar; the checkout tap reads cart.price from it.
     */
    private MessageEvent cart = new MessageEvent(0, 0f, new ArrayList<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity>());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcommodity;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(this, this);
        goTOCheckOut.setOnClickListener(this);
        slidingTabLayout.setupWithViewPager(viewPager);
        // Shows the empty-cart state before any data arrives.
        onMessageEvent(cart);
    }

    @Override
    protected void initData() {
        merchant_id = getIntent().getStringExtra("merchant_id");
        classify_id = getIntent().getStringExtra("classify_id");
        // The two answers come back separately, eightdata tagged "shopdata" and setGoods, and
        // neither assumes the other arrived first.
        presenter.getMarketGoods_shopdata(merchant_id);
        presenter.getMarketGoods_shopgoods(merchant_id);
    }

    /**
     * 店铺信息：id, avatar, photo, name, description, freight_amount, sales_volume, market_status
     */
    @Override
    public void eightdata(List<String> id, List<String> avatar, List<String> photo, List<String> name, List<String> description, List<String> freight_amount, List<String> sales_volume, List<String> market_status, String tag) {
        // eightdata answers with other tags do not belong to this screen.
        if (!tag.equals("shopdata")) {
            return;
        }
        shopname = name.get(0);
        // A null freight is shown and later sent as "0".
        freight = freight_amount.get(0) == null ? "0" : freight_amount.get(0);
        tv_name.setText(shopname);
        tv_sales.setText("月售" + sales_volume.get(0) + "单");
        tv_freight_amount.setText("另需配送费¥" + freight);
        Glide.with(this).load(avatar.get(0)).into(shop_image_head);
        Glide.with(this).load(photo.get(0)).into(shop_image_photo);
    }

    /**
     * The presenter gives every category the whole list (see getMarketGoods_shopgoods), so each
     * good is put under its category by its id, which is the category's index.
     */
    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgory, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitem, List<Integer> titlePois) {
        categories = goodscatrgory;
        goods = goodsitem;
        // The same array goes to every adapter and again through setBuyNums, so all pages see one
        // set of counts.
        buyNums = new int[goods.size()];
        pageCategories.clear();
        pageAdapters.clear();
        for (int c = 0; c < categories.size(); c++) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                // A good whose id is 2 lands under the third category. Categories without goods
                // get no page, so a page index can differ from a category index; pageCategories
                // maps between them.
                if (goods.get(i).getId() == c) {
                    positions.add(i);
                }
            }
            if (positions.size() > 0) {
                pageCategories.add(categories.get(c));
                pageAdapters.add(new ShopGoodsAdapter(this, goods, positions, buyNums, this));
            }
        }
        viewPager.setAdapter(new GoodsPagerAdapter());
        if (pageAdapters.isEmpty()) {
            toast("本店暂无商品");
        }
        // Counts were just reset, so the bar goes back to the empty state.
        onMessageEvent(new MessageEvent(0, 0f, new ArrayList<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity>()));
    }

    @Override
    public void onGoodsChange(int index, int delta) {
        // Going below zero is ignored without any update; with a count of 0, a delta of -1 returns
        // at once.
        if (buyNums[index] + delta < 0) {
            return;
        }
        buyNums[index] += delta;
        int num = 0;
        float price = 0f;
        List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> chosen = new ArrayList<>();
        // Category counts are zeroed and rebuilt from every good, so they cannot drift from
        // buyNums.
        for (GoodsListBean.DataEntity.GoodscatrgoryEntity category : categories) {
            category.setBugNum(0);
        }
        for (int i = 0; i < goods.size(); i++) {
            if (buyNums[i] > 0) {
                num += buyNums[i];
                // The total is a float sum; for example, 2 × 9.9 plus 1 × 5 gives 24.8.
                price += buyNums[i] * goods.get(i).getPrice();
                chosen.add(goods.get(i));
                // Relies on a good's id being its category's index, the same rule setGoods uses.
                GoodsListBean.DataEntity.GoodscatrgoryEntity category = categories.get(goods.get(i).getId());
                category.setBugNum(category.getBugNum() + buyNums[i]);
            }
        }
        onMessageEvent(new MessageEvent(num, price, chosen));
        onGoodsListEvent(new GoodsListEvent(buyNums));
    }

    /**
     * 更新购物车栏：件数、合计、配送费、起送差额、空购物车提示。
     */
    public void onMessageEvent(MessageEvent event) {
        cart = event;
        boolean empty = event.num == 0;
        noShop.setVisibility(empty ? View.VISIBLE : View.GONE);
        shopCartMain_close.setVisibility(empty ? View.GONE : View.VISIBLE);
        shopCartNum.setVisibility(empty ? View.GONE : View.VISIBLE);
        shopCartNum.setText(String.valueOf(event.num));
        totalPrice.setText("¥" + money(event.price));
        // Below the threshold the bar tells how much is missing, and checkout stays grey.
        boolean reached = event.price >= MIN_DELIVERY_PRICE;
        howMoneyToDelivery.setVisibility(reached ? View.GONE : View.VISIBLE);
        // Empty shows "¥20.00起送". A total of 12.50 shows "还差¥7.50起送". Once reached, the text is
        // still set but the view is hidden.
        howMoneyToDelivery.setText(empty ? "¥" + money(MIN_DELIVERY_PRICE) + "起送"
                : "还差¥" + money(MIN_DELIVERY_PRICE - event.price) + "起送");
        goTOCheckOut.setBackgroundResource(reached ? R.color.colorAccent : R.color.gray);
    }

    /**
     * 刷新各分类商品的已选数量，以及分类标签上的数量。
     */
    public void onGoodsListEvent(GoodsListEvent event) {
        for (ShopGoodsAdapter adapter : pageAdapters) {
            adapter.setBuyNums(event.buyNums);
        }
        // Tabs come from the pager titles, so the loop stops at whichever count is smaller.
        for (int i = 0; i < pageCategories.size() && i < slidingTabLayout.getTabCount(); i++) {
            slidingTabLayout.getTabAt(i).setText(tabTitle(pageCategories.get(i)));
        }
    }

    private String tabTitle(GoodsListBean.DataEntity.GoodscatrgoryEntity category) {
        // For example, a category with 3 chosen items reads as its name followed by "(3)".
        return category.getBugNum() > 0 ? category.getName() + "(" + category.getBugNum() + ")" : category.getName();
    }

    private static String money(float price) {
        return String.format("%.2f", price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goTOCheckOut:
                // The grey button still takes taps; below the threshold it only repeats the
                // shortfall.
                if (cart.price < MIN_DELIVERY_PRICE) {
                    toast("还差¥" + money(MIN_DELIVERY_PRICE - cart.price) + "起送");
                    break;
                }
                ArrayList<String> good_ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> nums = new ArrayList<>();
                ArrayList<String> prices = new ArrayList<>();
                // The lists are built in goods order and stay parallel by index. Each price is the
                // line total; for example, 3 × 4.5 gives "13.50".
                for (int i = 0; i < goods.size(); i++) {
                    if (buyNums[i] > 0) {
                        good_ids.add(goods.get(i).getGood_id());
                        names.add(goods.get(i).getName());
                        nums.add(String.valueOf(buyNums[i]));
                        prices.add(money(buyNums[i] * goods.get(i).getPrice()));
                    }
                }
                Intent intent = new Intent(this, ShopCartActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("classify_id", classify_id);
                intent.putExtra("shopname", shopname);
                intent.putExtra("freight", freight);
                // The cart total without freight; ShopCartActivity adds the freight itself.
                intent.putExtra("price", money(cart.price));
                intent.putStringArrayListExtra("good_ids", good_ids);
                intent.putStringArrayListExtra("names", names);
                intent.putStringArrayListExtra("nums", nums);
                intent.putStringArrayListExtra("prices", prices);
                startActivity(intent);
                break;
        }
    }

    /**
     * 每个分类一页，页面是该分类的商品列表。
     */
    private class GoodsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageAdapters.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle(pageCategories.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ListView is made whenever the pager builds a page, reusing that category's
            // adapter, so the chosen counts survive.
            ListView listView = new ListView(ShopCommodityActivity.this);
            listView.setAdapter(pageAdapters.get(position));
            container.addView(listView);
            return listView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with isViewFromObject: the page object is the ListView itself.
            container.removeView((View) object);
        }
    }

    @Override
    public void setMessage(String msg) {
        toast(msg);
    }
}
