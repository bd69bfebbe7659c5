/*
 * Maps the empty-order layout to a root LinearLayout, a nested binding for the included
 * recommendation title, and one tip TextView. inflate creates the tree and passes its root to
 * bind. bind finds ll_recommend_tip and binds it first, then finds tv_nodata_tip. The binding is
 * built only when both are present, so callers never see a half-filled binding.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.databinding.CommonRecommendTitleLayoutBinding;
import com.bradafen.user.R;

/**
 * Holds the views of user_layout_myorder_nodata, the empty order list with the recommendation title
 * below it; its root is a LinearLayout.
 */
public final class UserLayoutMyorderNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding, not a View. The included views are reached through its fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final CommonRecommendTitleLayoutBinding llRecommendTip;

  @NonNull
  public final TextView tvNodataTip;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so neither field is ever
   * null.
   */
  private UserLayoutMyorderNodataBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecommendTitleLayoutBinding llRecommendTip, @NonNull TextView tvNodataTip) {
    this.rootView = rootView;
    this.llRecommendTip = llRecommendTip;
    this.tvNodataTip = tvNodataTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from its XML. The caller sets them when
   * it attaches the root.
   */
  @NonNull
  public static UserLayoutMyorderNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutMyorderNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching is done
    // by hand below so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.user_layout_myorder_nodata, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutMyorderNodataBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // later views are not searched.
    missingId: {
      id = R.id.ll_recommend_tip;
      View llRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTip == null) {
        break missingId;
      }
      // Binding the included layout happens before tv_nodata_tip is searched. An exception thrown
      // here stops bind before that lookup runs.
      CommonRecommendTitleLayoutBinding binding_llRecommendTip = CommonRecommendTitleLayoutBinding.bind(llRecommendTip);

      // Searched only under rootView. A tv_nodata_tip id in some other part of the screen is never
      // matched.
      id = R.id.tv_nodata_tip;
      TextView tvNodataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new UserLayoutMyorderNodataBinding((LinearLayout) rootView, binding_llRecommendTip,
          tvNodataTip);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose ll_recommend_tip exists but tv_nodata_tip does not. The message then names
    // tv_nodata_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
