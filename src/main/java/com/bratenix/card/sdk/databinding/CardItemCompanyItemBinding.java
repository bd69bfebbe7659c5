package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_company_item.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCompanyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemComppanyTv;

  @NonNull
  public final TextView itemPersonTv;

  private CardItemCompanyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemComppanyTv, @NonNull TextView itemPersonTv) {
    this.rootView = rootView;
    this.itemComppanyTv = itemComppanyTv;
    this.itemPersonTv = itemPersonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_company_item.xml.
   */
  @NonNull
  public static CardItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_company_item.xml.
   */
  @NonNull
  public static CardItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind always sees the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.card_item_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_company_item.xml.
   */
  @NonNull
  public static CardItemCompanyItemBinding bind(@NonNull View root) {
    int id;
    // Both text views are required; the first missing one breaks out with its ID kept in id.
    missingId: {
      id = R.id.item_comppany_tv;
      TextView itemComppanyTv = ViewBindings.findChildViewById(root, id);
      if (itemComppanyTv == null) {
        break missingId;
      }

      id = R.id.item_person_tv;
      TextView itemPersonTv = ViewBindings.findChildViewById(root, id);
      if (itemPersonTv == null) {
        break missingId;
      }

      // The cast requires card_item_company_item to keep a RelativeLayout root.
      return new CardItemCompanyItemBinding((RelativeLayout) root, itemComppanyTv, itemPersonTv);
    }
    // The message uses the resource name of the view whose lookup failed, not the layout name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
