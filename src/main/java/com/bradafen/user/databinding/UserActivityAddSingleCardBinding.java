/*
 * Binds the user_activity_add_single_card layout: a root RelativeLayout holding three EditText
 * fields, an ImageView, two LinearLayouts, a nested RelativeLayout, a TitleBar, a TypefaceTextView
 * and five TextViews. Both inflate overloads produce the root and delegate to bind, which can also
 * wrap a tree inflated elsewhere. bind checks the fourteen children by id in a fixed sequence and
 * constructs the holder only when every one was found. The first failed lookup instead ends in a
 * NullPointerException that names that id. Because the constructor is private, every instance
 * passes through this check.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.textview.TypefaceTextView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityAddSingleCardBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCardCode;

    @NonNull
    public final EditText etCardNum;

    @NonNull
    public final EditText etCardPwd;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llAddInfo;

    /**
     * A RelativeLayout nested under the root RelativeLayout; only the outer one is returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rlCardCodeLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCardCodeTitle;

    @NonNull
    public final TextView tvCardPwdTitle;

    /**
     * Declared and looked up as a LinearLayout, so TextView methods are not available on this
     * field despite its prefix.
     */
    @NonNull
    public final LinearLayout tvDesTitle;

    @NonNull
    public final TextView tvInstructionsDesc;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TypefaceTextView tvSubmit;

    @NonNull
    public final TextView tvUserCardNumTitle;

    /**
     * Takes the fourteen children in the same order bind looks them up, and stores them without
     * further checks.
     */
    private UserActivityAddSingleCardBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCardCode, @NonNull EditText etCardNum, @NonNull EditText etCardPwd,
            @NonNull ImageView ivScan, @NonNull LinearLayout llAddInfo,
            @NonNull RelativeLayout rlCardCodeLayout, @NonNull TitleBar titleBar,
            @NonNull TextView tvCardCodeTitle, @NonNull TextView tvCardPwdTitle,
            @NonNull LinearLayout tvDesTitle, @NonNull TextView tvInstructionsDesc,
            @NonNull TextView tvService, @NonNull TypefaceTextView tvSubmit,
            @NonNull TextView tvUserCardNumTitle) {
        this.rootView = rootView;
        this.etCardCode = etCardCode;
        this.etCardNum = etCardNum;
        this.etCardPwd = etCardPwd;
        this.ivScan = ivScan;
        this.llAddInfo = llAddInfo;
        this.rlCardCodeLayout = rlCardCodeLayout;
        this.titleBar = titleBar;
        this.tvCardCodeTitle = tvCardCodeTitle;
        this.tvCardPwdTitle = tvCardPwdTitle;
        this.tvDesTitle = tvDesTitle;
        this.tvInstructionsDesc = tvInstructionsDesc;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
        this.tvUserCardNumTitle = tvUserCardNumTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityAddSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityAddSingleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching is done below by hand. A true
        // attachToParent with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.user_activity_add_single_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityAddSingleCardBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.et_card_code;
            EditText etCardCode = ViewBindings.findChildViewById(rootView, id);
            if (etCardCode == null) {
                break missingId;
            }

            id = R.id.et_card_num;
            EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
            if (etCardNum == null) {
                break missingId;
            }

            id = R.id.et_card_pwd;
            EditText etCardPwd = ViewBindings.findChildViewById(rootView, id);
            if (etCardPwd == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ll_add_info;
            LinearLayout llAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddInfo == null) {
                break missingId;
            }

            // If rlCardCodeLayout and tv_service are both absent, the break here leaves id at
            // R.id.rlCardCodeLayout. The exception then names that one, and tv_service is never
            // checked.
            id = R.id.rlCardCodeLayout;
            RelativeLayout rlCardCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlCardCodeLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_card_code_title;
            TextView tvCardCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_card_pwd_title;
            TextView tvCardPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPwdTitle == null) {
                break missingId;
            }

            id = R.id.tv_des_title;
            LinearLayout tvDesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDesTitle == null) {
                break missingId;
            }

            id = R.id.tvInstructionsDesc;
            TextView tvInstructionsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionsDesc == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            // Assigning the lookup result to TypefaceTextView casts it, so a view of another type
            // under tv_submit throws ClassCastException here rather than reaching the null check.
            TypefaceTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_user_card_num_title;
            TextView tvUserCardNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCardNumTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view. The root cast throws
            // ClassCastException if bind was given a different root type.
            return new UserActivityAddSingleCardBinding((RelativeLayout) rootView, etCardCode,
                    etCardNum, etCardPwd, ivScan, llAddInfo, rlCardCodeLayout, titleBar,
                    tvCardCodeTitle, tvCardPwdTitle, tvDesTitle, tvInstructionsDesc, tvService,
                    tvSubmit, tvUserCardNumTitle);
        }
        // getResourceName resolves the id left by the failed step into a readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
