/*
 * Wraps the view tree of the user_update_login_password layout in an object whose final fields
 * hold its title bar, tip text, the new and confirm password inputs with their RelativeLayout
 * containers and labels, and a TextView named as the update button. Either inflate overload builds
 * the layout and hands the root to bind. bind finds each child by ID and only then calls the
 * private constructor, so an instance exists only when all nine children were found. The fields
 * are set once and never reassigned, so callers can use them without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserUpdateLoginPasswordBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot as a LinearLayout; bind casts to that
   * type, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final EditText updateLoginConfimPassEt;

  @NonNull
  public final RelativeLayout updateLoginConfimPassLl;

  @NonNull
  public final TextView updateLoginConfimPassTv;

  @NonNull
  public final EditText updateLoginNewPassEt;

  @NonNull
  public final RelativeLayout updateLoginNewPassLl;

  @NonNull
  public final TextView updateLoginNewPassTv;

  @NonNull
  public final TextView updateLoginPasswordBtn;

  private UserUpdateLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvPwdTip, @NonNull EditText updateLoginConfimPassEt,
      @NonNull RelativeLayout updateLoginConfimPassLl, @NonNull TextView updateLoginConfimPassTv,
      @NonNull EditText updateLoginNewPassEt, @NonNull RelativeLayout updateLoginNewPassLl,
      @NonNull TextView updateLoginNewPassTv, @NonNull TextView updateLoginPasswordBtn) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPwdTip = tvPwdTip;
    this.updateLoginConfimPassEt = updateLoginConfimPassEt;
    this.updateLoginConfimPassLl = updateLoginConfimPassLl;
    this.updateLoginConfimPassTv = updateLoginConfimPassTv;
    this.updateLoginNewPassEt = updateLoginNewPassEt;
    this.updateLoginNewPassLl = updateLoginNewPassLl;
    this.updateLoginNewPassTv = updateLoginNewPassTv;
    this.updateLoginPasswordBtn = updateLoginPasswordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching; attaching happens below only on request. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_update_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdateLoginPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the check order decides which ID is reported. If titleBar and tv_pwd_tip are both absent,
    // titleBar is the one named.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.update_login_confim_pass_et;
      EditText updateLoginConfimPassEt = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginConfimPassEt == null) {
        break missingId;
      }

      id = R.id.update_login_confim_pass_ll;
      RelativeLayout updateLoginConfimPassLl = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginConfimPassLl == null) {
        break missingId;
      }

      id = R.id.update_login_confim_pass_tv;
      TextView updateLoginConfimPassTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginConfimPassTv == null) {
        break missingId;
      }

      id = R.id.update_login_new_pass_et;
      EditText updateLoginNewPassEt = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginNewPassEt == null) {
        break missingId;
      }

      id = R.id.update_login_new_pass_ll;
      RelativeLayout updateLoginNewPassLl = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginNewPassLl == null) {
        break missingId;
      }

      id = R.id.update_login_new_pass_tv;
      TextView updateLoginNewPassTv = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginNewPassTv == null) {
        break missingId;
      }

      id = R.id.update_login_password_btn;
      TextView updateLoginPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginPasswordBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every argument passed here is non-null.
      return new UserUpdateLoginPasswordBinding((LinearLayout) rootView, titleBar, tvPwdTip,
          updateLoginConfimPassEt, updateLoginConfimPassLl, updateLoginConfimPassTv,
          updateLoginNewPassEt, updateLoginNewPassLl, updateLoginNewPassTv, updateLoginPasswordBtn);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full
    // package:type/entry name so the message names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
