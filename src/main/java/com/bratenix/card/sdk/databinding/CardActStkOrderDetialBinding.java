/*
 * Holds typed references to the views of the order-detail layout
 * R.layout.card_act_stk_order_detial, so callers read fields instead of looking views up
 * themselves. Either inflate overload builds the view tree, may attach it to a parent, and passes
 * its root to bind. bind looks up each required child by id and hands them all to the private
 * constructor. An instance therefore only exists with every field filled; if any id is absent,
 * bind throws instead of returning a partial object. The fields are final, so they keep pointing
 * at the same views for the life of the instance.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

/**
 * Each field refers to a view inside the tree returned by getRoot, so whatever displays that root
 * also displays every referenced view.
 */
public final class CardActStkOrderDetialBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
     * RelativeLayout type relies on the cast made at the end of bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View barView;
    @NonNull
    public final ImageView btnReturn;
    @NonNull
    public final View line;
    @NonNull
    public final TextView orderDetialAmountTitle;
    @NonNull
    public final TextView orderDetialAmountTitleTv;
    @NonNull
    public final Button orderDetialBtn;
    @NonNull
    public final TextView orderDetialDeliverAddressTv;
    @NonNull
    public final TextView orderDetialDeliverEmstv;
    @NonNull
    public final TextView orderDetialDeliverInfoTv;
    @NonNull
    public final TextView orderDetialDeliverWay;
    @NonNull
    public final RelativeLayout orderDetialDeliverWayLl;
    @NonNull
    public final TextView orderDetialDeliverWayTv;
    @NonNull
    public final Button orderDetialEyeCardBtn;
    @NonNull
    public final TextView orderDetialInfoTitle;
    @NonNull
    public final TextView orderDetialInfoTv;
    @NonNull
    public final TextView orderDetialInvoice;
    @NonNull
    public final TextView orderDetialInvoiceContent;
    @NonNull
    public final RelativeLayout orderDetialInvoiceContentLl;
    @NonNull
    public final TextView orderDetialInvoiceContentTv;
    @NonNull
    public final ImageView orderDetialInvoiceImg;
    @NonNull
    public final RelativeLayout orderDetialInvoiceLl;
    @NonNull
    public final RelativeLayout orderDetialInvoiceTitleLl;
    @NonNull
    public final TextView orderDetialInvoiceTv;
    @NonNull
    public final RelativeLayout orderDetialProgressLl;
    @NonNull
    public final TextView orderDetialTotalTitle;
    @NonNull
    public final TextView orderDetialTotalTitleTv;
    @NonNull
    public final TextView orderProgress;
    @NonNull
    public final TextView orderProgressTv;
    @NonNull
    public final MyListView paySelectList;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way to create an instance, which ensures each argument came
     * from a non-null lookup. The parameter order must match the call at the end of bind. Many
     * parameters share the type TextView, so swapping two of them would still compile but would
     * bind the wrong views.
     */
    private CardActStkOrderDetialBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
            @NonNull ImageView btnReturn, @NonNull View line, @NonNull TextView orderDetialAmountTitle,
            @NonNull TextView orderDetialAmountTitleTv, @NonNull Button orderDetialBtn,
            @NonNull TextView orderDetialDeliverAddressTv, @NonNull TextView orderDetialDeliverEmstv,
            @NonNull TextView orderDetialDeliverInfoTv, @NonNull TextView orderDetialDeliverWay,
            @NonNull RelativeLayout orderDetialDeliverWayLl, @NonNull TextView orderDetialDeliverWayTv,
            @NonNull Button orderDetialEyeCardBtn, @NonNull TextView orderDetialInfoTitle,
            @NonNull TextView orderDetialInfoTv, @NonNull TextView orderDetialInvoice,
            @NonNull TextView orderDetialInvoiceContent, @NonNull RelativeLayout orderDetialInvoiceContentLl,
            @NonNull TextView orderDetialInvoiceContentTv, @NonNull ImageView orderDetialInvoiceImg,
            @NonNull RelativeLayout orderDetialInvoiceLl, @NonNull RelativeLayout orderDetialInvoiceTitleLl,
            @NonNull TextView orderDetialInvoiceTv, @NonNull RelativeLayout orderDetialProgressLl,
            @NonNull TextView orderDetialTotalTitle, @NonNull TextView orderDetialTotalTitleTv,
            @NonNull TextView orderProgress, @NonNull TextView orderProgressTv, @NonNull MyListView paySelectList,
            @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
        this.rootView = rootView;
        this.barView = barView;
        this.btnReturn = btnReturn;
        this.line = line;
        this.orderDetialAmountTitle = orderDetialAmountTitle;
        this.orderDetialAmountTitleTv = orderDetialAmountTitleTv;
        this.orderDetialBtn = orderDetialBtn;
        this.orderDetialDeliverAddressTv = orderDetialDeliverAddressTv;
        this.orderDetialDeliverEmstv = orderDetialDeliverEmstv;
        this.orderDetialDeliverInfoTv = orderDetialDeliverInfoTv;
        this.orderDetialDeliverWay = orderDetialDeliverWay;
        this.orderDetialDeliverWayLl = orderDetialDeliverWayLl;
        this.orderDetialDeliverWayTv = orderDetialDeliverWayTv;
        this.orderDetialEyeCardBtn = orderDetialEyeCardBtn;
        this.orderDetialInfoTitle = orderDetialInfoTitle;
        this.orderDetialInfoTv = orderDetialInfoTv;
        this.orderDetialInvoice = orderDetialInvoice;
        this.orderDetialInvoiceContent = orderDetialInvoiceContent;
        this.orderDetialInvoiceContentLl = orderDetialInvoiceContentLl;
        this.orderDetialInvoiceContentTv = orderDetialInvoiceContentTv;
        this.orderDetialInvoiceImg = orderDetialInvoiceImg;
        this.orderDetialInvoiceLl = orderDetialInvoiceLl;
        this.orderDetialInvoiceTitleLl = orderDetialInvoiceTitleLl;
        this.orderDetialInvoiceTv = orderDetialInvoiceTv;
        this.orderDetialProgressLl = orderDetialProgressLl;
        this.orderDetialTotalTitle = orderDetialTotalTitle;
        this.orderDetialTotalTitleTv = orderDetialTotalTitleTv;
        this.orderProgress = orderProgress;
        this.orderProgressTv = orderProgressTv;
        this.paySelectList = paySelectList;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardActStkOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere, so the caller must place it.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView on it directly.
     */
    @NonNull
    public static CardActStkOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns this layout's own root
        // rather than the parent, and bind needs that root. Passing parent still lets the root's
        // layout attributes be resolved against it.
        View root = inflater.inflate(R.layout.card_act_stk_order_detial, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing id, the
            // root has already been attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActStkOrderDetialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is the single exit for every failed lookup: success returns from
        // inside it, so falling out of it always means a view was missing.
        missingId: {
            id = R.id.bar_view;
            // Finds the first view with this id below rootView; null means no such view exists in
            // the tree.
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.btn_return;
            ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.order_detial_amount_title;
            TextView orderDetialAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialAmountTitle == null) {
                break missingId;
            }

            id = R.id.order_detial_amount_title_tv;
            TextView orderDetialAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialAmountTitleTv == null) {
                break missingId;
            }

            id = R.id.order_detial_btn;
            Button orderDetialBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialBtn == null) {
                break missingId;
            }

            id = R.id.order_detial_deliver_address_tv;
            TextView orderDetialDeliverAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverAddressTv == null) {
                break missingId;
            }

            // Ids in this layout mix underscore and camelCase parts; the R.id constant must match
            // the layout's id exactly, so renaming a view in the layout requires updating this
            // constant too.
            id = R.id.order_detial_deliverEmstv;
            TextView orderDetialDeliverEmstv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverEmstv == null) {
                break missingId;
            }

            id = R.id.order_detial_deliver_info_tv;
            TextView orderDetialDeliverInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverInfoTv == null) {
                break missingId;
            }

            id = R.id.order_detial_deliverWay;
            TextView orderDetialDeliverWay = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverWay == null) {
                break missingId;
            }

            id = R.id.order_detial_deliverWay_ll;
            RelativeLayout orderDetialDeliverWayLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverWayLl == null) {
                break missingId;
            }

            id = R.id.order_detial_deliverWay_tv;
            TextView orderDetialDeliverWayTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialDeliverWayTv == null) {
                break missingId;
            }

            id = R.id.order_detial_eyeCard_btn;
            Button orderDetialEyeCardBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialEyeCardBtn == null) {
                break missingId;
            }

            id = R.id.order_detial_info_title;
            TextView orderDetialInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInfoTitle == null) {
                break missingId;
            }

            id = R.id.order_detial_info_tv;
            TextView orderDetialInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInfoTv == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice;
            TextView orderDetialInvoice = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoice == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_content;
            TextView orderDetialInvoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceContent == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_content_ll;
            RelativeLayout orderDetialInvoiceContentLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceContentLl == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_content_tv;
            TextView orderDetialInvoiceContentTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceContentTv == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_img;
            ImageView orderDetialInvoiceImg = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceImg == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_ll;
            RelativeLayout orderDetialInvoiceLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceLl == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_title_ll;
            RelativeLayout orderDetialInvoiceTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceTitleLl == null) {
                break missingId;
            }

            id = R.id.order_detial_invoice_tv;
            TextView orderDetialInvoiceTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialInvoiceTv == null) {
                break missingId;
            }

            id = R.id.order_detial_progress_ll;
            RelativeLayout orderDetialProgressLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialProgressLl == null) {
                break missingId;
            }

            id = R.id.order_detial_total_title;
            TextView orderDetialTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialTotalTitle == null) {
                break missingId;
            }

            id = R.id.order_detial_total_title_tv;
            TextView orderDetialTotalTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDetialTotalTitleTv == null) {
                break missingId;
            }

            id = R.id.order_progress;
            TextView orderProgress = ViewBindings.findChildViewById(rootView, id);
            if (orderProgress == null) {
                break missingId;
            }

            id = R.id.order_progress_tv;
            TextView orderProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (orderProgressTv == null) {
                break missingId;
            }

            id = R.id.pay_select_list;
            // The result is assigned to the project's own MyListView type, so the view at
            // pay_select_list must be of that class or a subclass.
            MyListView paySelectList = ViewBindings.findChildViewById(rootView, id);
            if (paySelectList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, every required view has been found and
            // construction follows.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root class throws
            // ClassCastException here, after all children were found. The argument order must
            // match the constructor's parameter list.
            return new CardActStkOrderDetialBinding((RelativeLayout) rootView, barView, btnReturn, line,
                    orderDetialAmountTitle, orderDetialAmountTitleTv, orderDetialBtn,
                    orderDetialDeliverAddressTv, orderDetialDeliverEmstv, orderDetialDeliverInfoTv,
                    orderDetialDeliverWay, orderDetialDeliverWayLl, orderDetialDeliverWayTv,
                    orderDetialEyeCardBtn, orderDetialInfoTitle, orderDetialInfoTv, orderDetialInvoice,
                    orderDetialInvoiceContent, orderDetialInvoiceContentLl, orderDetialInvoiceContentTv,
                    orderDetialInvoiceImg, orderDetialInvoiceLl, orderDetialInvoiceTitleLl,
                    orderDetialInvoiceTv, orderDetialProgressLl, orderDetialTotalTitle,
                    orderDetialTotalTitleTv, orderProgress, orderProgressTv, paySelectList, titleBar,
                    tvTitle);
        }
        // Reached only through a break. The failed id is turned into its resource name for the
        // message, so a layout lacking tv_title yields an error naming that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object. The name lookup itself
        // throws Resources.NotFoundException if rootView's resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
