/*
 * Binds the view tree of R.layout.user_activity_login to typed fields. The inflate overloads build
 * the tree and pass its root to bind, which finds each required child by id. bind then either
 * builds an instance holding all twenty views or throws, naming the first id it could not find.
 * The constructor is private and called only from bind, so every instance has all its views
 * resolved, and the final fields never change which views they point at. The agreement area is
 * held as a nested binding built from the container view that bind found, not as that view itself.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.databinding.CommonProtrolLayoutBinding;
import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object of the included agreement layout rather than its container view, so
   * its inner views are reached through this field.
   */
  @NonNull
  public final CommonProtrolLayoutBinding cslAgreement;

  @NonNull
  public final ConstraintLayout cslCode;

  @NonNull
  public final ConstraintLayout cslEditPhone;

  @NonNull
  public final RelativeLayout cslThirdLogin;

  @NonNull
  public final RelativeLayout cslpwd;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editpwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivClearCode;

  @NonNull
  public final AppCompatImageView ivClearPhone;

  @NonNull
  public final AppCompatImageView ivClearPwd;

  @NonNull
  public final AppCompatImageView ivHideShowPwd;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTypeTip;

  @NonNull
  public final CodeCountTextView tvSendVerificaCode;

  @NonNull
  public final View viewLoginStatusBar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * ever null here.
   */
  private UserActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonProtrolLayoutBinding cslAgreement, @NonNull ConstraintLayout cslCode,
      @NonNull ConstraintLayout cslEditPhone, @NonNull RelativeLayout cslThirdLogin,
      @NonNull RelativeLayout cslpwd, @NonNull EditText editCode, @NonNull EditText editpwd,
      @NonNull EditText etPhone, @NonNull AppCompatImageView ivClearCode,
      @NonNull AppCompatImageView ivClearPhone, @NonNull AppCompatImageView ivClearPwd,
      @NonNull AppCompatImageView ivHideShowPwd, @NonNull LinearLayout llThirdLogin,
      @NonNull TitleBar titleBar, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTypeTip, @NonNull CodeCountTextView tvSendVerificaCode,
      @NonNull View viewLoginStatusBar) {
    this.rootView = rootView;
    this.cslAgreement = cslAgreement;
    this.cslCode = cslCode;
    this.cslEditPhone = cslEditPhone;
    this.cslThirdLogin = cslThirdLogin;
    this.cslpwd = cslpwd;
    this.editCode = editCode;
    this.editpwd = editpwd;
    this.etPhone = etPhone;
    this.ivClearCode = ivClearCode;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPwd = ivClearPwd;
    this.ivHideShowPwd = ivHideShowPwd;
    this.llThirdLogin = llThirdLogin;
    this.titleBar = titleBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginTypeTip = tvLoginTypeTip;
    this.tvSendVerificaCode = tvSendVerificaCode;
    this.viewLoginStatusBar = viewLoginStatusBar;
  }

  /**
   * Returns the same object bind received, so it is the tree whose descendants all the public
   * fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. Attaching is done separately below because inflate with true returns the parent,
    // while bind needs the new root.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one set as an activity's
   * content. The view itself must be a RelativeLayout, or the final cast throws ClassCastException
   * even when every child is found.
   */
  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The searches run in this fixed order, so it decides which id is reported when several are
    // absent. For example, if both editCode and tvLogin are missing, the message names editCode.
    missingId: {
      id = R.id.cslAgreement;
      View cslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cslAgreement == null) {
        break missingId;
      }
      // The lookup above only proves the container exists; the nested binding built here resolves
      // the views inside the included layout.
      CommonProtrolLayoutBinding binding_cslAgreement = CommonProtrolLayoutBinding.bind(cslAgreement);

      id = R.id.cslCode;
      ConstraintLayout cslCode = ViewBindings.findChildViewById(rootView, id);
      if (cslCode == null) {
        break missingId;
      }

      id = R.id.cslEditPhone;
      ConstraintLayout cslEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (cslEditPhone == null) {
        break missingId;
      }

      id = R.id.cslThirdLogin;
      RelativeLayout cslThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (cslThirdLogin == null) {
        break missingId;
      }

      id = R.id.cslpwd;
      RelativeLayout cslpwd = ViewBindings.findChildViewById(rootView, id);
      if (cslpwd == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editpwd;
      EditText editpwd = ViewBindings.findChildViewById(rootView, id);
      if (editpwd == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      AppCompatImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      AppCompatImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ivClearPwd;
      AppCompatImageView ivClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.ivHideShowPwd;
      AppCompatImageView ivHideShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPwd == null) {
        break missingId;
      }

      id = R.id.llThirdLogin;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTypeTip;
      TextView tvLoginTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTip == null) {
        break missingId;
      }

      id = R.id.tvSendVerificaCode;
      CodeCountTextView tvSendVerificaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificaCode == null) {
        break missingId;
      }

      id = R.id.viewLoginStatusBar;
      View viewLoginStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginStatusBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. This is the single place an instance is
      // created.
      return new UserActivityLoginBinding((RelativeLayout) rootView, binding_cslAgreement, cslCode,
          cslEditPhone, cslThirdLogin, cslpwd, editCode, editpwd, etPhone, ivClearCode,
          ivClearPhone, ivClearPwd, ivHideShowPwd, llThirdLogin, titleBar, tvForgetPwd, tvLogin,
          tvLoginTypeTip, tvSendVerificaCode, viewLoginStatusBar);
    }
    // Turns the numeric id into its full resource name, so the exception message shows which view
    // the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
