/*
 * Drives the address screens in Robolectric: the list screen OrderAddressActivity, the
 * AddAddressActivity form it opens for result, and the InputTipsActivity the form opens in turn.
 * Results are passed back by hand with receiveResult. Each form is built from the intent the list
 * started, and the form's result code is then replayed into the list. One test takes an address
 * through add, edit, pick and delete, checking the empty view before and after. The other creates
 * eleven addresses through the API and checks that the list loads ten, then one more on load-more.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.com.zywb.fwkcuser.AppTest;
import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.AddAddressActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.InputTipsActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MapActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.OrderAddressActivity;
import io.dcloud.com.zywb.fwkcuser.utils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 14 and 15: the address list (empty state, pages, picking one) and adding, editing and
 * deleting an address, as a user does them.
 */
public class AddressTest extends AppTest {

    /**
     * Sets the text directly, with no key events, so any TextView subclass such as an EditText
     * works here.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The toast record is cleared first so that an older toast with the same text cannot satisfy
     * the wait. The click then runs, and the wait holds until the latest toast equals message
     * exactly.
     */
    private static void tapFor(Activity a, int id, String message) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * With forResult the list gets a calling activity, which lets it tell picking from managing;
     * the component name is only a label and is never started.
     */
    private static OrderAddressActivity openList(boolean forResult) {
        ActivityController<OrderAddressActivity> c = Robolectric.buildActivity(OrderAddressActivity.class);
        if (forResult) {
            shadowOf(c.get()).setCallingActivity(new ComponentName(app(), "ShopCartActivity"));
        }
        return c.setup().get();
    }

    private static ListView list(Activity a) {
        return a.findViewById(R.id.orderaddress_listview);
    }

    /** The row as the list shows it. */
    private static View row(Activity a, int position) {
        // Asks the adapter for a new row instead of reading a child of the ListView, so a row
        // exists even before layout, and clicks on its buttons reach the adapter's listeners.
        return list(a).getAdapter().getView(position, null, list(a));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the form the list opened and hands its result back to the list. */
    private static AddAddressActivity form(OrderAddressActivity listScreen) {
        // peek leaves the started intent queued, so back can take it later and use it as the
        // request in receiveResult.
        Intent intent = shadowOf(listScreen).peekNextStartedActivityForResult().intent;
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    private static void back(OrderAddressActivity listScreen, AddAddressActivity form) {
        // The form must have finished itself before its result code is final.
        assertTrue(form.isFinishing());
        // Takes the intent that form only peeked and feeds the form's result code back to the
        // list, with no data intent.
        shadowOf(listScreen).receiveResult(shadowOf(listScreen).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), null);
    }

    @Test
    public void addEditPickAndDelete() {
        loginNewUser();
        OrderAddressActivity listScreen = openList(false);
        // A new user has no addresses, so the empty view must show before anything is added.
        await(() -> listScreen.findViewById(R.id.orderaddress_ll_nothing).getVisibility() == View.VISIBLE);

        listScreen.findViewById(R.id.orderaddress_ll_confirm).performClick();
        AddAddressActivity add = form(listScreen);
        type(add, R.id.addaddress_et_name, "王芳");
        add.findViewById(R.id.addaddress_rb_women).performClick();
        type(add, R.id.addaddress_et_phone, "1380000");
        type(add, R.id.addaddress_et_housenum, "3号楼201");
        // The address row starts InputTipsActivity; that screen is not run, and its answer is
        // supplied by hand below.
        add.findViewById(R.id.addaddress_ll_address).performClick();
        Intent tips = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(InputTipsActivity.class.getName(), tips.getComponent().getClassName());
        // Returns the keyword result code with a KeyWord extra, which the form takes as the place.
        shadowOf(add).receiveResult(tips, MapActivity.RESULT_CODE_KEYWORDS, new Intent().putExtra("KeyWord", "金水区花园路10号"));
        // A seven-digit phone is refused by the form, so the same button is tapped again after
        // eleven digits are typed.
        tapFor(add, R.id.addaddress_btn_confirm, "请输入正确的手机号");
        type(add, R.id.addaddress_et_phone, "13800000001");
        tapFor(add, R.id.addaddress_btn_confirm, "添加成功");
        back(listScreen, add);
        await(() -> list(listScreen).getAdapter().getCount() == 1);
        assertEquals(View.GONE, listScreen.findViewById(R.id.orderaddress_ll_nothing).getVisibility());
        // The row shows the place and the house number joined with no space, and the name followed
        // by the title that the radio button chose.
        assertEquals("金水区花园路10号3号楼201", text(row(listScreen, 0), R.id.order_address));
        assertEquals("王芳(女士)", text(row(listScreen, 0), R.id.order_name));

        // The edit button sits inside the row, so the click goes to a row taken from the adapter.
        row(listScreen, 0).findViewById(R.id.order_modification).performClick();
        AddAddressActivity edit = form(listScreen);
        assertEquals("王芳", ((TextView) edit.findViewById(R.id.addaddress_et_name)).getText().toString());
        type(edit, R.id.addaddress_et_name, "王强");
        edit.findViewById(R.id.addaddress_rb_man).performClick();
        tapFor(edit, R.id.addaddress_btn_confirm, "修改成功");
        back(listScreen, edit);
        await(() -> text(row(listScreen, 0), R.id.order_name).equals("王强(先生)"));

        // A second list, opened for result, is used for picking; tapping a row finishes it with
        // RESULT_OK and an addr extra.
        OrderAddressActivity pick = openList(true);
        await(() -> list(pick).getAdapter().getCount() == 1);
        list(pick).performItemClick(row(pick, 0), 0, 0);
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked addr holds only the place, without the house number typed into the form.
        assertEquals("金水区花园路10号", shadowOf(pick).getResultIntent().getStringExtra("addr"));

        row(listScreen, 0).findViewById(R.id.order_modification).performClick();
        AddAddressActivity delete = form(listScreen);
        // Reset by hand here because the toast follows the dialog's positive button, which tapFor
        // cannot press.
        ShadowToast.reset();
        delete.findViewById(R.id.addaddress_ll_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        back(listScreen, delete);
        // After the only address is deleted, the list falls back to its empty view.
        await(() -> listScreen.findViewById(R.id.orderaddress_ll_nothing).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listComesInPages() {
        // The token from the login is passed to the API calls directly, with no screen involved.
        String token = loginNewUser();
        for (int i = 1; i <= 11; i++) {
            Map<String, String> m = new HashMap<>();
            m.put("name", "住户" + i);
            m.put("sex", "1");
            m.put("phone", "13800000001");
            m.put("addr", "花园路" + i + "号");
            m.put("number", "");
            // blockingFirst waits for each call, so all eleven addresses exist before the screen
            // opens; eleven is one more than the first page of ten.
            RetrofitUtil.getInstance().initRetrofit().addAddress(token, m).blockingFirst();
        }
        OrderAddressActivity a = openList(false);
        await(() -> list(a).getAdapter().getCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        await(() -> list(a).getAdapter().getCount() == 11);
    }
}
