/*
 * Wraps user_item_logistics_company_index, a RelativeLayout whose single required child is the
 * TextView tvLogisticsCompanyNameIndex. inflate creates the view and delegates to bind. Because
 * there is only one child to check, bind reports a missing view with a plain if rather than a
 * labelled block.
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

public final class UserItemLogisticsCompanyIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLogisticsCompanyNameIndex;

  private UserItemLogisticsCompanyIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLogisticsCompanyNameIndex) {
    this.rootView = rootView;
    this.tvLogisticsCompanyNameIndex = tvLogisticsCompanyNameIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLogisticsCompanyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLogisticsCompanyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while the view stays detached. The manual addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_logistics_company_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLogisticsCompanyIndexBinding bind(@NonNull View rootView) {
    int id = R.id.tv_logistics_company_name_index;
    TextView tvLogisticsCompanyNameIndex = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under rootView carries this ID. The exception message gives the
    // resource name rather than the raw integer.
    if (tvLogisticsCompanyNameIndex == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
    return new UserItemLogisticsCompanyIndexBinding((RelativeLayout) rootView,
        tvLogisticsCompanyNameIndex);
  }
}
