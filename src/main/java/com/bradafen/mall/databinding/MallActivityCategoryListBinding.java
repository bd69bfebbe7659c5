/*
 * View binding for the mall_activity_category_list layout: a RelativeLayout root with a
 * FilterGoodsList and a TitleBar, both required. bind checks filter_list first and then titleBar,
 * and throws naming whichever is missing first; the inflate overloads only build the tree and hand
 * it to bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.R;
import com.bradafen.ui.title.TitleBar;

public final class MallActivityCategoryListBinding implements ViewBinding {
  @NonNull
  public static MallActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.mall_activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCategoryListBinding bind(@NonNull View view) {
        int _id;

      missingId: {
        _id = R.id.filter_list;
        // Fully qualified, but it names the same FilterGoodsList type that is imported above.
        com.bradafen.common.widget.FilterGoodsList filterList = ViewBindings.findChildViewById(view, _id);
        if (filterList == null) {
            break missingId;
        }

        _id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, _id);
        if (titleBar == null) {
            break missingId;
        }

        // The RelativeLayout cast happens after both lookups, so a missing id is reported ahead of
        // a wrong root type.
        return new MallActivityCategoryListBinding((RelativeLayout) view, filterList, titleBar);
      }

        // If neither view exists, only filter_list is named, because the block stops at the first
        // failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MallActivityCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGoodsList filterList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.titleBar = titleBar;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterGoodsList filterList;

  @NonNull
  public final TitleBar titleBar;

}
