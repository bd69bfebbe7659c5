/*
 * Lists invoice history entries, each row showing getCname and a delete icon. getView recycles
 * rows through a ViewHolder stored in the view tag and attaches a click handler to the icon. A tap
 * passes the entry at that position to the DeleteClick registered with setOnClickListener.
 * setInvoiceList replaces the list but leaves the redraw to the caller.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryInvoiceHisytoryItem;

import java.util.List;

public class CardInvoiceHistoryAdapter extends BaseAdapter {
    private final Context mContext;
    private List<QueryInvoiceHisytoryItem> invoiceList;
    private DeleteClick deleteClick;

    public CardInvoiceHistoryAdapter(Context mContext, List<QueryInvoiceHisytoryItem> invoiceList) {
        this.mContext = mContext;
        this.invoiceList = invoiceList;
    }

    @Override
    public int getCount() {
        return invoiceList.size();
    }

    @Override
    public Object getItem(int i) {
        return invoiceList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        // A new row inflates the layout once and caches its views in the tag; a recycled row
        // reuses them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.card_item_invoice, null);
            viewHolder.ivonice_item_layout = view.findViewById(R.id.ivonice_item_layout);
            viewHolder.invoiceTxt = view.findViewById(R.id.invoice_title_tv);
            viewHolder.invoice_title_imgv = view.findViewById(R.id.invoice_title_imgv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.invoiceTxt.setText(invoiceList.get(position).getCname());
        // Each bind attaches a new listener that captures the position and reads the list only on
        // click, so it resolves against whatever list is current then. The deleteClick callback
        // must already be set.
        viewHolder.invoice_title_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                deleteClick.delete(invoiceList.get(position));
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }
    /**
     * Does not call notifyDataSetChanged, so the caller must refresh for the new list to appear.
     */
    public void setInvoiceList(List<QueryInvoiceHisytoryItem> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * This method sets the delete callback the icon uses, not a View click listener.
     */
    public void setOnClickListener(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public interface DeleteClick {

        void delete(QueryInvoiceHisytoryItem entity);

    }

    private static class ViewHolder {
        RelativeLayout ivonice_item_layout;
        TextView invoiceTxt;
        ImageView invoice_title_imgv;
    }
}
