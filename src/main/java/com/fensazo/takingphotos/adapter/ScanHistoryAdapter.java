/*
 * Binds saved scan results to list rows and handles deleting them from a swipe menu. Each row
 * shows its result with all whitespace stripped. The delete button removes the record from the
 * LitePal table and from this adapter's list. Taps on the row content go through the base
 * adapter's child-click listener.
 */
package com.fensazo.takingphotos.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.fensazo.takingphotos.R;
import com.fensazo.takingphotos.bean.ScanHistoryBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

public class ScanHistoryAdapter extends BaseQuickAdapter<ScanHistoryBean, BaseViewHolder> {
    public ScanHistoryAdapter(int layoutResId, @Nullable List<ScanHistoryBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScanHistoryBean item) {
        helper.setText(R.id.scanResult, replaceBlank(item.getResult()));
        // The row is removed from the list even if the database delete does not report exactly one
        // row. The toast appears only when one row was deleted. After the removal, the swipe menu
        // on this view is closed.
        helper.getView(R.id.deleteText).setOnClickListener(v -> {
            EasySwipeMenuLayout esml=helper.getView(R.id.es);
            if (DataSupport.delete(ScanHistoryBean.class, item.getId()) == 1) {
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
            }
            remove(helper.getPosition());
            notifyItemChanged(helper.getPosition());
            esml.resetStatus();
        });
        helper.addOnClickListener(R.id.content);
    }

    /**
     * The pattern matches any run of whitespace, and the \n alternative is already covered by \s.
     * So "a b\nc" becomes "abc", and a null result becomes an empty string.
     */
    private static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
