/*
 * Holds typed references to the views of the merchant item layout so callers can reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from bind directly on a view that was already
 * inflated. bind resolves all ten child views by ID and either returns a fully populated object or
 * throws, so once an instance exists every public field is non-null. The fields are final and are
 * set once, in the private constructor.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class FukaItemMerchantLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMerchantAddress;

  @NonNull
  public final TextView itemMerchantFavourable;

  /**
   * Declared as RoundedImageView, so the view with this ID in the layout must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView itemMerchantImg;

  @NonNull
  public final RelativeLayout itemMerchantInfo;

  @NonNull
  public final TextView itemMerchantKilometer;

  @NonNull
  public final TextView itemMerchantName;

  @NonNull
  public final ImageView itemMerchantQrcode;

  @NonNull
  public final ImageView itemMerchantScan;

  @NonNull
  public final ImageView itemMerchantShuaka;

  @NonNull
  public final LinearLayout itemMerchantYhLl;

  private FukaItemMerchantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMerchantAddress, @NonNull TextView itemMerchantFavourable,
      @NonNull RoundedImageView itemMerchantImg, @NonNull RelativeLayout itemMerchantInfo,
      @NonNull TextView itemMerchantKilometer, @NonNull TextView itemMerchantName,
      @NonNull ImageView itemMerchantQrcode, @NonNull ImageView itemMerchantScan,
      @NonNull ImageView itemMerchantShuaka, @NonNull LinearLayout itemMerchantYhLl) {
    this.rootView = rootView;
    this.itemMerchantAddress = itemMerchantAddress;
    this.itemMerchantFavourable = itemMerchantFavourable;
    this.itemMerchantImg = itemMerchantImg;
    this.itemMerchantInfo = itemMerchantInfo;
    this.itemMerchantKilometer = itemMerchantKilometer;
    this.itemMerchantName = itemMerchantName;
    this.itemMerchantQrcode = itemMerchantQrcode;
    this.itemMerchantScan = itemMerchantScan;
    this.itemMerchantShuaka = itemMerchantShuaka;
    this.itemMerchantYhLl = itemMerchantYhLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only lets the inflater build layout
    // parameters for the root. Attaching is done by the explicit addView below, so attachToParent
    // set to true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fuka_item_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemMerchantLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the return; control
    // reaches the constructor only when all ten views are found.
    missingId: {
      id = R.id.item_merchant_address;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      TextView itemMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantAddress == null) {
        break missingId;
      }

      id = R.id.item_merchant_favourable;
      TextView itemMerchantFavourable = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantFavourable == null) {
        break missingId;
      }

      id = R.id.item_merchant_img;
      RoundedImageView itemMerchantImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantImg == null) {
        break missingId;
      }

      id = R.id.item_merchant_info;
      RelativeLayout itemMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantInfo == null) {
        break missingId;
      }

      id = R.id.item_merchant_kilometer;
      TextView itemMerchantKilometer = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantKilometer == null) {
        break missingId;
      }

      id = R.id.item_merchant_name;
      TextView itemMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantName == null) {
        break missingId;
      }

      id = R.id.item_merchant_qrcode;
      ImageView itemMerchantQrcode = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantQrcode == null) {
        break missingId;
      }

      id = R.id.item_merchant_scan;
      ImageView itemMerchantScan = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantScan == null) {
        break missingId;
      }

      id = R.id.item_merchant_shuaka;
      ImageView itemMerchantShuaka = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantShuaka == null) {
        break missingId;
      }

      id = R.id.item_merchant_yh_ll;
      LinearLayout itemMerchantYhLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantYhLl == null) {
        break missingId;
      }

      return new FukaItemMerchantLayoutBinding((LinearLayout) rootView, itemMerchantAddress,
          itemMerchantFavourable, itemMerchantImg, itemMerchantInfo, itemMerchantKilometer,
          itemMerchantName, itemMerchantQrcode, itemMerchantScan, itemMerchantShuaka,
          itemMerchantYhLl);
    }
    // Reached only after a break, with id still holding the first failing ID; if both
    // item_merchant_img and item_merchant_qrcode are absent, the message names item_merchant_img,
    // because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
