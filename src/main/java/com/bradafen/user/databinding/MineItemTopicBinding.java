/*
 * Binds the mine_item_topic layout, whose root ConstraintLayout holds one RoundedImageView found
 * by id. The two inflate overloads inflate the layout and pass the root to bind. bind either
 * returns a holder with both references set or throws a NullPointerException carrying the resource
 * name of the missing child.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

public final class MineItemTopicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivTopicImg;

    private MineItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivTopicImg) {
        this.rootView = rootView;
        this.ivTopicImg = ivTopicImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params. attachToParent true
        // calls addView, so a null parent then fails.
        View root = inflater.inflate(R.layout.mine_item_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemTopicBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.iv_topic_img;
            RoundedImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicImg == null) {
                break missingId;
            }

            // bind requires a ConstraintLayout root, and any other root type fails this cast with
            // ClassCastException.
            return new MineItemTopicBinding((ConstraintLayout) rootView, ivTopicImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
