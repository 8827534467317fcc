/*
 * Shows either a price breakdown or a single image, depending only on the extras of the starting
 * Intent. initData() reads the "where" extra. For "move", "rentalcar", "freight", "clean" or
 * "lock" it takes the matching Serializable price bean and fills list_str with "label,value" rows,
 * which ReferencePriceAdapter renders in the list under the "price" extra. Any other value hides
 * the list, the price and the hints, and loads the "url" extra into the image instead. "where"
 * must be present, because every branch calls equals on it directly.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.com.zywb.fwkcuser.PriceBean.CleanPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.FreightPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.LockPriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.MovePriceBean;
import io.dcloud.com.zywb.fwkcuser.PriceBean.RentalCarPriceBean;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.adapter.ReferencePriceAdapter;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  查看参考价格
 */
public class ReferencePriceActivity extends MyActivity {

    @BindView(R.id.referenceprice_mylistview)
    MyListView listView;

    @BindView(R.id.referenceprice_tv_price)
    TextView tv_price;

    @BindView(R.id.imageview)
    ImageView imageview;

    @BindView(R.id.ll_hint2)
    LinearLayout ll_hint2;

    @BindView(R.id.ll_hint1)
    LinearLayout ll_hint1;

    /**
     * Each entry is a label and a value joined by a comma. Heading rows such as "车辆信息," have
     * nothing after the comma.
     */
    private List<String> list_str;
    private ReferencePriceAdapter adapter; // 适配器
    private MovePriceBean movePriceBean; // 搬家车服项目
    /**
     * This array pairs by index with furniture_price: the name at index i goes with the price at
     * index i. The price array must be at least as long as this one, or the loop that builds the
     * rows throws.
     */
    private String furniture_type[];  //  家具类型
    private String furniture_price[];  //  家具价格
    /**
     * Paired by index with largeGood_price in the same way as the furniture arrays.
     */
    private String largeGood_type[];  // 大件类别
    private String largeGood_price[];  // 大件价格
    private RentalCarPriceBean rentalCarPriceBean;
    private FreightPriceBean freightPriceBean;  // 货运
    private CleanPriceBean cleanPriceBean;  // 清洁
    /**
     * Paired by index with special_service_price. It is filled only when the clean bean lists
     * special services.
     */
    private String[] special_service_name;  // 清洁服务
    private String[] special_service_price;  //清洁的服务价格
    private LockPriceBean lockPriceBean;  // 锁具


