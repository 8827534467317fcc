/*
 * Runs six repair-type order forms the same way: open from the home tile, trigger one rejection,
 * correct it, attach one photo through the picker and finish on confirmation with the expected
 * order sign. Four tests first delete the photo and check that the order intent's image field is
 * the empty string. Reading that intent consumes it, so the later confirm() opens the intent from
 * the next tap. Two tests drop the login by deleting the saved token and restore it by writing the
 * same token back. The last test repeats the fills with the server unreachable.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.orderbean.AirBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.HouseHoldBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.LockBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.RenovationBean;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 28, 29, 33-36: the repair forms, each with a photo, ordered now or booked, each after one
 * harmless mistake; their order buttons wait for the form's options.
 */
public class RepairOrderTest extends ServiceTest {

    @Test
    public void airConditionerIsOrderedNowOnceATypeIsChosen() {
        // form() waits on the type and server-type views, so choose() can tap their first
        // children.
        GeAirActivity form = form(GeAirActivity.class, R.id.geair_fv_type, R.id.geair_fv_server_type);
        pickPlace(form, R.id.geair_tv_place);
        type(form, R.id.geair_et_floor, "6");
        // Place and floor are set but no air-conditioner type is chosen, so the type toast is
        // expected.
        tap(form, R.id.geair_btn_now);
        assertToast("至少选择一种空调类型");
        choose(form, R.id.geair_fv_type, 0);
        choose(form, R.id.geair_fv_number, 1);
        addPhoto(form, R.id.ninegridview);
        // a photo deleted from the grid does not go with the order
        tap(form, R.id.ninegrid_delete);
        tap(form, R.id.geair_btn_now);
        // Each bean is read from an extra named after its class, and the cast must match the
        // form's bean type.
        assertEquals("", ((AirBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("AirBean")).getAir_image());
        addPhoto(form, R.id.ninegridview);
        tap(form, R.id.geair_btn_now);
        confirm(form, "air");
    }

    @Test
    public void lockIsBookedOnceLoggedIn() {
        LockActivity form = form(LockActivity.class, R.id.lock_fv_lock);
        // Nothing is chosen and no place is picked yet, so the login toast shows that the token is
        // checked ahead of the form's own fields.
        logOut();
        tap(form, R.id.lock_btn_oder);
        assertToast("请先登录");
        // The same token that the @Before login saved is written back, so confirm()'s server
        // lookup runs as the user who placed the order.
        SharePreferencesUtils.setString(app(), "token", token);
        choose(form, R.id.lock_fv_lock, 1);
        pickPlace(form, R.id.lock_tv_place);
        addPhoto(form, R.id.lock_ninegridview);
        tap(form, R.id.ninegrid_delete);
        // The empty-photo check goes through the now button; after the photo is re-added, the
        // order is booked through the picker instead.
        tap(form, R.id.lock_btn_now);
        assertEquals("", ((LockBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("LockBean")).getLock_image());
        addPhoto(form, R.id.lock_ninegridview);
        tap(form, R.id.lock_btn_oder);
        pickNextYear();
        confirm(form, "lock");
    }

    @Test
    public void homeRepairIsBookedWithAPhotoAfterThePlaceWasMissing() {
        HomeRepairActivity form = form(HomeRepairActivity.class, R.id.homerepair_fv);
        choose(form, R.id.homerepair_fv, 1);
        // A choice is made but no place is picked, so booking stops at the address toast before
        // any time picker shows.
        tap(form, R.id.homerepair_btn_oder);
        assertToast("请选择维修地址");
        pickPlace(form, R.id.homerepair_tv_place);
        addPhoto(form, R.id.homerepair_ninegridview);
        tap(form, R.id.homerepair_btn_oder);
        pickNextYear();
        confirm(form, "home_repair");
    }

    @Test
    public void carMaintenanceIsOrderedNowOnceTheCarModelIsGiven() {
        CarMaintainActivity form = form(CarMaintainActivity.class, R.id.carmaintain_fv);
        pickPlace(form, R.id.carmaintain_tv_place);
        tap(form, R.id.carmaintain_btn_now);
        assertToast("请输入车型");
        // The car model is free text, typed in after the toast.
        type(form, R.id.carmaintain_et_cartype, "大众朗逸");
        choose(form, R.id.carmaintain_fv, 1);
        addPhoto(form, R.id.carmaintain_ninegridview);
        tap(form, R.id.carmaintain_btn_now);
        confirm(form, "car_maintain");
    }

    @Test
    public void renovationIsBookedOnceTheAreaIsGiven() {
        // renovation_tv_way is a TextView, so form() waits until it has text rather than children.
        RenovationActivity form = form(RenovationActivity.class, R.id.renovation_fv_house, R.id.renovation_tv_way);
        pickPlace(form, R.id.renovation_tv_place);
        tap(form, R.id.renovation_btn_oder);
        assertToast("请输入装修面积");
        type(form, R.id.renovation_et_area, "90");
        choose(form, R.id.renovation_fv_style, 1);
        addPhoto(form, R.id.renovation_ninegridview);
        tap(form, R.id.ninegrid_delete);
        // As with the lock form, the empty-photo check uses the now button, while the final order
        // is booked.
        tap(form, R.id.renovation_btn_now);
        assertEquals("", ((RenovationBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("RenovationBean")).getRen_image());
        addPhoto(form, R.id.renovation_ninegridview);
        tap(form, R.id.renovation_btn_oder);
        pickNextYear();
        confirm(form, "renovation");
    }

    @Test
    public void householdRepairIsOrderedNowOnceLoggedIn() {
        HouseHoldActivity form = form(HouseHoldActivity.class, R.id.household_fv_project);
        pickPlace(form, R.id.household_tv_place);
        // The place is picked while still logged in; the login check then fires with the place
        // already filled.
        logOut();
        tap(form, R.id.household_btn_now);
        assertToast("请先登录");
        SharePreferencesUtils.setString(app(), "token", token);
        addPhoto(form, R.id.household_ninegridview);
        tap(form, R.id.ninegrid_delete);
        tap(form, R.id.household_btn_now);
        assertEquals("", ((HouseHoldBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("HouseHoldBean")).getHousehold_image());
        addPhoto(form, R.id.household_ninegridview);
        tap(form, R.id.household_btn_now);
        confirm(form, "household_repair");
    }

    @Test
    public void theOrderButtonsWaitForTheOptions() {
        // The lock form is given a reference-price tap and a place. Only the absence of a started
        // screen is asserted.
        orderWithoutOptions(LockActivity.class, form -> {
            tap(form, R.id.lock_tv_referenceprice);
            pickPlace(form, R.id.lock_tv_place);
        }, R.id.lock_btn_now);
        // The household and home-repair forms need only a place before their options.
        orderWithoutOptions(HouseHoldActivity.class, form -> pickPlace(form, R.id.household_tv_place), R.id.household_btn_now);
        orderWithoutOptions(RenovationActivity.class, form -> {
            type(form, R.id.renovation_et_area, "90");
            pickPlace(form, R.id.renovation_tv_place);
        }, R.id.renovation_btn_now);
        orderWithoutOptions(HomeRepairActivity.class, form -> pickPlace(form, R.id.homerepair_tv_place), R.id.homerepair_btn_now);
        orderWithoutOptions(CarMaintainActivity.class, form -> {
            type(form, R.id.carmaintain_et_cartype, "大众朗逸");
            pickPlace(form, R.id.carmaintain_tv_place);
        }, R.id.carmaintain_btn_now);
    }
}
