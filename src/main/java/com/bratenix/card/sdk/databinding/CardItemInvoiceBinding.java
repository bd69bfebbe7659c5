/*
 * Inflates card_item_invoice and binds its RelativeLayout root, an ImageView and a TextView. bind
 * looks up the two children by ID and throws a NullPointerException naming the first one absent.
 * It then reuses the root itself as ivoniceItemLayout, so that field and getRoot return the same
 * object.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView invoiceTitleImgv;

  @NonNull
  public final TextView invoiceTitleTv;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through it apply to
   * the whole item.
   */
  @NonNull
  public final RelativeLayout ivoniceItemLayout;

  private CardItemInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView invoiceTitleImgv, @NonNull TextView invoiceTitleTv,
      @NonNull RelativeLayout ivoniceItemLayout) {
    this.rootView = rootView;
    this.invoiceTitleImgv = invoiceTitleImgv;
    this.invoiceTitleTv = invoiceTitleTv;
    this.ivoniceItemLayout = ivoniceItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root instead of parent; parent only lends
    // layout params, and addView then attaches the view when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.card_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it at the ID that failed;
    // invoice_title_imgv is checked first, so it is the one named when both are missing.
    missingId: {
      id = R.id.invoice_title_imgv;
      ImageView invoiceTitleImgv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleImgv == null) {
        break missingId;
      }

      id = R.id.invoice_title_tv;
      TextView invoiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleTv == null) {
        break missingId;
      }

      // Done after both lookups, so a root that is not a RelativeLayout is only detected, as a
      // ClassCastException, once both children were found.
      RelativeLayout ivoniceItemLayout = (RelativeLayout) rootView;

      return new CardItemInvoiceBinding((RelativeLayout) rootView, invoiceTitleImgv, invoiceTitleTv,
          ivoniceItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
