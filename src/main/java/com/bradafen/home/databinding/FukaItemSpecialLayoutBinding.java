/*
 * Binds the special layout, giving typed access to its RecyclerView and to the tehui_layout and
 * tv_special_merchant_title IDs that the merchant title layout also uses. Lookups run relative to
 * the root passed to bind, so those shared IDs resolve only to views in this layout. inflate
 * inflates fuka_item_special_layout and passes the root to bind, which returns a complete instance
 * or throws.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class FukaItemSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list; it only locates it.
   */
  @NonNull
  public final RecyclerView specialRecyclerview;

  @NonNull
  public final RelativeLayout tehuiLayout;

  @NonNull
  public final TextView tvSpecialMerchantTitle;

  private FukaItemSpecialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView specialRecyclerview, @NonNull RelativeLayout tehuiLayout,
      @NonNull TextView tvSpecialMerchantTitle) {
    this.rootView = rootView;
    this.specialRecyclerview = specialRecyclerview;
    this.tehuiLayout = tehuiLayout;
    this.tvSpecialMerchantTitle = tvSpecialMerchantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters; attaching waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.fuka_item_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemSpecialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, and the first null breaks out with id still set to that view, so
    // the exception names it; for example, it names special_recyclerview when the list is absent.
    missingId: {
      id = R.id.special_recyclerview;
      RecyclerView specialRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerview == null) {
        break missingId;
      }

      id = R.id.tehui_layout;
      RelativeLayout tehuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tehuiLayout == null) {
        break missingId;
      }

      id = R.id.tv_special_merchant_title;
      TextView tvSpecialMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMerchantTitle == null) {
        break missingId;
      }

      return new FukaItemSpecialLayoutBinding((LinearLayout) rootView, specialRecyclerview,
          tehuiLayout, tvSpecialMerchantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
