/*
 * Inflates the card_item_quert_card layout and exposes its single TextView, cardTV, next to the
 * RelativeLayout root. bind looks that child up and throws a NullPointerException naming card_TV
 * if it is absent.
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

public final class CardItemQuertCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardTV;

    private CardItemQuertCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardTV) {
        this.rootView = rootView;
        this.cardTV = cardTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemQuertCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemQuertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps inflate returning the layout root; when attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.card_item_quert_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemQuertCardBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the failure path can name the missing view.
        int id;
        missingId:
        {
            id = R.id.card_TV;
            // Only the subtree below rootView is searched, so an ID placed on the root itself is
            // not matched.
            TextView cardTV = ViewBindings.findChildViewById(rootView, id);
            if (cardTV == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new CardItemQuertCardBinding((RelativeLayout) rootView, cardTV);
        }
        // Reached only by the break, when card_TV is absent; the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
