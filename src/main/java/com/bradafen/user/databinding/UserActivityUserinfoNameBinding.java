/*
 * Binds the layout used to edit the user's name: it inflates R.layout.user_activity_userinfo_name
 * and exposes its LinearLayout root, a TitleBar, an EditText and a hint TextView. The inflate
 * overloads hand the inflated root to bind, which resolves the three children by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

/**
 * A view binding class for the layout file user_activity_userinfo_name.xml
 * Generated from package com.bradafen.user:user_activity_userinfo_name.xml
 */
public final class UserActivityUserinfoNameBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are set once in the constructor with views that bind has already found, so
     * none of them is null.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText userinfoNameEt;

    @NonNull
    public final TextView userinfoNameHintTv;

    private UserActivityUserinfoNameBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar, @NonNull EditText userinfoNameEt,
            @NonNull TextView userinfoNameHintTv) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.userinfoNameEt = userinfoNameEt;
        this.userinfoNameHintTv = userinfoNameHintTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityUserinfoNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityUserinfoNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; attaching,
        // when asked for, happens below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.user_activity_userinfo_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityUserinfoNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order titleBar, userinfo_name_et, userinfo_name_hint_tv; the first
        // null breaks out with id still set to that view's id, so later lookups are skipped.
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.userinfo_name_et;
            EditText userinfoNameEt = ViewBindings.findChildViewById(rootView, id);
            if (userinfoNameEt == null) {
                break missingId;
            }

            id = R.id.userinfo_name_hint_tv;
            TextView userinfoNameHintTv = ViewBindings.findChildViewById(rootView, id);
            if (userinfoNameHintTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new UserActivityUserinfoNameBinding((LinearLayout) rootView, titleBar,
                    userinfoNameEt, userinfoNameHintTv);
        }
        // Only reached through a break; the resource name makes the error message say which view
        // is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
