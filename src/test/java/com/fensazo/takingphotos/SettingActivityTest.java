/*
 * Robolectric tests of SettingActivity, the screen the launcher opens. It shows the app version
 * and a membership card built from NewContants.mVip, and a share row whose visibility follows the
 * switch list and the share URL. Its other rows open a QQ chat or toast, check for updates, open
 * feedback, the VIP plans and a file picker, or finish the screen. Each test resets the static
 * state and refreshes before opening the screen.
 */
package com.fensazo.takingphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensazo.takingphotos.feedback.SuggestListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;

    @Before
    public void setUp() {
        // Puts mVip back to an empty Vip with time "", which the card shows as not a member.
        Backend.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void assertCard(String type, String time, int image) {
        assertEquals(type, ((TextView) activity.findViewById(R.id.vipType)).getText().toString());
        assertEquals(time, ((TextView) activity.findViewById(R.id.vipTime)).getText().toString());
        assertEquals(image, shadowOf(((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsVersionAndNotMemberCard() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent resolves to SettingActivity, which proves it is the launcher screen.
        assertEquals(SettingActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(SettingActivity.class, launch).setup().get();

        // The version row shows 'v' followed by this build's version name.
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.appVersionName)).getText().toString());
        assertCard("未开通VIP", "xxxx 年 xx 月 xx 日", R.drawable.ic_not_vip);
        Spanned time = (Spanned) ((TextView) activity.findViewById(R.id.vipTime)).getText();
        StringBuilder colored = new StringBuilder();
        // Every coloured span must use vip_text_color, and together they must cover exactly the
        // eight x's (4 + 2 + 2), so the spaces and the 年, 月 and 日 characters stay uncoloured.
        for (ForegroundColorSpan span : time.getSpans(0, time.length(), ForegroundColorSpan.class)) {
            assertEquals(activity.getColor(R.color.vip_text_color), span.getForegroundColor());
            colored.append(time.subSequence(time.getSpanStart(span), time.getSpanEnd(span)));
        }
        assertEquals("xxxxxxxx", colored.toString());
    }

    @Test
    public void vipCardShowsForeverAndExpiryDate() throws Exception {
        // The time '永久' gives the forever card, with dashes in place of a date.
        Backend.refresh("{vip:{time:'永久'},gds:[]}");
        open();
        assertCard("永久VIP", "---- 年 -- 月 -- 日", R.drawable.ic_vip);

        // Any other time is read as a date and laid out by year, month and day: "2027-03-01"
        // becomes "2027 年 03 月 01 日".
        Backend.refresh("{vip:{time:'2027-03-01'},gds:[]}");
        open();
        assertCard("会员到期时间", "2027 年 03 月 01 日", R.drawable.ic_vip);
    }

    @Test
    public void shareRowFollowsFirstSwitchAndUrl() throws Exception {
        // The row shows although a later S1120556 entry has val1 0, so only the first entry with
        // that code counts; the S1 entry before it is ignored.
        Backend.refresh("{vip:{},gds:[],share_url:'https://s.example/app',"
                + "swt:[{code:'S1',val1:0},{code:'S1120556',val1:1},{code:'S1120556',val1:0}]}");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.one_click_sharing_layout).getVisibility());
        Intent chooser = tap(R.id.one_click_sharing_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("TakingPhotos", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a send intent whose text is the share URL.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://s.example/app", send.getStringExtra(Intent.EXTRA_TEXT));

        // Each of these cases hides the row: the switch is off, no S1120556 switch is present, or
        // the share URL is empty while the switch is on.
        for (String hidden : new String[] {"share_url:'https://s.example/app',swt:[{code:'S1120556',val1:0}]",
                "share_url:'https://s.example/app',swt:[{code:'S1',val1:1}]", "share_url:'',swt:[{code:'S1120556',val1:1}]"}) {
            Backend.refresh("{vip:{},gds:[]," + hidden + "}");
            open();
            // The hidden string is the failure message, naming which case failed.
            assertEquals(hidden, View.GONE, activity.findViewById(R.id.one_click_sharing_layout).getVisibility());
        }
    }

    @Test
    public void rowsAnswerTaps() throws Exception {
        open();
        // With no contract in the state, the QQ row only toasts '未安装QQ'.
        tap(R.id.QQLayout);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        tap(R.id.updateAppLayout);
        assertEquals("当前已是最新版本~", ShadowToast.getTextOfLatestToast());
        assertEquals(SuggestListActivity.class.getName(), tap(R.id.feedbackLayout).getComponent().getClassName());
        // Tapping the card image opens the plan list.
        assertEquals(OpenVipActivity.class.getName(), tap(R.id.imageView).getComponent().getClassName());
        activity.findViewById(R.id.fileLayout).performClick();
        ShadowActivity.IntentForResult file = shadowOf(activity).getNextStartedActivityForResult();
        // The file row asks for result code 1 from a picker for any openable file type.
        assertEquals(1, file.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, file.intent.getAction());
        assertEquals("*/*", file.intent.getType());
        assertTrue(file.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        tap(R.id.backIcon);
        assertTrue(activity.isFinishing());

        Backend.refresh("{vip:{},gds:[],contract:{num:'12345'}}");
        open();
        Intent chat = tap(R.id.QQLayout);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The contract number becomes the uin of the mqqwpa chat URI.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345", chat.getDataString());
    }
}
