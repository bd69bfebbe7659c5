/*
 * Maps the refund middle-progress layout to typed fields: a status image, a description text, and
 * two plain views on either side. inflate creates the tree and passes its root to bind. bind
 * searches under that root for iv_status, tv_desc, view_left and view_right in that order and
 * constructs the binding only when all four are found. The first absent id ends the search with an
 * exception.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

/**
 * Holds the views of user_layout_refund_middle_progress, looked up once in bind so callers need no
 * findViewById; its root is a RelativeLayout.
 */
public final class UserLayoutRefundMiddleProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewLeft;

  /**
   * Like viewLeft, this is typed as plain View, so the lookup accepts any class of view with this
   * id.
   */
  @NonNull
  public final View viewRight;

  /**
   * Called only from bind after every lookup has succeeded, so no field can be null. The
   * constructor only stores the references.
   */
  private UserLayoutRefundMiddleProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvDesc, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from its XML attributes, so the caller must
   * provide them when it adds the root.
   */
  @NonNull
  public static UserLayoutRefundMiddleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutRefundMiddleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching is done
    // by hand below so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.user_layout_refund_middle_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutRefundMiddleProgressBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // later views are not searched.
    missingId: {
      // iv_status and view_left are also ids in the end-progress layout. Because the search is
      // scoped to this root, each binding finds only the views in its own tree.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The inferred cast throws ClassCastException if tv_desc is not a TextView. A wrong class
      // does not count as a missing view.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all four views exist.
      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new UserLayoutRefundMiddleProgressBinding((RelativeLayout) rootView, ivStatus, tvDesc,
          viewLeft, viewRight);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose view_left and view_right are both missing. Only view_left is reported, because the
    // search stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
