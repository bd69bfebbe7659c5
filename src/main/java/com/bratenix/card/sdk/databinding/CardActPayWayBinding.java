/*
 * Wraps the card_act_pay_way layout in typed fields. These hold three check groups, each a
 * RelativeLayout with two TextViews, plus a Button, a MyGridView, a LinearLayout container, three
 * more TextViews and the included title. inflate delegates to bind, which visits sixteen ids in a
 * fixed order and throws on the first one that is missing. When all sixteen are found, the private
 * constructor stores them, and the title is wrapped in a CardTitleBinding.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyGridView;

/**
 * All view fields are final and filled only through bind, so a binding always refers to exactly
 * one inflated tree.
 */
public final class CardActPayWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of three parallel groups: check1, check2 and check3 each pair a RelativeLayout with two
   * TextViews whose ids add _tv_1 and _tv_2 to the group id, so code for one group can be mirrored
   * for the others.
   */
  @NonNull
  public final RelativeLayout check1;

  @NonNull
  public final TextView check1Tv1;

  @NonNull
  public final TextView check1Tv2;

  @NonNull
  public final RelativeLayout check2;

  @NonNull
  public final TextView check2Tv1;

  @NonNull
  public final TextView check2Tv2;

  @NonNull
  public final RelativeLayout check3;

  @NonNull
  public final TextView check3Tv1;

  @NonNull
  public final TextView check3Tv2;

  @NonNull
  public final TextView huodaoHintTv;

  @NonNull
  public final TextView kuaijieTv;

  @NonNull
  public final Button payWayBtn;

  /**
   * Typed as MyGridView; a view of another class under select_payway_grid makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MyGridView selectPaywayGrid;

  @NonNull
  public final LinearLayout showCheckLayout;

  /**
   * Binding of the included title layout, built by CardTitleBinding.bind from the view found under
   * title_layout.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView tv1111;

  /**
   * Private and reached only from bind, once all sixteen lookups succeed. The argument order must
   * match the field list, because many parameters share the TextView type and a swap would still
   * compile.
   */
  private CardActPayWayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout check1,
      @NonNull TextView check1Tv1, @NonNull TextView check1Tv2, @NonNull RelativeLayout check2,
      @NonNull TextView check2Tv1, @NonNull TextView check2Tv2, @NonNull RelativeLayout check3,
      @NonNull TextView check3Tv1, @NonNull TextView check3Tv2, @NonNull TextView huodaoHintTv,
      @NonNull TextView kuaijieTv, @NonNull Button payWayBtn, @NonNull MyGridView selectPaywayGrid,
      @NonNull LinearLayout showCheckLayout, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView tv1111) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check1Tv1 = check1Tv1;
    this.check1Tv2 = check1Tv2;
    this.check2 = check2;
    this.check2Tv1 = check2Tv1;
    this.check2Tv2 = check2Tv2;
    this.check3 = check3;
    this.check3Tv1 = check3Tv1;
    this.check3Tv2 = check3Tv2;
    this.huodaoHintTv = huodaoHintTv;
    this.kuaijieTv = kuaijieTv;
    this.payWayBtn = payWayBtn;
    this.selectPaywayGrid = selectPaywayGrid;
    this.showCheckLayout = showCheckLayout;
    this.titleLayout = titleLayout;
    this.tv1111 = tv1111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since the root is then added to it
   * with addView.
   */
  @NonNull
  public static CardActPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows layout params from parent and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.card_act_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActPayWayBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out to the throw after this block, skipping the
    // constructor, so no binding with a null field can exist.
    missingId: {
      // Checked in this order; if check_2 and tv1111 were both absent, the error would name only
      // check_2, because the lookups stop at the first miss.
      id = R.id.check_1;
      RelativeLayout check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_1_tv_1;
      TextView check1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (check1Tv1 == null) {
        break missingId;
      }

      id = R.id.check_1_tv_2;
      TextView check1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (check1Tv2 == null) {
        break missingId;
      }

      id = R.id.check_2;
      RelativeLayout check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_2_tv_1;
      TextView check2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (check2Tv1 == null) {
        break missingId;
      }

      id = R.id.check_2_tv_2;
      TextView check2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (check2Tv2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      RelativeLayout check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_3_tv_1;
      TextView check3Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (check3Tv1 == null) {
        break missingId;
      }

      id = R.id.check_3_tv_2;
      TextView check3Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (check3Tv2 == null) {
        break missingId;
      }

      id = R.id.huodao_hint_tv;
      TextView huodaoHintTv = ViewBindings.findChildViewById(rootView, id);
      if (huodaoHintTv == null) {
        break missingId;
      }

      id = R.id.kuaijie_tv;
      TextView kuaijieTv = ViewBindings.findChildViewById(rootView, id);
      if (kuaijieTv == null) {
        break missingId;
      }

      id = R.id.pay_way_btn;
      Button payWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (payWayBtn == null) {
        break missingId;
      }

      id = R.id.select_payway_grid;
      MyGridView selectPaywayGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectPaywayGrid == null) {
        break missingId;
      }

      id = R.id.show_check_layout;
      LinearLayout showCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCheckLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title is wrapped before the last lookup, tv1111, so a failure in that lookup discards
      // this nested binding together with the rest.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.tv1111;
      TextView tv1111 = ViewBindings.findChildViewById(rootView, id);
      if (tv1111 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, matching the type that getRoot
      // returns.
      return new CardActPayWayBinding((RelativeLayout) rootView, check1, check1Tv1, check1Tv2,
          check2, check2Tv1, check2Tv2, check3, check3Tv1, check3Tv2, huodaoHintTv, kuaijieTv,
          payWayBtn, selectPaywayGrid, showCheckLayout, binding_titleLayout, tv1111);
    }
    // id still holds the lookup that failed, and its resource name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
