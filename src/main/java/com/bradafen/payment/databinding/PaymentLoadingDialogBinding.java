/*
 * Holds typed references to the image, text and SpinKitView children of the payment_loading_dialog
 * layout, whose root is a LinearLayoutCompat. Inflating goes through bind, which finds all three
 * views by id before calling the private constructor, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;
import com.bradafen.ui.spinkit.SpinKitView;

public final class PaymentLoadingDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat, so a root of another class fails with a
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final SpinKitView spinKit;

  private PaymentLoadingDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView loadingImg, @NonNull TextView loadingTv, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.loadingTv = loadingTv;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.payment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // The generic lookup is cast on assignment, so a view of another class at spin_kit throws a
      // ClassCastException rather than being reported as missing.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new PaymentLoadingDialogBinding((LinearLayoutCompat) rootView, loadingImg, loadingTv,
          spinKit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. This
    // line is reached only through a break, so id is always the one just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
