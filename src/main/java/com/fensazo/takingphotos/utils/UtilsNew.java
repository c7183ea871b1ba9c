package com.fensazo.takingphotos.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

public class UtilsNew {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A price text without a zero fraction: "30.00" gives "30", "19.90" stays as it is.
     */
    public static String replace(String price) {
        return price.replaceAll("\\.0+$", "");
    }

    /**
     * WeChat pay is on when the update data carries a WeChat app id.
     */
    public static boolean wxID(UpdateBean updateBean) {
        return updateBean != null && !TextUtils.isEmpty(updateBean.getWxappid());
    }
}
