/*
 * Binds the special merchant item layout, whose top-level view is a RelativeLayout, exposing its
 * image frame, rounded image, bottom container and four text views as typed fields. The two
 * inflate methods inflate fuka_item_special_merchant_ayout and pass the root to bind; bind can
 * also be called on a view inflated elsewhere. bind resolves seven child views in a fixed order
 * and either returns an instance with every field set or throws a NullPointerException naming the
 * first ID that was absent. The fields are final, so a binding never changes which views it points
 * at.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class FukaItemSpecialMerchantAyoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a RelativeLayout; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout consumeImageLayout;

  @NonNull
  public final RelativeLayout fukaItemSpecialBottomLl;

  @NonNull
  public final TextView fukaItemSpecialDis;

  /**
   * Must be a RoundedImageView in the layout, since bind assigns the found view straight into this
   * type.
   */
  @NonNull
  public final RoundedImageView fukaItemSpecialImg;

  @NonNull
  public final TextView fukaItemSpecialName;

  @NonNull
  public final TextView fukaSpecialContentTv;

  @NonNull
  public final TextView fukaSpecialHuiTv;

  private FukaItemSpecialMerchantAyoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout consumeImageLayout, @NonNull RelativeLayout fukaItemSpecialBottomLl,
      @NonNull TextView fukaItemSpecialDis, @NonNull RoundedImageView fukaItemSpecialImg,
      @NonNull TextView fukaItemSpecialName, @NonNull TextView fukaSpecialContentTv,
      @NonNull TextView fukaSpecialHuiTv) {
    this.rootView = rootView;
    this.consumeImageLayout = consumeImageLayout;
    this.fukaItemSpecialBottomLl = fukaItemSpecialBottomLl;
    this.fukaItemSpecialDis = fukaItemSpecialDis;
    this.fukaItemSpecialImg = fukaItemSpecialImg;
    this.fukaItemSpecialName = fukaItemSpecialName;
    this.fukaSpecialContentTv = fukaSpecialContentTv;
    this.fukaSpecialHuiTv = fukaSpecialHuiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemSpecialMerchantAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemSpecialMerchantAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fuka_item_special_merchant_ayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemSpecialMerchantAyoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, so reaching the return below proves that all
    // seven lookups succeeded.
    missingId: {
      id = R.id.consumeImage_layout;
      FrameLayout consumeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumeImageLayout == null) {
        break missingId;
      }

      id = R.id.fuka_item_special_bottom_ll;
      RelativeLayout fukaItemSpecialBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemSpecialBottomLl == null) {
        break missingId;
      }

      id = R.id.fuka_item_special_dis;
      TextView fukaItemSpecialDis = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemSpecialDis == null) {
        break missingId;
      }

      id = R.id.fuka_item_special_img;
      RoundedImageView fukaItemSpecialImg = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemSpecialImg == null) {
        break missingId;
      }

      id = R.id.fuka_item_special_name;
      TextView fukaItemSpecialName = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemSpecialName == null) {
        break missingId;
      }

      id = R.id.fuka_special_content_tv;
      TextView fukaSpecialContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaSpecialContentTv == null) {
        break missingId;
      }

      id = R.id.fuka_special_hui_tv;
      TextView fukaSpecialHuiTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaSpecialHuiTv == null) {
        break missingId;
      }

      return new FukaItemSpecialMerchantAyoutBinding((RelativeLayout) rootView, consumeImageLayout,
          fukaItemSpecialBottomLl, fukaItemSpecialDis, fukaItemSpecialImg, fukaItemSpecialName,
          fukaSpecialContentTv, fukaSpecialHuiTv);
    }
    // id holds the last ID tried, which is the one that failed; getResourceName turns it into the
    // readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
