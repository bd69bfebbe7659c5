/*
 * Binds the user_activity_address_manager layout: a root RelativeLayout holding a LinearLayout, a
 * RecyclerView, a TitleBar and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four children by id in order and returns a holder only when all
 * are present. A missing child stops the lookup and becomes a NullPointerException naming its id.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityAddressManagerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBtnAdd;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddAddress;

    private UserActivityAddressManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBtnAdd, @NonNull RecyclerView rvList,
            @NonNull TitleBar titleBar, @NonNull TextView tvAddAddress) {
        this.rootView = rootView;
        this.llBtnAdd = llBtnAdd;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, since attaching is done separately. With
        // attachToParent true it must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.user_activity_address_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityAddressManagerBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.ll_btn_add;
            LinearLayout llBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (llBtnAdd == null) {
                break missingId;
            }

            // Checked only after ll_btn_add was found. If both are missing, id still holds
            // R.id.ll_btn_add when the block is left, so that is the name reported.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            // All four children were found to get here. The cast still requires the root passed to
            // bind to be a RelativeLayout, or it throws ClassCastException.
            return new UserActivityAddressManagerBinding((RelativeLayout) rootView, llBtnAdd, rvList,
                    titleBar, tvAddAddress);
        }
        // getResourceName turns the recorded id into the resource's full name, and the message is
        // built from that name alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
