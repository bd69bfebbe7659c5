/*
 * Inflates the card_item_titlebar layout and holds references to its ImageView and TextView under
 * a RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind checks the
 * image first, then the text view. If either is missing, it throws a NullPointerException naming
 * that ID instead of returning a partial binding.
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

public final class CardItemTitlebarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView titlebarTitleImg;

    @NonNull
    public final TextView titlebarTitleTv;

    private CardItemTitlebarBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView titlebarTitleImg, @NonNull TextView titlebarTitleTv) {
        this.rootView = rootView;
        this.titlebarTitleImg = titlebarTitleImg;
        this.titlebarTitleTv = titlebarTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps the returned view as the layout root; when attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.card_item_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemTitlebarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        missingId:
        {
            id = R.id.titlebar_title_img;
            // Only descendants of rootView are searched; a null result sends control to the error
            // path with id unchanged.
            ImageView titlebarTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarTitleImg == null) {
                break missingId;
            }

            id = R.id.titlebar_title_tv;
            // This lookup runs only after titlebar_title_img is found, so a layout missing both
            // views reports only the image ID.
            TextView titlebarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (titlebarTitleTv == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is
            // thrown here.
            return new CardItemTitlebarBinding((RelativeLayout) rootView, titlebarTitleImg,
                    titlebarTitleTv);
        }
        // getResourceName converts the stored id into the full resource name used in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
