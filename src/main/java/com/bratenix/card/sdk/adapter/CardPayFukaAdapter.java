/*
 * Renders payment-card rows for a ListView from a list of CardListitem, reusing each inflated row
 * through a ViewHolder stored in the view tag. getView masks the card number, builds the card
 * label from the VIP and equity flags, and shows the balance divided by 100. It then calls
 * setTextAndBack to apply either the disabled look or the enabled look, whose drawables and text
 * color depend on whether cardType is 2. The list is held by reference, and setList swaps it
 * without redrawing.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.utils.AmountUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CardPayFukaAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Only the value 2 is told apart: it selects brown text, the fuka background and the stk icon,
     * while any other value gets white text, the dzk background and the line-card icon.
     */
    private final int cardType;
    /**
     * May be null, in which case getCount reports 0 and getView is never asked for a row.
     */
    private ArrayList<CardListitem> cardList;
    private final DecimalFormat decimalFormat;
    double balanceYuan;

    public CardPayFukaAdapter(Context context, ArrayList<CardListitem> cardList, int cardType) {
        this.context = context;
        this.cardList = cardList;
        this.cardType = cardType;
        decimalFormat = new DecimalFormat("0.00");
    }

    public ArrayList<CardListitem> getList() {
        return cardList;
    }


    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setList(ArrayList<CardListitem> list) {
        cardList = list;
    }

    @Override
    public int getCount() {
        return cardList != null ? cardList.size() : 0;
    }

    @Override
    public CardListitem getItem(int i) {
        // Indexes straight into the list, so an out-of-range index throws
        // IndexOutOfBoundsException.
        return cardList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Child lookups run only when no recycled row is offered; otherwise the holder saved with
        // setTag is reused, so any field not set below keeps the previous row's value.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.card_item_payfuka_choose, null);
            holder.auto_content = view.findViewById(R.id.pay_cardnum);
            holder.pay_cardname = view.findViewById(R.id.pay_cardname);
            holder.pay_bankname = view.findViewById(R.id.pay_bankname);
            holder.fuka_item_support = view.findViewById(R.id.fuka_item_support);
            holder.item_right_icon = view.findViewById(R.id.item_right_icon);
            holder.paycard_linearz = view.findViewById(R.id.paycard_linearz);
            holder.cardlistada_yuetv = view.findViewById(R.id.cardlistada_yuetv);
            holder.car_img = view.findViewById(R.id.car_img);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (cardList.get(i).getCardNo() != null) {
            String cardno = cardList.get(i).getCardNo();
            // Keeps only the last four characters, e.g. "12345678" becomes "**** 5678"; the number
            // must have at least four characters or substring throws.
            cardno = cardno.substring(cardno.length() - 4);
            holder.auto_content.setText("**** " + cardno);
        }
        //支持状态为02时置灰不可使用
        if (!TextUtils.isEmpty(cardList.get(i).getSuportStatus()) && "02".equals(cardList.get(i).getSuportStatus())) {
            // Only status "02" takes this branch; the prompt text is written only when present,
            // and setTextAndBack then applies the grey color and the disabled drawables.
            if (!TextUtils.isEmpty(cardList.get(i).getPromptMsg())) {
                holder.fuka_item_support.setText(cardList.get(i).getPromptMsg());
            }
            setTextAndBack(holder, R.color.card_color_919191, false);
        } else {
            if (cardType == 2) {
                setTextAndBack(holder, R.color.card_color_853c19, true);
            } else {
                setTextAndBack(holder, R.color.card_color_FFFFFF, true);
            }
        }
        // Bank name and card name suffix are set only when present; otherwise a recycled
        // view keeps the old row's text.
        if (!TextUtils.isEmpty(cardList.get(i).getBankName())) {
            holder.pay_bankname.setText(cardList.get(i).getBankName());
        }
        // A remark of exactly "0" gives the VIP label, and any other value, including null or
        // empty, gives the plain label, so this text is set on every bind.
        if (!TextUtils.isEmpty(cardList.get(i).getFukaVipRemark()) && "0".equals(cardList.get(i).getFukaVipRemark())) {
            holder.pay_cardname.setText("福卡VIP");
        } else {
            holder.pay_cardname.setText("福卡");
        }
        if (!TextUtils.isEmpty(cardList.get(i).getIsCardEquity()) && cardList.get(i).getIsCardEquity().equals("Y")) {
            // The suffix is appended to the label set just above, so this must run after the VIP
            // branch; a VIP equity card reads "福卡VIP(权益卡)".
            holder.pay_cardname.setText(holder.pay_cardname.getText() + "(权益卡)");
        }
        //展示余额
        if (cardList.get(i).getBalance() != null) {
            String balanceStr = cardList.get(i).getBalance();
            balanceYuan = Double.parseDouble(balanceStr) / 100;
            holder.cardlistada_yuetv.setText("余额：¥ " + AmountUtils.TOdouble(Double.parseDouble(cardList.get(i).getBalance()) / 100));
        } else {
            // Cleared so that a recycled row does not show the previous card's balance.
            holder.cardlistada_yuetv.setText("");
        }
        return view;
    }

    static class ViewHolder {
        TextView auto_content;
        TextView pay_cardname;
        TextView pay_bankname;
        TextView cardlistada_yuetv;
        TextView fuka_item_support;
        TextView item_right_icon;
        LinearLayout paycard_linearz;
        ImageView car_img;

    }

    /**
     * Enabled rows hide item_right_icon with INVISIBLE, which keeps its space in the layout, and
     * choose the background and card icon by cardType. Disabled rows show that icon and use the
     * disabled drawables. The color resource then goes to four text views, but fuka_item_support
     * keeps its own color.
     */
    private void setTextAndBack(ViewHolder holder, int color, boolean isEnable) {
        if (isEnable) {
            if (cardType == 2) {
                holder.paycard_linearz.setBackgroundResource(R.drawable.card_pay_fuka_bg);
                holder.car_img.setBackgroundResource(R.drawable.card_icon_pay_stk);

            } else {
                holder.paycard_linearz.setBackgroundResource(R.drawable.card_pay_dzk_bg);
                holder.car_img.setBackgroundResource(R.drawable.card_icon_pay_line_card);
            }
            holder.item_right_icon.setVisibility(View.INVISIBLE);
        } else {
            holder.item_right_icon.setVisibility(View.VISIBLE);
            holder.paycard_linearz.setBackgroundResource(R.drawable.card_pay_enable_bg);
            holder.car_img.setBackgroundResource(R.drawable.card_icon_enable);
        }

        holder.pay_cardname.setTextColor(context.getResources().getColor(color));
        holder.cardlistada_yuetv.setTextColor(context.getResources().getColor(color));
        holder.auto_content.setTextColor(context.getResources().getColor(color));
        holder.pay_bankname.setTextColor(context.getResources().getColor(color));

    }
}
