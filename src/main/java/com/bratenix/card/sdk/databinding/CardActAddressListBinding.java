/*
 * Wraps the card_act_address_list layout, exposing its add button, its list view and a nested
 * title binding as final fields on a RelativeLayout root. inflate hands the root to bind, which
 * looks the three views up in order and throws on the first one it cannot find, so a returned
 * instance has every reference set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final ListView addressListview;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addAddressBtn, @NonNull ListView addressListview,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressListview = addressListview;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_act_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActAddressListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // A null lookup breaks here while id still holds that view's ID. For example, if
    // address_listview is absent, the title lookup is skipped and R.id.address_listview is
    // reported.
    missingId: {
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_listview;
      ListView addressListview = ViewBindings.findChildViewById(rootView, id);
      if (addressListview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActAddressListBinding((RelativeLayout) rootView, addAddressBtn,
          addressListview, binding_titleLayout);
    }
    // getResourceName converts the failing ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
