/*
 * Inflates the card_item_stk_order layout and holds final references to fifteen views under its
 * RelativeLayout root: one nested RelativeLayout, a plain View, an AlwaysMarqueeTextView and
 * twelve TextViews. The inflate overloads create the tree and then call bind. bind looks up each
 * child in the order listed and builds the binding only after all fifteen resolve. The first
 * lookup that returns null ends the search and produces a NullPointerException naming that ID. The
 * binding holds no other state, so one instance maps to one inflated row.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.AlwaysMarqueeTextView;

public final class CardItemStkOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itRe;

    @NonNull
    public final TextView kongTv;

    /**
     * ll is typed as plain View, so any widget class carrying this ID satisfies the lookup; only
     * its View methods are available without a cast.
     */
    @NonNull
    public final View ll;

    @NonNull
    public final TextView ordermanagerContent;

    @NonNull
    public final TextView ordermanagerIsshouhuo;

    @NonNull
    public final TextView ordermanagerJin;

    @NonNull
    public final TextView ordermanagerMoney;

    @NonNull
    public final TextView ordermanagerOrdernum;

    @NonNull
    public final TextView ordermanagerPayway;

    @NonNull
    public final TextView ordermanagerSj;

    /**
     * This field uses the custom AlwaysMarqueeTextView type, so the view found under
     * ordermanager_sjtv must be that class or a subclass.
     */
    @NonNull
    public final AlwaysMarqueeTextView ordermanagerSjtv;

    @NonNull
    public final TextView ordermanagerTimetv;

    @NonNull
    public final TextView stkOrderItemEms;

    @NonNull
    public final TextView stkOrderItemPayStatus;

    @NonNull
    public final TextView stkOrderItemState;

    /**
     * Parameters arrive in the same order that bind resolves them, and each is stored unchanged in
     * the matching field.
     */
    private CardItemStkOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itRe,
                                    @NonNull TextView kongTv, @NonNull View ll, @NonNull TextView ordermanagerContent,
                                    @NonNull TextView ordermanagerIsshouhuo, @NonNull TextView ordermanagerJin,
                                    @NonNull TextView ordermanagerMoney, @NonNull TextView ordermanagerOrdernum,
                                    @NonNull TextView ordermanagerPayway, @NonNull TextView ordermanagerSj,
                                    @NonNull AlwaysMarqueeTextView ordermanagerSjtv, @NonNull TextView ordermanagerTimetv,
                                    @NonNull TextView stkOrderItemEms, @NonNull TextView stkOrderItemPayStatus,
                                    @NonNull TextView stkOrderItemState) {
        this.rootView = rootView;
        this.itRe = itRe;
        this.kongTv = kongTv;
        this.ll = ll;
        this.ordermanagerContent = ordermanagerContent;
        this.ordermanagerIsshouhuo = ordermanagerIsshouhuo;
        this.ordermanagerJin = ordermanagerJin;
        this.ordermanagerMoney = ordermanagerMoney;
        this.ordermanagerOrdernum = ordermanagerOrdernum;
        this.ordermanagerPayway = ordermanagerPayway;
        this.ordermanagerSj = ordermanagerSj;
        this.ordermanagerSjtv = ordermanagerSjtv;
        this.ordermanagerTimetv = ordermanagerTimetv;
        this.stkOrderItemEms = stkOrderItemEms;
        this.stkOrderItemPayStatus = stkOrderItemPayStatus;
        this.stkOrderItemState = stkOrderItemState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outer RelativeLayout; itRe is a separate RelativeLayout nested inside it.
        return rootView;
    }

    @NonNull
    public static CardItemStkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root stays detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemStkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The third argument is false so that inflate returns this layout's root, not parent.
        // Attachment, if requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item_stk_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemStkOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        // A break anywhere in this labeled block skips construction, and id tells the code below
        // which lookup failed.
        missingId:
        {
            id = R.id.it_re;
            // findChildViewById walks the children of rootView and their subtrees, returning the
            // first match, or null if there is none or rootView is not a ViewGroup.
            RelativeLayout itRe = ViewBindings.findChildViewById(rootView, id);
            if (itRe == null) {
                break missingId;
            }

            id = R.id.kong_tv;
            TextView kongTv = ViewBindings.findChildViewById(rootView, id);
            if (kongTv == null) {
                break missingId;
            }

            id = R.id.ll;
            // Because the target type is View, this lookup cannot fail on type; it fails only if
            // no descendant has the ID.
            View ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ordermanager_content;
            TextView ordermanagerContent = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerContent == null) {
                break missingId;
            }

            id = R.id.ordermanager_isshouhuo;
            TextView ordermanagerIsshouhuo = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerIsshouhuo == null) {
                break missingId;
            }

            id = R.id.ordermanager_jin;
            TextView ordermanagerJin = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerJin == null) {
                break missingId;
            }

            id = R.id.ordermanager_money;
            TextView ordermanagerMoney = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerMoney == null) {
                break missingId;
            }

            id = R.id.ordermanager_ordernum;
            TextView ordermanagerOrdernum = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerOrdernum == null) {
                break missingId;
            }

            id = R.id.ordermanager_payway;
            TextView ordermanagerPayway = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerPayway == null) {
                break missingId;
            }

            id = R.id.ordermanager_sj;
            TextView ordermanagerSj = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerSj == null) {
                break missingId;
            }

            id = R.id.ordermanager_sjtv;
            // The generic result is cast on assignment, so a plain TextView carrying this ID
            // throws ClassCastException rather than returning null.
            AlwaysMarqueeTextView ordermanagerSjtv = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerSjtv == null) {
                break missingId;
            }

            id = R.id.ordermanager_timetv;
            TextView ordermanagerTimetv = ViewBindings.findChildViewById(rootView, id);
            if (ordermanagerTimetv == null) {
                break missingId;
            }

            id = R.id.stk_order_item_ems;
            TextView stkOrderItemEms = ViewBindings.findChildViewById(rootView, id);
            if (stkOrderItemEms == null) {
                break missingId;
            }

            id = R.id.stk_order_item_pay_status;
            TextView stkOrderItemPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (stkOrderItemPayStatus == null) {
                break missingId;
            }

            id = R.id.stk_order_item_state;
            TextView stkOrderItemState = ViewBindings.findChildViewById(rootView, id);
            if (stkOrderItemState == null) {
                break missingId;
            }

            // All fifteen references are non-null at this point. The cast of rootView still throws
            // ClassCastException if the root is not a RelativeLayout.
            return new CardItemStkOrderBinding((RelativeLayout) rootView, itRe, kongTv, ll,
                    ordermanagerContent, ordermanagerIsshouhuo, ordermanagerJin, ordermanagerMoney,
                    ordermanagerOrdernum, ordermanagerPayway, ordermanagerSj, ordermanagerSjtv,
                    ordermanagerTimetv, stkOrderItemEms, stkOrderItemPayStatus, stkOrderItemState);
        }
        // Worked case: if it_re through ordermanager_sj resolve but ordermanager_sjtv does not, id
        // holds R.id.ordermanager_sjtv, and the message names it. The remaining four views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
