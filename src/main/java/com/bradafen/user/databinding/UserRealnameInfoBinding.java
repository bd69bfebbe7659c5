/*
 * Binds the views of the user_realname_info layout to final fields: two EdittextWithDelete inputs,
 * a hint image, container and text, and an included agreement layout wrapped in its own binding.
 * Either inflate overload builds the layout and passes its root to bind, which treats that root as
 * authInfo, then finds the remaining views in order. If one is missing, bind throws a
 * NullPointerException naming that id; otherwise it returns a binding whose fields all refer to
 * views that were found. The root and authInfo are the same view object.
 */
package com.bradafen.user.databinding;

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

import com.bradafen.common.databinding.CommonProtrolLayoutBinding;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bradafen.user.R;

public final class UserRealnameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same view as rootView, because the layout's root carries this id; bind assigns
   * it from rootView rather than searching for it.
   */
  @NonNull
  public final LinearLayoutCompat authInfo;

  /**
   * Binding for the included agreement layout from the common module, so callers reach the
   * include's views through its fields instead of a raw view.
   */
  @NonNull
  public final CommonProtrolLayoutBinding cslAgreement;

  @NonNull
  public final EdittextWithDelete userIdnoEt;

  @NonNull
  public final EdittextWithDelete userRealnameEt;

  @NonNull
  public final ImageView userRealnameHintImg;

  @NonNull
  public final RelativeLayout userRealnameHintLl;

  @NonNull
  public final TextView userRealnameHintTv;

  /**
   * Private, so bind is the only source of instances; it receives views that have already been
   * looked up and checked.
   */
  private UserRealnameInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat authInfo, @NonNull CommonProtrolLayoutBinding cslAgreement,
      @NonNull EdittextWithDelete userIdnoEt, @NonNull EdittextWithDelete userRealnameEt,
      @NonNull ImageView userRealnameHintImg, @NonNull RelativeLayout userRealnameHintLl,
      @NonNull TextView userRealnameHintTv) {
    this.rootView = rootView;
    this.authInfo = authInfo;
    this.cslAgreement = cslAgreement;
    this.userIdnoEt = userIdnoEt;
    this.userRealnameEt = userRealnameEt;
    this.userRealnameHintImg = userRealnameHintImg;
    this.userRealnameHintLl = userRealnameHintLl;
    this.userRealnameHintTv = userRealnameHintTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRealnameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRealnameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root bind needs rather than
    // parent; adding to parent happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_realname_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRealnameInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed since the root itself is this view; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      LinearLayoutCompat authInfo = (LinearLayoutCompat) rootView;

      // From here on id is set before each search, so any break leaves id naming the view that was
      // not found.
      id = R.id.cslAgreement;
      View cslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cslAgreement == null) {
        break missingId;
      }
      // The include's root is passed to its own generated binding, which binds the views inside
      // it.
      CommonProtrolLayoutBinding binding_cslAgreement = CommonProtrolLayoutBinding.bind(cslAgreement);

      id = R.id.user_idno_et;
      EdittextWithDelete userIdnoEt = ViewBindings.findChildViewById(rootView, id);
      if (userIdnoEt == null) {
        break missingId;
      }

      id = R.id.user_realname_et;
      EdittextWithDelete userRealnameEt = ViewBindings.findChildViewById(rootView, id);
      if (userRealnameEt == null) {
        break missingId;
      }

      id = R.id.user_realname_hint_img;
      ImageView userRealnameHintImg = ViewBindings.findChildViewById(rootView, id);
      if (userRealnameHintImg == null) {
        break missingId;
      }

      id = R.id.user_realname_hint_ll;
      RelativeLayout userRealnameHintLl = ViewBindings.findChildViewById(rootView, id);
      if (userRealnameHintLl == null) {
        break missingId;
      }

      id = R.id.user_realname_hint_tv;
      TextView userRealnameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userRealnameHintTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as authInfo, so getRoot and
      // authInfo return the same object.
      return new UserRealnameInfoBinding((LinearLayoutCompat) rootView, authInfo, binding_cslAgreement,
          userIdnoEt, userRealnameEt, userRealnameHintImg, userRealnameHintLl, userRealnameHintTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
