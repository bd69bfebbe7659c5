/*
 * Binds the views of the mall_activity_shop_details layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind, which finds each required child by id and builds the instance through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once, so a binding stays tied to the one tree it was built from. If any
 * required view is absent, bind throws and no binding is returned.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.title.TitleBar;

public final class MallActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlCertInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private MallActivityShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImgRight, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlCertInfo, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTelephone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImgRight = ivImgRight;
    this.llParent = llParent;
    this.rlCertInfo = rlCertInfo;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTelephone = tvTelephone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from that parent without adding it, and inflate returns the layout's own root for
    // bind. The add is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_cert_info;
      RelativeLayout rlCertInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCertInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new MallActivityShopDetailsBinding((RelativeLayout) rootView, ivImgRight, llParent,
          rlCertInfo, titleBar, tvName, tvStartTime, tvTelephone, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
