/*
 * Binds the user_activity_express layout, whose root is a LinearLayout, to six typed child views:
 * a content LinearLayout, a RecyclerView, a TitleBar and three TextViews. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id once and returns a
 * binding holding those references. A missing child, or a root of another class, ends the call
 * with an exception.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressNumCopy;

  private UserActivityExpressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList, @NonNull TitleBar titleBar,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressNum,
      @NonNull TextView tvExpressNumCopy) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressNumCopy = tvExpressNumCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityExpressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Uses the camelCase id titleBar, so the layout must declare that exact name.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_num_copy;
      TextView tvExpressNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumCopy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new UserActivityExpressBinding((LinearLayout) rootView, llContent, rvList, titleBar,
          tvExpressName, tvExpressNum, tvExpressNumCopy);
    }
    // Example: if only tv_express_num_copy is missing, the first five lookups succeed, the sixth
    // breaks, and the message ends in id/tv_express_num_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
