/*
 * Wraps the card_act_all_order layout, whose root is a LinearLayout, giving typed access to two
 * RelativeLayout order sections, a text view and a nested title binding. Instances come from
 * inflate or from bind. bind checks each child in turn and throws a NullPointerException naming
 * the first absent ID, so no instance is built with a null field.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout entityOrderLayout;

  @NonNull
  public final TextView personItemText;

  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final RelativeLayout virtualOrderLayout;

  private CardActAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout entityOrderLayout, @NonNull TextView personItemText,
      @NonNull CardTitleBinding titleLayout, @NonNull RelativeLayout virtualOrderLayout) {
    this.rootView = rootView;
    this.entityOrderLayout = entityOrderLayout;
    this.personItemText = personItemText;
    this.titleLayout = titleLayout;
    this.virtualOrderLayout = virtualOrderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; it is attached only
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_act_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActAllOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.entity_order_layout;
      RelativeLayout entityOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityOrderLayout == null) {
        break missingId;
      }

      id = R.id.person_item_text;
      TextView personItemText = ViewBindings.findChildViewById(rootView, id);
      if (personItemText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // CardTitleBinding.bind runs before virtual_order_layout is checked, so anything it throws
      // surfaces ahead of a missing virtual_order_layout.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.virtual_order_layout;
      RelativeLayout virtualOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree whose root has another type fails with
      // ClassCastException.
      return new CardActAllOrderBinding((LinearLayout) rootView, entityOrderLayout, personItemText,
          binding_titleLayout, virtualOrderLayout);
    }
    // id still holds the ID of the lookup that broke out, which gives the exception the exact view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
