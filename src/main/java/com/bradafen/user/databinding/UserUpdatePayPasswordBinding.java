/*
 * Wraps the user_update_pay_password layout's root LinearLayout together with its title bar and
 * five text views in final fields, among them two hint texts and a phone text. inflate builds the
 * tree and passes it to bind, which looks up the six children by ID. bind constructs the object
 * only when every child is present; otherwise it throws a NullPointerException naming the first
 * absent ID. The private constructor is reached only from bind, so every instance is fully
 * populated.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserUpdatePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userUpdatePaypasswordHintTv1;

  @NonNull
  public final TextView userUpdatePaypasswordHintTv2;

  @NonNull
  public final TextView userUpdatePaypasswordNorember;

  @NonNull
  public final TextView userUpdatePaypasswordPhoneTv;

  @NonNull
  public final TextView userUpdatePaypasswordRember;

  private UserUpdatePayPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView userUpdatePaypasswordHintTv1, @NonNull TextView userUpdatePaypasswordHintTv2,
      @NonNull TextView userUpdatePaypasswordNorember, @NonNull TextView userUpdatePaypasswordPhoneTv,
      @NonNull TextView userUpdatePaypasswordRember) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userUpdatePaypasswordHintTv1 = userUpdatePaypasswordHintTv1;
    this.userUpdatePaypasswordHintTv2 = userUpdatePaypasswordHintTv2;
    this.userUpdatePaypasswordNorember = userUpdatePaypasswordNorember;
    this.userUpdatePaypasswordPhoneTv = userUpdatePaypasswordPhoneTv;
    this.userUpdatePaypasswordRember = userUpdatePaypasswordRember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater derive layout parameters from parent without
    // adding the view; the explicit addView below attaches it only when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.user_update_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdatePayPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past this labeled block with id left at the ID just tried. Because
    // titleBar is checked first, a root missing both titleBar and the first hint text reports
    // titleBar.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_update_paypassword_hint_tv1;
      TextView userUpdatePaypasswordHintTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePaypasswordHintTv1 == null) {
        break missingId;
      }

      id = R.id.user_update_paypassword_hint_tv2;
      TextView userUpdatePaypasswordHintTv2 = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePaypasswordHintTv2 == null) {
        break missingId;
      }

      id = R.id.user_update_paypassword_norember;
      TextView userUpdatePaypasswordNorember = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePaypasswordNorember == null) {
        break missingId;
      }

      id = R.id.user_update_paypassword_phone_tv;
      TextView userUpdatePaypasswordPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePaypasswordPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_update_paypassword_rember;
      TextView userUpdatePaypasswordRember = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePaypasswordRember == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws a ClassCastException if the
      // inflated root is not a LinearLayout.
      return new UserUpdatePayPasswordBinding((LinearLayout) rootView, titleBar,
          userUpdatePaypasswordHintTv1, userUpdatePaypasswordHintTv2, userUpdatePaypasswordNorember,
          userUpdatePaypasswordPhoneTv, userUpdatePaypasswordRember);
    }
    // Only reached through a break; the resource name gives the full package:type/entry form of
    // the absent ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
