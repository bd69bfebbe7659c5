/*
 * Inflates card_item_make_way and binds its RelativeLayout root to seven children: a plain View, a
 * RelativeLayout, a LinearLayout, three TextViews and a RadioButton. The inflate overloads produce
 * the tree and delegate to bind. bind resolves each child in a fixed order and aborts on the first
 * absent ID with a NullPointerException naming it. Otherwise it builds the binding through the
 * private constructor, so no field is null.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemMakeWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type with this ID is accepted and this lookup never fails on
   * type, only on absence.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout relazongqqq;

  @NonNull
  public final TextView wayDizhitv;

  @NonNull
  public final TextView wayNametv;

  @NonNull
  public final RadioButton wayRadio;

  @NonNull
  public final TextView wayTimetv;

  @NonNull
  public final LinearLayout zhangRela;

  private CardItemMakeWayBinding(@NonNull RelativeLayout rootView, @NonNull View line2,
      @NonNull RelativeLayout relazongqqq, @NonNull TextView wayDizhitv, @NonNull TextView wayNametv,
      @NonNull RadioButton wayRadio, @NonNull TextView wayTimetv,
      @NonNull LinearLayout zhangRela) {
    this.rootView = rootView;
    this.line2 = line2;
    this.relazongqqq = relazongqqq;
    this.wayDizhitv = wayDizhitv;
    this.wayNametv = wayNametv;
    this.wayRadio = wayRadio;
    this.wayTimetv = wayTimetv;
    this.zhangRela = zhangRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMakeWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMakeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind casts and
    // searches; parent only supplies layout params, and addView attaches afterwards, needing a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_item_make_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMakeWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID is reported: if both way_nametv and zhang_rela are missing,
    // the break happens at way_nametv and only that name appears in the message.
    missingId: {
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.relazongqqq;
      RelativeLayout relazongqqq = ViewBindings.findChildViewById(rootView, id);
      if (relazongqqq == null) {
        break missingId;
      }

      id = R.id.way_dizhitv;
      TextView wayDizhitv = ViewBindings.findChildViewById(rootView, id);
      if (wayDizhitv == null) {
        break missingId;
      }

      id = R.id.way_nametv;
      TextView wayNametv = ViewBindings.findChildViewById(rootView, id);
      if (wayNametv == null) {
        break missingId;
      }

      id = R.id.way_radio;
      // A view with this ID that is not a RadioButton throws ClassCastException here rather than
      // the missing-view NullPointerException.
      RadioButton wayRadio = ViewBindings.findChildViewById(rootView, id);
      if (wayRadio == null) {
        break missingId;
      }

      id = R.id.way_timetv;
      TextView wayTimetv = ViewBindings.findChildViewById(rootView, id);
      if (wayTimetv == null) {
        break missingId;
      }

      id = R.id.zhang_rela;
      LinearLayout zhangRela = ViewBindings.findChildViewById(rootView, id);
      if (zhangRela == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is only detected after
      // all seven children were found.
      return new CardItemMakeWayBinding((RelativeLayout) rootView, line2, relazongqqq, wayDizhitv,
          wayNametv, wayRadio, wayTimetv, zhangRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
