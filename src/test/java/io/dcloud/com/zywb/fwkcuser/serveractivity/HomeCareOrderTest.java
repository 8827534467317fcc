/*
 * Drives the cleaning, maternity-matron and nanny order forms through ServiceTest's helpers. Each
 * test opens its form from the home tile, waits for the server's options and makes one order
 * attempt that the form rejects with a toast. It then supplies the missing field and finishes on
 * the confirmation screen, where the user's newest order at the server must carry the expected
 * sign. The last test fills each form while the server cannot be reached, so no options arrive,
 * and expects the order button to open nothing.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.orderbean.CleanBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 30-32: cleaning, maternity matron and nanny, ordered now or booked, each after one harmless
 * mistake; their order buttons wait for the form's options.
 */
public class HomeCareOrderTest extends ServiceTest {

    @Test
    public void cleaningIsOrderedNowWithAPhotoOnceTheAreaIsGiven() {
        // form() waits on the two given views until they have children, so the choices exist
        // before choose() taps them by index.
        CleanActivity form = form(CleanActivity.class, R.id.clean_fv_service, R.id.clean_fv_special);
        pickPlace(form, R.id.clean_tv_place);
        // The place is picked but the area is empty, so the now button must stop with the area
        // toast and start no screen.
        tap(form, R.id.clean_btn_now);
        assertToast("请输入保洁面积");
        type(form, R.id.clean_et_area, "80");
        choose(form, R.id.clean_fv_clean, 1);
        choose(form, R.id.clean_fv_special, 0);
        addPhoto(form, R.id.lock_ninegridview);
        // a photo deleted from the grid does not go with the order
        tap(form, R.id.ninegrid_delete);
        tap(form, R.id.clean_btn_now);
        // Reading the started intent here takes it off the shadow's queue, so confirm() below
        // opens the intent from the second tap. An empty string, not null, is expected for the
        // image.
        assertEquals("", ((CleanBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("CleanBean")).getClean_image());
        addPhoto(form, R.id.lock_ninegridview);
        tap(form, R.id.clean_btn_now);
        confirm(form, "clean");
    }

    @Test
    public void matronIsBookedOnceThePeriodIsGiven() {
        MatronActivity form = form(MatronActivity.class, R.id.matron_fv_type, R.id.matron_fv_skill);
        // Duration and place are given but the period is left empty, which is the field the toast
        // names.
        type(form, R.id.matron_et_duration, "8");
        pickPlace(form, R.id.matron_tv_place);
        tap(form, R.id.matron_btn_oder);
        assertToast("请输入工作周期");
        type(form, R.id.matron_et_period, "26");
        choose(form, R.id.matron_fv_due, 1);
        tap(form, R.id.matron_rb_no);
        // The book button opens the time picker; pickNextYear confirms it one year ahead, and
        // confirm() then checks that the time field is not empty.
        tap(form, R.id.matron_btn_oder);
        pickNextYear();
        confirm(form, "matron");
    }

    @Test
    public void nannyIsOrderedNowOnceThePlaceIsPicked() {
        NannyActivity form = form(NannyActivity.class, R.id.nanny_fv_type);
        type(form, R.id.nanny_et_period, "30");
        type(form, R.id.nanny_et_duration, "10");
        // Period and duration are filled, but no place is picked yet.
        tap(form, R.id.nanny_btn_now);
        assertToast("请选择服务地址");
        choose(form, R.id.nanny_fv_experience, 1);
        pickPlace(form, R.id.nanny_tv_place);
        tap(form, R.id.nanny_btn_now);
        confirm(form, "nanny");
    }

    @Test
    public void theOrderButtonsWaitForTheOptions() {
        // Each form gets everything its now button checks except the server options. The matron
        // form is tried with its now button here, while the booking test uses its book button.
        orderWithoutOptions(CleanActivity.class, form -> {
            type(form, R.id.clean_et_area, "80");
            pickPlace(form, R.id.clean_tv_place);
        }, R.id.clean_btn_now);
        orderWithoutOptions(MatronActivity.class, form -> {
            type(form, R.id.matron_et_period, "26");
            type(form, R.id.matron_et_duration, "8");
            pickPlace(form, R.id.matron_tv_place);
        }, R.id.matron_btn_now);
        orderWithoutOptions(NannyActivity.class, form -> {
            type(form, R.id.nanny_et_period, "30");
            type(form, R.id.nanny_et_duration, "10");
            pickPlace(form, R.id.nanny_tv_place);
        }, R.id.nanny_btn_now);
    }
}
