/*
 * View binding for the mall_activity_card_exchange layout, whose RelativeLayout root is also
 * exposed as rlParent. bind finds the list and the title bar by id and fails on the first one
 * missing; the inflate overloads feed their freshly inflated tree into bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.title.TitleBar;

public final class MallActivityCardExchangeBinding implements ViewBinding {
  @NonNull
  public static MallActivityCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_card_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCardExchangeBinding bind(@NonNull View view) {
        int _id;
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException even when both ids are present.
        RelativeLayout _root = (RelativeLayout) view;

      missingId: {
        _id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(view, _id);
        if (rvList == null) {
            break missingId;
        }

        _id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, _id);
        if (titleBar == null) {
            break missingId;
        }

        // The root is passed twice, so rlParent and getRoot() return the same object.
        return new MallActivityCardExchangeBinding(_root, _root, rvList, titleBar);
      }

        // Reached only through a break, with _id naming the missing view, e.g. R.id.titleBar when
        // the list exists but the title bar does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MallActivityCardExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

}
