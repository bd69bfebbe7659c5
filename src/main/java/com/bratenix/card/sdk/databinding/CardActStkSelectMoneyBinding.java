/*
 * Binds the views of the money-selection layout R.layout.card_act_stk_select_money to typed final
 * fields. Inflation follows the same path as the order-detail binding: inflate builds the tree and
 * may attach it, and bind looks up each id in turn, constructing the object only if all are
 * present. One child, title_layout, is not kept as a view but wrapped in a nested
 * CardTitleBinding, so the views inside it are reached through that object. A missing id aborts
 * binding with an exception naming it.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

public final class CardActStkSelectMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View belowLine1;
    @NonNull
    public final RelativeLayout butThecardBottomLayout;
    @NonNull
    public final TextView buyCardCustomTv;
    @NonNull
    public final MyListView buyCardListview;
    @NonNull
    public final TextView buyCardMoney;
    @NonNull
    public final Button buyTypeCommitBtn;
    @NonNull
    public final TextView buyTypeMoneyHint;
    @NonNull
    public final RadioButton buyTypeRadioCompany;
    @NonNull
    public final RadioButton buyTypeRadioPerson;
    @NonNull
    public final RadioGroup buyTypeRadiogroup;
    @NonNull
    public final TextView buyTypeServiceTv;
    @NonNull
    public final TextView buyTypeTotal;
    @NonNull
    public final TextView buyTypeTotalTv;
    @NonNull
    public final TextView buyTypeTv;
    @NonNull
    public final ImageView gouwuchekongImg;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Nested binding for the title section, built from the view found at title_layout, so its own
     * lookups stay inside that subtree.
     */
    @NonNull
    public final CardTitleBinding titleLayout;

    /**
     * Private; reached only from bind after every lookup, including the nested title binding, has
     * succeeded.
     */
    private CardActStkSelectMoneyBinding(@NonNull RelativeLayout rootView, @NonNull View belowLine1,
            @NonNull RelativeLayout butThecardBottomLayout, @NonNull TextView buyCardCustomTv,
            @NonNull MyListView buyCardListview, @NonNull TextView buyCardMoney,
            @NonNull Button buyTypeCommitBtn, @NonNull TextView buyTypeMoneyHint,
            @NonNull RadioButton buyTypeRadioCompany, @NonNull RadioButton buyTypeRadioPerson,
            @NonNull RadioGroup buyTypeRadiogroup, @NonNull TextView buyTypeServiceTv,
            @NonNull TextView buyTypeTotal, @NonNull TextView buyTypeTotalTv, @NonNull TextView buyTypeTv,
            @NonNull ImageView gouwuchekongImg, @NonNull RelativeLayout mainLayout,
            @NonNull ScrollView scrollView, @NonNull CardTitleBinding titleLayout) {
        this.rootView = rootView;
        this.belowLine1 = belowLine1;
        this.butThecardBottomLayout = butThecardBottomLayout;
        this.buyCardCustomTv = buyCardCustomTv;
        this.buyCardListview = buyCardListview;
        this.buyCardMoney = buyCardMoney;
        this.buyTypeCommitBtn = buyTypeCommitBtn;
        this.buyTypeMoneyHint = buyTypeMoneyHint;
        this.buyTypeRadioCompany = buyTypeRadioCompany;
        this.buyTypeRadioPerson = buyTypeRadioPerson;
        this.buyTypeRadiogroup = buyTypeRadiogroup;
        this.buyTypeServiceTv = buyTypeServiceTv;
        this.buyTypeTotal = buyTypeTotal;
        this.buyTypeTotalTv = buyTypeTotalTv;
        this.buyTypeTv = buyTypeTv;
        this.gouwuchekongImg = gouwuchekongImg;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardActStkSelectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, the only combination in which a null
        // parent is accepted.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardActStkSelectMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // requires; attaching is done by hand below.
        View root = inflater.inflate(R.layout.card_act_stk_select_money, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already inside parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActStkSelectMoneyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.below_line1;
            View belowLine1 = ViewBindings.findChildViewById(rootView, id);
            if (belowLine1 == null) {
                break missingId;
            }

            id = R.id.but_thecard_bottom_layout;
            RelativeLayout butThecardBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (butThecardBottomLayout == null) {
                break missingId;
            }

            id = R.id.buy_card_custom_tv;
            TextView buyCardCustomTv = ViewBindings.findChildViewById(rootView, id);
            if (buyCardCustomTv == null) {
                break missingId;
            }

            id = R.id.buy_card_listview;
            MyListView buyCardListview = ViewBindings.findChildViewById(rootView, id);
            if (buyCardListview == null) {
                break missingId;
            }

            id = R.id.buy_card_money;
            TextView buyCardMoney = ViewBindings.findChildViewById(rootView, id);
            if (buyCardMoney == null) {
                break missingId;
            }

            id = R.id.buy_type_commit_btn;
            Button buyTypeCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeCommitBtn == null) {
                break missingId;
            }

            id = R.id.buy_type_money_hint;
            TextView buyTypeMoneyHint = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeMoneyHint == null) {
                break missingId;
            }

            id = R.id.buy_type_radio_company;
            RadioButton buyTypeRadioCompany = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeRadioCompany == null) {
                break missingId;
            }

            id = R.id.buy_type_radio_person;
            RadioButton buyTypeRadioPerson = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeRadioPerson == null) {
                break missingId;
            }

            id = R.id.buy_type_radiogroup;
            // buy_type_radio_company and buy_type_radio_person are looked up from rootView on
            // their own, independently of this group, so each needs its own id in the layout.
            RadioGroup buyTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeRadiogroup == null) {
                break missingId;
            }

            id = R.id.buy_type_service_tv;
            TextView buyTypeServiceTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeServiceTv == null) {
                break missingId;
            }

            id = R.id.buy_type_total;
            TextView buyTypeTotal = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeTotal == null) {
                break missingId;
            }

            id = R.id.buy_type_total_tv;
            TextView buyTypeTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeTotalTv == null) {
                break missingId;
            }

            id = R.id.buy_type_tv;
            TextView buyTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTypeTv == null) {
                break missingId;
            }

            id = R.id.gouwuchekong_img;
            ImageView gouwuchekongImg = ViewBindings.findChildViewById(rootView, id);
            if (gouwuchekongImg == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Looked up as a plain View because the field stores a binding, not this view; the
            // view is only handed on to CardTitleBinding.bind.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Runs only after every earlier lookup succeeded. Any exception thrown inside
            // CardTitleBinding.bind propagates from here, bypassing the missingId exit below.
            CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

            // Casts rootView to RelativeLayout, so the layout's root must be that class. The
            // nested binding, not the raw title view, is passed as the last argument.
            return new CardActStkSelectMoneyBinding((RelativeLayout) rootView, belowLine1,
                    butThecardBottomLayout, buyCardCustomTv, buyCardListview, buyCardMoney,
                    buyTypeCommitBtn, buyTypeMoneyHint, buyTypeRadioCompany, buyTypeRadioPerson,
                    buyTypeRadiogroup, buyTypeServiceTv, buyTypeTotal, buyTypeTotalTv, buyTypeTv,
                    gouwuchekongImg, mainLayout, scrollView, binding_titleLayout);
        }
        // Reached only after a break, with id still holding the failed lookup's id. For example,
        // if buy_type_radiogroup is absent, the message names it, and the later lookups, including
        // title_layout, are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
