/*
 * Binds the card_title layout, whose root is a RelativeLayout, to an ImageView, two text views and
 * the root itself as titleLayout. It is used on its own through inflate, and nested:
 * CardRechargeResultBinding.bind calls bind on its title_layout view. Either way, bind searches
 * only beneath the view it is given and throws for the first absent child.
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

public final class CardTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Set from the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView tvTitle;

  private CardTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleRightTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.titleLayout = titleLayout;
    this.titleRightTv = titleRightTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params; attaching is done below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // The root needs no lookup or null check. Its cast throws ClassCastException for other root
      // types, including a title_layout of another class passed in from CardRechargeResultBinding.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.title_right_tv;
      TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTv == null) {
        break missingId;
      }

      // The search covers only views beneath rootView, so in nested use this finds the text view
      // inside title_layout and no other tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardTitleBinding((RelativeLayout) rootView, btnReturn, titleLayout, titleRightTv,
          tvTitle);
    }
    // If only title_right_tv were absent, id holds R.id.title_right_tv here, and its
    // package-qualified name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
