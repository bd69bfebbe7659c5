/*
 * Binds a delivery-group row whose LinearLayout root holds twelve child views: express info, a
 * goods RecyclerView, labels and icons. Callers either inflate through one of the two inflate
 * methods or call bind on an existing view, and both paths end in bind. bind requires all twelve
 * ids in sequence and throws a NullPointerException naming the first one missing. Fields are final
 * and set once in the private constructor, so a binding refers to the same views for its whole
 * life.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemDeliverGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDeliverIcon;

  @NonNull
  public final ImageView ivExpressLogo;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final LinearLayout llExpressInfo;

  /**
   * Only a reference to the list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvDeliverStatus;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressNumCopy;

  @NonNull
  public final TextView tvGoInfo;

  @NonNull
  public final TextView tvGoodsCount;

  /**
   * Found by id alone, with no type required beyond View.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the twelve views in the same order bind looks them up, and only bind calls it.
   */
  private UserItemDeliverGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeliverIcon, @NonNull ImageView ivExpressLogo,
      @NonNull AppCompatImageView ivGo, @NonNull LinearLayout llExpressInfo,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvDeliverStatus,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressNum,
      @NonNull TextView tvExpressNumCopy, @NonNull TextView tvGoInfo,
      @NonNull TextView tvGoodsCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDeliverIcon = ivDeliverIcon;
    this.ivExpressLogo = ivExpressLogo;
    this.ivGo = ivGo;
    this.llExpressInfo = llExpressInfo;
    this.rvGoodsList = rvGoodsList;
    this.tvDeliverStatus = tvDeliverStatus;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressNumCopy = tvExpressNumCopy;
    this.tvGoInfo = tvGoInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDeliverGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is not attached, and its root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDeliverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, and bind would search and cast the
    // parent instead of the row. False keeps root equal to the row.
    View root = inflater.inflate(R.layout.user_item_deliver_group, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDeliverGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing; only the first
    // absent one is named. If both iv_go and tv_goods_count are missing, the break fires at iv_go,
    // the third lookup. The message then names iv_go, and tv_goods_count is never checked.
    missingId: {
      id = R.id.iv_deliver_icon;
      AppCompatImageView ivDeliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverIcon == null) {
        break missingId;
      }

      id = R.id.iv_express_logo;
      ImageView ivExpressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressLogo == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      // A view with this id that is not a RecyclerView makes this assignment throw a
      // ClassCastException rather than take the null path.
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_deliver_status;
      TextView tvDeliverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverStatus == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_num_copy;
      TextView tvExpressNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_go_info;
      TextView tvGoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. If the root is not a LinearLayout, the cast
      // throws a ClassCastException.
      return new UserItemDeliverGroupBinding((LinearLayout) rootView, ivDeliverIcon, ivExpressLogo,
          ivGo, llExpressInfo, rvGoodsList, tvDeliverStatus, tvExpressName, tvExpressNum,
          tvExpressNumCopy, tvGoInfo, tvGoodsCount, vLine);
    }
    // Reached only through a break, with id still holding the failed lookup's value, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
