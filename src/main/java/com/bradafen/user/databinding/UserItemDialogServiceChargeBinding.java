/*
 * Binds a service-charge row: a LinearLayout root with one TextView, tvServiceChargeContent.
 * inflate builds the row and calls bind. bind checks the single id and either returns a binding or
 * throws a NullPointerException with that id's resource name, so the field is never null.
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

import com.bradafen.user.R;

public final class UserItemDialogServiceChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceChargeContent;

  private UserItemDialogServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceChargeContent) {
    this.rootView = rootView;
    this.tvServiceChargeContent = tvServiceChargeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the row, which bind expects. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.user_item_dialog_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDialogServiceChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any break here means tv_service_charge_content was not found under
    // rootView.
    missingId: {
      id = R.id.tv_service_charge_content;
      TextView tvServiceChargeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeContent == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new UserItemDialogServiceChargeBinding((LinearLayout) rootView, tvServiceChargeContent
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
