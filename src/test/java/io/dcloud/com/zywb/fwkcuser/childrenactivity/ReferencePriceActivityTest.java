/*
 * Tests the reference price screen from two forms. For cleaning, the form computes the price and
 * passes it as a "price" extra. The test checks that value for 50 m² with no special service, then
 * opens the screen with one special service and checks that the last row repeats the total. For
 * matron, the form passes a "url" extra naming a picture, and the screen shows that image in place
 * of the list and the total.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.serveractivity.CleanActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.MatronActivity;
import io.dcloud.com.zywb.fwkcuser.serveractivity.ServiceTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 39: the reference price, computed from the server's rates (cleaning) or as the server's
 * price picture of the service (matron).
 */
public class ReferencePriceActivityTest extends ServiceTest {

    @Test
    public void theCleaningEstimateShowsOneTotal() {
        CleanActivity form = form(CleanActivity.class, R.id.clean_fv_service, R.id.clean_fv_special);
        type(form, R.id.clean_et_area, "50");
        tap(form, R.id.clean_tv_referenceprice);
        // The place is checked before any price, so the first tap only produces a toast.
        assertToast("请选择保洁地点");
        pickPlace(form, R.id.clean_tv_place);
        // no special service: 50 m² × (3 for the floor + the server's fee of 2)
        tap(form, R.id.clean_tv_referenceprice);
        // The price arrives after a server call, so the test waits for the start;
        // getNextStartedActivity then removes it, so the next wait sees only the next start.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // 50 × (3 + 2) = 250, printed as a double.
        assertEquals("250.0", shadowOf(form).getNextStartedActivity().getStringExtra("price"));
        choose(form, R.id.clean_fv_special, 0);
        tap(form, R.id.clean_tv_referenceprice);
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        ReferencePriceActivity price = (ReferencePriceActivity) next(form);

        // The currency sign and spaces are dropped so the total can be compared with the last row.
        String total = text(price, R.id.referenceprice_tv_price).replace("¥", "").trim();
        ListView rows = price.findViewById(R.id.referenceprice_mylistview);
        // the last row drawn in a recycled header row
        View header = rows.getAdapter().getView(0, null, rows);
        // Row 0 is a header; passing it as convertView to the last row checks that a reused header
        // loses its bold style and takes the row's own text.
        View last = rows.getAdapter().getView(rows.getCount() - 1, header, rows);
        assertEquals("服务金额", ((TextView) last.findViewById(R.id.tv1)).getText().toString());
        assertFalse(((TextView) last.findViewById(R.id.tv1)).getPaint().isFakeBoldText());
        assertEquals("¥" + total, ((TextView) last.findViewById(R.id.tv2)).getText().toString());
    }

    @Test
    public void theMatronPriceIsTheMatronPicture() {
        MatronActivity form = form(MatronActivity.class, R.id.matron_fv_type);
        tap(form, R.id.tv_price);
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Only the end of the url is checked, because the base address comes from elsewhere.
        assertTrue(shadowOf(form).peekNextStartedActivity().getStringExtra("url").endsWith("price_matron.png"));
        ReferencePriceActivity price = (ReferencePriceActivity) next(form);
        assertEquals(View.VISIBLE, price.findViewById(R.id.imageview).getVisibility());
        assertEquals(View.GONE, price.findViewById(R.id.referenceprice_mylistview).getVisibility());
        assertEquals(View.GONE, price.findViewById(R.id.referenceprice_tv_price).getVisibility());
    }
}
