/*
 * An activity that does nothing when created. Its UpdateMsg method requests update data and then
 * rebuilds the app-wide VIP state. It sorts the returned goods, splits them into the shared VIP
 * and non-VIP lists in NewContants, stores the VIP record, and saves its expiry time and expired
 * flag in AppConfig. Finally it posts a MessageZF(111) event so subscribers can refresh. Errors,
 * failures and a null response leave the earlier state untouched.
 */
package com.alnolia.imagescanking.wxapi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.takingphotos.AppConfig;
import com.fensazo.takingphotos.NewContants;
import com.fensazo.takingphotos.VIPSortComparator;
import com.fensazo.takingphotos.bean.MessageZF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity  extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * onCreate never calls this, so a caller must invoke it explicitly.
     */
    public void UpdateMsg() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onSuccess(Response response, UpdateBean mUpdateBean) {
                if (mUpdateBean != null) {
                    // Both shared lists are cleared before refilling, so a repeated update
                    // replaces the goods instead of appending duplicates.
                    NewContants.mVIPGoodsData.clear();
                    NewContants.mCharsData.clear();
                    // The bean's own list is sorted in place before the split, so both shared
                    // lists keep the comparator's order.
                    Collections.sort(mUpdateBean.getGds(), new VIPSortComparator());
                    NewContants.mUpdateBean = mUpdateBean;
                    NewContants.mVip = mUpdateBean.getVip();
                    List<Gds> mVIPGoodsData = new ArrayList<>();
                    List<Gds> mCharsData = new ArrayList<>();
                    // The split uses a case-sensitive substring test. "VIP Month" goes to the VIP
                    // goods, while "vip pack" lands in mCharsData.
                    for (int i = 0; i < mUpdateBean.getGds().size(); i++) {
                        if (mUpdateBean.getGds().get(i).getName().contains("VIP")) {
                            mVIPGoodsData.add(mUpdateBean.getGds().get(i));
                        } else {
                            mCharsData.add(mUpdateBean.getGds().get(i));
                        }
                    }
                    NewContants.mVIPGoodsData.addAll(mVIPGoodsData);
                    NewContants.mCharsData.addAll(mCharsData);
                    // The expiry time and expired flag are persisted under "vip_date" and
                    // "vip_is_out".
                    AppConfig.getInstance(WXPayEntryActivity.this).setConfig("vip_date", mUpdateBean.getVip().getTime());
                    AppConfig.getInstance(WXPayEntryActivity.this).setConfigBoolean("vip_is_out", mUpdateBean.getVip().isIsout());
                    // The event is posted last, so subscribers read the shared lists and config
                    // after they have been updated.
                    EventBus.getDefault().post(new MessageZF(111));
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });

    }
}
