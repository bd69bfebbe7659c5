/*
 * Binds the common_protrol_layout root and two looked-up children, a CheckBox and a TextView,
 * through the same inflate-then-bind path as the other bindings in this package. Unlike them,
 * protocolLl is not searched for: it is the root RelativeLayout itself, so rootView and protocolLl
 * always refer to the same object.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

/**
 *  common_protrol_layout 这个xml被关联的 view binding 类
 */
public final class CommonProtrolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RelativeLayout protocolLl;

  @NonNull
  public final TextView tvAgreement;

  private CommonProtrolLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull RelativeLayout protocolLl, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.protocolLl = protocolLl;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProtrolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProtrolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the inflater returns the layout root, which bind needs. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_protrol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProtrolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only cbAgree and tvAgreement can be missing; if either lookup returns null, id holds that
    // view's ID when the block is left.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // The root is reused here instead of being found by ID, so this step cannot fail and leaves
      // id unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout protocolLl = (RelativeLayout) rootView;

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new CommonProtrolLayoutBinding((RelativeLayout) rootView, cbAgree, protocolLl,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
