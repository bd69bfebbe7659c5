/*
 * Inflates the card_item_pwd_list layout and keeps typed references to its RelativeLayout root and
 * six TextViews, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind finds each child by ID in a fixed order and builds the object only when all six are
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find. Every
 * field is final and set once in the private constructor, so a binding always describes a single
 * inflated tree.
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

public final class CardItemPwdListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dzkSelectPwdItemBalance;

    @NonNull
    public final TextView dzkSelectPwdItemBtn;

    @NonNull
    public final TextView dzkSelectPwdItemBtn1;

    @NonNull
    public final TextView dzkSelectPwdItemCardno;

    @NonNull
    public final TextView dzkSelectPwdItemCardpwd;

    @NonNull
    public final TextView dzkSelectPwdItemExpire;

    private CardItemPwdListBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView dzkSelectPwdItemBalance, @NonNull TextView dzkSelectPwdItemBtn,
                                   @NonNull TextView dzkSelectPwdItemBtn1, @NonNull TextView dzkSelectPwdItemCardno,
                                   @NonNull TextView dzkSelectPwdItemCardpwd, @NonNull TextView dzkSelectPwdItemExpire) {
        this.rootView = rootView;
        this.dzkSelectPwdItemBalance = dzkSelectPwdItemBalance;
        this.dzkSelectPwdItemBtn = dzkSelectPwdItemBtn;
        this.dzkSelectPwdItemBtn1 = dzkSelectPwdItemBtn1;
        this.dzkSelectPwdItemCardno = dzkSelectPwdItemCardno;
        this.dzkSelectPwdItemCardpwd = dzkSelectPwdItemCardpwd;
        this.dzkSelectPwdItemExpire = dzkSelectPwdItemExpire;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the layout root that holds every child referenced by the public fields.
        return rootView;
    }

    @NonNull
    public static CardItemPwdListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemPwdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent lets it supply layout params for the root. Passing false makes inflate
        // return the layout root itself rather than parent, and bind needs that root.
        View root = inflater.inflate(R.layout.card_item_pwd_list, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; addView places the root
            // after parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemPwdListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        // A break from this labeled block skips the return and lands on the error path, with id
        // still holding the lookup that failed.
        missingId:
        {
            id = R.id.dzk_select_pwd_item_balance;
            // findChildViewById searches only the subtrees below rootView, not rootView itself,
            // and yields null when no descendant has the ID.
            TextView dzkSelectPwdItemBalance = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemBalance == null) {
                break missingId;
            }

            id = R.id.dzk_select_pwd_item_btn;
            TextView dzkSelectPwdItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemBtn == null) {
                break missingId;
            }

            id = R.id.dzk_select_pwd_item_btn1;
            TextView dzkSelectPwdItemBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemBtn1 == null) {
                break missingId;
            }

            id = R.id.dzk_select_pwd_item_cardno;
            TextView dzkSelectPwdItemCardno = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemCardno == null) {
                break missingId;
            }

            id = R.id.dzk_select_pwd_item_cardpwd;
            TextView dzkSelectPwdItemCardpwd = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemCardpwd == null) {
                break missingId;
            }

            id = R.id.dzk_select_pwd_item_expire;
            TextView dzkSelectPwdItemExpire = ViewBindings.findChildViewById(rootView, id);
            if (dzkSelectPwdItemExpire == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout.
            return new CardItemPwdListBinding((RelativeLayout) rootView, dzkSelectPwdItemBalance,
                    dzkSelectPwdItemBtn, dzkSelectPwdItemBtn1, dzkSelectPwdItemCardno,
                    dzkSelectPwdItemCardpwd, dzkSelectPwdItemExpire);
        }
        // getResourceName turns the numeric ID into its full name. For example, if balance and btn
        // are found but btn1 is not, the message names dzk_select_pwd_item_btn1, and the cardno,
        // cardpwd and expire views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
