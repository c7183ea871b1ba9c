package com.fensazo.takingphotos;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.alnolia.imagescanking.wxapi.WXPayEntryActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;

/** Feeds the app its state as the program does: WXPayEntryActivity.UpdateMsg against a MockWebServer. */
public class Backend {

    /** The state before any refresh (static state outlives a Robolectric test). */
    public static void reset() {
        NewContants.mVIPGoodsData.clear();
        NewContants.mCharsData.clear();
        NewContants.mUpdateBean = null;
        NewContants.mVip = new Vip();
        DataSaveUtils.getInstance().setUpdate(null);
    }

    /** A refresh answered with this JSON, which Gson reads leniently. */
    public static void refresh(String json) throws Exception {
        refresh(new MockResponse().setBody(json));
    }

    /** A refresh answered with this response, or with no server there when it is null. */
    public static void refresh(MockResponse answer) throws Exception {
        MockWebServer server = new MockWebServer();
        if (answer != null) server.enqueue(answer);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("backend.url", server.url("/").toString());
        if (answer == null) server.shutdown();
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        activity.UpdateMsg();
        for (int i = 0; i < 2000 && shadowOf(getMainLooper()).isIdle(); i++) Thread.sleep(5);
        shadowOf(getMainLooper()).idle();
        server.shutdown();
    }
}
