/*
 * Links the inflated user_activity_refund_list layout, whose root must be a RelativeLayout, to
 * four typed fields. inflate builds the tree and passes it to bind. bind looks up each child by id
 * in declaration order and throws on the first one that is absent, so only complete instances
 * reach the private constructor.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityRefundListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout orderSmartrefreshlayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View viewStatusBar;

    private UserActivityRefundListBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout orderSmartrefreshlayout,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.orderSmartrefreshlayout = orderSmartrefreshlayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so that bind receives the layout's own root. A
        // true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.user_activity_refund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both recycler_view and viewStatusBar are missing, recycler_view is reported, because the
     * lookups stop at the first gap in this order.
     */
    @NonNull
    public static UserActivityRefundListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.order_smartrefreshlayout;
            // The lookup casts to the type of the variable, so another view class at this id
            // throws ClassCastException instead of breaking out.
            SmartRefreshLayout orderSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (orderSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewStatusBar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // No field besides rootView holds the root, so getRoot is the only way to reach it.
            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new UserActivityRefundListBinding((RelativeLayout) rootView,
                    orderSmartrefreshlayout, recyclerView, titleBar, viewStatusBar);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
