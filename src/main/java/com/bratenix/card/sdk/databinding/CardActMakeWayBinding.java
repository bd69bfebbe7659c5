/*
 * Binds the views of the card_act_make_way layout to typed public fields, so callers can reach
 * them without their own findViewById calls. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up each expected id below the
 * root in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. A binding it returns therefore has all twenty-three public fields set. The
 * view at title_layout is wrapped in its own CardTitleBinding, and the root itself must be a
 * RelativeLayout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyGridView;
import com.bratenix.card.sdk.view.StartCustomTextView;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
public final class CardActMakeWayBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts whatever root it receives to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressAddressImg;

  @NonNull
  public final TextView addressAddressTv;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView addressYunfeiTv;

  @NonNull
  public final TextView choosePersonAddress;

  @NonNull
  public final Button chooseWayBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView makeWayPhone;

  @NonNull
  public final ListView makewayMlist;

  @NonNull
  public final MyGridView selectMakewayGrid;

  @NonNull
  public final RelativeLayout selectPersonAddress;

  @NonNull
  public final TextView showHint;

  @NonNull
  public final LinearLayout songhuotishiLayout;

  @NonNull
  public final TextView songhuotishiTv;

  @NonNull
  public final TextView tihuochengshi;

  @NonNull
  public final LinearLayout tihuochengshiLayout;

  /**
   * Unlike the other fields this is a nested binding rather than a view, so the title's own
   * children are reached through it instead of through this class.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final LinearLayout tixingLayout;

  @NonNull
  public final StartCustomTextView way1;

  @NonNull
  public final StartCustomTextView way2;

  @NonNull
  public final RelativeLayout youdiAllLayout;

  /**
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private CardActMakeWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressAddressImg, @NonNull TextView addressAddressTv,
      @NonNull TextView addressNameTv, @NonNull TextView addressPhoneTv,
      @NonNull TextView addressYunfeiTv, @NonNull TextView choosePersonAddress,
      @NonNull Button chooseWayBtn, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout hintLayout, @NonNull TextView makeWayPhone,
      @NonNull ListView makewayMlist, @NonNull MyGridView selectMakewayGrid,
      @NonNull RelativeLayout selectPersonAddress, @NonNull TextView showHint,
      @NonNull LinearLayout songhuotishiLayout, @NonNull TextView songhuotishiTv,
      @NonNull TextView tihuochengshi, @NonNull LinearLayout tihuochengshiLayout,
      @NonNull CardTitleBinding titleLayout, @NonNull LinearLayout tixingLayout,
      @NonNull StartCustomTextView way1, @NonNull StartCustomTextView way2,
      @NonNull RelativeLayout youdiAllLayout) {
    this.rootView = rootView;
    this.addressAddressImg = addressAddressImg;
    this.addressAddressTv = addressAddressTv;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.addressYunfeiTv = addressYunfeiTv;
    this.choosePersonAddress = choosePersonAddress;
    this.chooseWayBtn = chooseWayBtn;
    this.contentLayout = contentLayout;
    this.hintLayout = hintLayout;
    this.makeWayPhone = makeWayPhone;
    this.makewayMlist = makewayMlist;
    this.selectMakewayGrid = selectMakewayGrid;
    this.selectPersonAddress = selectPersonAddress;
    this.showHint = showHint;
    this.songhuotishiLayout = songhuotishiLayout;
    this.songhuotishiTv = songhuotishiTv;
    this.tihuochengshi = tihuochengshi;
    this.tihuochengshiLayout = tihuochengshiLayout;
    this.titleLayout = titleLayout;
    this.tixingLayout = tixingLayout;
    this.way1 = way1;
    this.way2 = way2;
    this.youdiAllLayout = youdiAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, which is the one to place on screen or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static CardActMakeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActMakeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and this method adds the root itself; the returned root is therefore always the layout's own
    // view and never the parent.
    View root = inflater.inflate(R.layout.card_act_make_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActMakeWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks out of this labelled block; reaching the return
    // inside means all twenty-three ids were found, and falling out means id still holds the one
    // that failed.
    missingId: {
      id = R.id.address_address_img;
      ImageView addressAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressImg == null) {
        break missingId;
      }

      id = R.id.address_address_tv;
      TextView addressAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressTv == null) {
        break missingId;
      }

      id = R.id.address_name_tv;
      TextView addressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.address_phone_tv;
      TextView addressPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      id = R.id.address_yunfei_tv;
      TextView addressYunfeiTv = ViewBindings.findChildViewById(rootView, id);
      if (addressYunfeiTv == null) {
        break missingId;
      }

      id = R.id.choose_person_address;
      TextView choosePersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (choosePersonAddress == null) {
        break missingId;
      }

      id = R.id.choose_way_btn;
      Button chooseWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseWayBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.make_way_phone;
      TextView makeWayPhone = ViewBindings.findChildViewById(rootView, id);
      if (makeWayPhone == null) {
        break missingId;
      }

      id = R.id.makeway_mlist;
      ListView makewayMlist = ViewBindings.findChildViewById(rootView, id);
      if (makewayMlist == null) {
        break missingId;
      }

      id = R.id.select_makeway_grid;
      MyGridView selectMakewayGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectMakewayGrid == null) {
        break missingId;
      }

      id = R.id.select_person_address;
      RelativeLayout selectPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonAddress == null) {
        break missingId;
      }

      id = R.id.show_hint;
      TextView showHint = ViewBindings.findChildViewById(rootView, id);
      if (showHint == null) {
        break missingId;
      }

      id = R.id.songhuotishi_layout;
      LinearLayout songhuotishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (songhuotishiLayout == null) {
        break missingId;
      }

      id = R.id.songhuotishi_tv;
      TextView songhuotishiTv = ViewBindings.findChildViewById(rootView, id);
      if (songhuotishiTv == null) {
        break missingId;
      }

      id = R.id.tihuochengshi;
      TextView tihuochengshi = ViewBindings.findChildViewById(rootView, id);
      if (tihuochengshi == null) {
        break missingId;
      }

      id = R.id.tihuochengshi_layout;
      LinearLayout tihuochengshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tihuochengshiLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because the typed access comes from wrapping it in the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs as soon as title_layout is found, before tixing_layout and the later ids are checked.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.tixing_layout;
      LinearLayout tixingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tixingLayout == null) {
        break missingId;
      }

      id = R.id.way_1;
      StartCustomTextView way1 = ViewBindings.findChildViewById(rootView, id);
      if (way1 == null) {
        break missingId;
      }

      id = R.id.way_2;
      StartCustomTextView way2 = ViewBindings.findChildViewById(rootView, id);
      if (way2 == null) {
        break missingId;
      }

      id = R.id.youdi_all_layout;
      RelativeLayout youdiAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (youdiAllLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new CardActMakeWayBinding((RelativeLayout) rootView, addressAddressImg,
          addressAddressTv, addressNameTv, addressPhoneTv, addressYunfeiTv, choosePersonAddress,
          chooseWayBtn, contentLayout, hintLayout, makeWayPhone, makewayMlist, selectMakewayGrid,
          selectPersonAddress, showHint, songhuotishiLayout, songhuotishiTv, tihuochengshi,
          tihuochengshiLayout, binding_titleLayout, tixingLayout, way1, way2, youdiAllLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if way_1 and
    // way_2 are both absent, checking stops at way_1, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
