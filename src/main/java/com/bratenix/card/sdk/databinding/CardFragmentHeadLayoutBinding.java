/*
 * Inflates card_fragment_head_layout and binds ten views beneath its LinearLayout root: two
 * ImageViews, five TextViews and three RelativeLayouts. Both inflate overloads end in bind, which
 * resolves the ten ids one after another and stops at the first that is not found. Only when all
 * are present does it call the private constructor, so every public field is set once and non-null
 * for the object's lifetime.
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

public final class CardFragmentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView cardBind;

  @NonNull
  public final TextView cardEntity;

  @NonNull
  public final RelativeLayout cardEntityLayout;

  @NonNull
  public final TextView cardEntityNum;

  @NonNull
  public final TextView cardQuery;

  @NonNull
  public final RelativeLayout cardTitle;

  @NonNull
  public final TextView cardVirtual;

  @NonNull
  public final RelativeLayout cardVirtualLayout;

  @NonNull
  public final TextView cardVirtualNum;

  /**
   * Private so that instances come only from bind with fully resolved views; it copies references
   * and performs no checks of its own.
   */
  private CardFragmentHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ImageView cardBind, @NonNull TextView cardEntity,
      @NonNull RelativeLayout cardEntityLayout, @NonNull TextView cardEntityNum,
      @NonNull TextView cardQuery, @NonNull RelativeLayout cardTitle, @NonNull TextView cardVirtual,
      @NonNull RelativeLayout cardVirtualLayout, @NonNull TextView cardVirtualNum) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.cardBind = cardBind;
    this.cardEntity = cardEntity;
    this.cardEntityLayout = cardEntityLayout;
    this.cardEntityNum = cardEntityNum;
    this.cardQuery = cardQuery;
    this.cardTitle = cardTitle;
    this.cardVirtual = cardVirtual;
    this.cardVirtualLayout = cardVirtualLayout;
    this.cardVirtualNum = cardVirtualNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root view rather than the parent, which is what bind
    // expects. Attachment follows via addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_fragment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentHeadLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order and search every level under the root, so each id may sit at
      // any depth, but the root itself is not matched.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.card_bind;
      ImageView cardBind = ViewBindings.findChildViewById(rootView, id);
      if (cardBind == null) {
        break missingId;
      }

      id = R.id.card_entity;
      TextView cardEntity = ViewBindings.findChildViewById(rootView, id);
      if (cardEntity == null) {
        break missingId;
      }

      id = R.id.card_entity_layout;
      RelativeLayout cardEntityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardEntityLayout == null) {
        break missingId;
      }

      id = R.id.card_entity_num;
      TextView cardEntityNum = ViewBindings.findChildViewById(rootView, id);
      if (cardEntityNum == null) {
        break missingId;
      }

      id = R.id.card_query;
      TextView cardQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardQuery == null) {
        break missingId;
      }

      id = R.id.card_title;
      RelativeLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Example: if card_virtual is missing, seven lookups have succeeded and the eighth breaks
      // with id set to R.id.card_virtual. card_virtual_layout and card_virtual_num are then never
      // searched.
      id = R.id.card_virtual;
      TextView cardVirtual = ViewBindings.findChildViewById(rootView, id);
      if (cardVirtual == null) {
        break missingId;
      }

      id = R.id.card_virtual_layout;
      RelativeLayout cardVirtualLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardVirtualLayout == null) {
        break missingId;
      }

      id = R.id.card_virtual_num;
      TextView cardVirtualNum = ViewBindings.findChildViewById(rootView, id);
      if (cardVirtualNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // ten lookups.
      return new CardFragmentHeadLayoutBinding((LinearLayout) rootView, btnReturn, cardBind,
          cardEntity, cardEntityLayout, cardEntityNum, cardQuery, cardTitle, cardVirtual,
          cardVirtualLayout, cardVirtualNum);
    }
    // getResourceName expands the id into its full resource name, so the NullPointerException
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
