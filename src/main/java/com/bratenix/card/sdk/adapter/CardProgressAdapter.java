/*
 * Binds ProgressBean steps into a vertical timeline through BaseQuickAdapter's convert callback.
 * Each row hides the upper connector on the first step and the lower connector and circle on the
 * last. It picks the active or inactive image and fills the title, date and description. An active
 * "出卡" step gets link text and the listener from setClickListener as it is when the row binds, so
 * the listener must be set before binding.
 */
package com.bratenix.card.sdk.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.ProgressBean;

import java.util.List;

public class CardProgressAdapter extends BaseQuickAdapter<ProgressBean, BaseViewHolder> {
    private View.OnClickListener clickListener;

    public CardProgressAdapter(int layoutResId, @Nullable List<ProgressBean> data) {
        super(layoutResId, data);
    }

    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }


    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProgressBean item) {

        //处理左侧竖线
        holder.setVisible(R.id.left_line1, getItemPosition(item) != 0);
        // getItemPosition locates the item in the data list, so with a single step both rules
        // apply and neither the upper line nor the lower line and circle are shown.
        if (getItemPosition(item) == (getData().size() - 1)) {
            holder.setVisible(R.id.left_line2, false);
            holder.setVisible(R.id.left_circle, false);
        } else {
            holder.setVisible(R.id.left_line2, true);
            holder.setVisible(R.id.left_circle, true);
        }

        //处理展示图片
        if (item.isActive()) {
            holder.setImageResource(R.id.progress_item_img, item.getSelectImageId());
        } else {
            holder.setImageResource(R.id.progress_item_img, item.getImageId());
        }
        //设置标题
        holder.setText(R.id.progress_item_title, item.getStatus());
        //时间
        if (!TextUtils.isEmpty(item.getDate())) {
            // The date is written only when non-empty.
            holder.setText(R.id.progress_item_time, item.getDate());
        }
        //部分特殊样式处理
        if (item.isActive() && item.getStatus().equals("出卡")) {
            // Only an active step whose status is exactly "出卡" gets this text and the click
            // listener.
            holder.setText(R.id.progress_item_desc, "查看卡号及卡面值 >");
            holder.getView(R.id.progress_item_desc).setOnClickListener(clickListener);
        }
        //处理配送
        //配送方式
        if (!TextUtils.isEmpty(item.getDeliveryMan()) && !TextUtils.isEmpty(item.getDeliveryNo())) {
            // This runs after the 出卡 branch, so when both apply the delivery text replaces the
            // link text while the listener stays attached. It needs both courier and number to be
            // non-empty, and a tab separates them.
            holder.setText(R.id.progress_item_desc, "配送方:" + item.getDeliveryMan() + "\t" + item.getDeliveryNo());
        }
    }
}
