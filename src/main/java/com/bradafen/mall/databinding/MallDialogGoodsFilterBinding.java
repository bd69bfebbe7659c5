/*
 * Binds the views of the mall_dialog_goods_filter layout to eleven typed fields under a
 * RelativeLayout root. The two inflate overloads create the tree and delegate to bind. bind
 * resolves each required child by id, in the same order as the fields are declared, and builds the
 * binding only when all of them exist. The binding holds references only; it reads no text from
 * the price fields and sets no data on the tag layouts.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.tagflow.TagFlowLayout;

public final class MallDialogGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both price inputs are plain EditText references; this class never reads or checks their text.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  /**
   * The two TagFlowLayout fields share a type, so if their ids were swapped in the layout, bind
   * would still succeed without error.
   */
  @NonNull
  public final TagFlowLayout flBrandList;

  @NonNull
  public final TagFlowLayout flCategoryList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private MallDialogGoodsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice,
      @NonNull TagFlowLayout flBrandList, @NonNull TagFlowLayout flCategoryList,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBrandName, @NonNull TextView tvCategoryName,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.flBrandList = flBrandList;
    this.flCategoryList = flCategoryList;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvBrandName = tvBrandName;
    this.tvCategoryName = tvCategoryName;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false makes inflate return the layout's own root,
    // which bind needs, while still deriving layout params from parent. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_dialog_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogGoodsFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.fl_brand_list;
      TagFlowLayout flBrandList = ViewBindings.findChildViewById(rootView, id);
      if (flBrandList == null) {
        break missingId;
      }

      // The id is matched exactly as the resource is named, including its capital L; a rename in
      // the layout must be mirrored here, or this reference will not compile.
      id = R.id.fl_category_List;
      TagFlowLayout flCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeeded; the RelativeLayout cast of the root is the
      // last check that can still fail.
      return new MallDialogGoodsFilterBinding((RelativeLayout) rootView, etMaxPrice, etMinPrice,
          flBrandList, flCategoryList, ivClose, llBottom, rlTitle, tvBrandName, tvCategoryName,
          tvConfirm, tvReset);
    }
    // Reached only through a break, with id naming the first absent view; for example, if only
    // tv_reset is missing, the message ends in package:id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
