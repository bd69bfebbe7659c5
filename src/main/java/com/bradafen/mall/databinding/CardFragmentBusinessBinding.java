/*
 * View binding for the card_fragment_business layout. bind looks up six required child views by id
 * in a fixed order and, once all are found, builds the binding around the FrameLayout root. The
 * first id that is missing ends the lookup and is named in the thrown exception. The inflate
 * overloads only create the view tree and pass it to bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bradafen.mall.R;

public final class CardFragmentBusinessBinding implements ViewBinding {
  @NonNull
  public static CardFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentBusinessBinding bind(@NonNull View view) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int _id;

      // Each failed lookup breaks out of this labeled block to the throw below; only the path
      // where every view exists reaches the return inside it.
      missingId: {
        _id = R.id.tvCardAmount;
        // findChildViewById searches the views under the root, not the root itself, and returns
        // null when none has the id.
        TextView tvCardAmount = ViewBindings.findChildViewById(view, _id);
        if (tvCardAmount == null) {
            break missingId;
        }

        _id = R.id.tvCardAmountTitle;
        TextView tvCardAmountTitle = ViewBindings.findChildViewById(view, _id);
        if (tvCardAmountTitle == null) {
            break missingId;
        }

        _id = R.id.tvGoBindCard;
        ShapeTextView tvGoBindCard = ViewBindings.findChildViewById(view, _id);
        if (tvGoBindCard == null) {
            break missingId;
        }

        _id = R.id.tvGoBuy;
        ShapeTextView tvGoBuy = ViewBindings.findChildViewById(view, _id);
        if (tvGoBuy == null) {
            break missingId;
        }

        _id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, _id);
        if (tvTitle == null) {
            break missingId;
        }

        _id = R.id.viewStatusBar;
        View viewStatusBar = ViewBindings.findChildViewById(view, _id);
        if (viewStatusBar == null) {
            break missingId;
        }

        // The root is cast only after all lookups succeed, so a missing id is reported before a
        // wrong root type would raise ClassCastException.
        return new CardFragmentBusinessBinding((FrameLayout) view, tvCardAmount, tvCardAmountTitle,
                tvGoBindCard, tvGoBuy, tvTitle, viewStatusBar);
      }

        // Example: if tvGoBuy is absent, _id is R.id.tvGoBuy at the break, and getResourceName
        // turns it into its package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private CardFragmentBusinessBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCardAmount,
      @NonNull TextView tvCardAmountTitle, @NonNull ShapeTextView tvGoBindCard,
      @NonNull ShapeTextView tvGoBuy, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.tvCardAmount = tvCardAmount;
    this.tvCardAmountTitle = tvCardAmountTitle;
    this.tvGoBindCard = tvGoBindCard;
    this.tvGoBuy = tvGoBuy;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardAmountTitle;

  @NonNull
  public final ShapeTextView tvGoBindCard;

  @NonNull
  public final ShapeTextView tvGoBuy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted; the other fields throw
   * ClassCastException if their view has a different type.
   */
  @NonNull
  public final View viewStatusBar;

}
