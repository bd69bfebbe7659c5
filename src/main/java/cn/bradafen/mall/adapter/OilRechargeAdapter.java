/*
 * Lists recharge options from ResponseOil entries as tiles showing the cost price followed by 元,
 * and the short name in parentheses. Each ResponseOil carries its own clicked flag, and getView
 * picks the background from that flag, so selection lives in the data list rather than in the
 * adapter. The list can be read and replaced through getGetDataOil and setGetDataOil.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.recharge.ResponseOil;

import java.util.ArrayList;
import java.util.List;

public class OilRechargeAdapter extends BaseAdapter {

    private Context context;
    private List<ResponseOil> oils = new ArrayList<ResponseOil>();

    public OilRechargeAdapter(Context context, List oils) {
        this.context = context;
        // This clears only the field's own initial empty list; the caller's list is then kept as
        // given.
        this.oils.clear();
        this.oils = oils;
    }

    private OilViewHolder getViewHolder(View view) {
        // The holder is built once per inflated view and cached in its tag, so later calls on a
        // recycled view return the cached holder.
        OilViewHolder viewHolder = (OilViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new OilViewHolder(this, view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    @Override
    public int getCount() {
        return this.oils.size();
    }

    public List<ResponseOil> getGetDataOil() {
        return oils;
    }

    @Override
    public Object getItem(int position) {
        return oils.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fucard_oil_charge, null);
        }
        OilViewHolder holder = getViewHolder(convertView);

        ResponseOil oil = oils.get(position);

        // 充值的金额是否点击
        if (oil.getClick()) {
            holder.backgroundView.setBackgroundResource(R.drawable.pay_card);
        } else {
            holder.backgroundView.setBackgroundResource(R.drawable.day_card);
        }

        // A cost price of 100 shows as "100元", and a short name X shows as "(X)".
        holder.costText.setText(oil.getCostPrice() + "元");
        holder.nameText.setText("(" + oil.getNameShort() + ")");
        return convertView;
    }

    public void setGetDataOil(List<ResponseOil> oils) {
        // This replaces the reference only; rows change once the list view asks the adapter again.
        this.oils = oils;
    }
}
