/*
 * Binds the card_item_progress layout to typed final fields: a RelativeLayout root, two
 * ImageViews, three TextViews, a LinearLayoutCompat, two plain Views and a nested RelativeLayout.
 * The inflate overloads build the tree and always hand its root to bind. bind resolves all nine
 * children by ID in a fixed order. It returns a fully populated binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemProgressBinding implements ViewBinding {
  /**
   * Root of the tree, which must be a RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftCircle;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat leftLine;

  /**
   * Declared as plain View, so any view class in the layout satisfies this field, and callers get
   * only the View API without casting.
   */
  @NonNull
  public final View leftLine1;

  @NonNull
  public final View leftLine2;

  @NonNull
  public final TextView progressItemDesc;

  @NonNull
  public final ImageView progressItemImg;

  @NonNull
  public final TextView progressItemTime;

  @NonNull
  public final TextView progressItemTitle;

  /**
   * A separate child found by its own ID, not the root; it can be a different RelativeLayout from
   * rootView.
   */
  @NonNull
  public final RelativeLayout relative;

  private CardItemProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftCircle,
      @NonNull LinearLayoutCompat leftLine, @NonNull View leftLine1, @NonNull View leftLine2,
      @NonNull TextView progressItemDesc, @NonNull ImageView progressItemImg,
      @NonNull TextView progressItemTime, @NonNull TextView progressItemTitle,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.leftCircle = leftCircle;
    this.leftLine = leftLine;
    this.leftLine1 = leftLine1;
    this.leftLine2 = leftLine2;
    this.progressItemDesc = progressItemDesc;
    this.progressItemImg = progressItemImg;
    this.progressItemTime = progressItemTime;
    this.progressItemTitle = progressItemTitle;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent. Attaching, if
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.card_item_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.left_circle;
      ImageView leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.left_line;
      LinearLayoutCompat leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_line1;
      // Assigning to View accepts any element with this ID, so this check fails only when the ID
      // itself is absent below rootView.
      View leftLine1 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine1 == null) {
        break missingId;
      }

      id = R.id.left_line2;
      View leftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine2 == null) {
        break missingId;
      }

      id = R.id.progress_item_desc;
      TextView progressItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (progressItemDesc == null) {
        break missingId;
      }

      id = R.id.progress_item_img;
      ImageView progressItemImg = ViewBindings.findChildViewById(rootView, id);
      if (progressItemImg == null) {
        break missingId;
      }

      id = R.id.progress_item_time;
      TextView progressItemTime = ViewBindings.findChildViewById(rootView, id);
      if (progressItemTime == null) {
        break missingId;
      }

      id = R.id.progress_item_title;
      TextView progressItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressItemTitle == null) {
        break missingId;
      }

      id = R.id.relative;
      // Searched like every other child; if only the root carried this ID, the lookup would return
      // null and bind would throw.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another type throws
      // ClassCastException here.
      return new CardItemProgressBinding((RelativeLayout) rootView, leftCircle, leftLine,
          leftLine1, leftLine2, progressItemDesc, progressItemImg, progressItemTime,
          progressItemTitle, relative);
    }
    // For example, if progress_item_img is absent, the later time and title lookups never run, and
    // the message gives only its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
