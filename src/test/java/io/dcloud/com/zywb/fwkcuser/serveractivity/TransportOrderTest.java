/*
 * Orders a house move, freight and a rental car through the shared form helpers, each after one
 * rejection that the form reports by toast. Move and freight first switch to the sixth car tab,
 * whose name must then show in the car field. The move test also checks that tapping a furniture
 * choice a second time leaves the order bean's furniture id empty. Freight is booked through the
 * time picker. The rental car is ordered now once both its start and return times are picked.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.orderbean.MoveBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 24-26: a house move, freight and a rental car, ordered now or booked, each after one
 * harmless mistake.
 */
public class TransportOrderTest extends ServiceTest {

    /** The sixth car type's tab shows its page and becomes the car. */
    private static void lastCarTab(Activity form, int tabs, int car, String name) {
        // Exactly six tabs are expected, and index 5 is the sixth. idle() lets the selection's
        // handlers run before the car field is read.
        TabLayout tabLayout = form.findViewById(tabs);
        assertEquals(6, tabLayout.getTabCount());
        tabLayout.getTabAt(5).select();
        idle();
        assertEquals(name, text(form, car));
    }

    @Test
    public void moveIsOrderedNowOnceTheDestinationIsPicked() {
        MoveActivity form = form(MoveActivity.class, R.id.move_car, R.id.flowview_furniture, R.id.flowview_largegood);
        lastCarTab(form, R.id.move_tab, R.id.move_car, "厢式货车");
        pickPlace(form, R.id.move_tv_begin_place);
        type(form, R.id.move_et_car_count, "1");
        type(form, R.id.move_et_in_floor, "3");
        type(form, R.id.move_et_out_floor, "5");
        // Only the start place is picked, so ordering stops at the destination toast.
        tap(form, R.id.move_btn_now);
        assertToast("请选择目的地");
        pickPlace(form, R.id.move_tv_end_place);
        // The reference-price tap with the distance field empty shows its own toast before the
        // move is ordered.
        tap(form, R.id.move_tv_referenceprice);
        assertToast("请输入平行距离");
        type(form, R.id.move_et_downstairs, "20");
        tap(form, R.id.move_elevator_rb_yes2);
        choose(form, R.id.flowview_furniture, 0);
        choose(form, R.id.flowview_largegood, 1);
        tap(form, R.id.move_btn_now);
        // getNextStartedActivity consumes this intent. The first furniture choice carries the id
        // "1".
        assertEquals("1", ((MoveBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("MoveOrderBean")).getFurniture_id());
        // back on the form, the furniture is taken out again
        choose(form, R.id.flowview_furniture, 0);
        tap(form, R.id.move_btn_now);
        // peekNextStartedActivity leaves the second intent queued, so confirm() opens this order,
        // whose furniture id is empty after the second tap.
        assertEquals("", ((MoveBean) shadowOf(form).peekNextStartedActivity().getSerializableExtra("MoveOrderBean")).getFurniture_id());
        confirm(form, "move");
    }

    @Test
    public void freightIsBookedOnceTheCarCountIsGiven() {
        FreightActivity form = form(FreightActivity.class, R.id.freight_car);
        lastCarTab(form, R.id.freight_tab, R.id.freight_car, "大货车");
        pickPlace(form, R.id.freight_tv_begin_place);
        pickPlace(form, R.id.freight_tv_end_place);
        // Both places are picked but the car count is empty, so booking stops before the time
        // picker.
        tap(form, R.id.freight_btn_oder);
        assertToast("请填写需要多少辆车");
        type(form, R.id.freight_et_car_count, "2");
        tap(form, R.id.freight_btn_oder);
        pickNextYear();
        confirm(form, "freight");
    }

    @Test
    public void rentalCarIsOrderedNowOnceTheReturnTimeIsChosen() {
        RentalCarActivity form = form(RentalCarActivity.class, R.id.rentalcar_tv_brand);
        tap(form, R.id.rentalcar_tv_starttime);
        pickNextYear();
        // The start time is set a year ahead, but no return time is chosen yet.
        tap(form, R.id.rentalcar_btn_now);
        assertToast("请选择还车时间");
        tap(form, R.id.rentalcar_tv_endtime);
        pickNextYear();
        // With both times picked, the duration field must end with the day unit.
        assertEquals(true, text(form, R.id.rentalcar_tv_time).endsWith("天"));
        tap(form, R.id.rentalcar_rb_yes);
        pickPlace(form, R.id.rentalcar_tv_delivery_place);
        tap(form, R.id.rentalcar_btn_now);
        confirm(form, "rent_car");
    }
}
