/*
 * Binds the view tree of R.layout.user_activity_myyufu_integral to typed fields for a recycler
 * view, a refresh layout, a title bar, a status bar view and the root itself. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id and throws with the first
 * missing id's name. The rlParent field is not looked up: bind takes it from the root, so it
 * always refers to the same object as getRoot.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityMyyufuIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyintegral;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private and reached only from bind, so every argument is a view that was found, or the root
   * itself in the case of rlParent.
   */
  private UserActivityMyyufuIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewMyintegral, @NonNull RelativeLayout rlParent,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TitleBar titleBar,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.recyclerviewMyintegral = recyclerviewMyintegral;
    this.rlParent = rlParent;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleBar = titleBar;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyyufuIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyyufuIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind receives the new
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_activity_myyufu_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyyufuIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // recyclerview_myintegral is searched first, so if it and titleBar are both absent, the
    // exception names recyclerview_myintegral.
    missingId: {
      id = R.id.recyclerview_myintegral;
      RecyclerView recyclerviewMyintegral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyintegral == null) {
        break missingId;
      }

      // The root itself fills rlParent, so this step needs no lookup and can never be the missing
      // view. It does throw ClassCastException if the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root has already been cast once for rlParent, so this cast cannot fail at this point.
      return new UserActivityMyyufuIntegralBinding((RelativeLayout) rootView,
          recyclerviewMyintegral, rlParent, smartrefreshlayout, titleBar, viewStatusBar);
    }
    // Converts the int id into its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
