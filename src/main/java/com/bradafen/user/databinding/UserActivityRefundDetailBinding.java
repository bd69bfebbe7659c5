/*
 * Links the views of the inflated user_activity_refund_detail layout to typed fields, so callers
 * can use them without their own lookups. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. Only when
 * every lookup succeeds does bind call the private constructor, so every instance holds a non-null
 * reference in each field. The root must be a RelativeLayout, and it is stored both as the value
 * getRoot returns and as rlParent.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance and an instance never changes afterwards.
 */
public final class UserActivityRefundDetailBinding implements ViewBinding {
    /**
     * Refers to the same view as rlParent; it is kept private and exposed through getRoot as
     * ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeliverIcon;

    @NonNull
    public final ImageView ivRefundPriceFlag;

    @NonNull
    public final LinearLayout llAddLogisticsOrderNo;

    @NonNull
    public final LinearLayout llExpectRefundPrice;

    @NonNull
    public final LinearLayout llProgressLine;

    @NonNull
    public final LinearLayout llSelfMailing;

    @NonNull
    public final RecyclerView realPriceRecyclerview;

    @NonNull
    public final RecyclerView recyclerPhoto;

    @NonNull
    public final RecyclerView recyclerviewGoodsInfo;

    @NonNull
    public final RelativeLayout rlLogisticsInfo;

    /**
     * Declared as LinearLayout, unlike the RelativeLayout fields that share its prefix; the layout
     * must hold a LinearLayout at rl_operation, or the typed lookup in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlOperation;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the very view
     * getRoot returns and not a child of it.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlRefundPrice;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddLogisticsOrderNo;

    @NonNull
    public final TextView tvAddLogisticsOrderNoSub;

    @NonNull
    public final TextView tvAddressCopy;

    @NonNull
    public final TextView tvAfterSalesOrderSn;

    @NonNull
    public final TextView tvDeliveryCopy;

    @NonNull
    public final TextView tvLogisticsName;

    @NonNull
    public final TextView tvLogisticsNo;

    @NonNull
    public final TextView tvOrderNoCopy;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRefundAddDesc;

    @NonNull
    public final TextView tvRefundApplyTime;

    @NonNull
    public final TextView tvRefundContactMerchant;

    @NonNull
    public final TextView tvRefundDischargePetition;

    @NonNull
    public final TextView tvRefundLogistics;

    @NonNull
    public final TextView tvRefundNoCopy;

    @NonNull
    public final TextView tvRefundOrdersn;

    @NonNull
    public final TextView tvRefundPolicy;

    @NonNull
    public final TextView tvRefundPriceButtom;

    @NonNull
    public final TextView tvRefundStatusTitle;

    @NonNull
    public final TextView tvRefundTotalPrice;

    @NonNull
    public final TextView tvRefundTotalPriceTip;

    @NonNull
    public final TextView tvStatusShowTitle;

    @NonNull
    public final TextView tvTakeOverAddress;

    @NonNull
    public final TextView tvTakeOverName;

    @NonNull
    public final TextView tvTakeOverPhone;

    @NonNull
    public final TextView tvViewDetails;

    /**
     * This field and viewStatusBar are typed as plain View, so whatever view class the layout uses
     * at their ids is accepted without a cast failure.
     */
    @NonNull
    public final View viewRefundLine;

    @NonNull
    public final View viewStatusBar;

