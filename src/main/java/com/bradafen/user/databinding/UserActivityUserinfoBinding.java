/*
 * Binds the user-info layout: it inflates R.layout.user_activity_userinfo and keeps typed
 * references to the RelativeLayout root and eight child views, among them a CircleImageView and
 * two AppCompatImageViews. Either inflate overload inflates the layout and, only if asked,
 * attaches it to a parent, then hands the root to bind. bind resolves every view by id in
 * declaration order and throws as soon as one is absent, so a binding exists only when the layout
 * provides all eight.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file user_activity_userinfo.xml
 * Generated from package com.bradafen.user:user_activity_userinfo.xml
 */
public final class UserActivityUserinfoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a RelativeLayout, matching the cast performed in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view here, assigned once in the constructor from a lookup that bind has
     * already null-checked, so it is never null.
     */
    @NonNull
    public final AppCompatImageView ivUserHeadImgRight;

    @NonNull
    public final AppCompatImageView ivUserNameRight;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final CircleImageView userinfoHeadImg;

    @NonNull
    public final RelativeLayout userinfoLl;

    @NonNull
    public final RelativeLayout userinfoNameLl;

    @NonNull
    public final TextView userinfoNameTv;

    /**
     * Only bind calls this, after all eight lookups have succeeded.
     */
    private UserActivityUserinfoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivUserHeadImgRight, @NonNull AppCompatImageView ivUserNameRight,
            @NonNull TitleBar titleBar, @NonNull TextView tvUserMobile,
            @NonNull CircleImageView userinfoHeadImg, @NonNull RelativeLayout userinfoLl,
            @NonNull RelativeLayout userinfoNameLl, @NonNull TextView userinfoNameTv) {
        this.rootView = rootView;
        this.ivUserHeadImgRight = ivUserHeadImgRight;
        this.ivUserNameRight = ivUserNameRight;
        this.titleBar = titleBar;
        this.tvUserMobile = tvUserMobile;
        this.userinfoHeadImg = userinfoHeadImg;
        this.userinfoLl = userinfoLl;
        this.userinfoNameLl = userinfoNameLl;
        this.userinfoNameTv = userinfoNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, so the returned
        // root is detached and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself; parent,
        // when given, only supplies layout params, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.user_activity_userinfo, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers passing true must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityUserinfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the id that was not found; for example, if tv_user_mobile is absent, the three
        // lookups before it succeed and the four after it never run.
        missingId: {
            id = R.id.ivUserHeadImgRight;
            AppCompatImageView ivUserHeadImgRight = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadImgRight == null) {
                break missingId;
            }

            id = R.id.ivUserNameRight;
            AppCompatImageView ivUserNameRight = ViewBindings.findChildViewById(rootView, id);
            if (ivUserNameRight == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_user_mobile;
            TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobile == null) {
                break missingId;
            }

            id = R.id.userinfo_head_img;
            CircleImageView userinfoHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (userinfoHeadImg == null) {
                break missingId;
            }

            id = R.id.userinfo_ll;
            RelativeLayout userinfoLl = ViewBindings.findChildViewById(rootView, id);
            if (userinfoLl == null) {
                break missingId;
            }

            id = R.id.userinfo_name_ll;
            RelativeLayout userinfoNameLl = ViewBindings.findChildViewById(rootView, id);
            if (userinfoNameLl == null) {
                break missingId;
            }

            id = R.id.userinfo_name_tv;
            TextView userinfoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userinfoNameTv == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; a different root type makes this cast
            // throw ClassCastException.
            return new UserActivityUserinfoBinding((RelativeLayout) rootView, ivUserHeadImgRight,
                    ivUserNameRight, titleBar, tvUserMobile, userinfoHeadImg, userinfoLl,
                    userinfoNameLl, userinfoNameTv);
        }
        // Converts the id left by the failed lookup into its resource name so the
        // NullPointerException message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
