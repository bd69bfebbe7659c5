/*
 * Maps the refund price dialog layout onto typed fields: nine children under a RelativeLayout
 * root, mostly text views, plus one list and one plain divider view. Callers either go through
 * inflate, which builds the tree and then calls bind, or call bind directly on a tree they already
 * hold. bind checks the nine ids in a fixed order and builds the object only when every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found. Once built, the instance only holds references and changes no state.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserDialogRefundPriceBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMaxRefundPriceSubTitle;

  @NonNull
  public final TextView tvMaxRefundPriceTitle;

  @NonNull
  public final TextView tvMaxRefundPriceValue;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only base View methods on it; bind needs nothing more
   * than a view existing under the view_line id.
   */
  @NonNull
  public final View viewLine;

  private UserDialogRefundPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm,
      @NonNull TextView tvMaxRefundPriceSubTitle, @NonNull TextView tvMaxRefundPriceTitle,
      @NonNull TextView tvMaxRefundPriceValue, @NonNull TextView tvPayDetail,
      @NonNull TextView tvPayTotalPrice, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvMaxRefundPriceSubTitle = tvMaxRefundPriceSubTitle;
    this.tvMaxRefundPriceTitle = tvMaxRefundPriceTitle;
    this.tvMaxRefundPriceValue = tvMaxRefundPriceValue;
    this.tvPayDetail = tvPayDetail;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRefundPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not built against any container; the caller
    // must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRefundPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView below instead.
    // That call throws a NullPointerException if attaching is asked for with a null parent.
    View root = inflater.inflate(R.layout.user_dialog_refund_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRefundPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When a lookup returns null, the remaining ones are skipped. For example, a layout lacking
    // tv_pay_detail leaves id holding that id, and the tv_pay_total_price, tv_title and view_line
    // lookups never run.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_max_refund_price_sub_title;
      TextView tvMaxRefundPriceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRefundPriceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_refund_price_title;
      TextView tvMaxRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRefundPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_refund_price_value;
      TextView tvMaxRefundPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRefundPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_detail;
      TextView tvPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_price;
      TextView tvPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with a
      // ClassCastException after all nine lookups succeed.
      return new UserDialogRefundPriceBinding((RelativeLayout) rootView, rvList, tvConfirm,
          tvMaxRefundPriceSubTitle, tvMaxRefundPriceTitle, tvMaxRefundPriceValue, tvPayDetail,
          tvPayTotalPrice, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // has no resource entry, this call itself throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
