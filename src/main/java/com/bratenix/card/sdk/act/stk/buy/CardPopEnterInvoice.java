/*
 * Holds a popup list of companies for an invoice title, with paging by pulling up. The adapter
 * exists from construction, but the popup and its binding exist only after initView. That call
 * must come before showing the popup or calling getSmartRefreshLayout. Taps and load-more requests
 * go to a single listener, which is expected to append the next page through the adapter.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratenix.card.sdk.adapter.CardInvoiceEnterAdapter;
import com.bratenix.card.sdk.databinding.CardPopEnterInvoiceBinding;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterpriseItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The companies matching the typed invoice title, shown under the field; pulling up loads the
 * next page.
 */
public class CardPopEnterInvoice {
    private final Activity activity;
    /**
     * Null until initView runs; dismiss checks this, so it can be called at any time.
     */
    public PopupWindow popupWindow;
    private CardPopEnterInvoiceBinding binding;
    /**
     * Created eagerly, so setEnterpriseNameDtos and getAdapter work even before initView.
     */
    private final CardInvoiceEnterAdapter adapter = new CardInvoiceEnterAdapter();
    private InvocieItemClickListener invocieItemClickListener;

    public interface InvocieItemClickListener {
        /**
         * position is one-based: item position + 1.
         */
        void onItemClick(int position);

        void onLoadMore();
    }

    public CardPopEnterInvoice(Activity activity) {
        this.activity = activity;
    }

    public void initView() {
        binding = CardPopEnterInvoiceBinding.inflate(LayoutInflater.from(activity));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background and outside touch together let a tap outside the list close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (invocieItemClickListener != null) {
                invocieItemClickListener.onItemClick(position + 1);
            }
        });
        // Only pulling up is enabled; there is no pull-to-refresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer is closed at once, before the listener starts loading, so it never waits
            // for the next page to arrive.
            refreshLayout.finishLoadMore();
            if (invocieItemClickListener != null) {
                invocieItemClickListener.onLoadMore();
            }
        });
    }

    public void setInvocieItemClickListener(InvocieItemClickListener listener) {
        invocieItemClickListener = listener;
    }

    public CardInvoiceEnterAdapter getAdapter() {
        return adapter;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    public void setEnterpriseNameDtos(List<QueryEnterpriseItem> items) {
        adapter.setList(items);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
