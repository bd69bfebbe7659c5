/*
 * Binds the views of the user_mybank_detial layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind, which looks up each required child by id, wraps the included bank item
 * layout in its own binding, and throws a NullPointerException naming the first id it cannot find.
 * Instances are only made through bind, so every field is set once and holds a view that was
 * found; getRoot exposes the LinearLayout that was bound.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserMybankDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserItemBankListBinding bankItemLl;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RelativeLayout mybankDetialPayXELl;

  @NonNull
  public final AppCompatImageView mybankDetialSelectCardnoIvRight;

  @NonNull
  public final RelativeLayout mybankDetialSelectCardnoLl;

  @NonNull
  public final TextView mybankDetialSelectCardnoTip;

  @NonNull
  public final AppCompatImageView mybankDetialSelectUnbindIvRight;

  @NonNull
  public final RelativeLayout mybankDetialUnbindLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already found and null-checked.
   */
  private UserMybankDetialBinding(@NonNull LinearLayout rootView,
      @NonNull UserItemBankListBinding bankItemLl, @NonNull AppCompatImageView ivRight,
      @NonNull RelativeLayout mybankDetialPayXELl,
      @NonNull AppCompatImageView mybankDetialSelectCardnoIvRight,
      @NonNull RelativeLayout mybankDetialSelectCardnoLl,
      @NonNull TextView mybankDetialSelectCardnoTip,
      @NonNull AppCompatImageView mybankDetialSelectUnbindIvRight,
      @NonNull RelativeLayout mybankDetialUnbindLl, @NonNull TitleBar titleBar,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.bankItemLl = bankItemLl;
    this.ivRight = ivRight;
    this.mybankDetialPayXELl = mybankDetialPayXELl;
    this.mybankDetialSelectCardnoIvRight = mybankDetialSelectCardnoIvRight;
    this.mybankDetialSelectCardnoLl = mybankDetialSelectCardnoLl;
    this.mybankDetialSelectCardnoTip = mybankDetialSelectCardnoTip;
    this.mybankDetialSelectUnbindIvRight = mybankDetialSelectUnbindIvRight;
    this.mybankDetialUnbindLl = mybankDetialUnbindLl;
    this.titleBar = titleBar;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMybankDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMybankDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return parent instead
    // of the layout root that bind needs; parent only supplies layout params here and is only
    // added to when attachToParent is true.
    View root = inflater.inflate(R.layout.user_mybank_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMybankDetialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this labeled block id still
    // holds the id that was not found; with several views missing, the first one in this order is
    // the one reported.
    missingId: {
      id = R.id.bank_item_ll;
      // findChildViewById searches the children of rootView, and the generic result is typed by
      // the variable it is assigned to.
      View bankItemLl = ViewBindings.findChildViewById(rootView, id);
      if (bankItemLl == null) {
        break missingId;
      }
      // The include's root view is passed to its own generated binding, which binds the views
      // inside it.
      UserItemBankListBinding binding_bankItemLl = UserItemBankListBinding.bind(bankItemLl);

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mybank_detial_payXE_ll;
      RelativeLayout mybankDetialPayXELl = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialPayXELl == null) {
        break missingId;
      }

      id = R.id.mybank_detial_select_cardno_ivRight;
      AppCompatImageView mybankDetialSelectCardnoIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialSelectCardnoIvRight == null) {
        break missingId;
      }

      id = R.id.mybank_detial_select_cardno_ll;
      RelativeLayout mybankDetialSelectCardnoLl = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialSelectCardnoLl == null) {
        break missingId;
      }

      id = R.id.mybank_detial_select_cardno_tip;
      TextView mybankDetialSelectCardnoTip = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialSelectCardnoTip == null) {
        break missingId;
      }

      id = R.id.mybank_detial_select_unbind_ivRight;
      AppCompatImageView mybankDetialSelectUnbindIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialSelectUnbindIvRight == null) {
        break missingId;
      }

      id = R.id.mybank_detial_unbind_ll;
      RelativeLayout mybankDetialUnbindLl = ViewBindings.findChildViewById(rootView, id);
      if (mybankDetialUnbindLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed; rootView must really be a LinearLayout, because
      // the cast throws ClassCastException for any other root type.
      return new UserMybankDetialBinding((LinearLayout) rootView, binding_bankItemLl, ivRight,
          mybankDetialPayXELl, mybankDetialSelectCardnoIvRight, mybankDetialSelectCardnoLl,
          mybankDetialSelectCardnoTip, mybankDetialSelectUnbindIvRight, mybankDetialUnbindLl,
          titleBar, tvVersionName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
