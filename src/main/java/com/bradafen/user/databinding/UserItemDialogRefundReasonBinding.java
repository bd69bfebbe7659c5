/*
 * Binds a refund-reason row: a RelativeLayout root with a CheckBox and a TextView for the reason
 * text. inflate creates the row and passes it to bind. bind requires checkbox and tv_reason in
 * that order, so any binding it returns holds both views. A missing view ends in a
 * NullPointerException carrying that view's full resource name.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemDialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvReason;

  private UserItemDialogRefundReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row rather than parent. Adding the row to parent
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_dialog_refund_reason, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDialogRefundReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id unchanged. If tv_reason is missing while checkbox exists,
    // the message names tv_reason.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws a ClassCastException.
      return new UserItemDialogRefundReasonBinding((RelativeLayout) rootView, checkbox, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
