/*
 * Wraps the card_act_add_address layout so callers get typed, final references to its fourteen
 * child views plus a nested CardTitleBinding for the title area. An instance comes either from
 * inflate, which inflates the layout and then hands the root to bind, or from bind on a tree that
 * is already inflated. bind looks each view up in a fixed order and stops at the first absent one,
 * so a returned instance never holds a null field. Every field is set once in the private
 * constructor, and the object keeps no other state.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActAddAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button personAddaddressBtn;

  @NonNull
  public final TextView personAddaddressDefault;

  @NonNull
  public final CheckBox personAddaddressDefaultCb;

  @NonNull
  public final TextView personAddaddressDetial;

  @NonNull
  public final EditText personAddaddressDetialEt;

  @NonNull
  public final RelativeLayout personAddaddressLl;

  @NonNull
  public final TextView personAddaddressLocation;

  /**
   * Typed as TextView, unlike the other fields ending in Et, which are EditText, so it cannot be
   * read or cast as an editable field.
   */
  @NonNull
  public final TextView personAddaddressLocationEt;

  @NonNull
  public final ImageView personAddaddressLocationImg;

  @NonNull
  public final TextView personAddaddressName;

  @NonNull
  public final EditText personAddaddressNameEt;

  @NonNull
  public final TextView personAddaddressPhone;

  @NonNull
  public final EditText personAddaddressPhoneEt;

  /**
   * Nested binding for the title area, built by CardTitleBinding.bind from the view under
   * title_layout rather than stored as a raw view.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself does no checks.
   */
  private CardActAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Button personAddaddressBtn,
      @NonNull TextView personAddaddressDefault, @NonNull CheckBox personAddaddressDefaultCb,
      @NonNull TextView personAddaddressDetial, @NonNull EditText personAddaddressDetialEt,
      @NonNull RelativeLayout personAddaddressLl, @NonNull TextView personAddaddressLocation,
      @NonNull TextView personAddaddressLocationEt, @NonNull ImageView personAddaddressLocationImg,
      @NonNull TextView personAddaddressName, @NonNull EditText personAddaddressNameEt,
      @NonNull TextView personAddaddressPhone, @NonNull EditText personAddaddressPhoneEt,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.personAddaddressBtn = personAddaddressBtn;
    this.personAddaddressDefault = personAddaddressDefault;
    this.personAddaddressDefaultCb = personAddaddressDefaultCb;
    this.personAddaddressDetial = personAddaddressDetial;
    this.personAddaddressDetialEt = personAddaddressDetialEt;
    this.personAddaddressLl = personAddaddressLl;
    this.personAddaddressLocation = personAddaddressLocation;
    this.personAddaddressLocationEt = personAddaddressLocationEt;
    this.personAddaddressLocationImg = personAddaddressLocationImg;
    this.personAddaddressName = personAddaddressName;
    this.personAddaddressNameEt = personAddaddressNameEt;
    this.personAddaddressPhone = personAddaddressPhone;
    this.personAddaddressPhoneEt = personAddaddressPhoneEt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static CardActAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater, but attachment is left to the explicit addView below, so
   * the parent still supplies layout params. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static CardActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup in progress, so after a break it names the first view
   * that could not be found. For example, if content_layout and person_addaddress_btn exist but
   * person_addaddress_default does not, the third check breaks with id equal to
   * R.id.person_addaddress_default, and the exception names that resource.
   */
  @NonNull
  public static CardActAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.person_addaddress_btn;
      Button personAddaddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressBtn == null) {
        break missingId;
      }

      id = R.id.person_addaddress_default;
      TextView personAddaddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressDefault == null) {
        break missingId;
      }

      id = R.id.person_addaddress_default_cb;
      CheckBox personAddaddressDefaultCb = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressDefaultCb == null) {
        break missingId;
      }

      id = R.id.person_addaddress_detial;
      TextView personAddaddressDetial = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressDetial == null) {
        break missingId;
      }

      id = R.id.person_addaddress_detial_et;
      EditText personAddaddressDetialEt = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressDetialEt == null) {
        break missingId;
      }

      id = R.id.person_addaddress_ll;
      RelativeLayout personAddaddressLl = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressLl == null) {
        break missingId;
      }

      id = R.id.person_addaddress_location;
      TextView personAddaddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressLocation == null) {
        break missingId;
      }

      id = R.id.person_addaddress_location_et;
      TextView personAddaddressLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressLocationEt == null) {
        break missingId;
      }

      id = R.id.person_addaddress_location_img;
      ImageView personAddaddressLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressLocationImg == null) {
        break missingId;
      }

      id = R.id.person_addaddress_name;
      TextView personAddaddressName = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressName == null) {
        break missingId;
      }

      id = R.id.person_addaddress_name_et;
      EditText personAddaddressNameEt = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressNameEt == null) {
        break missingId;
      }

      id = R.id.person_addaddress_phone;
      TextView personAddaddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressPhone == null) {
        break missingId;
      }

      id = R.id.person_addaddress_phone_et;
      EditText personAddaddressPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (personAddaddressPhoneEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title is found as a plain View and wrapped here, so its own child lookups run inside
      // CardTitleBinding.bind before this binding is built.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new CardActAddAddressBinding((RelativeLayout) rootView, contentLayout,
          personAddaddressBtn, personAddaddressDefault, personAddaddressDefaultCb,
          personAddaddressDetial, personAddaddressDetialEt, personAddaddressLl,
          personAddaddressLocation, personAddaddressLocationEt, personAddaddressLocationImg,
          personAddaddressName, personAddaddressNameEt, personAddaddressPhone, personAddaddressPhoneEt,
          binding_titleLayout);
    }
    // Reached only through a break, so id was set by the failing lookup; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
