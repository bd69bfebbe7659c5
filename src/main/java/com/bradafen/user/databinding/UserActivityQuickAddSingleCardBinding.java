/*
 * Wraps the quick-add single-card screen layout in typed references to its card info block, logo,
 * card text views, service text, submit view and title bar. The inflate overloads create the view
 * tree and pass it to bind, and bind can also be called directly on an existing tree. bind
 * resolves ten views by id in a fixed order and builds the binding only if all are found.
 * Otherwise it throws with the name of the first missing id. The root must be a RelativeLayout for
 * the final cast to succeed.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.textview.TypefaceTextView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityQuickAddSingleCardBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts the root to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardPwd;

  /**
   * Despite the tv prefix, this is typed and looked up as a LinearLayout, so it cannot be used as
   * a TextView without failing.
   */
  @NonNull
  public final LinearLayout tvDesTitle;

  @NonNull
  public final TextView tvService;

  /**
   * Held as the TypefaceTextView subtype, so the layout's tv_submit view must be of that class for
   * the lookup to assign.
   */
  @NonNull
  public final TypefaceTextView tvSubmit;

  /**
   * Private; bind is the only caller, so a constructed instance always has all ten views.
   */
  private UserActivityQuickAddSingleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCardInfo, @NonNull ImageView ivLogo, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceTitle,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardPwd, @NonNull LinearLayout tvDesTitle,
      @NonNull TextView tvService, @NonNull TypefaceTextView tvSubmit) {
    this.rootView = rootView;
    this.clCardInfo = clCardInfo;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceTitle = tvCardBalanceTitle;
    this.tvCardNum = tvCardNum;
    this.tvCardPwd = tvCardPwd;
    this.tvDesTitle = tvDesTitle;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no LayoutParams are created for the root at inflation time.
   */
  @NonNull
  public static UserActivityQuickAddSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityQuickAddSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater create LayoutParams for it, while attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.user_activity_quick_add_single_card, parent, false);
    // parent must be non-null in this case; addView is the step that attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view; it does not go on to check the
   * remaining ids.
   */
  @NonNull
  public static UserActivityQuickAddSingleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById looks below the root only; if the root is not a ViewGroup, this first
      // lookup already returns null.
      id = R.id.cl_card_info;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_balance_title;
      TextView tvCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_pwd;
      TextView tvCardPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPwd == null) {
        break missingId;
      }

      // The lookup assigns to a LinearLayout, so the view with this id in the layout must be a
      // LinearLayout.
      id = R.id.tv_des_title;
      LinearLayout tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TypefaceTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field is set to a found view.
      return new UserActivityQuickAddSingleCardBinding((RelativeLayout) rootView, clCardInfo,
          ivLogo, titleBar, tvCardBalance, tvCardBalanceTitle, tvCardNum, tvCardPwd, tvDesTitle,
          tvService, tvSubmit);
    }
    // Resolves the failing id to its package:type/entry name, for example ending in id/tv_submit
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
