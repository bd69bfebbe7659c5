/*
 * Binds a delivery-track row: a RelativeLayout root with two LinearLayouts, two TextViews and a
 * plain View, exposed as final fields. The static inflate methods build the tree and defer to
 * bind. bind looks up the five ids in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names it. Callers get either a fully populated binding or that
 * exception, never a partial one.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * Typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View vStatus;

  private UserItemDeliverBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLine, @NonNull TextView tvExpressDesc,
      @NonNull TextView tvExpressTime, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLine = llLine;
    this.tvExpressDesc = tvExpressDesc;
    this.tvExpressTime = tvExpressTime;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the row rather than parent. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.user_item_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code, with id
    // holding the value assigned last. If ll_line is missing, ll_content was found, id equals
    // R.id.ll_line, and the lookups from tv_express_desc on are skipped.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_express_desc;
      TextView tvExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDesc == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Any view type matches here, so this check fails only when no view with this id exists.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException.
      return new UserItemDeliverBinding((RelativeLayout) rootView, llContent, llLine,
          tvExpressDesc, tvExpressTime, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
