/*
 * Holds the views of mine_item_other_order_layout: a root LinearLayout, a RecyclerView and a title
 * TextView. Callers inflate through either overload or wrap an existing tree with bind, and every
 * path ends in bind. bind resolves the two children by id in a fixed order and returns the holder
 * only when both are found; otherwise it throws, naming the first missing id.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class MineItemOtherOrderLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    private MineItemOtherOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineItemOtherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemOtherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. With attachToParent true it must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.mine_item_other_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemOtherOrderLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Reached only after recyclerview was found, and reassigning id before each lookup is
            // what lets the exception name the failing view. For example, with both views missing,
            // the first break leaves id at R.id.recyclerview, so only that name is reported.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MineItemOtherOrderLayoutBinding((LinearLayout) rootView, recyclerview, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
