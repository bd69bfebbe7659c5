/*
 * Binds gift-record items into rows through BaseQuickAdapter.convert, using a layout fixed in the
 * constructor. The selectTab value chosen at construction switches every row between two bindings.
 * Tab 0 shows the send time, a status label, the recipient and an action text. Any other tab shows
 * the receive time and the sender, and hides those views. Taps on the action text go to the
 * ZengyuCallBack set through setZengyuCallBack.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.TheGiftFukaRecordItem;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.core.utils.GlideUtils;

import java.util.Date;

public class CardGiftRecordAdapter extends BaseQuickAdapter<TheGiftFukaRecordItem, BaseViewHolder> {
    private final Context context;
    /**
     * Fixed for the adapter's lifetime: 0 selects the send-side binding in convert, and every
     * other value selects the receive-side binding.
     */
    private final int selectTab;
    /**
     * Called from the action text's click handler without a null check, so it must be set before a
     * tab 0 action is tapped.
     */
    private ZengyuCallBack zengyuCallBack;

    public void setZengyuCallBack(ZengyuCallBack zengyuCallBack) {
        this.zengyuCallBack = zengyuCallBack;
    }
    /**
     * Both methods receive the bound item itself; cancle fires for status "0" and delete fires for
     * status "2".
     */
    public interface ZengyuCallBack{

        public void cancle(TheGiftFukaRecordItem giftDatarsp);

        public void delete(TheGiftFukaRecordItem giftDatarsp);
    }

    public CardGiftRecordAdapter(Context context,int selectTab) {
        // BaseQuickAdapter inflates this row layout and calls convert once per bound item.
        super(R.layout.card_item_gift_record);
        this.context = context;
        this.selectTab = selectTab;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TheGiftFukaRecordItem giftDatarsp) {
        // The face value is formatted by AmountUtils.branTOchyuan1 and placed before a fixed
        // suffix.
        baseViewHolder.setText(R.id.zengyu_amount_tv, AmountUtils.branTOchyuan1(giftDatarsp.getCardFace()) + "元电子福卡");
        baseViewHolder.setText(R.id.zengyu_cardno_tv,"卡号:"+giftDatarsp.getCardNo());
        // The load runs even when the URL is empty, and card_icon_dzk is passed for both drawable
        // arguments.
        GlideUtils.loadImage(context, giftDatarsp.getCardFrontImp(), (ImageView) baseViewHolder.getView(R.id.zengyu_item_img), R.drawable.card_icon_dzk, R.drawable.card_icon_dzk);

        if(selectTab==0){
            // createTime must be a decimal string of epoch milliseconds, because Long.parseLong
            // throws NumberFormatException on anything else, including null.
            baseViewHolder.setText(R.id.zengyu_time_tv,"赠送时间:"+DateUtils.formatDateToString(new Date(Long.parseLong(giftDatarsp.getCreateTime())),"yyyy年MM月dd日 HH:mm:ss"));
            // Hiding the action text and clearing the recipient first resets recycled rows. Only
            // statuses "0" and "2" turn the action back on, and only status "1" with a mobile
            // fills the recipient.
            baseViewHolder.setVisible(R.id.zengyu_cancle_tv,false);
            baseViewHolder.setText(R.id.zengyu_person_tv,"");
            // Status "0" gets a red state label and a visible action text whose tap is routed to
            // cancle.
            if(giftDatarsp.getStatus()!=null && giftDatarsp.getStatus().equals("0")){
                baseViewHolder.setText(R.id.zengyu_amount_state_tv,"待领取");
                baseViewHolder.setTextColor(R.id.zengyu_amount_state_tv, Color.parseColor("#FF2121"));
                baseViewHolder.setVisible(R.id.zengyu_cancle_tv,true);
                baseViewHolder.setText(R.id.zengyu_cancle_tv,"取消赠送");

            }else if(giftDatarsp.getStatus()!=null && giftDatarsp.getStatus().equals("1")){
                baseViewHolder.setText(R.id.zengyu_amount_state_tv,"已领取");
                // Without a donee mobile the person text stays empty.
                if(!TextUtils.isEmpty(giftDatarsp.getDoneeMobile())){
                    baseViewHolder.setText(R.id.zengyu_person_tv,"领取人："+LibUtils.getPersonNo(giftDatarsp.getDoneeMobile()));
                }
                baseViewHolder.setTextColor(R.id.zengyu_amount_state_tv, Color.parseColor("#626262"));
            }else if(giftDatarsp.getStatus()!=null && giftDatarsp.getStatus().equals("2")){
                baseViewHolder.setText(R.id.zengyu_amount_state_tv,"已取消");
                baseViewHolder.setTextColor(R.id.zengyu_amount_state_tv, Color.parseColor("#626262"));

                baseViewHolder.setVisible(R.id.zengyu_cancle_tv,true);
                baseViewHolder.setText(R.id.zengyu_cancle_tv,"删除");

            }else if(giftDatarsp.getStatus()!=null && giftDatarsp.getStatus().equals("3")){
                baseViewHolder.setText(R.id.zengyu_amount_state_tv,"已退回");
                baseViewHolder.setTextColor(R.id.zengyu_amount_state_tv, Color.parseColor("#626262"));

            }
            baseViewHolder.setText(R.id.zengyu_orderno_tv,"赠送单号："+giftDatarsp.getGiftId());
            baseViewHolder.setVisible(R.id.zengyu_amount_state_tv,true);
            baseViewHolder.setVisible(R.id.zengyu_person_tv,true);


            // Each bind installs a new listener that replaces the old one. It reads the status
            // when clicked, and statuses other than "0" and "2" do nothing.
            baseViewHolder.getView(R.id.zengyu_cancle_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if(giftDatarsp.getStatus().equals("0")){
                        zengyuCallBack.cancle(giftDatarsp);
                    }else if(giftDatarsp.getStatus().equals("2")){
                        zengyuCallBack.delete(giftDatarsp);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else {
            // updateTime follows the same rule as createTime: it must be a decimal
            // epoch-millisecond string or parsing throws.
            baseViewHolder.setText(R.id.zengyu_time_tv,"领取时间:"+ DateUtils.formatDateToString(new Date(Long.parseLong(giftDatarsp.getUpdateTime())),"yyyy年MM月dd日 HH:mm:ss"));
            // With a sender name the line shows the name, plus the mobile in parentheses when one
            // exists; without a name it falls back to the mobile alone.
            if(!TextUtils.isEmpty(giftDatarsp.getFromUser())){
                baseViewHolder.setText(R.id.zengyu_orderno_tv,"赠送人:"+LibUtils.geyPersonName(giftDatarsp.getFromUser()));
                if(!TextUtils.isEmpty(giftDatarsp.getGiftMobile())){
                    // Appends by reading back the text just set on the same view, so this must run
                    // after the name line above.
                    baseViewHolder.setText(R.id.zengyu_orderno_tv,((TextView)baseViewHolder.getView(R.id.zengyu_orderno_tv)).getText().toString() + "("+LibUtils.getPersonNo(giftDatarsp.getGiftMobile())+")");
                }
            }else {
                baseViewHolder.setText(R.id.zengyu_orderno_tv,"赠送人:"+LibUtils.getPersonNo(giftDatarsp.getGiftMobile()));
            }
            // Hides the status, recipient and action views, which this binding never fills.
            baseViewHolder.setVisible(R.id.zengyu_amount_state_tv,false);
            baseViewHolder.setVisible(R.id.zengyu_person_tv,false);
            baseViewHolder.setVisible(R.id.zengyu_cancle_tv,false);
        }
    }


}
