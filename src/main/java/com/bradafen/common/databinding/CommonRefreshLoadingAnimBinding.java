/*
 * Binds the common_refresh_loading_anim root, a RelativeLayout, to four required descendants: a
 * RelativeLayout container, two plain Views and a status TextView. Both inflate overloads end in
 * bind, which looks each one up by ID, stops at the first absent one and only then builds the
 * binding. loadingAnimLeft and loadingAnimRight are typed as plain View, so only View methods are
 * available on them without a cast.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

/** 
 * 
 * 下拉刷新动画
 */
public final class CommonRefreshLoadingAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAnim;

  @NonNull
  public final View loadingAnimLeft;

  @NonNull
  public final View loadingAnimRight;

  @NonNull
  public final TextView refreshStatus;

  private CommonRefreshLoadingAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAnim, @NonNull View loadingAnimLeft,
      @NonNull View loadingAnimRight, @NonNull TextView refreshStatus) {
    this.rootView = rootView;
    this.llAnim = llAnim;
    this.loadingAnimLeft = loadingAnimLeft;
    this.loadingAnimRight = loadingAnimRight;
    this.refreshStatus = refreshStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshLoadingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshLoadingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attach stays false so the
    // return value is the layout root, and the addView call made when attachToParent is true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_refresh_loading_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshLoadingAnimBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ll_anim, loading_anim_left, loading_anim_right, refresh_status.
    // id is updated before each search, so the break leaves the ID of the first missing view.
    missingId: {
      id = R.id.ll_anim;
      RelativeLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.loading_anim_left;
      View loadingAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimLeft == null) {
        break missingId;
      }

      id = R.id.loading_anim_right;
      View loadingAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimRight == null) {
        break missingId;
      }

      id = R.id.refresh_status;
      TextView refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      // The root cast happens last, so a layout missing a view reports that view even if the root
      // type is also wrong.
      return new CommonRefreshLoadingAnimBinding((RelativeLayout) rootView, llAnim,
          loadingAnimLeft, loadingAnimRight, refreshStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
