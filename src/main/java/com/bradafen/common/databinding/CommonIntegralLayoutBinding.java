/*
 * Binds a RelativeLayout-rooted layout to a Switch and two TextViews held as public final fields.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves each
 * child by ID before constructing the holder through the private constructor, so no instance
 * exists with a missing view.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch swIfIntegral;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvIntegral;

  private CommonIntegralLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch swIfIntegral, @NonNull TextView tvDeductible, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.swIfIntegral = swIfIntegral;
    this.tvDeductible = tvDeductible;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root receive layout parameters for that
    // parent. The explicit addView below does the attaching, and it throws NullPointerException if
    // asked to attach to a null parent.
    View root = inflater.inflate(R.layout.common_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIntegralLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sw_if_integral;
      Switch swIfIntegral = ViewBindings.findChildViewById(rootView, id);
      if (swIfIntegral == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      TextView tvDeductible = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, which can only
      // happen after all three children were found.
      return new CommonIntegralLayoutBinding((RelativeLayout) rootView, swIfIntegral, tvDeductible,
          tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
