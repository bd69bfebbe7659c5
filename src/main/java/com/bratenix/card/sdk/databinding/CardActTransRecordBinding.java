/*
 * Binds the card_act_trans_record layout. Either inflate overload builds the view tree, and bind
 * looks up its four required children by id, turning title_layout into a nested CardTitleBinding
 * before calling the private constructor. The root must be a RelativeLayout and every child must
 * be present; otherwise bind throws instead of returning a partial binding.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

public final class CardActTransRecordBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to RelativeLayout to fill it, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDetailsIV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActTransRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noDetailsIV, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.noDetailsIV = noDetailsIV;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent layout params and leave it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.card_act_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActTransRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null lookup breaks here with id naming the missing view; when all lookups succeed, the
    // method returns from inside the block.
    missingId: {
      id = R.id.no_details_IV;
      ImageView noDetailsIV = ViewBindings.findChildViewById(rootView, id);
      if (noDetailsIV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The last lookup, reached only after the image, list and refresh views were all found.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CardActTransRecordBinding((RelativeLayout) rootView, noDetailsIV, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // Example: a layout without refresh_layout stops at that lookup, so id is R.id.refresh_layout
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
