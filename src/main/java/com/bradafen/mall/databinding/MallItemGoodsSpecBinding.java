/*
 * Binds the mall_item_goods_spec layout: a LinearLayout root holding a TagFlowLayout under
 * fl_spec_list and a TextView under tv_spec_name. Both inflate overloads funnel into bind, which
 * looks up those two ids in order and throws a NullPointerException naming the first one absent;
 * only a complete pair reaches the private constructor.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.tagflow.TagFlowLayout;

public final class MallItemGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TagFlowLayout, so the view under fl_spec_list must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flSpecList;

  @NonNull
  public final TextView tvSpecName;

  private MallItemGoodsSpecBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flSpecList, @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.flSpecList = flSpecList;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; when it is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsSpecBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_spec_list;
      TagFlowLayout flSpecList = ViewBindings.findChildViewById(rootView, id);
      if (flSpecList == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new MallItemGoodsSpecBinding((LinearLayout) rootView, flSpecList, tvSpecName);
    }
    // Reached only after a failed lookup; id is fl_spec_list or tv_spec_name, whichever was
    // checked and missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
