/*
 * Holds typed references to a RelativeLayout root with one image view and one text view inside it.
 * Both inflate methods lead to bind, which finds the two children by ID and throws if either is
 * absent, naming the missing one. The image view is checked first.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserLayoutMycardbagNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView tvNodataTip1;

  private UserLayoutMycardbagNodataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull TextView tvNodataTip1) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvNodataTip1 = tvNodataTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutMycardbagNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutMycardbagNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. It is attached on the
    // next line when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_layout_mycardbag_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutMycardbagNodataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this block leaves the unmatched ID for
    // the message.
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_nodata_tip1;
      TextView tvNodataTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTip1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have passed.
      return new UserLayoutMycardbagNodataBinding((RelativeLayout) rootView, ivEmpty,
          tvNodataTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
