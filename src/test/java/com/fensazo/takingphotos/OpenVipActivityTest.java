/*
 * Robolectric tests of the VIP plan list in OpenVipActivity. After a refresh, its rows show the
 * plans highest price first, with name, remark, a struck-through original price and per-way prices
 * without zero fractions, and row 0 selected. The WeChat price shows only when the answer has a
 * WeChat app id and the plan's payway allows it. A tap moves the selection and reports the plan to
 * the listener set with VipAdapter.setOnNewClick.
 */
package com.fensazo.takingphotos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {
    /**
     * Listed out of price order (19.90, 68, 30), so the expected order 68, 30, 19.90 checks the
     * sort; only VIP Year, with payway '2', differs in how it may be paid.
     */
    private static final String PLANS = "vip:{},gds:["
            + "{name:'VIP Month',remark:'30 days',original:'30.00',xwprice:'19.90',price:'19.90',payway:'1,2'},"
            + "{name:'VIP Forever',remark:'all time',original:'98.00',xwprice:'68.00',price:'68.00',payway:'1,2'},"
            + "{name:'VIP Year',remark:'365 days',original:'60.00',xwprice:'30.00',price:'30.00',payway:'2'}]";

    private RecyclerView list;

    /**
     * The activity builds its adapter from NewContants in onCreate, so the refresh has to come
     * before the activity is built.
     */
    private void open(String answer) throws Exception {
        Backend.reset();
        Backend.refresh(answer);
        list = Robolectric.buildActivity(OpenVipActivity.class).setup().get().findViewById(R.id.vipRecyclerView);
    }

    private TextView view(int position, int id) {
        return list.findViewHolderForLayoutPosition(position).itemView.findViewById(id);
    }

    private void assertSelected(int position, boolean selected) {
        View row = list.findViewHolderForLayoutPosition(position).itemView;
        // A selected row has the forever_vip_new background, a white remark and a yellow Alipay
        // price; an unselected one has the three_vip_new background and grey text in both.
        assertEquals(selected ? R.drawable.forever_vip_new : R.drawable.three_vip_new, shadowOf(row.getBackground()).getCreatedFromResId());
        assertEquals(selected ? 0xffffffff : 0xff909090, view(position, R.id.vipContext).getCurrentTextColor());
        assertEquals(selected ? 0xffffec70 : 0xff909090, view(position, R.id.zfb_price).getCurrentTextColor());
    }

    @Test
    public void plansShowInPriceOrderWithFirstSelected() throws Exception {
        open("{wxappid:'wx01'," + PLANS + "}");

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("VIP Forever", view(0, R.id.vipName).getText().toString());
        assertEquals("all time", view(0, R.id.vipContext).getText().toString());
        // The zero fraction of '98.00' is dropped, while '19.90' at 422 keeps its fraction.
        assertEquals("原价:¥98", view(0, R.id.originalPrice).getText().toString());
        assertTrue((view(0, R.id.originalPrice).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("微    信:¥68", view(0, R.id.wx_price).getText().toString());
        assertEquals("VIP Year", view(1, R.id.vipName).getText().toString());
        assertEquals("支付宝:¥19.90", view(2, R.id.zfb_price).getText().toString());
        assertSelected(0, true);
        assertEquals(View.VISIBLE, view(0, R.id.chaozhi).getVisibility());
        for (int position = 1; position < 3; position++) {
            assertSelected(position, false);
            assertNotEquals(View.VISIBLE, view(position, R.id.chaozhi).getVisibility());
        }
        assertEquals(View.VISIBLE, view(0, R.id.wx_price).getVisibility());
        // VIP Year, payway '2', shows no WeChat price even though this answer has an app id.
        assertEquals(View.GONE, view(1, R.id.wx_price).getVisibility());
    }

    @Test
    public void tapMovesSelectionAndReportsPlan() throws Exception {
        open("{" + PLANS + "}");
        // With no wxappid, the WeChat price is gone even for a plan whose payway is '1,2'.
        assertEquals(View.GONE, view(0, R.id.wx_price).getVisibility());
        List<String> picked = new ArrayList<>();
        // Registered before the tap; the tap on row 2 must report VIP Month, the cheapest plan.
        VipAdapter.setOnNewClick(item -> picked.add(item.getName()));

        list.findViewHolderForLayoutPosition(2).itemView.performClick();
        // Idling runs any posted rebind before the rows are checked.
        shadowOf(getMainLooper()).idle();

        assertEquals("[VIP Month]", picked.toString());
        assertSelected(2, true);
        assertSelected(0, false);
    }
}
