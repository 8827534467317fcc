/*
 * Binds fifteen views of the shop commodity screen onto a ShopCommodityActivity: shop header texts
 * and images, a TabLayout and ViewPager pair, and the cart panel with its close area, empty
 * message, freight, count, price and checkout texts. The second constructor does all lookups
 * against the given root, in the order listed, and the first simply supplies the window's decor
 * view as that root. unbind must follow construction exactly once; it nulls all fifteen fields so
 * the activity holds no view references afterwards.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.view.XCRoundRectImageView;

public class ShopCommodityActivity_ViewBinding implements Unbinder {
  private ShopCommodityActivity target;

  @UiThread
  public ShopCommodityActivity_ViewBinding(ShopCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCommodityActivity_ViewBinding(ShopCommodityActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'tv_name'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.shop_tv_sales, "field 'tv_sales'", TextView.class);
    // The field named slidingTabLayout is typed here as a TabLayout, so the view at that id must
    // be a TabLayout or the type check throws.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidinglayout, "field 'slidingTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.shopCartMain = Utils.findRequiredViewAsType(source, R.id.shopCartMain, "field 'shopCartMain'", RelativeLayout.class);
    target.shopCartMain_close = Utils.findRequiredViewAsType(source, R.id.shopCartMain_close, "field 'shopCartMain_close'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noShop = Utils.findRequiredViewAsType(source, R.id.noShop, "field 'noShop'", TextView.class);
    target.tv_freight_amount = Utils.findRequiredViewAsType(source, R.id.tv_freight_amount, "field 'tv_freight_amount'", TextView.class);
    target.howMoneyToDelivery = Utils.findRequiredViewAsType(source, R.id.howMoneyToDelivery, "field 'howMoneyToDelivery'", TextView.class);
    target.goTOCheckOut = Utils.findRequiredViewAsType(source, R.id.goTOCheckOut, "field 'goTOCheckOut'", TextView.class);
    target.shopCartNum = Utils.findRequiredViewAsType(source, R.id.shopCartNum, "field 'shopCartNum'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    // shop_image_head must be the custom XCRoundRectImageView, while shop_image_photo needs only
    // an ImageView, so any ImageView subclass also passes there.
    target.shop_image_head = Utils.findRequiredViewAsType(source, R.id.shop_image_head, "field 'shop_image_head'", XCRoundRectImageView.class);
    target.shop_image_photo = Utils.findRequiredViewAsType(source, R.id.shop_image_photo, "field 'shop_image_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind throws instead of nulling the
    // fields again.
    this.target = null;

    target.tv_name = null;
    target.tv_sales = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.shopCartMain = null;
    target.shopCartMain_close = null;
    target.image = null;
    target.noShop = null;
    target.tv_freight_amount = null;
    target.howMoneyToDelivery = null;
    target.goTOCheckOut = null;
    target.shopCartNum = null;
    target.totalPrice = null;
    target.shop_image_head = null;
    target.shop_image_photo = null;
  }
}
