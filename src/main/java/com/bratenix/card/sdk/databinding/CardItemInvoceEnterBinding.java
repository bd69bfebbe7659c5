/*
 * Inflates card_item_invoce_enter and binds its RelativeLayout root and one TextView. bind checks
 * that the TextView is present before creating the binding, and reports it by resource name when
 * it is not.
 */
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
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemInvoceEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the private constructor; since only bind calls that constructor, it is never null
   * in a returned binding.
   */
  @NonNull
  public final TextView invoiceEnterTv;

  private CardItemInvoceEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView invoiceEnterTv) {
    this.rootView = rootView;
    this.invoiceEnterTv = invoiceEnterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemInvoceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemInvoceEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_invoce_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemInvoceEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break from this block always means invoice_enter_tv was not found.
    missingId: {
      id = R.id.invoice_enter_tv;
      TextView invoiceEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEnterTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new CardItemInvoceEnterBinding((RelativeLayout) rootView, invoiceEnterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
