/*
 * Binds the user_find_pay_password layout to five typed child views beneath a RelativeLayout root,
 * including an EditText, a RelativeLayout row and a TitleBar. inflate builds the tree and always
 * ends in bind. bind looks up each child by id and builds the object only when all five are found;
 * otherwise it throws a NullPointerException naming the missing id. Nothing is cached or shared
 * between instances, so each call yields a new binding over the tree it was given.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserFindPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findPayPasswordIdnoBtn;

  /**
   * Typed as EditText, so callers can read and change its text without casting.
   */
  @NonNull
  public final EditText findPayPasswordIdnoEt;

  @NonNull
  public final RelativeLayout findPayPasswordIdnoLl;

  @NonNull
  public final TextView findPayPasswordIdnoTv;

  /**
   * bind requires this view under the id titleBar, written in camel case unlike the snake-case ids
   * of the other four children. A layout that renames it to title_bar would fail here.
   */
  @NonNull
  public final TitleBar titleBar;

  private UserFindPayPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView findPayPasswordIdnoBtn, @NonNull EditText findPayPasswordIdnoEt,
      @NonNull RelativeLayout findPayPasswordIdnoLl, @NonNull TextView findPayPasswordIdnoTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.findPayPasswordIdnoBtn = findPayPasswordIdnoBtn;
    this.findPayPasswordIdnoEt = findPayPasswordIdnoEt;
    this.findPayPasswordIdnoLl = findPayPasswordIdnoLl;
    this.findPayPasswordIdnoTv = findPayPasswordIdnoTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFindPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFindPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching happens through
    // addView below, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_find_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFindPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent child aborts the block. With find_pay_password_idno_btn missing, none of
    // the other four lookups runs, and the error names that id.
    missingId: {
      id = R.id.find_pay_password_idno_btn;
      TextView findPayPasswordIdnoBtn = ViewBindings.findChildViewById(rootView, id);
      if (findPayPasswordIdnoBtn == null) {
        break missingId;
      }

      id = R.id.find_pay_password_idno_et;
      EditText findPayPasswordIdnoEt = ViewBindings.findChildViewById(rootView, id);
      if (findPayPasswordIdnoEt == null) {
        break missingId;
      }

      id = R.id.find_pay_password_idno_ll;
      RelativeLayout findPayPasswordIdnoLl = ViewBindings.findChildViewById(rootView, id);
      if (findPayPasswordIdnoLl == null) {
        break missingId;
      }

      id = R.id.find_pay_password_idno_tv;
      TextView findPayPasswordIdnoTv = ViewBindings.findChildViewById(rootView, id);
      if (findPayPasswordIdnoTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; any other root
      // type throws a ClassCastException here.
      return new UserFindPayPasswordBinding((RelativeLayout) rootView, findPayPasswordIdnoBtn,
          findPayPasswordIdnoEt, findPayPasswordIdnoLl, findPayPasswordIdnoTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
