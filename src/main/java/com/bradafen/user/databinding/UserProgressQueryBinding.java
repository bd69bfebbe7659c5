/*
 * Binds the views of the user_progress_query layout to final fields: a title bar and three pairs,
 * each an ImageView with its RelativeLayout container, suffixed gd, ms and zs. The inflate
 * overloads build the layout and pass its root to bind, which looks up the seven views in order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. Each binding is made once per view tree and keeps no state beyond
 * these references.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserProgressQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Image for the gd entry; the container holding it is userProgressQueryGdll.
   */
  @NonNull
  public final ImageView userProgressQueryGd;

  /**
   * Container for the gd entry; the ms and zs entries below follow the same image and container
   * pattern.
   */
  @NonNull
  public final RelativeLayout userProgressQueryGdll;

  @NonNull
  public final ImageView userProgressQueryMs;

  @NonNull
  public final RelativeLayout userProgressQueryMsll;

  @NonNull
  public final ImageView userProgressQueryZs;

  @NonNull
  public final RelativeLayout userProgressQueryZsll;

  /**
   * Private; only bind creates instances, after confirming every one of the seven views exists.
   */
  private UserProgressQueryBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView userProgressQueryGd, @NonNull RelativeLayout userProgressQueryGdll,
      @NonNull ImageView userProgressQueryMs, @NonNull RelativeLayout userProgressQueryMsll,
      @NonNull ImageView userProgressQueryZs, @NonNull RelativeLayout userProgressQueryZsll) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userProgressQueryGd = userProgressQueryGd;
    this.userProgressQueryGdll = userProgressQueryGdll;
    this.userProgressQueryMs = userProgressQueryMs;
    this.userProgressQueryMsll = userProgressQueryMsll;
    this.userProgressQueryZs = userProgressQueryZs;
    this.userProgressQueryZsll = userProgressQueryZsll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root, which bind
    // needs; with true the inflater would return parent. Attaching happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_progress_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProgressQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after any break it still holds the id that was not
    // found, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_progress_query_gd;
      // findChildViewById searches rootView's children and returns null when none has the id,
      // which is what triggers the break.
      ImageView userProgressQueryGd = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryGd == null) {
        break missingId;
      }

      id = R.id.user_progress_query_gdll;
      RelativeLayout userProgressQueryGdll = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryGdll == null) {
        break missingId;
      }

      id = R.id.user_progress_query_ms;
      ImageView userProgressQueryMs = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryMs == null) {
        break missingId;
      }

      id = R.id.user_progress_query_msll;
      RelativeLayout userProgressQueryMsll = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryMsll == null) {
        break missingId;
      }

      id = R.id.user_progress_query_zs;
      ImageView userProgressQueryZs = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryZs == null) {
        break missingId;
      }

      id = R.id.user_progress_query_zsll;
      RelativeLayout userProgressQueryZsll = ViewBindings.findChildViewById(rootView, id);
      if (userProgressQueryZsll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a LinearLayout, since this
      // cast throws ClassCastException for other root types.
      return new UserProgressQueryBinding((LinearLayout) rootView, titleBar,
          userProgressQueryGd, userProgressQueryGdll, userProgressQueryMs, userProgressQueryMsll,
          userProgressQueryZs, userProgressQueryZsll);
    }
    // Reached only through a break; the id is turned into its resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
