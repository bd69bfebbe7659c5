/*
 * Binds a refund-price row: a LinearLayout root holding two TextViews, tvRefundKey and
 * tvRefundValue. Both inflate methods end in bind. bind looks up tv_refund_key, then
 * tv_refund_value, and either returns a binding with both set or throws a NullPointerException
 * naming the first id it could not find.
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

public final class UserItemDialogRefundPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundKey;

  @NonNull
  public final TextView tvRefundValue;

  private UserItemDialogRefundPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefundKey, @NonNull TextView tvRefundValue) {
    this.rootView = rootView;
    this.tvRefundKey = tvRefundKey;
    this.tvRefundValue = tvRefundValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDialogRefundPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDialogRefundPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the row, not parent. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_dialog_refund_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDialogRefundPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If only tv_refund_value is missing, tv_refund_key succeeds,
    // the second check breaks, and the error names tv_refund_value.
    missingId: {
      id = R.id.tv_refund_key;
      TextView tvRefundKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundKey == null) {
        break missingId;
      }

      id = R.id.tv_refund_value;
      TextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new UserItemDialogRefundPriceBinding((LinearLayout) rootView, tvRefundKey,
          tvRefundValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
