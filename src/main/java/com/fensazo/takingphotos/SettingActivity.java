/*
 * Settings screen that shows the app version and the VIP state and sends each row tap to its own
 * action: going back, a chat deep link, feedback, a file picker, a fixed "already latest version"
 * toast, or sharing text. The VIP block is filled once in initView from NewContants.mVip, and the
 * share row is shown or hidden once in onCreate. Both the share row and isOpenBySwt read the same
 * cached UpdateBean from DataSaveUtils, so they only agree if that cache is filled before this
 * screen opens.
 */
package com.fensazo.takingphotos;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.fensazo.takingphotos.feedback.SuggestListActivity;
import com.fensazo.takingphotos.utils.UtilsNew;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The activity is its own click listener, so onClick must have a case for every view id registered
 * in initView.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mBackIcon;
    private RelativeLayout mFeedbackLayout, oneClickSharingLayout;
    private RelativeLayout mUpdateAppLayout;
    private RelativeLayout mQQLayout, mFileLayout;
    private TextView mAppVersionName;
    private TextView mVipTime, vipType;
    private ImageView imageView;
    private LinearLayout mVipMsgLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setTranslucent(this, 0);
        // initView must run first because it looks up oneClickSharingLayout, which the visibility
        // logic below uses.
        initView();

        // The share row shows only when the "S1120556" switch is on and the cached share URL is
        // not empty; every other path hides it.
        if (isOpenBySwt("S1120556")) {
            try {
                if (!TextUtils.isEmpty(DataSaveUtils.getInstance().getUpdate().getShare_url())) {
                    oneClickSharingLayout.setVisibility(View.VISIBLE);
                } else {
                    oneClickSharingLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any exception while reading the cached update data or its share URL also hides
                // the row, so a missing cache never leaves a dead share entry on screen.
                oneClickSharingLayout.setVisibility(View.GONE);
            }
        } else {
            oneClickSharingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views, registers click handlers and fills the VIP card. It relies on the current
     * value of NewContants.mVip.getTime(): an empty string means not a member, "永久" means a
     * permanent member, and any other value is taken as a yyyy-MM-dd expiry date.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        oneClickSharingLayout = findViewById(R.id.one_click_sharing_layout);
        mBackIcon = findViewById(R.id.backIcon);
        imageView = findViewById(R.id.imageView);
        mFeedbackLayout = findViewById(R.id.feedbackLayout);
        mUpdateAppLayout = findViewById(R.id.updateAppLayout);
        mAppVersionName = findViewById(R.id.appVersionName);
        mQQLayout = findViewById(R.id.QQLayout);
        mFileLayout = findViewById(R.id.fileLayout);

        mBackIcon.setOnClickListener(this);
        mFeedbackLayout.setOnClickListener(this);
        mUpdateAppLayout.setOnClickListener(this);
        mQQLayout.setOnClickListener(this);
        mFileLayout.setOnClickListener(this);
        oneClickSharingLayout.setOnClickListener(this);

        mAppVersionName.setText("v" + UtilsNew.getVersionName(this));
        mVipTime = findViewById(R.id.vipTime);
        vipType = findViewById(R.id.vipType);
        mVipTime.setVisibility(View.VISIBLE);
        vipType.setVisibility(View.VISIBLE);
        String expireDate = "";//到期时间
        switch (NewContants.mVip.getTime()) {
            case "":
                expireDate = "xxxx 年 xx 月 xx 日";
                vipType.setText("未开通VIP");
                imageView.setImageResource(R.drawable.ic_not_vip);
                break;
            case "永久":
                expireDate = "---- 年 -- 月 -- 日";
                vipType.setText("永久VIP");
                imageView.setImageResource(R.drawable.ic_vip);
                break;
            default:
                // The stored date is parsed with the yyyy-MM-dd pattern and printed again as "yyyy
                // 年 MM 月 dd 日", which keeps the same character positions as the two placeholder
                // strings above.
                expireDate = TimeUtils.date2String(TimeUtils.string2Date(NewContants.mVip.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), new SimpleDateFormat("yyyy 年 MM 月 dd 日", Locale.getDefault()));
                vipType.setText("会员到期时间");
                imageView.setImageResource(R.drawable.ic_vip);
                break;
        }


        // All three expireDate forms share one layout: a 4-character year at indices 0–3, a
        // 2-character month at 7–8 and a 2-character day at 12–13. For "xxxx 年 xx 月 xx 日", the
        // spans [0,4), [7,9) and [12,14) color just those digit groups and leave the 年/月/日 labels
        // in the default color.
        SpannableStringBuilder builder = new SpannableStringBuilder(expireDate);//更改时间颜色
        ForegroundColorSpan foregroundThemeColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vip_text_color));
        builder.setSpan(foregroundThemeColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundThemeColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.vip_text_color));
        builder.setSpan(foregroundThemeColorSpan2, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundThemeColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.vip_text_color));
        builder.setSpan(foregroundThemeColorSpan3, 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mVipTime.setText(builder);

        // Tapping the VIP badge opens OpenVipActivity in every VIP state, including for users who
        // are already members.
        imageView.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, OpenVipActivity.class)));//点击打开VIP页面
    }

    /**
     *
     * @param appcode S1120556
     * @return false:没开放，true:开放
     */
    public boolean isOpenBySwt(String appcode) {
        // The method returns true only when the first Swt entry whose code equals appcode has val1
        // == 1. A null bean, a null switch list or no matching code all give false, and when codes
        // repeat, only the first match counts.
        UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
        if (updateBean != null) {
            if (updateBean.getSwt() != null) {
                for (Swt swt : updateBean.getSwt()) {
                    if (swt.getCode().equals(appcode)) {//找到了
                        return swt.getVal1() == 1;//开放了
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.QQLayout:
                try {
                    // The contact number comes from NewContants.mUpdateBean, not from the
                    // DataSaveUtils cache. Any exception while building the URI or starting the
                    // activity shows the "not installed" toast.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + NewContants.mUpdateBean.getContract().getNum();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(SettingActivity.this, "未安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.backIcon:
                finish();
                break;
            case R.id.feedbackLayout:
                Intent intent = new Intent(SettingActivity.this, SuggestListActivity.class);
                startActivity(intent);
                break;
            case R.id.fileLayout:
                // This opens the system picker for any openable file type. The result comes back
                // to this activity with request code 1.
                Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);
                fileintent.setType("*/*");
                fileintent.addCategory(Intent.CATEGORY_OPENABLE); // 创建文件选择Activity

                startActivityForResult(fileintent, 1);
                break;
            case R.id.updateAppLayout:
                UpdateApp();
                break;

            case R.id.one_click_sharing_layout:
                // This row can only be tapped when onCreate made it visible, and that required a
                // non-empty share URL when the screen was created.
                String shareUrl = DataSaveUtils.getInstance().getUpdate().getShare_url();
                GTShareUtils.shareText(this, getResources().getString(R.string.app_name), shareUrl);
                break;
        }
    }

    /**
     * Makes no update check; it always shows the "already the latest version" toast.
     */
    public void UpdateApp() {
        ToastUtils.showShortToast("当前已是最新版本~");
    }
}
