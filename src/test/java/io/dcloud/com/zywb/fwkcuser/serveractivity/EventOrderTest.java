/*
 * Orders two services through the shared ServiceTest helpers, and each first trips one check. The
 * wedding form is sent with no service type, and tutoring is sent with no time. The third test
 * hands orderWithoutOptions the steps that set tutoring's time.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;

/**
 * Jobs 27 and 37: a wedding and tutoring, both on a chosen date, each after one harmless mistake;
 * tutoring's order button waits for its options.
 */
public class EventOrderTest extends ServiceTest {

    @Test
    public void weddingIsBookedOnceAServiceIsChosen() {
        WeddingActivity form = form(WeddingActivity.class, R.id.wedding_fv_type);
        tap(form, R.id.wedding_tv_ordertime);
        pickNextYear();
        type(form, R.id.wedding_et_person_count, "120");
        type(form, R.id.wedding_et_car_count, "6");
        pickPlace(form, R.id.wedding_tv_place);
        tap(form, R.id.wedding_btn_oder);
        // Each order tap is followed by a date choice, as after the time field's tap, before the
        // check's toast is read.
        pickNextYear();
        assertToast("至少选择一种服务类型");
        choose(form, R.id.wedding_fv_type, 0);
        // Choosing items 0 and 2 picks two service types, so more than the minimum of one is
        // chosen.
        choose(form, R.id.wedding_fv_type, 2);
        tap(form, R.id.wedding_btn_oder);
        pickNextYear();
        confirm(form, "wedding");
    }

    @Test
    public void tutoringIsBookedOnceATimeIsChosen() {
        EducationActivity form = form(EducationActivity.class, R.id.education_fv_grade, R.id.education_fv_type);
        choose(form, R.id.education_fv_subject, 1);
        tap(form, R.id.education_rb_more);
        tap(form, R.id.education_btn_oder);
        // With no time chosen, the order is refused before anything is sent.
        assertToast("请选择预约时间");
        tap(form, R.id.education_tv_ordertime);
        pickNextYear();
        tap(form, R.id.education_btn_oder);
        confirm(form, "education");
    }

    @Test
    public void tutoringWaitsForItsOptions() {
        orderWithoutOptions(EducationActivity.class, form -> {
            tap(form, R.id.education_tv_ordertime);
            pickNextYear();
        }, R.id.education_btn_oder);
    }
}
