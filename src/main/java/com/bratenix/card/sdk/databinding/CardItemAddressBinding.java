/*
 * Gives typed access to the views of one card_item_address row, whose root is a LinearLayout. An
 * instance comes from the inflate overloads or directly from bind on a view already inflated. bind
 * looks up ten ids in a fixed order and either returns an instance with every field set or throws,
 * naming the first id it could not find. The SwipeMenuLayout field comes from the
 * com.mcxtzhang.swipemenulib library, so that layout must contain that exact type under its id.
 */
package com.bratenix.card.sdk.databinding;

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

import com.bratenix.card.sdk.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class CardItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressItemLayout;

  /**
   * Declared a TextView even though its name ends in Img, so the layout's view with this id must
   * be a TextView.
   */
  @NonNull
  public final TextView personAddressDefaultImg;

  @NonNull
  public final TextView personAddressDefaultTv;

  @NonNull
  public final TextView personAddressDeleteImg;

  @NonNull
  public final TextView personAddressDetialTv;

  @NonNull
  public final ImageView personAddressEditImg;

  @NonNull
  public final TextView personAddressNameTv;

  @NonNull
  public final TextView personAddressPhoneTv;

  @NonNull
  public final ImageView personAddressSelectImg;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * Private, so bind is the only path to an instance; it stores each argument without checking,
   * because bind has already ruled out every null.
   */
  private CardItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressItemLayout, @NonNull TextView personAddressDefaultImg,
      @NonNull TextView personAddressDefaultTv, @NonNull TextView personAddressDeleteImg,
      @NonNull TextView personAddressDetialTv, @NonNull ImageView personAddressEditImg,
      @NonNull TextView personAddressNameTv, @NonNull TextView personAddressPhoneTv,
      @NonNull ImageView personAddressSelectImg, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.addressItemLayout = addressItemLayout;
    this.personAddressDefaultImg = personAddressDefaultImg;
    this.personAddressDefaultTv = personAddressDefaultTv;
    this.personAddressDeleteImg = personAddressDeleteImg;
    this.personAddressDetialTv = personAddressDetialTv;
    this.personAddressEditImg = personAddressEditImg;
    this.personAddressNameTv = personAddressNameTv;
    this.personAddressPhoneTv = personAddressPhoneTv;
    this.personAddressSelectImg = personAddressSelectImg;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand when asked, so bind receives the
    // row root, not the parent. A non-null parent only shapes the root's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out of this labeled block leaves the
    // failed id for the message below. The order is fixed: if both name and phone views were
    // absent, only person_address_name_tv would be named.
    missingId: {
      id = R.id.address_item_layout;
      // findChildViewById returns null when no view below rootView has this id; a view of another
      // type fails the cast to RelativeLayout with ClassCastException.
      RelativeLayout addressItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressItemLayout == null) {
        break missingId;
      }

      id = R.id.person_address_default_img;
      TextView personAddressDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (personAddressDefaultImg == null) {
        break missingId;
      }

      id = R.id.person_address_default_tv;
      TextView personAddressDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (personAddressDefaultTv == null) {
        break missingId;
      }

      id = R.id.person_address_delete_img;
      TextView personAddressDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (personAddressDeleteImg == null) {
        break missingId;
      }

      id = R.id.person_address_detial_tv;
      TextView personAddressDetialTv = ViewBindings.findChildViewById(rootView, id);
      if (personAddressDetialTv == null) {
        break missingId;
      }

      id = R.id.person_address_edit_img;
      ImageView personAddressEditImg = ViewBindings.findChildViewById(rootView, id);
      if (personAddressEditImg == null) {
        break missingId;
      }

      id = R.id.person_address_name_tv;
      TextView personAddressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personAddressNameTv == null) {
        break missingId;
      }

      id = R.id.person_address_phone_tv;
      TextView personAddressPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (personAddressPhoneTv == null) {
        break missingId;
      }

      id = R.id.person_address_select_img;
      ImageView personAddressSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (personAddressSelectImg == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast throws ClassCastException if
      // the row root is not a LinearLayout.
      return new CardItemAddressBinding((LinearLayout) rootView, addressItemLayout,
          personAddressDefaultImg, personAddressDefaultTv, personAddressDeleteImg,
          personAddressDetialTv, personAddressEditImg, personAddressNameTv, personAddressPhoneTv,
          personAddressSelectImg, swipeMenuLayout);
    }
    // getResourceName turns the failed id into a package:id/name string, for example one ending in
    // id/swipeMenuLayout when that view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
