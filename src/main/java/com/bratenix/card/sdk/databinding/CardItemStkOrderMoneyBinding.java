/*
 * Inflates the card_item_stk_order_money layout and holds typed references to one ImageView, one
 * nested RelativeLayout and three TextViews under its RelativeLayout root. Both inflate paths
 * finish in bind. bind resolves the five children in a fixed order and creates the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing view.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemStkOrderMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemAmoundBT;

    @NonNull
    public final TextView payselectItemAmountTV;

    @NonNull
    public final TextView payselectItemCountTV;

    @NonNull
    public final RelativeLayout payselectItemRL;

    @NonNull
    public final TextView payselectItemTotalTV;

    private CardItemStkOrderMoneyBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView itemAmoundBT, @NonNull TextView payselectItemAmountTV,
                                         @NonNull TextView payselectItemCountTV,
                                         @NonNull RelativeLayout payselectItemRL, @NonNull TextView payselectItemTotalTV) {
        this.rootView = rootView;
        this.itemAmoundBT = itemAmoundBT;
        this.payselectItemAmountTV = payselectItemAmountTV;
        this.payselectItemCountTV = payselectItemCountTV;
        this.payselectItemRL = payselectItemRL;
        this.payselectItemTotalTV = payselectItemTotalTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outer root; payselectItemRL is a different RelativeLayout inside this tree.
        return rootView;
    }

    @NonNull
    public static CardItemStkOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With parent null and attachment off, the root comes back detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemStkOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root even when a parent is given; that root is
        // what bind expects.
        View root = inflater.inflate(R.layout.card_item_stk_order_money, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemStkOrderMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        // Leaving this labeled block by break bypasses the return, with id holding the ID that was
        // not found.
        missingId:
        {
            id = R.id.item_amound_BT;
            // A view with this ID that is not an ImageView raises ClassCastException on
            // assignment; a missing one yields null.
            ImageView itemAmoundBT = ViewBindings.findChildViewById(rootView, id);
            if (itemAmoundBT == null) {
                break missingId;
            }

            id = R.id.payselect_item_amount_TV;
            TextView payselectItemAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (payselectItemAmountTV == null) {
                break missingId;
            }

            id = R.id.payselect_item_count_TV;
            TextView payselectItemCountTV = ViewBindings.findChildViewById(rootView, id);
            if (payselectItemCountTV == null) {
                break missingId;
            }

            id = R.id.payselect_item_RL;
            // The search covers descendants of rootView only, so this nested RelativeLayout must
            // sit below the root, not be the root.
            RelativeLayout payselectItemRL = ViewBindings.findChildViewById(rootView, id);
            if (payselectItemRL == null) {
                break missingId;
            }

            id = R.id.payselect_item_total_TV;
            TextView payselectItemTotalTV = ViewBindings.findChildViewById(rootView, id);
            if (payselectItemTotalTV == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if bind gets a root of
            // another class.
            return new CardItemStkOrderMoneyBinding((RelativeLayout) rootView, itemAmoundBT,
                    payselectItemAmountTV, payselectItemCountTV, payselectItemRL,
                    payselectItemTotalTV);
        }
        // For example, if the first three views resolve and payselect_item_RL is missing, the
        // message names payselect_item_RL, and payselect_item_total_TV is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
