/*
 * Binds the category menu item layout, whose RelativeLayout root is itself the content view and
 * holds a single TextView. bind takes the root as rvContent directly and looks up only the
 * TextView, throwing with the ID's name if it is absent; the inflate methods inflate the layout
 * and then call bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;

public final class MallItemCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvCategoryName;

  private MallItemCategoryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvContent, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root and not parent.
    View root = inflater.inflate(R.layout.mall_item_category_menu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemCategoryMenuBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, because findChildViewById searches only descendants
    // and would never match the root's own ID; a root of another type throws ClassCastException
    // here, before any lookup.
    RelativeLayout rvContent = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new MallItemCategoryMenuBinding((RelativeLayout) rootView, rvContent, tvCategoryName);
    }
    // The only possible missing ID here is tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
