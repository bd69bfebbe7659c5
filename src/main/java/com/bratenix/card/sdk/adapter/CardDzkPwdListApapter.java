/*
 * ListView adapter that lists cards by number, face value and password, with two buttons driven by
 * the bind-status code. Row views are inflated once and reused through a tag-stored ViewHolder.
 * Each getView rewrites the texts and re-attaches click handlers bound to that row's item. Whether
 * the give button appears on an unbound card also depends on the CardConfig singleton. Taps are
 * forwarded to DzkPwdClickListener only when the status is "1".
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.CardLineItem;

import java.util.List;

public class CardDzkPwdListApapter extends BaseAdapter {

    private final Context context;
    /**
     * Shared by getCount, getItem and getView. setList replaces it without calling a notify
     * method, so the caller must refresh the ListView for the change to appear.
     */
    private List<CardLineItem> list;

    public CardDzkPwdListApapter(Context context, List<CardLineItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CardLineItem getItem(int position) {
        return list.get(position);
    }

    public DzkPwdClickListener getDzkPwdClickListener() {
        return dzkPwdClickListener;
    }

    public List<CardLineItem> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Used with no null check in both click handlers, so it must be set through
     * setDzkPwdClickListener before an unbound row's button can be tapped.
     */
    private DzkPwdClickListener dzkPwdClickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;//声明ViewHolder对象用于刷新文本控件
        View rootView;
        if (convertView == null) {//如果convertView为null,代表第一次加载,没有缓存
            mHolder = new ViewHolder();//实列化Holder对象
            //加载布局文件给rootView控件
            rootView = View.inflate(context, R.layout.card_item_pwd_list, null);
            //获取布局控件,赋值给mHolder对象
            mHolder.dzk_select_pwd_item_cardno = rootView.findViewById(R.id.dzk_select_pwd_item_cardno);
            mHolder.dzk_select_pwd_item_balance = rootView.findViewById(R.id.dzk_select_pwd_item_balance);
            mHolder.dzk_select_pwd_item_cardpwd = rootView.findViewById(R.id.dzk_select_pwd_item_cardpwd);
            mHolder.dzk_select_pwd_item_expire = rootView.findViewById(R.id.dzk_select_pwd_item_expire);
            mHolder.dzk_select_pwd_item_btn1 = rootView.findViewById(R.id.dzk_select_pwd_item_btn1);
            mHolder.dzk_select_pwd_item_btn = rootView.findViewById(R.id.dzk_select_pwd_item_btn);
            rootView.setTag(mHolder);//将Holder存储到rootView中
        } else {
            mHolder = (ViewHolder) convertView.getTag();//如果缓存不为空,则直接取出Holder
            rootView = convertView;
        }

        // Read by position on each bind, so a recycled view shows the current item.
        CardLineItem queryVirtualCardsInfo = list.get(position);

        // 刷新数据
        mHolder.dzk_select_pwd_item_cardno.setText("卡号 " + queryVirtualCardsInfo.getCardNo());
        mHolder.dzk_select_pwd_item_balance.setText("¥" + queryVirtualCardsInfo.getFaceValue());
        mHolder.dzk_select_pwd_item_cardpwd.setText("卡密 " + queryVirtualCardsInfo.getPassword());

        // Requires a non-null bind status. Status "1" is the unbound case with a bind-to-account
        // button. Any other value is treated as bound.
        if (queryVirtualCardsInfo.getBindStatus().equals("1")) { // 未绑定
            // The give button needs both an existing CardConfig instance and its supportGivings
            // flag set. If either is missing the give button is hidden while the bind button still
            // shows.
            if (CardConfig.getInstance() != null && CardConfig.getInstance().supportGivings) {
                mHolder.dzk_select_pwd_item_btn1.setVisibility(View.VISIBLE);
                mHolder.dzk_select_pwd_item_btn1.setText("赠送");
                mHolder.dzk_select_pwd_item_btn1.setBackground(context.getResources().getDrawable(R.drawable.card_dzk_select_pwd_btn));
            } else {
                mHolder.dzk_select_pwd_item_btn1.setVisibility(View.GONE);
            }

            mHolder.dzk_select_pwd_item_btn.setText("绑定到当前账号");
            mHolder.dzk_select_pwd_item_btn.setBackground(context.getResources().getDrawable(R.drawable.card_dzk_select_pwd_btn));
        } else { // 已绑定
            mHolder.dzk_select_pwd_item_btn1.setVisibility(View.GONE);
            mHolder.dzk_select_pwd_item_btn.setText("已绑定");
            mHolder.dzk_select_pwd_item_btn.setBackground(context.getResources().getDrawable(R.drawable.card_btn_gray_bg));
        }

        // Handlers are re-created per bind and capture this row's item. Because the bind-status
        // check is repeated, taps on bound rows are ignored. A hidden give button cannot be tapped
        // at all.
        mHolder.dzk_select_pwd_item_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (queryVirtualCardsInfo.getBindStatus().equals("1")) { // 未绑定
                    dzkPwdClickListener.cardDonation(queryVirtualCardsInfo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The main button remains visible for bound rows, so this check is what keeps a bound card
        // from being bound again.
        mHolder.dzk_select_pwd_item_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (queryVirtualCardsInfo.getBindStatus().equals("1")) { // 未绑定
                    dzkPwdClickListener.bindCard(queryVirtualCardsInfo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return rootView;
    }

    public void setList(List<CardLineItem> list) {
        this.list = list;
    }

    public void setDzkPwdClickListener(DzkPwdClickListener dzkPwdClickListener) {
        this.dzkPwdClickListener = dzkPwdClickListener;
    }

    /**
     * Cached child views of one row, kept in the row view's tag between binds.
     */
    static class ViewHolder {
        TextView dzk_select_pwd_item_cardno;
        TextView dzk_select_pwd_item_balance;
        TextView dzk_select_pwd_item_cardpwd;
        TextView dzk_select_pwd_item_expire;
        TextView dzk_select_pwd_item_btn1;
        TextView dzk_select_pwd_item_btn;
    }


    /**
     * bindCard is raised by the main button and cardDonation by the give button, each only for
     * unbound cards.
     */
    public interface DzkPwdClickListener {
        void bindCard(CardLineItem item);

        void cardDonation(CardLineItem item);
    }
}
