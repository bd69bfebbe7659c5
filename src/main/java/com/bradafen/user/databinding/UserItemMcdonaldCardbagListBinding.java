/*
 * Wraps user_item_mcdonald_cardbag_list, a ConstraintLayout row with three image views and four
 * TextViews, exposed as public final fields. Both inflate overloads build the view tree and pass
 * it to bind. bind walks the seven IDs in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. A binding is only constructed once all seven
 * children exist, so callers can use every field without null checks. bind can also be applied to
 * a row view inflated elsewhere, such as one reused by a list adapter.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

public final class UserItemMcdonaldCardbagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsEndtime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOpeTip;

  private UserItemMcdonaldCardbagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpired, @NonNull RoundedImageView ivGoodsImg,
      @NonNull ImageView ivLabel, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsEndtime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOpeTip) {
    this.rootView = rootView;
    this.ivExpired = ivExpired;
    this.ivGoodsImg = ivGoodsImg;
    this.ivLabel = ivLabel;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsEndtime = tvGoodsEndtime;
    this.tvGoodsName = tvGoodsName;
    this.tvOpeTip = tvOpeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMcdonaldCardbagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMcdonaldCardbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the row correct layout params from its
    // container. Attaching happens below only if attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.user_item_mcdonald_cardbag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMcdonaldCardbagListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_expired, iv_goods_img, iv_label, tv_goods_desc, tv_goods_endtime,
    // tv_goods_name, tv_ope_tip. Because id is reassigned before each search, a layout missing
    // both iv_label and tv_ope_tip reports only iv_label.
    missingId: {
      id = R.id.iv_expired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      // The generic lookup result is cast to RoundedImageView on assignment. A plain ImageView
      // with this ID would fail with ClassCastException rather than break out of the block.
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_endtime;
      TextView tvGoodsEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsEndtime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_ope_tip;
      TextView tvOpeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeTip == null) {
        break missingId;
      }

      // The fields are passed to the constructor in the same order as the lookups. The root cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserItemMcdonaldCardbagListBinding((ConstraintLayout) rootView, ivExpired,
          ivGoodsImg, ivLabel, tvGoodsDesc, tvGoodsEndtime, tvGoodsName, tvOpeTip);
    }
    // Reached only through a break, when id holds the first ID that could not be found. Converting
    // it to a resource name makes the message identify the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
