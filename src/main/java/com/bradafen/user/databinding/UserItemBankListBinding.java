/*
 * Binds a bank list item: card number, bank name and card type text views and a bank icon, found
 * by id under a RelativeLayout root that is also exposed as bankListItemLl. inflate turns
 * user_item_bank_list into a view tree and hands it to bind, which checks the four children in
 * turn before calling the private constructor. The first child that is not found makes bind throw
 * with that id's resource name.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankListItemBankcardNo;

  @NonNull
  public final ImageView bankListItemBankicon;

  @NonNull
  public final TextView bankListItemBankname;

  @NonNull
  public final TextView bankListItemBanktype;

  /**
   * Refers to the root itself, so a click listener or background set here affects the whole item.
   */
  @NonNull
  public final RelativeLayout bankListItemLl;

  private UserItemBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankListItemBankcardNo, @NonNull ImageView bankListItemBankicon,
      @NonNull TextView bankListItemBankname, @NonNull TextView bankListItemBanktype,
      @NonNull RelativeLayout bankListItemLl) {
    this.rootView = rootView;
    this.bankListItemBankcardNo = bankListItemBankcardNo;
    this.bankListItemBankicon = bankListItemBankicon;
    this.bankListItemBankname = bankListItemBankname;
    this.bankListItemBanktype = bankListItemBanktype;
    this.bankListItemLl = bankListItemLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it, even though
    // attachment is left to addView below.
    View root = inflater.inflate(R.layout.user_item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBankListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The check order is card number, icon, name, type; when several ids are missing, the
      // message names the earliest one in that order.
      id = R.id.bank_list_item_bankcardNo;
      TextView bankListItemBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankListItemBankcardNo == null) {
        break missingId;
      }

      id = R.id.bank_list_item_bankicon;
      ImageView bankListItemBankicon = ViewBindings.findChildViewById(rootView, id);
      if (bankListItemBankicon == null) {
        break missingId;
      }

      id = R.id.bank_list_item_bankname;
      TextView bankListItemBankname = ViewBindings.findChildViewById(rootView, id);
      if (bankListItemBankname == null) {
        break missingId;
      }

      id = R.id.bank_list_item_banktype;
      TextView bankListItemBanktype = ViewBindings.findChildViewById(rootView, id);
      if (bankListItemBanktype == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById searches only below rootView; the root is
      // cast instead, and the cast throws if it is not a RelativeLayout.
      RelativeLayout bankListItemLl = (RelativeLayout) rootView;

      return new UserItemBankListBinding((RelativeLayout) rootView, bankListItemBankcardNo,
          bankListItemBankicon, bankListItemBankname, bankListItemBanktype, bankListItemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
