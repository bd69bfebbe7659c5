/*
 * Binds the user_activity_add_address layout: a root RelativeLayout with three EditText inputs, a
 * Switch, a TitleBar, a TagFlowLayout and seven TextViews, each kept in a public final field.
 * Either inflate overload inflates the layout and hands the root to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves all thirteen children by id one after another
 * and constructs the holder only when every one is present, so code using the fields never has to
 * check them for null. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.tagflow.TagFlowLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityAddAddressBinding implements ViewBinding {

    /**
     * The root stays private and is reached only through getRoot, while the children are public
     * for direct use.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields are final and set once in the constructor, so a binding always points at the views of
     * the one tree it was bound to.
     */
    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etUserMobile;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final Switch switchDefault;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TagFlowLayout tlAddressTag;

    @NonNull
    public final TextView tvAddressFlagTitle;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserAddressTitle;

    @NonNull
    public final TextView tvUserAreaTitle;

    @NonNull
    public final TextView tvUserMobileTitle;

    @NonNull
    public final TextView tvUserNameTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private UserActivityAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddressDetail,
            @NonNull EditText etUserMobile, @NonNull EditText etUserName, @NonNull Switch switchDefault,
            @NonNull TitleBar titleBar, @NonNull TagFlowLayout tlAddressTag,
            @NonNull TextView tvAddressFlagTitle, @NonNull TextView tvSubmit, @NonNull TextView tvUserAddress,
            @NonNull TextView tvUserAddressTitle, @NonNull TextView tvUserAreaTitle,
            @NonNull TextView tvUserMobileTitle, @NonNull TextView tvUserNameTitle) {
        this.rootView = rootView;
        this.etAddressDetail = etAddressDetail;
        this.etUserMobile = etUserMobile;
        this.etUserName = etUserName;
        this.switchDefault = switchDefault;
        this.titleBar = titleBar;
        this.tlAddressTag = tlAddressTag;
        this.tvAddressFlagTitle = tvAddressFlagTitle;
        this.tvSubmit = tvSubmit;
        this.tvUserAddress = tvUserAddress;
        this.tvUserAddressTitle = tvUserAddressTitle;
        this.tvUserAreaTitle = tvUserAreaTitle;
        this.tvUserMobileTitle = tvUserMobileTitle;
        this.tvUserNameTitle = tvUserNameTitle;
    }

    /**
     * Returns the same RelativeLayout reference that was passed to bind, not a new view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to shape layout params here. Attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.user_activity_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityAddAddressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.et_address_detail;
            EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.et_user_mobile;
            EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (etUserMobile == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            // The lookups follow the constructor's parameter order, and only the earliest missing
            // view is reported. For example, with switch_default and tv_submit both absent, the
            // message names switch_default and tv_submit is never checked.
            id = R.id.switch_default;
            Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
            if (switchDefault == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tl_address_tag;
            TagFlowLayout tlAddressTag = ViewBindings.findChildViewById(rootView, id);
            if (tlAddressTag == null) {
                break missingId;
            }

            id = R.id.tv_address_flag_title;
            TextView tvAddressFlagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressFlagTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_address_title;
            TextView tvUserAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_area_title;
            TextView tvUserAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAreaTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_mobile_title;
            TextView tvUserMobileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobileTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name_title;
            TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root must be a RelativeLayout
            // or this cast throws ClassCastException.
            return new UserActivityAddAddressBinding((RelativeLayout) rootView, etAddressDetail,
                    etUserMobile, etUserName, switchDefault, titleBar, tlAddressTag, tvAddressFlagTitle,
                    tvSubmit, tvUserAddress, tvUserAddressTitle, tvUserAreaTitle, tvUserMobileTitle,
                    tvUserNameTitle);
        }
        // id still holds the value set before the failed lookup, so getResourceName turns it into
        // the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
