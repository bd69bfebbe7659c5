/*
 * Wraps the user_activity_setting_associated layout: a LinearLayout root with a title bar, a hint
 * text and two rows, Fukalianmeng and Weichat, each a RelativeLayout with an arrow image and a
 * state text. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves all eight child ids before it calls the
 * private constructor, so any instance it returns has every public field non-null.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySettingAssociatedBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. Because it is typed LinearLayout, bind
   * throws ClassCastException when the layout's top-level view is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout userAssociatedFukalianmengLl;

  @NonNull
  public final AppCompatImageView userAssociatedFukalianmengRight;

  @NonNull
  public final TextView userAssociatedFukalianmengStateTv;

  @NonNull
  public final TextView userAssociatedHintTv;

  @NonNull
  public final RelativeLayout userAssociatedWeichatLl;

  @NonNull
  public final AppCompatImageView userAssociatedWeichatRight;

  @NonNull
  public final TextView userAssociatedWeichatStateTv;

  /**
   * Private so that bind is the only caller, which keeps the fields non-null. Arguments are
   * matched by position, and several share a type (two RelativeLayout, two AppCompatImageView,
   * three TextView), so swapping two of them still compiles but points fields at the wrong views.
   */
  private UserActivitySettingAssociatedBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull RelativeLayout userAssociatedFukalianmengLl,
      @NonNull AppCompatImageView userAssociatedFukalianmengRight,
      @NonNull TextView userAssociatedFukalianmengStateTv, @NonNull TextView userAssociatedHintTv,
      @NonNull RelativeLayout userAssociatedWeichatLl,
      @NonNull AppCompatImageView userAssociatedWeichatRight,
      @NonNull TextView userAssociatedWeichatStateTv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userAssociatedFukalianmengLl = userAssociatedFukalianmengLl;
    this.userAssociatedFukalianmengRight = userAssociatedFukalianmengRight;
    this.userAssociatedFukalianmengStateTv = userAssociatedFukalianmengStateTv;
    this.userAssociatedHintTv = userAssociatedHintTv;
    this.userAssociatedWeichatLl = userAssociatedWeichatLl;
    this.userAssociatedWeichatRight = userAssociatedWeichatRight;
    this.userAssociatedWeichatStateTv = userAssociatedWeichatStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent only supplies layout params, and the branch below does any attaching.
    View root = inflater.inflate(R.layout.user_activity_setting_associated, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved after any attach, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingAssociatedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Ids are tried in field order and only the first missing one is reported. If both the hint
      // text and the Weichat row are absent, for example, the checks stop at
      // user_associated_hint_tv and the message names that id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_associated_fukalianmeng_ll;
      RelativeLayout userAssociatedFukalianmengLl = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedFukalianmengLl == null) {
        break missingId;
      }

      id = R.id.user_associated_fukalianmeng_right;
      AppCompatImageView userAssociatedFukalianmengRight = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedFukalianmengRight == null) {
        break missingId;
      }

      id = R.id.user_associated_fukalianmeng_state_tv;
      TextView userAssociatedFukalianmengStateTv = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedFukalianmengStateTv == null) {
        break missingId;
      }

      id = R.id.user_associated_hint_tv;
      TextView userAssociatedHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedHintTv == null) {
        break missingId;
      }

      id = R.id.user_associated_weichat_ll;
      RelativeLayout userAssociatedWeichatLl = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedWeichatLl == null) {
        break missingId;
      }

      id = R.id.user_associated_weichat_right;
      AppCompatImageView userAssociatedWeichatRight = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedWeichatRight == null) {
        break missingId;
      }

      id = R.id.user_associated_weichat_state_tv;
      TextView userAssociatedWeichatStateTv = ViewBindings.findChildViewById(rootView, id);
      if (userAssociatedWeichatStateTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to LinearLayout is the last step
      // that can fail.
      return new UserActivitySettingAssociatedBinding((LinearLayout) rootView, titleBar,
          userAssociatedFukalianmengLl, userAssociatedFukalianmengRight,
          userAssociatedFukalianmengStateTv, userAssociatedHintTv, userAssociatedWeichatLl,
          userAssociatedWeichatRight, userAssociatedWeichatStateTv);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    // getResourceName turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
