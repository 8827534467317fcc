package io.dcloud.com.zywb.fwkcuser.serveractivity;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 24-26: a house move, freight and a rental car, ordered now or booked, each after one
 * harmless mistake.
 */
public class TransportOrderTest extends ServiceTest {

    @Test
    public void moveIsOrderedNowOnceTheDestinationIsPicked() {
        MoveActivity form = form(MoveActivity.class, R.id.move_car, R.id.flowview_furniture, R.id.flowview_largegood);
        pickPlace(form, R.id.move_tv_begin_place);
        type(form, R.id.move_et_car_count, "1");
        type(form, R.id.move_et_in_floor, "3");
        type(form, R.id.move_et_out_floor, "5");
        type(form, R.id.move_et_downstairs, "20");
        tap(form, R.id.move_btn_now);
        assertToast("请选择目的地");
        pickPlace(form, R.id.move_tv_end_place);
        tap(form, R.id.move_elevator_rb_yes2);
        choose(form, R.id.flowview_furniture, 0);
        choose(form, R.id.flowview_largegood, 1);
        tap(form, R.id.move_btn_now);
        confirm(form, "move");
    }

    @Test
    public void freightIsBookedOnceTheCarCountIsGiven() {
        FreightActivity form = form(FreightActivity.class, R.id.freight_car);
        pickPlace(form, R.id.freight_tv_begin_place);
        pickPlace(form, R.id.freight_tv_end_place);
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
        tap(form, R.id.rentalcar_btn_now);
        assertToast("请选择还车时间");
        tap(form, R.id.rentalcar_tv_endtime);
        pickNextYear();
        assertEquals(true, text(form, R.id.rentalcar_tv_time).endsWith("天"));
        tap(form, R.id.rentalcar_rb_yes);
        pickPlace(form, R.id.rentalcar_tv_delivery_place);
        tap(form, R.id.rentalcar_btn_now);
        confirm(form, "rent_car");
    }
}
