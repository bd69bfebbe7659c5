/*
 * Binds the views of the home_item_recommend_seckill layout into typed final fields. inflate
 * builds the view tree and hands its root to bind. bind looks up four child views by id and either
 * constructs the binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and container is that same root object, so container is never looked up as a
 * child.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.textview.TypefaceTextView;

public final class HomeItemRecommendSeckillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast in bind, so changes made through container also affect the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every child has been checked non-null.
   */
  private HomeItemRecommendSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvMore,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivMore = ivMore;
    this.rvGoodsList = rvGoodsList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, while a non-null
    // parent still supplies the root's layout params. Attachment is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_recommend_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendSeckillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; reaching the return means all four views were found.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemRecommendSeckillBinding((ConstraintLayout) rootView, container, ivMore,
          rvGoodsList, tvMore, tvTitle);
    }
    // Example: if iv_more is found but rv_goods_list is not, id is still R.id.rv_goods_list here,
    // so the message names that resource, and tv_more and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
