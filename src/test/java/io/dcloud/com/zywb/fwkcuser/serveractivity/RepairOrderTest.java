package io.dcloud.com.zywb.fwkcuser.serveractivity;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 28, 29, 33-36: the repair forms, each with a photo, ordered now or booked.
 */
public class RepairOrderTest extends ServiceTest {

    @Test
    public void homeRepairIsBookedWithAPhotoAfterThePlaceWasMissing() {
        HomeRepairActivity form = form(HomeRepairActivity.class, R.id.homerepair_fv);
        choose(form, R.id.homerepair_fv, 1);
        tap(form, R.id.homerepair_btn_oder);
        assertToast("请选择维修地址");
        pickPlace(form, R.id.homerepair_tv_place);
        addPhoto(form, R.id.homerepair_ninegridview);
        tap(form, R.id.homerepair_btn_oder);
        pickNextYear();
        confirm(form, "home_repair");
    }
}
