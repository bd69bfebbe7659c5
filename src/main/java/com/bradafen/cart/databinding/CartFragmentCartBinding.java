/*
 * Maps the cart_fragment_cart layout to fourteen typed view fields under a RelativeLayout root.
 * They include a SmartRefreshLayout, a RecyclerView list, a select-all CheckBox, and title and
 * bottom bars holding text views. inflate builds the tree and passes the root to bind, which looks
 * up every child in a fixed order and constructs the binding only when all are present. Callers
 * keep the returned object and read its final fields, and getRoot supplies the root view.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.cart.R;

public final class CartFragmentCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with ID cart_refresh_layout must be
   * that class or a subclass. A different widget with this ID fails with a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout cartRefreshLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCartAddress;

  @NonNull
  public final LinearLayout llMoneyContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so bind is the sole caller and every field is non-null once constructed.
   */
  private CartFragmentCartBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout cartRefreshLayout, @NonNull CheckBox cbAll,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCartAddress,
      @NonNull LinearLayout llMoneyContent, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvList, @NonNull TextView title,
      @NonNull TextView tvAddressName, @NonNull TextView tvCheckAll, @NonNull TextView tvEdit,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.cartRefreshLayout = cartRefreshLayout;
    this.cbAll = cbAll;
    this.ivBack = ivBack;
    this.llCartAddress = llCartAddress;
    this.llMoneyContent = llMoneyContent;
    this.rlBottom = rlBottom;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.title = title;
    this.tvAddressName = tvAddressName;
    this.tvCheckAll = tvCheckAll;
    this.tvEdit = tvEdit;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return narrows the ViewBinding root to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root. parent still shapes the root's
    // LayoutParams, and attaching happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is written before each of the fourteen lookups, so after a break it holds the first
    // missing ID in the order listed. The code after the block turns that ID into the message.
    missingId: {
      id = R.id.cart_refresh_layout;
      SmartRefreshLayout cartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cart_address;
      LinearLayout llCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCartAddress == null) {
        break missingId;
      }

      id = R.id.ll_money_content;
      LinearLayout llMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Runs only when all lookups returned non-null; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CartFragmentCartBinding((RelativeLayout) rootView, cartRefreshLayout, cbAll, ivBack,
          llCartAddress, llMoneyContent, rlBottom, rlTitleBar, rvList, title, tvAddressName,
          tvCheckAll, tvEdit, tvSubmit, tvTotalMoney);
    }
    // getResourceName yields package:type/entry, so a missing tv_total_money is reported by that
    // name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
