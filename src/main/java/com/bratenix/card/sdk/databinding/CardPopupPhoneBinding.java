/*
 * Wraps the views of the card_popup_phone layout so callers get typed references instead of
 * repeated lookups. The inflate overloads build the view tree and hand it to bind, which looks up
 * the two buttons and the inner linear layout by id. bind either returns a complete binding or
 * throws naming the first id it could not find, so a binding never holds a null view.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Fields are set once in the private constructor, so a binding always matches the layout it was
 * bound from.
 */
public final class CardPopupPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPhoneboda;

    @NonNull
    public final Button btnPhonenum;

    @NonNull
    public final LinearLayout popLayout;

    private CardPopupPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoneboda,
            @NonNull Button btnPhonenum, @NonNull LinearLayout popLayout) {
        this.rootView = rootView;
        this.btnPhoneboda = btnPhoneboda;
        this.btnPhonenum = btnPhonenum;
        this.popLayout = popLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the parent's
        // layout params still apply to the root.
        View root = inflater.inflate(R.layout.card_popup_phone, parent, false);
        // Passing true with a null parent fails here, because addView is then called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPopupPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id holding the view that was missing.
        missingId: {
            id = R.id.btn_phoneboda;
            Button btnPhoneboda = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneboda == null) {
                break missingId;
            }

            id = R.id.btn_phonenum;
            Button btnPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (btnPhonenum == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
            if (popLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw.
            return new CardPopupPhoneBinding((RelativeLayout) rootView, btnPhoneboda, btnPhonenum,
                    popLayout);
        }
        // The numeric id is turned into its resource name so the exception message reads as a
        // layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
