/*
 * Inflates card_fragment_gift_record and binds four views beneath its RelativeLayout root: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Control runs from inflate to
 * bind to the private constructor, and the fields are fixed once assigned.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

public final class CardFragmentGiftRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noMsgLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView zengyuHintTv;

  private CardFragmentGiftRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noMsgLL, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView zengyuHintTv) {
    this.rootView = rootView;
    this.noMsgLL = noMsgLL;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.zengyuHintTv = zengyuHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, without layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent, which bind
    // needs. Attachment is then done by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_fragment_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentGiftRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.no_msg_LL;
      LinearLayout noMsgLL = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic findChildViewById casts its result to the variable's type, so a view of
      // another class at this id throws ClassCastException here rather than yielding null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zengyu_hint_tv;
      TextView zengyuHintTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuHintTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CardFragmentGiftRecordBinding((RelativeLayout) rootView, noMsgLL, recyclerView,
          refreshLayout, zengyuHintTv);
    }
    // Example: with recyclerView missing, id holds R.id.recyclerView when the block is left, and
    // no_msg_LL, which passed, is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
