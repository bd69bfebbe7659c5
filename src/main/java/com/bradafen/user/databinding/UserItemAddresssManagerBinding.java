/*
 * Binds an address-list item with an edit icon; address, detail, default, label and mobile texts;
 * and the RelativeLayout root, which is exposed a second time as rlItemviewAddress. inflate
 * creates the tree and passes it to bind, which resolves each child in a fixed order and builds
 * the binding only after all six lookups succeed. If a lookup fails, bind stops at that point and
 * throws a NullPointerException carrying the resource name of that id.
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

public final class UserItemAddresssManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditAddress;

  /**
   * The same object as getRoot(), because bind takes it by casting rootView, not by id lookup.
   */
  @NonNull
  public final RelativeLayout rlItemviewAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMobile;

  private UserItemAddresssManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditAddress, @NonNull RelativeLayout rlItemviewAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail, @NonNull TextView tvDefault,
      @NonNull TextView tvLabel, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.ivEditAddress = ivEditAddress;
    this.rlItemviewAddress = rlItemviewAddress;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvLabel = tvLabel;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAddresssManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAddresssManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.user_item_addresss_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAddresssManagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the block, so only the first missing
      // id is reported even when several are absent.
      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a view that is the root itself is taken
      // by cast; id is left unchanged because nothing can be missing here.
      RelativeLayout rlItemviewAddress = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new UserItemAddresssManagerBinding((RelativeLayout) rootView, ivEditAddress,
          rlItemviewAddress, tvAddress, tvAddressDetail, tvDefault, tvLabel, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
