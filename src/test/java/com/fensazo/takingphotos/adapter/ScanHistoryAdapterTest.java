/*
 * Robolectric tests of ScanHistoryAdapter in a RecyclerView hosted by a bare SuggestListActivity.
 * Each row shows its saved scan result with whitespace removed. The row's delete button removes
 * the record from the LitePal database and from the list, scrolls the swipe menu back and toasts
 * success. Taps on a row's content reach the adapter's child-click listener. A record already gone
 * from the database still leaves the list, but with no toast.
 */
package com.fensazo.takingphotos.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fensazo.takingphotos.R;
import com.fensazo.takingphotos.bean.ScanHistoryBean;
import com.fensazo.takingphotos.feedback.SuggestListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryAdapterTest {
    private ScanHistoryAdapter adapter;
    private RecyclerView list;

    /** A record of the app's database, or one already gone from it when saved is false. */
    private static ScanHistoryBean record(String result, boolean saved) {
        ScanHistoryBean bean = new ScanHistoryBean();
        bean.setResult(result);
        ContentValues values = new ContentValues();
        values.put("result", result);
        // insert returns the new row id, which the bean must carry for a delete to find its row;
        // 999 is an id no row has in this test's database.
        bean.setId(saved ? LitePal.getDatabase(ScanHistoryBean.class).insert("ScanHistoryBean", null, values) : 999);
        return bean;
    }

    private void show(ScanHistoryBean... beans) {
        SuggestListActivity activity = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        // The list must be mutable, because remove deletes from the adapter's own list and a bare
        // Arrays.asList would throw.
        adapter = new ScanHistoryAdapter(R.layout.item_scan_history, new ArrayList<>(Arrays.asList(beans)));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Setting the list as content and idling lays out its rows, so
        // findViewHolderForLayoutPosition can find them.
        shadowOf(getMainLooper()).idle();
    }

    private View row(int position) {
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    private String result(int position) {
        return ((TextView) row(position).findViewById(R.id.scanResult)).getText().toString();
    }

    private void assertOnlyXyLeft() {
        shadowOf(getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
        // group_concat joins the remaining results; 'x y' shows that only the second record
        // survived, with its spaces still stored.
        assertEquals("x y", DatabaseUtils.stringForQuery(LitePal.getDatabase(ScanHistoryBean.class),
                "SELECT group_concat(result) FROM ScanHistoryBean", null));
    }

    @Test
    public void deleteRemovesRecordAndRowAndClosesMenu() {
        show(record("a b\nc", true), record("x y", true));
        assertEquals("abc", result(0));
        assertEquals("xy", result(1));
        View menu = row(0);
        // Opens the swipe menu by scrolling the row 80 px, so closing it on delete shows up as
        // scrollX back at 0.
        menu.scrollTo(80, 0);

        menu.findViewById(R.id.deleteText).performClick();

        assertEquals(0, menu.getScrollX());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertOnlyXyLeft();
        // The surviving record moves up to position 0.
        assertEquals("xy", result(0));
    }

    @Test
    public void goneRecordStillLeavesListAndContentTapsReachListener() {
        show(record(null, false), record("x y", true));
        // A null result shows as an empty string.
        assertEquals("", result(0));
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> tapped.add(position));
        row(1).findViewById(R.id.content).performClick();
        assertEquals("[1]", tapped.toString());

        row(0).findViewById(R.id.deleteText).performClick();

        // No toast at all when the database had no row to delete, though the row still leaves the
        // list.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertOnlyXyLeft();
    }
}
