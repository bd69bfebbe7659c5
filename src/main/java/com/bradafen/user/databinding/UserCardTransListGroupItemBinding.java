/*
 * Binds the transaction list group item layout to typed fields; inflate produces the view tree and
 * bind resolves three required children into one holder, failing fast on the first id it cannot
 * find.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserCardTransListGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAdapterTitleName;

  @NonNull
  public final TextView tvExpandeture;

  @NonNull
  public final TextView tvIncome;

  /**
   * Private, so instances only come from bind, which passes this constructor non-null views only.
   */
  private UserCardTransListGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textAdapterTitleName, @NonNull TextView tvExpandeture,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.textAdapterTitleName = textAdapterTitleName;
    this.tvExpandeture = tvExpandeture;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardTransListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardTransListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_card_trans_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardTransListGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order text_adapter_title_name, tv_expandeture, tv_income; the first null
    // breaks out with id still set to that entry.
    missingId: {
      id = R.id.text_adapter_title_name;
      TextView textAdapterTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterTitleName == null) {
        break missingId;
      }

      id = R.id.tv_expandeture;
      TextView tvExpandeture = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandeture == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, else ClassCastException
      // even though every child was found.
      return new UserCardTransListGroupItemBinding((RelativeLayout) rootView, textAdapterTitleName,
          tvExpandeture, tvIncome);
    }
    // The label and this local share a name without clashing, since Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
