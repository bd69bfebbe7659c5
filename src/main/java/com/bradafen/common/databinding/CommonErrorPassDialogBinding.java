/*
 * Binds a ScrollView-rooted dialog layout to typed references for its three TextViews. Either
 * inflate overload turns the layout resource into a view tree and hands the root to bind. bind
 * finds each child by ID and builds the holder through the private constructor. bind can also be
 * called directly on a view inflated elsewhere. The resulting object holds only final references,
 * so the views it exposes stay fixed for its lifetime.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonErrorPassDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView paymentErrorPassDialogForget;

  @NonNull
  public final TextView paymentErrorPassDialogRetry;

  @NonNull
  public final TextView paymentPassTitleTv;

  private CommonErrorPassDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView paymentErrorPassDialogForget,
      @NonNull TextView paymentErrorPassDialogRetry, @NonNull TextView paymentPassTitleTv) {
    this.rootView = rootView;
    this.paymentErrorPassDialogForget = paymentErrorPassDialogForget;
    this.paymentErrorPassDialogRetry = paymentErrorPassDialogRetry;
    this.paymentPassTitleTv = paymentPassTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but attachment is always false here. The root therefore
    // takes layout parameters suited to that parent, while any attaching happens on the next line.
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_error_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorPassDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.payment_error_pass_dialog_forget;
      TextView paymentErrorPassDialogForget = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorPassDialogForget == null) {
        break missingId;
      }

      id = R.id.payment_error_pass_dialog_retry;
      TextView paymentErrorPassDialogRetry = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorPassDialogRetry == null) {
        break missingId;
      }

      id = R.id.payment_pass_title_tv;
      TextView paymentPassTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassTitleTv == null) {
        break missingId;
      }

      return new CommonErrorPassDialogBinding((ScrollView) rootView,
          paymentErrorPassDialogForget, paymentErrorPassDialogRetry, paymentPassTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
