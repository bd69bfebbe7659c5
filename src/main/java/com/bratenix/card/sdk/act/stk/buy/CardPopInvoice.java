/*
 * Popup of past invoice titles shown under the title field. The history list can be set before or
 * after initView. Before initView it is only stored and later handed to the adapter. After
 * initView it is pushed to the adapter and the grid is refreshed. Grid taps select an entry, and
 * the adapter's own click (the cross) deletes one, both through a single callback.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bratenix.card.sdk.adapter.CardInvoiceHistoryAdapter;
import com.bratenix.card.sdk.databinding.CardPopInvoiceBinding;
import com.bratenix.card.sdk.entity.rsp.item.QueryInvoiceHisytoryItem;

import java.util.List;

/**
 * The invoice titles used before, shown under the title field; a tap picks one, the cross deletes it.
 */
public class CardPopInvoice extends PopupWindow {
    private final Activity activity;
    private CardInvoiceHistoryAdapter adapter;
    /**
     * The same list is handed to the adapter, and select indexes it by grid position. Its order
     * must therefore match what the grid shows.
     */
    private List<QueryInvoiceHisytoryItem> hisytoryItems;
    private InvoiceCallBack callBack;

    public interface InvoiceCallBack {
        void select(QueryInvoiceHisytoryItem item);

        void delete(QueryInvoiceHisytoryItem item);
    }

    public CardPopInvoice(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Builds the content once; later calls keep it.
     */
    public void initView() {
        // A non-null adapter marks the popup as already built.
        if (adapter != null) {
            return;
        }
        CardPopInvoiceBinding binding = CardPopInvoiceBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Not focusable, so the title field keeps the keyboard while the list shows.
        setFocusable(false);
        // Receives whatever list is stored at this moment, which is null if setHisytoryItems has
        // not been called yet.
        adapter = new CardInvoiceHistoryAdapter(activity, hisytoryItems);
        adapter.setOnClickListener(item -> {
            if (callBack != null) {
                callBack.delete(item);
            }
        });
        binding.homeGrid.setAdapter(adapter);
        // The grid position indexes the stored list directly. For example, tapping the third cell
        // selects hisytoryItems.get(2).
        binding.homeGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                callBack.select(hisytoryItems.get(position));
            }
        });
    }

    public List<QueryInvoiceHisytoryItem> getHisytoryItems() {
        return hisytoryItems;
    }

    /**
     * Before initView this only stores the list; after it, the adapter is given the new list and
     * told to redraw.
     */
    public void setHisytoryItems(List<QueryInvoiceHisytoryItem> hisytoryItems) {
        this.hisytoryItems = hisytoryItems;
        if (adapter != null) {
            adapter.setInvoiceList(hisytoryItems);
            adapter.notifyDataSetChanged();
        }
    }

    public void setCallBack(InvoiceCallBack callBack) {
        this.callBack = callBack;
    }
}
