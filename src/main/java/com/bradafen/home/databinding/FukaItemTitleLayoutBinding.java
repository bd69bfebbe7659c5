/*
 * Binds the item title layout, a RelativeLayout holding one text view, merchant_title_name, which
 * is exposed as a typed field. inflate inflates fuka_item_title_layout and forwards the root to
 * bind, which returns the binding or, when the text view is absent, throws naming its ID.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class FukaItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView merchantTitleName;

  private FukaItemTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView merchantTitleName) {
    this.rootView = rootView;
    this.merchantTitleName = merchantTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts to
    // RelativeLayout; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fuka_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.merchant_title_name;
      TextView merchantTitleName = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitleName == null) {
        break missingId;
      }

      // With a single lookup, the exception below can only ever name merchant_title_name.
      return new FukaItemTitleLayoutBinding((RelativeLayout) rootView, merchantTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