    /**
     * Only stores references and checks nothing, relying on bind to have rejected any missing view
     * first. The argument order in bind must match this list exactly, because many parameters
     * share a type and a swap would compile yet wire the wrong view.
     */
    private UserActivityRefundDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDeliverIcon, @NonNull ImageView ivRefundPriceFlag,
            @NonNull LinearLayout llAddLogisticsOrderNo, @NonNull LinearLayout llExpectRefundPrice,
            @NonNull LinearLayout llProgressLine, @NonNull LinearLayout llSelfMailing,
            @NonNull RecyclerView realPriceRecyclerview, @NonNull RecyclerView recyclerPhoto,
            @NonNull RecyclerView recyclerviewGoodsInfo, @NonNull RelativeLayout rlLogisticsInfo,
            @NonNull LinearLayout rlOperation, @NonNull RelativeLayout rlParent,
            @NonNull RelativeLayout rlRefundPrice, @NonNull NestedScrollView scrollview,
            @NonNull TitleBar titleBar, @NonNull TextView tvAddLogisticsOrderNo,
            @NonNull TextView tvAddLogisticsOrderNoSub, @NonNull TextView tvAddressCopy,
            @NonNull TextView tvAfterSalesOrderSn, @NonNull TextView tvDeliveryCopy,
            @NonNull TextView tvLogisticsName, @NonNull TextView tvLogisticsNo,
            @NonNull TextView tvOrderNoCopy, @NonNull TextView tvReason,
            @NonNull TextView tvRefundAddDesc, @NonNull TextView tvRefundApplyTime,
            @NonNull TextView tvRefundContactMerchant, @NonNull TextView tvRefundDischargePetition,
            @NonNull TextView tvRefundLogistics, @NonNull TextView tvRefundNoCopy,
            @NonNull TextView tvRefundOrdersn, @NonNull TextView tvRefundPolicy,
            @NonNull TextView tvRefundPriceButtom, @NonNull TextView tvRefundStatusTitle,
            @NonNull TextView tvRefundTotalPrice, @NonNull TextView tvRefundTotalPriceTip,
            @NonNull TextView tvStatusShowTitle, @NonNull TextView tvTakeOverAddress,
            @NonNull TextView tvTakeOverName, @NonNull TextView tvTakeOverPhone,
            @NonNull TextView tvViewDetails, @NonNull View viewRefundLine,
            @NonNull View viewStatusBar) {
        // Each binding keeps pointing at the views of the tree it was created from, even if that
        // tree is later detached or replaced.
        this.rootView = rootView;
        this.ivDeliverIcon = ivDeliverIcon;
        this.ivRefundPriceFlag = ivRefundPriceFlag;
        this.llAddLogisticsOrderNo = llAddLogisticsOrderNo;
        this.llExpectRefundPrice = llExpectRefundPrice;
        this.llProgressLine = llProgressLine;
        this.llSelfMailing = llSelfMailing;
        this.realPriceRecyclerview = realPriceRecyclerview;
        this.recyclerPhoto = recyclerPhoto;
        this.recyclerviewGoodsInfo = recyclerviewGoodsInfo;
        this.rlLogisticsInfo = rlLogisticsInfo;
        this.rlOperation = rlOperation;
        this.rlParent = rlParent;
        this.rlRefundPrice = rlRefundPrice;
        this.scrollview = scrollview;
        this.titleBar = titleBar;
        this.tvAddLogisticsOrderNo = tvAddLogisticsOrderNo;
        this.tvAddLogisticsOrderNoSub = tvAddLogisticsOrderNoSub;
        this.tvAddressCopy = tvAddressCopy;
        this.tvAfterSalesOrderSn = tvAfterSalesOrderSn;
        this.tvDeliveryCopy = tvDeliveryCopy;
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsNo = tvLogisticsNo;
        this.tvOrderNoCopy = tvOrderNoCopy;
        this.tvReason = tvReason;
        this.tvRefundAddDesc = tvRefundAddDesc;
        this.tvRefundApplyTime = tvRefundApplyTime;
        this.tvRefundContactMerchant = tvRefundContactMerchant;
        this.tvRefundDischargePetition = tvRefundDischargePetition;
        this.tvRefundLogistics = tvRefundLogistics;
        this.tvRefundNoCopy = tvRefundNoCopy;
        this.tvRefundOrdersn = tvRefundOrdersn;
        this.tvRefundPolicy = tvRefundPolicy;
        this.tvRefundPriceButtom = tvRefundPriceButtom;
        this.tvRefundStatusTitle = tvRefundStatusTitle;
        this.tvRefundTotalPrice = tvRefundTotalPrice;
        this.tvRefundTotalPriceTip = tvRefundTotalPriceTip;
        this.tvStatusShowTitle = tvStatusShowTitle;
        this.tvTakeOverAddress = tvTakeOverAddress;
        this.tvTakeOverName = tvTakeOverName;
        this.tvTakeOverPhone = tvTakeOverPhone;
        this.tvViewDetails = tvViewDetails;
        this.viewRefundLine = viewRefundLine;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
     * class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflater has no container to derive the root's layout
     * params from, and nothing is attached.
     */
    @NonNull
    public static UserActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
     * returns the layout's own root rather than the parent, which is what bind needs. A non-null
     * parent still lets the inflater give the root layout params suited to that parent.
     */
    @NonNull
    public static UserActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_activity_refund_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with null here the call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the view is attached, so when a view is missing the root has already
        // been added to parent by the time the exception propagates.
        return bind(root);
    }

    /**
     * Checks the views in the order the fields are declared, so when several are absent the
     * earliest in that order is the one reported. For example, if both tv_logistics_no and
     * tv_reason are missing, the message names tv_logistics_no. Each lookup searches only the
     * descendants of rootView, never rootView itself.
     */
    @NonNull
    public static UserActivityRefundDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The label and the String declared after the block can share the name missingId because
        // Java keeps labels in a separate namespace.
        missingId: {
            // id is reassigned before every lookup so that after a break it still holds the id
            // that failed.
            id = R.id.iv_deliver_icon;
            // The generic result takes the type of the variable it is assigned to, so a view of
            // another class at this id throws ClassCastException here instead of returning null
            // and breaking out.
            ImageView ivDeliverIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliverIcon == null) {
                break missingId;
            }

            id = R.id.iv_refund_price_flag;
            ImageView ivRefundPriceFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivRefundPriceFlag == null) {
                break missingId;
            }

            id = R.id.ll_add_logistics_order_no;
            LinearLayout llAddLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (llAddLogisticsOrderNo == null) {
                break missingId;
            }

            id = R.id.ll_expect_refund_price;
            LinearLayout llExpectRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (llExpectRefundPrice == null) {
                break missingId;
            }

            id = R.id.ll_progress_line;
            LinearLayout llProgressLine = ViewBindings.findChildViewById(rootView, id);
            if (llProgressLine == null) {
                break missingId;
            }

            id = R.id.ll_self_mailing;
            LinearLayout llSelfMailing = ViewBindings.findChildViewById(rootView, id);
            if (llSelfMailing == null) {
                break missingId;
            }

            id = R.id.real_price_recyclerview;
            RecyclerView realPriceRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (realPriceRecyclerview == null) {
                break missingId;
            }

            id = R.id.recycler_photo;
            RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhoto == null) {
                break missingId;
            }

            id = R.id.recyclerview_goods_info;
            RecyclerView recyclerviewGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewGoodsInfo == null) {
                break missingId;
            }

            id = R.id.rl_logistics_info;
            RelativeLayout rlLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogisticsInfo == null) {
                break missingId;
            }

            id = R.id.rl_operation;
            LinearLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
            if (rlOperation == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is always present, and findChildViewById
            // would not find it because it searches only children. A root that is not a
            // RelativeLayout throws ClassCastException at this cast, before any of the lookups
            // that follow run.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.rl_refund_price;
            RelativeLayout rlRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlRefundPrice == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_logistics_order_no;
            TextView tvAddLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLogisticsOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_add_logistics_order_no_sub;
            TextView tvAddLogisticsOrderNoSub = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLogisticsOrderNoSub == null) {
                break missingId;
            }

            id = R.id.tv_address_copy;
            TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressCopy == null) {
                break missingId;
            }

            id = R.id.tv_after_sales_order_sn;
            TextView tvAfterSalesOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterSalesOrderSn == null) {
                break missingId;
            }

            id = R.id.tv_delivery_copy;
            TextView tvDeliveryCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCopy == null) {
                break missingId;
            }

            id = R.id.tv_logistics_name;
            TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsName == null) {
                break missingId;
            }

            id = R.id.tv_logistics_no;
            TextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsNo == null) {
                break missingId;
            }

            id = R.id.tv_order_no_copy;
            TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoCopy == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_add_desc;
            TextView tvRefundAddDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAddDesc == null) {
                break missingId;
            }

            id = R.id.tv_refund_apply_time;
            TextView tvRefundApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_refund_contact_merchant;
            TextView tvRefundContactMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundContactMerchant == null) {
                break missingId;
            }

            id = R.id.tv_refund_discharge_petition;
            TextView tvRefundDischargePetition = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDischargePetition == null) {
                break missingId;
            }

            id = R.id.tv_refund_logistics;
            TextView tvRefundLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundLogistics == null) {
                break missingId;
            }

            id = R.id.tv_refund_no_copy;
            TextView tvRefundNoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNoCopy == null) {
                break missingId;
            }

            id = R.id.tv_refund_ordersn;
            TextView tvRefundOrdersn = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundOrdersn == null) {
                break missingId;
            }

            id = R.id.tv_refund_policy;
            TextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPolicy == null) {
                break missingId;
            }

            id = R.id.tv_refund_price_buttom;
            TextView tvRefundPriceButtom = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPriceButtom == null) {
                break missingId;
            }

            id = R.id.tv_refund_status_title;
            TextView tvRefundStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_total_price;
            TextView tvRefundTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_total_price_tip;
            TextView tvRefundTotalPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTotalPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_status_show_title;
            TextView tvStatusShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusShowTitle == null) {
                break missingId;
            }

            id = R.id.tv_take_over_address;
            TextView tvTakeOverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeOverAddress == null) {
                break missingId;
            }

            id = R.id.tv_take_over_name;
            TextView tvTakeOverName = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeOverName == null) {
                break missingId;
            }

            id = R.id.tv_take_over_phone;
            TextView tvTakeOverPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeOverPhone == null) {
                break missingId;
            }

            id = R.id.tv_view_details;
            TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // Because this view and viewStatusBar are typed as View, these two lookups fail only
            // when the id is absent, never because of the view's class.
            id = R.id.view_refund_line;
            View viewRefundLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRefundLine == null) {
                break missingId;
            }

            id = R.id.viewStatusBar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when every lookup above has found its view. The root is cast again
            // here, and this cannot fail because the same cast already succeeded for rlParent.
            return new UserActivityRefundDetailBinding((RelativeLayout) rootView, ivDeliverIcon,
                    ivRefundPriceFlag, llAddLogisticsOrderNo, llExpectRefundPrice, llProgressLine,
                    llSelfMailing, realPriceRecyclerview, recyclerPhoto, recyclerviewGoodsInfo,
                    rlLogisticsInfo, rlOperation, rlParent, rlRefundPrice, scrollview, titleBar,
                    tvAddLogisticsOrderNo, tvAddLogisticsOrderNoSub, tvAddressCopy,
                    tvAfterSalesOrderSn, tvDeliveryCopy, tvLogisticsName, tvLogisticsNo,
                    tvOrderNoCopy, tvReason, tvRefundAddDesc, tvRefundApplyTime,
                    tvRefundContactMerchant, tvRefundDischargePetition, tvRefundLogistics,
                    tvRefundNoCopy, tvRefundOrdersn, tvRefundPolicy, tvRefundPriceButtom,
                    tvRefundStatusTitle, tvRefundTotalPrice, tvRefundTotalPriceTip,
                    tvStatusShowTitle, tvTakeOverAddress, tvTakeOverName, tvTakeOverPhone,
                    tvViewDetails, viewRefundLine, viewStatusBar);
        }
        // Reached only through a break, so id holds the id of the lookup that returned null.
        // getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never get a partly bound
        // instance, and a layout mismatch shows up when inflate or bind is called rather than when
        // a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
