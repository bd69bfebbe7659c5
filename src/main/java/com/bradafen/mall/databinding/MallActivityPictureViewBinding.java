/*
 * View binding for mall_activity_picture_view: a RelativeLayout root holding a banner pager, a
 * close image and a flag text, all required. bind checks banner_view_pager, iv_close and tv_flag
 * in that order and throws a NullPointerException naming the first one absent; the inflate
 * overloads create the tree and pass it to bind.
 */
package com.bradafen.mall.databinding;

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

import com.bradafen.mall.R;
import com.bradafen.ui.bannerview.BannerViewPager;

public final class MallActivityPictureViewBinding implements ViewBinding {
  @NonNull
  public static MallActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view can be added to the parent only on request; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mall_activity_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPictureViewBinding bind(@NonNull View view) {
        // Tracks the id under lookup so the exception below can name the view that ended the
        // search.
        int _id;

      // Any null lookup leaves this block early; falling out of it is impossible because its last
      // statement returns.
      missingId: {
        _id = R.id.banner_view_pager;
        BannerViewPager bannerViewPager = ViewBindings.findChildViewById(view, _id);
        if (bannerViewPager == null) {
            break missingId;
        }

        _id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(view, _id);
        if (ivClose == null) {
            break missingId;
        }

        _id = R.id.tv_flag;
        TextView tvFlag = ViewBindings.findChildViewById(view, _id);
        if (tvFlag == null) {
            break missingId;
        }

        // The RelativeLayout cast comes after all three lookups, so a wrong root type is only seen
        // once every id has been found.
        return new MallActivityPictureViewBinding((RelativeLayout) view, bannerViewPager, ivClose, tvFlag);
      }

        // Example: if banner_view_pager and iv_close exist but tv_flag does not, _id is
        // R.id.tv_flag and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MallActivityPictureViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ImageView ivClose,
      @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.ivClose = ivClose;
    this.tvFlag = tvFlag;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFlag;

}
