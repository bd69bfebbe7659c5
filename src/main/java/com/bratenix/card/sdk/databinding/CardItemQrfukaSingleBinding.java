/*
 * Inflates the card_item_qrfuka_single layout, whose root is a CheckableLinearLayout, and holds
 * typed references to a RelativeLayout, two ImageViews and three TextViews inside it. Both inflate
 * overloads pass the new tree to bind. bind resolves the six children in declaration order and
 * constructs the binding only if none is missing. A missing child stops the lookup at once and
 * raises a NullPointerException carrying that child's resource name. The references never change
 * after construction.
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
import com.bratenix.card.sdk.view.CheckableLinearLayout;

public final class CardItemQrfukaSingleBinding implements ViewBinding {
    @NonNull
    private final CheckableLinearLayout rootView;

    @NonNull
    public final RelativeLayout bankItemLayout;

    @NonNull
    public final ImageView bankpayItemImg;

    @NonNull
    public final TextView bankpayItemInfoName;

    @NonNull
    public final TextView bankpayItemInfoQyk;

    @NonNull
    public final TextView bankpayItemInfoXiane;

    @NonNull
    public final ImageView bankpayItemSelectState;

    private CardItemQrfukaSingleBinding(@NonNull CheckableLinearLayout rootView,
                                        @NonNull RelativeLayout bankItemLayout, @NonNull ImageView bankpayItemImg,
                                        @NonNull TextView bankpayItemInfoName, @NonNull TextView bankpayItemInfoQyk,
                                        @NonNull TextView bankpayItemInfoXiane, @NonNull ImageView bankpayItemSelectState) {
        this.rootView = rootView;
        this.bankItemLayout = bankItemLayout;
        this.bankpayItemImg = bankpayItemImg;
        this.bankpayItemInfoName = bankpayItemInfoName;
        this.bankpayItemInfoQyk = bankpayItemInfoQyk;
        this.bankpayItemInfoXiane = bankpayItemInfoXiane;
        this.bankpayItemSelectState = bankpayItemSelectState;
    }

    @Override
    @NonNull
    public CheckableLinearLayout getRoot() {
        // The root is typed as CheckableLinearLayout rather than a plain View, so callers can use
        // that class's own methods without casting.
        return rootView;
    }

    @NonNull
    public static CardItemQrfukaSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached and
        // gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemQrfukaSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate hand back the layout's own root even when parent is given;
        // parent is used here only to build layout params.
        View root = inflater.inflate(R.layout.card_item_qrfuka_single, parent, false);
        if (attachToParent) {
            // This line needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemQrfukaSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        // Breaking out of this labeled block jumps past the return to the resource-name lookup
        // below.
        missingId:
        {
            id = R.id.bank_item_layout;
            // The lookup checks the children of rootView and their descendants, not rootView's own
            // ID; a non-ViewGroup root finds nothing.
            RelativeLayout bankItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankItemLayout == null) {
                break missingId;
            }

            id = R.id.bankpay_item_img;
            // Each typed result is checked when assigned; a view with this ID that is not an
            // ImageView causes a ClassCastException rather than a null.
            ImageView bankpayItemImg = ViewBindings.findChildViewById(rootView, id);
            if (bankpayItemImg == null) {
                break missingId;
            }

            id = R.id.bankpay_item_info_name;
            TextView bankpayItemInfoName = ViewBindings.findChildViewById(rootView, id);
            if (bankpayItemInfoName == null) {
                break missingId;
            }

            id = R.id.bankpay_item_info_qyk;
            TextView bankpayItemInfoQyk = ViewBindings.findChildViewById(rootView, id);
            if (bankpayItemInfoQyk == null) {
                break missingId;
            }

            id = R.id.bankpay_item_info_xiane;
            TextView bankpayItemInfoXiane = ViewBindings.findChildViewById(rootView, id);
            if (bankpayItemInfoXiane == null) {
                break missingId;
            }

            id = R.id.bankpay_item_select_state;
            ImageView bankpayItemSelectState = ViewBindings.findChildViewById(rootView, id);
            if (bankpayItemSelectState == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if bind is given a root that is not a
            // CheckableLinearLayout.
            return new CardItemQrfukaSingleBinding((CheckableLinearLayout) rootView, bankItemLayout,
                    bankpayItemImg, bankpayItemInfoName, bankpayItemInfoQyk, bankpayItemInfoXiane,
                    bankpayItemSelectState);
        }
        // If bankpay_item_img is the first absent view, id still holds its value here, and the
        // thrown message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
