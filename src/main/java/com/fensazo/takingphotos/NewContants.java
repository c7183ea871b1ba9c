package com.fensazo.takingphotos;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state that a VIP refresh (WXPayEntryActivity.UpdateMsg) fills. Before any refresh the
 * user is not a member: mVip is an empty Vip whose time is "".
 */
public class NewContants {
    public static List<Gds> mVIPGoodsData = new ArrayList<>();
    public static List<Gds> mCharsData = new ArrayList<>();
    public static UpdateBean mUpdateBean;
    public static Vip mVip = new Vip();
}
