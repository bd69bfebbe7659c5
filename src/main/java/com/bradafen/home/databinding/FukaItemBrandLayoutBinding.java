/*
 * Binds fuka_item_brand_layout, a LinearLayout root holding a RecyclerView and an ImageView. bind
 * looks up both children by id, throwing with the missing id's name if either is absent, and both
 * inflate overloads finish in bind.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

/**
 * A view binding for the layout file fuka_item_brand_layout.xml.
 */
public final class FukaItemBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecyclerview;

  @NonNull
  public final ImageView consumeTitle;

  private FukaItemBrandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecyclerview, @NonNull ImageView consumeTitle) {
    this.rootView = rootView;
    this.brandRecyclerview = brandRecyclerview;
    this.consumeTitle = consumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fuka_item_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemBrandLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so a break leaves it on the missing view:
    // without brand_recyclerview the message names brand_recyclerview and consume_title is never
    // searched.
    missingId: {
      id = R.id.brand_recyclerview;
      RecyclerView brandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerview == null) {
        break missingId;
      }

      id = R.id.consume_title;
      ImageView consumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTitle == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a LinearLayout.
      return new FukaItemBrandLayoutBinding((LinearLayout) rootView, brandRecyclerview,
          consumeTitle);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
