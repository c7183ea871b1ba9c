/*
 * Robolectric tests of the VIP refresh that Backend drives through WXPayEntryActivity.UpdateMsg. A
 * good answer sorts the goods by price, splits them into VIP plans and other goods, stores the
 * update bean and the Vip, saves the expiry and out flag to app_config and posts one MessageZF
 * 111. Error, failed and null answers change none of that state.
 */
package com.alnolia.imagescanking.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import com.fensazo.takingphotos.Backend;
import com.fensazo.takingphotos.NewContants;
import com.fensazo.takingphotos.bean.MessageZF;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * The prices are out of order and one name has a lower-case vip, so the expected lists check
     * both the highest-first sort (68 before 18, 6 before 3) and a case-sensitive split.
     */
    private static final String ANSWER = "{vip:{time:'2027-03-01',isout:false},gds:[{name:'VIP Month',price:'18.00'},"
            + "{name:'vip pack',price:'6.00'},{name:'VIP Forever',price:'68.00'},{name:'Photo pack',price:'3.00'}]}";

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageZF message) {
        // Snapshots the lists when the event arrives, so the assertion shows they were rebuilt
        // before the post.
        events.add(message.getCode() + ":" + lists());
    }

    @Before
    public void setUp() {
        // Static state outlives each test; without the reset, one test's refresh would show in the
        // next.
        Backend.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Keeps the default bus from holding this test instance into later tests.
        EventBus.getDefault().unregister(this);
    }

    private static String lists() {
        List<String> names = new ArrayList<>();
        for (Gds gds : NewContants.mVIPGoodsData) names.add(gds.getName());
        // The '|' marks where the VIP plans end and the other goods begin.
        names.add("|");
        for (Gds gds : NewContants.mCharsData) names.add(gds.getName());
        return names.toString();
    }

    private static String saved() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0);
        // The defaults null and true show when nothing was saved, since a good refresh here writes
        // false.
        return preferences.getString("vip_date", null) + " " + preferences.getBoolean("vip_is_out", true);
    }

    @Test
    public void refreshSplitsSortedGoodsSavesVipAndPostsEvent() throws Exception {
        Backend.refresh(ANSWER);

        assertEquals("[VIP Forever, VIP Month, |, vip pack, Photo pack]", lists());
        // The app keeps the very bean the client stored, not an equal copy.
        assertSame(DataSaveUtils.getInstance().getUpdate(), NewContants.mUpdateBean);
        assertEquals("2027-03-01", NewContants.mVip.getTime());
        assertEquals("2027-03-01 false", saved());
        assertEquals("[111:[VIP Forever, VIP Month, |, vip pack, Photo pack]]", events.toString());

        // A second refresh replaces both lists rather than appending; an empty list of other goods
        // prints as nothing after '|'.
        Backend.refresh("{vip:{time:'永久',isout:true},gds:[{name:'VIP Year',price:'30.00'}]}");
        assertEquals("[VIP Year, |]", lists());
        assertEquals("永久 true", saved());
    }

    @Test
    public void errorsFailuresAndNullAnswersLeaveStateUntouched() throws Exception {
        Backend.refresh(ANSWER);
        Vip vip = NewContants.mVip;
        events.clear();

        // A 500 goes to onError, a null answer means no server and so onFailure, and the JSON
        // literal null parses to no bean yet still arrives as a success.
        Backend.refresh(new MockResponse().setResponseCode(500).setBody(ANSWER));
        Backend.refresh((MockResponse) null);
        Backend.refresh("null");

        assertEquals("[VIP Forever, VIP Month, |, vip pack, Photo pack]", lists());
        // assertSame shows mVip was not even swapped for an equal object.
        assertSame(vip, NewContants.mVip);
        assertEquals("2027-03-01 false", saved());
        assertEquals("[]", events.toString());
    }
}
