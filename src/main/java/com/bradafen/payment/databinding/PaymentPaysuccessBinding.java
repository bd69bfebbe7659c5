/*
 * Holds typed references to the twelve required children of the payment_paysuccess layout, whose
 * root is a RelativeLayout, including a nested binding for an included title layout. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and pass it to
 * bind. bind looks up each id in a fixed order beneath the root and stops at the first missing
 * one, throwing a NullPointerException that names it. Only when all lookups succeed does it call
 * the private constructor, so every field of a returned instance is set.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.common.databinding.CommonRecommendTitleLayoutBinding;
import com.bradafen.payment.R;
import com.bradafen.ui.bannerview.BannerViewPager;
import com.bradafen.ui.title.TitleBar;

public final class PaymentPaysuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivPayStatus;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the found view in the
   * included layout's own binding type, so callers reach that layout's children through this
   * object.
   */
  @NonNull
  public final CommonRecommendTitleLayoutBinding layoutCommenTitle;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final TextView paymentSuccessActiveTv;

  @NonNull
  public final LinearLayout paymentSuccessBtnLl;

  @NonNull
  public final TextView paymentSuccessOrderTv;

  @NonNull
  public final RecyclerView paymentSuccessRecycleview;

  @NonNull
  public final SmartRefreshLayout paymentSuccessRefreshlayout;

  @NonNull
  public final TitleBar paymentTitleBar;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final View viewLoginStatusBar;

  /**
   * Private, so instances come only from bind after every lookup has passed; this is what makes
   * the non-null markings on the fields hold.
   */
  private PaymentPaysuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView ivPayStatus,
      @NonNull CommonRecommendTitleLayoutBinding layoutCommenTitle,
      @NonNull NestedScrollView nestscrollview, @NonNull TextView paymentSuccessActiveTv,
      @NonNull LinearLayout paymentSuccessBtnLl, @NonNull TextView paymentSuccessOrderTv,
      @NonNull RecyclerView paymentSuccessRecycleview,
      @NonNull SmartRefreshLayout paymentSuccessRefreshlayout, @NonNull TitleBar paymentTitleBar,
      @NonNull TextView tvPayStatus, @NonNull View viewLoginStatusBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivPayStatus = ivPayStatus;
    this.layoutCommenTitle = layoutCommenTitle;
    this.nestscrollview = nestscrollview;
    this.paymentSuccessActiveTv = paymentSuccessActiveTv;
    this.paymentSuccessBtnLl = paymentSuccessBtnLl;
    this.paymentSuccessOrderTv = paymentSuccessOrderTv;
    this.paymentSuccessRecycleview = paymentSuccessRecycleview;
    this.paymentSuccessRefreshlayout = paymentSuccessRefreshlayout;
    this.paymentTitleBar = paymentTitleBar;
    this.tvPayStatus = tvPayStatus;
    this.viewLoginStatusBar = viewLoginStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is always done below,
    // and passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.payment_paysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPaysuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if banner_view and iv_pay_status are found but
      // layout_commen_title is not, id holds R.id.layout_commen_title at the break, and that is
      // the name in the exception.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.layout_commen_title;
      // Fetched as a plain View; the null check here covers only the included layout's root, not
      // its children.
      View layoutCommenTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommenTitle == null) {
        break missingId;
      }
      // Runs before nestscrollview and the later ids are checked, so anything this call throws
      // escapes directly, bypassing the missing-id message below.
      CommonRecommendTitleLayoutBinding binding_layoutCommenTitle = CommonRecommendTitleLayoutBinding.bind(layoutCommenTitle);

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.payment_success_active_tv;
      TextView paymentSuccessActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessActiveTv == null) {
        break missingId;
      }

      id = R.id.payment_success_btn_ll;
      LinearLayout paymentSuccessBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBtnLl == null) {
        break missingId;
      }

      id = R.id.payment_success_order_tv;
      TextView paymentSuccessOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessOrderTv == null) {
        break missingId;
      }

      id = R.id.payment_success_recycleview;
      RecyclerView paymentSuccessRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessRecycleview == null) {
        break missingId;
      }

      id = R.id.payment_success_refreshlayout;
      SmartRefreshLayout paymentSuccessRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessRefreshlayout == null) {
        break missingId;
      }

      // The recharge layout binding uses the same id name; this does not clash because each bind
      // searches only beneath the root it is given.
      id = R.id.payment_titleBar;
      TitleBar paymentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.viewLoginStatusBar;
      View viewLoginStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginStatusBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new PaymentPaysuccessBinding((RelativeLayout) rootView, bannerView, ivPayStatus,
          binding_layoutCommenTitle, nestscrollview, paymentSuccessActiveTv, paymentSuccessBtnLl,
          paymentSuccessOrderTv, paymentSuccessRecycleview, paymentSuccessRefreshlayout,
          paymentTitleBar, tvPayStatus, viewLoginStatusBar);
    }
    // Reached only through a break, so id is always the first id found missing; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
