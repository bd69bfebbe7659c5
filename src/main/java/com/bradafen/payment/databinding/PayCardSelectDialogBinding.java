/*
 * Holds direct references to the views of the pay_card_select_dialog layout, so callers need no
 * lookups of their own. Callers either inflate the layout through an inflate method or wrap an
 * already inflated root with bind. Both paths end in bind, which resolves the seven child views in
 * a fixed order and stops at the first one that is absent. Once built, the object only stores
 * references and has no changing state.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bradafen.payment.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class PayCardSelectDialogBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbBusinessCard;

    @NonNull
    public final CheckBox cbCard;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeLinearLayout llBusinessCardLayout;

    @NonNull
    public final ShapeLinearLayout llCardLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ShapeTextView tvConfirm;

    private PayCardSelectDialogBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CheckBox cbBusinessCard,
                                          @NonNull CheckBox cbCard,
                                          @NonNull ImageView ivClose,
                                          @NonNull ShapeLinearLayout llBusinessCardLayout,
                                          @NonNull ShapeLinearLayout llCardLayout,
                                          @NonNull RelativeLayout rlTitle,
                                          @NonNull ShapeTextView tvConfirm) {
        this.rootView = rootView;
        this.cbBusinessCard = cbBusinessCard;
        this.cbCard = cbCard;
        this.ivClose = ivClose;
        this.llBusinessCardLayout = llBusinessCardLayout;
        this.llCardLayout = llCardLayout;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    @NonNull
    public static PayCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached at this step, so bind always receives the layout's own root
        // and not the parent. When attachToParent is true the root is added afterwards, and a null
        // parent then throws at addView.
        View root = inflater.inflate(R.layout.pay_card_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayCardSelectDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its resource id to id before searching, so leaving this block early
        // leaves id naming the missing view. Checks run in field order, so only the first absent
        // view is reported.
        missingId: {
            id = R.id.cbBusinessCard;
            CheckBox cbBusinessCard = ViewBindings.findChildViewById(rootView, id);
            if (cbBusinessCard == null) {
                break missingId;
            }

            id = R.id.cbCard;
            CheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
            if (cbCard == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBusinessCardLayout;
            ShapeLinearLayout llBusinessCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBusinessCardLayout == null) {
                break missingId;
            }

            id = R.id.llCardLayout;
            ShapeLinearLayout llCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new PayCardSelectDialogBinding((RelativeLayout) rootView, cbBusinessCard,
                    cbCard, ivClose, llBusinessCardLayout, llCardLayout, rlTitle, tvConfirm);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
