/*
 * Lists pickup points as single-choice rows, each with a radio button, a name, an address and
 * business hours. Selection lives in states, which maps a row index written as a string to a
 * checked flag, and in acpo, the last index chosen. Both click targets in a row update them,
 * refresh the list and pass the map and index to the IWayInter set through setInter. setInter has
 * to be called before the first click, because both handlers call inter directly.
 */
package com.bratenix.card.sdk.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.GetComeShopTakeBusinessItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardShopItemAdapter extends BaseAdapter {

    /**
     * setData stores the caller's list by reference, so clear empties that same list.
     */
    List<GetComeShopTakeBusinessItem> data = new ArrayList<>();
    /**
     * Keys are row positions as decimal strings, e.g. "3"; getView adds a false entry for each
     * rendered row that has none.
     */
    HashMap<String, Boolean> states = new HashMap<>();
    /**
     * Stays -1 until a row is chosen.
     */
    int acpo = -1;
    IWayInter inter;

    Activity context;

    public CardShopItemAdapter(Activity context) {
        this.context = context;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getAcpo() {
        return acpo;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public IWayInter getInter() {
        return inter;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.card_item_make_way, null);
            holder.nametv = view.findViewById(R.id.way_nametv);
            holder.relazong = view.findViewById(R.id.relazongqqq);
            holder.zhang_rela = view.findViewById(R.id.zhang_rela);

            holder.dizhitv = view.findViewById(R.id.way_dizhitv);
            holder.timetv = view.findViewById(R.id.way_timetv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The radio button is looked up and given new listeners on every bind, so the handlers
        // capture the current position i and a recycled row does not report its old position.
        holder.rdBtn = view.findViewById(R.id.way_radio);
        holder.rdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Sets every known row to false, then stores this button's own checked state; a
                // click leaves a RadioButton checked, so that state is normally true.
                for (String ss : states.keySet()) {
                    states.put(ss, false);
                }
                states.put(String.valueOf(i), holder.rdBtn.isChecked());
                setAcpo(i);
                notifyDataSetChanged();
                CardShopItemAdapter.this.inter.getPos(states, i);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.zhang_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Builds a new map rather than clearing the old one, so a map already passed to
                // inter or set through setStates is left unchanged, and only this row appears in
                // the new one.
                states = new HashMap<>();
                states.put(String.valueOf(i), true);
                setAcpo(i);
                notifyDataSetChanged();
                CardShopItemAdapter.this.inter.getPos(states, i);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        boolean res = false;
        // A missing entry and false both render as unchecked; the missing entry is filled with
        // false so that later loops over keySet reset it too.
        if (states.get(String.valueOf(i)) == null || states.get(String.valueOf(i)) == false) {
            res = false;
            states.put(String.valueOf(i), false);
        } else {
            res = true;
        }
        holder.rdBtn.setChecked(res);
        // Name and address are written only when non-null, while the hours fall back to a fixed
        // text when the value is null or empty.
        if (data.get(i).getZiTiDianName() != null) {
            holder.nametv.setText(data.get(i).getZiTiDianName());
        }
        if (data.get(i).getZiTiDianAddress() != null) {
            holder.dizhitv.setText(data.get(i).getZiTiDianAddress());
        }
        if (TextUtils.isEmpty(data.get(i).getBusinessTime())) {
            holder.timetv.setText("早九点到晚五点半营业");
        } else {
            holder.timetv.setText(data.get(i).getBusinessTime());
        }

        return view;
    }

    public void setAcpo(int acpo) {
        this.acpo = acpo;
    }

    public void setData(List<GetComeShopTakeBusinessItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setInter(IWayInter inter) {
        this.inter = inter;
    }

    /**
     * Replaces the selection map by reference; it takes effect at the next redraw, which this
     * method does not trigger.
     */
    public void setStates(HashMap<String, Boolean> states) {
        this.states = states;
    }

    public interface IWayInter {
        /**
         * Receives the current states map and the index of the chosen row.
         */
        public void getPos(HashMap<String, Boolean> s, int j);
    }

    class ViewHolder {
        TextView nametv, dizhitv, timetv;
        RadioButton rdBtn;
        RelativeLayout relazong;
        LinearLayout zhang_rela;
    }

}
