/*
 * Binds Gds price plans to list items and keeps track of one selected item, which is styled
 * differently from the rest. On bind, convert fills the texts and applies selected or unselected
 * styling based on currentlySelectedItem. A tap restyles the old and new items directly through
 * the RecyclerView passed in, and then reports the tapped Gds through the static onNewClicks
 * listener.
 */
package com.fensazo.takingphotos;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.fensazo.takingphotos.utils.UtilsNew;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {

    /**
     * This is the adapter position of the highlighted plan. It starts at 0, so the first plan is
     * selected before any tap.
     */
    private int currentlySelectedItem = 0; // 记录当前选中的item项

    /**
     * Used only to find the holders currently on screen so a selection change can restyle them
     * without rebinding the whole list.
     */
    private RecyclerView recyclerView;

    public VipAdapter(int layoutResId, @Nullable List<Gds> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.recyclerView = recyclerView;
    }

    /**
     * Every color and background is set in both branches because RecyclerView reuses holders, and
     * a reused holder would otherwise keep the previous item's styling.
     */
    @Override
    protected void convert(final BaseViewHolder helper, Gds item) {
        TextView vipName = helper.getView(R.id.vipName);
        TextView vipContext = helper.getView(R.id.vipContext);
        TextView originalPrice = helper.getView(R.id.originalPrice);
        TextView wxPrice = helper.getView(R.id.wx_price);
        TextView zfbPrice = helper.getView(R.id.zfb_price);


        vipName.setText(item.getName());
        vipContext.setText(item.getRemark());
        originalPrice.setText("原价:" + "¥" + UtilsNew.replace(item.getOriginal()));
        // Draws a strike-through line across the original price text.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价添加删除线
        wxPrice.setText("微    信:" + "¥" + UtilsNew.replace(item.getXwprice()));
        zfbPrice.setText("支付宝:" + "¥" + UtilsNew.replace(item.getPrice()));

        int position = helper.getAdapterPosition();
        if (position == currentlySelectedItem) {//被选中
            helper.itemView.setBackgroundResource(R.drawable.forever_vip_new);

            int price = Color.parseColor("#ffec70");
            int font = Color.parseColor("#ffffff");

            wxPrice.setTextColor(price);
            zfbPrice.setTextColor(price);
            vipName.setTextColor(font);
            vipContext.setTextColor(font);
            originalPrice.setTextColor(font);

        } else {//未被选中
            helper.itemView.setBackgroundResource(R.drawable.three_vip_new);

            int font2 = Color.parseColor("#909090");

            wxPrice.setTextColor(font2);
            zfbPrice.setTextColor(font2);
            vipName.setTextColor(font2);
            vipContext.setTextColor(font2);
            originalPrice.setTextColor(font2);
        }

        // The badge is shown only for position 0 and hidden for every other position.
        switch (position) {
            case 0:
                helper.setVisible(R.id.chaozhi, true);
                break;
            case 1:
                helper.setVisible(R.id.chaozhi, false);
                break;
            case 2:
            default:
                helper.setVisible(R.id.chaozhi, false);
                break;
        }

        //是否开启微信支付 false 不显示，true:显示
        if (UtilsNew.wxID(NewContants.mUpdateBean)) {//开启
            // Even with that payment option on, the wxPrice line shows only when the plan's payway
            // string contains "1".
            if (item.getPayway().indexOf("1") != -1) {
                wxPrice.setVisibility(View.VISIBLE);
            } else {//不显示
                wxPrice.setVisibility(View.GONE);
            }
        } else {
            wxPrice.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the plan that is already selected changes no styling, but the listener
                // below still fires.
                if (helper.getAdapterPosition() != currentlySelectedItem) {
                    int old = currentlySelectedItem;
                    currentlySelectedItem = helper.getAdapterPosition();

                    // The old item may have scrolled off screen. In that case there is no holder
                    // to restyle, so notifyItemChanged makes convert apply the unselected style
                    // when it is bound again.
                    BaseViewHolder oldHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(old);
                    if (oldHolder != null) {
                        oldHolder.itemView.setBackgroundResource(R.drawable.three_vip_new);

                        int font2 = Color.parseColor("#909090");
                        oldHolder.setTextColor(R.id.wx_price, font2);
                        oldHolder.setTextColor(R.id.zfb_price, font2);
                        oldHolder.setTextColor(R.id.vipName, font2);
                        oldHolder.setTextColor(R.id.vipContext, font2);
                        oldHolder.setTextColor(R.id.originalPrice, font2);

                    } else {
                        notifyItemChanged(old);
                    }

                    // The tapped item is on screen at this moment, so its holder is looked up and
                    // given the selected colors in place.
                    BaseViewHolder newHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentlySelectedItem);
                    newHolder.itemView.setBackgroundResource(R.drawable.forever_vip_new);

                    int price = Color.parseColor("#ffec70");
                    int font = Color.parseColor("#ffffff");

                    newHolder.setTextColor(R.id.wx_price, price);
                    newHolder.setTextColor(R.id.zfb_price, price);
                    newHolder.setTextColor(R.id.vipName, font);
                    newHolder.setTextColor(R.id.vipContext, font);
                    newHolder.setTextColor(R.id.originalPrice, font);

                }

                // The callback runs on every tap, whether or not the selection changed, and only
                // when a listener has been registered.
                if (onNewClicks != null) {
                    onNewClicks.OnNewClick(item);
                }

            }
        });
    }

    /**
     * Static, so a single listener is shared by every VipAdapter instance; the last setOnNewClick
     * call replaces any earlier one.
     */
    public static OnNewClick onNewClicks;

    public static void setOnNewClick(OnNewClick listener) {
        onNewClicks = listener;
    }

    public interface OnNewClick {
        void OnNewClick(Gds item);
    }
}
