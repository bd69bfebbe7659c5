/*
 * Inflates the common_password_dialog layout, or takes a view that is already inflated, and
 * resolves its four required child views by ID into public final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, the single place where views are
 * looked up and checked. The private constructor only stores what bind found. If the root is not a
 * ScrollView, or the layout lacks any of the IDs, bind fails instead of returning a partly filled
 * binding.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;
import com.bradafen.ui.pwdview.MNPasswordEditText;

/**
 * 
 * 支付密码弹框布局view binding
 */
public final class CommonPasswordDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the ScrollView type, which bind enforces by casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView paymentPassAmountTv;

  @NonNull
  public final ImageView paymentPassCloseImg;

  @NonNull
  public final MNPasswordEditText paymentPassInputTv;

  @NonNull
  public final TextView paymentPassTitleTv;

  private CommonPasswordDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView paymentPassAmountTv, @NonNull ImageView paymentPassCloseImg,
      @NonNull MNPasswordEditText paymentPassInputTv, @NonNull TextView paymentPassTitleTv) {
    this.rootView = rootView;
    this.paymentPassAmountTv = paymentPassAmountTv;
    this.paymentPassCloseImg = paymentPassCloseImg;
    this.paymentPassInputTv = paymentPassInputTv;
    this.paymentPassTitleTv = paymentPassTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while still returning the layout's own root rather than the parent. Attaching is then done
    // explicitly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so when a lookup returns null and breaks out of
    // this block, id names the first missing view in the order amount, close image, input, title.
    missingId: {
      id = R.id.payment_pass_amount_tv;
      TextView paymentPassAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_pass_close_img;
      ImageView paymentPassCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassCloseImg == null) {
        break missingId;
      }

      id = R.id.payment_pass_input_tv;
      MNPasswordEditText paymentPassInputTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassInputTv == null) {
        break missingId;
      }

      id = R.id.payment_pass_title_tv;
      TextView paymentPassTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassTitleTv == null) {
        break missingId;
      }

      return new CommonPasswordDialogBinding((ScrollView) rootView, paymentPassAmountTv,
          paymentPassCloseImg, paymentPassInputTv, paymentPassTitleTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