    @Override
    protected int getLayoutId() {
        return R.layout.activity_referenceprice;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // The bean is read before branching and stays null when the Intent carries none. Only the
        // "move" branch dereferences it.
        movePriceBean = (MovePriceBean)getIntent().getSerializableExtra("MovePriceBean");
        tv_price.setText("¥  "+getIntent().getStringExtra("price"));
        list_str = new ArrayList<>();

        // 判断是哪种信息，都不是时展示大图
        if (!getIntent().getStringExtra("where").equals("move")
                && !getIntent().getStringExtra("where").equals("rentalcar")
                && !getIntent().getStringExtra("where").equals("freight")
                && !getIntent().getStringExtra("where").equals("clean")
                && !getIntent().getStringExtra("where").equals("lock")) {
            // Image mode hides the list, the price and both hint rows, so only the picture remains
            // on screen.
            listView.setVisibility(View.GONE);
            imageview.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
            ll_hint1.setVisibility(View.GONE);
            ll_hint2.setVisibility(View.GONE);

            // 展示大图
            Glide.with(this).load(getIntent().getStringExtra("url"))
                    .thumbnail(Glide.with(this).load(R.drawable.loade))
                    .apply(new RequestOptions().fitCenter())
                    .into(imageview);
            // Returning here skips creating the adapter, so in image mode the list never gets one.
            return;
        }

        // 表示的是搬家
        if (getIntent().getStringExtra("where").equals("move")){
            list_str.add("车辆信息,");
            list_str.add("车辆类型"+","+movePriceBean.getCar_style());
            list_str.add("起步价格"+","+"¥"+movePriceBean.getStart_price());
            list_str.add("内含里程"+","+movePriceBean.getStart_distance()+"公里");
            list_str.add("实际里程"+","+movePriceBean.getActual_distance()+"公里"+"(¥"+movePriceBean.getDistance()+"/公里)");
            list_str.add("车辆数"+","+movePriceBean.getCar_count()+"辆");
            list_str.add("结算金额"+","+"¥"+movePriceBean.getCar_price());
            list_str.add("家具信息,");
            // The empty check avoids splitting "", which yields one empty element and would add a
            // blank row. Example: a type of "A,B" with a price of "100,200" gives the rows
            // "A,¥100/件" and "B,¥200/件".
            if (!movePriceBean.getFurniture_type().isEmpty()){
                furniture_type = movePriceBean.getFurniture_type().split(",");
                furniture_price = movePriceBean.getFurniture_price().split(",");
                for (int i = 0 ; i < furniture_type.length ; i++) {
                    list_str.add(furniture_type[i] + ",¥" + furniture_price[i] + "/件");
                }
            }
            list_str.add("大件信息,");
            // This uses the same guard and split as the furniture block, applied to the large-item
            // fields.
            if (!movePriceBean.getLargeGood_type().equals("")){
                largeGood_type = movePriceBean.getLargeGood_type().split(",");
                largeGood_price = movePriceBean.getLargeGood_price().split(",");
                for (int i = 0; i < largeGood_type.length; i++) {
                    list_str.add(largeGood_type[i] + ",¥" + largeGood_price[i] + "/件");
                }
            }
            list_str.add("其他信息"+",");
            // An in_is_lift value of "0" shows the per-floor carrying fee. Any other value shows
            // the lift surcharge. Both the move-in and move-out sides read the same
            // getLift_price().
            if (movePriceBean.getIn_is_lift().equals("0")) {
                list_str.add("搬入楼层费"+","+"¥"+movePriceBean.getIn_floor()+"/"+"层");
            }else {
                list_str.add("搬入电梯附加费"+","+"¥"+movePriceBean.getLift_price());
            }
            if (movePriceBean.getOut_is_lift().equals("0")) {
                list_str.add("搬出楼层费"+","+"¥"+movePriceBean.getOut_floor()+"/"+"层");
            } else {
                list_str.add("搬出电梯附加费"+","+"¥"+movePriceBean.getLift_price());
            }
            // The flat-carry fee row is added only when is_stop is "0". Otherwise no row is added
            // at all.
            if (movePriceBean.getIs_stop().equals("0")) {
                list_str.add("平面搬运费"+","+"¥"+movePriceBean.getFloor_distance()+"/"+"米");
            }
        }else if (getIntent().getStringExtra("where").equals("rentalcar")){
            rentalCarPriceBean = (RentalCarPriceBean)getIntent().getSerializableExtra("RentalCarPriceBean");
            list_str.add("车辆信息,");
            list_str.add("车辆类型"+","+rentalCarPriceBean.getCar_type());
            list_str.add("车辆品牌"+","+rentalCarPriceBean.getCar_brand());
            list_str.add("租车时长"+","+rentalCarPriceBean.getRent_time());
            list_str.add("是否送车"+","+rentalCarPriceBean.getIs_send());
            // The delivery price row appears only when is_send is exactly "是".
            if (rentalCarPriceBean.getIs_send().equals("是")){
                list_str.add("送车价格"+","+"¥"+rentalCarPriceBean.getPrice());
            }
            list_str.add("租车单价"+","+"¥"+rentalCarPriceBean.getCar_price()+"/天");
            list_str.add("租车金额"+","+"¥"+rentalCarPriceBean.getSend_price());

        }else if (getIntent().getStringExtra("where").equals("freight")){
            freightPriceBean = (FreightPriceBean)getIntent().getSerializableExtra("FreightPriceBean");

            list_str.add("车辆信息,");
            list_str.add("车辆类型"+","+freightPriceBean.getCar_style());
            list_str.add("起步价格"+","+"¥"+freightPriceBean.getStart_price());
            list_str.add("内含里程"+","+freightPriceBean.getStart_distance()+"公里");
            list_str.add("实际里程"+","+freightPriceBean.getActual_distance()+"公里"+"(¥"+freightPriceBean.getDistance()+"/公里)");
            list_str.add("车辆数"+","+freightPriceBean.getCar_count()+"辆");
            list_str.add("结算金额"+","+"¥"+freightPriceBean.getPrice());

        }else if (getIntent().getStringExtra("where").equals("clean")){
            cleanPriceBean = (CleanPriceBean)getIntent().getSerializableExtra("CleanPriceBean");

            list_str.add("服务信息,");
            list_str.add("服务类型"+","+cleanPriceBean.getService_type());
            list_str.add("服务费用"+","+"¥"+cleanPriceBean.getService_price());
            list_str.add("保洁类型"+","+cleanPriceBean.getClean_type());
            list_str.add("保洁单价"+","+"¥"+cleanPriceBean.getClean_type_price()+"/平方");
            list_str.add("特殊服务"+",");
            // Service names and prices are split on commas and paired by index, as with the
            // furniture. Example: "A,B" with "30,50" gives "A,¥30" and "B,¥50".
            if (!cleanPriceBean.getSpecial_service().isEmpty()){
                special_service_name = cleanPriceBean.getSpecial_service().split(",");
                special_service_price = cleanPriceBean.getSpecial_price().split(",");
                for (int i = 0; i < special_service_name.length; i++) {
                    list_str.add(special_service_name[i]+","+"¥"+special_service_price[i]);
                }
            }
            // The concatenation produces "服务参数,", a heading row with an empty value.
            list_str.add("服务参数"+","+"");
            list_str.add("保洁面积"+","+cleanPriceBean.getClean_area()+"平方");
            list_str.add("服务单价"+","+"¥"+cleanPriceBean.getClean_price()+"/平方");
            list_str.add("服务金额"+","+"¥"+cleanPriceBean.getPrice());

        }else if (getIntent().getStringExtra("where").equals("lock")){
            lockPriceBean = (LockPriceBean)getIntent().getSerializableExtra("LockPriceBean");

            list_str.add("服务信息,");
            list_str.add("服务类型"+","+lockPriceBean.getService_type());
            list_str.add("锁具类型"+","+lockPriceBean.getLock_type());
            list_str.add("结算金额"+","+"¥"+lockPriceBean.getPrice());

        }

        // This point is reached only through one of the five branches above, so list_str holds
        // that branch's rows.
        adapter = new ReferencePriceAdapter(getContext(),list_str);
        listView.setAdapter(adapter);
    }


}
