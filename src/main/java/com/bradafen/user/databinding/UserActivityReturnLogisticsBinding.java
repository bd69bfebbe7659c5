/*
 * Holds typed references to the views of the user_activity_return_logistics layout, so callers do
 * not repeat ID lookups. A caller can inflate the layout through either inflate method, and both
 * end in bind. A caller can also hand an already inflated root straight to bind. bind resolves all
 * thirteen required children and calls the private constructor only when every one is present;
 * otherwise it throws and names the first absent ID. All fields are final and set once, so an
 * instance describes one view tree for its whole life.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityReturnLogisticsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under the layout's root type. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public child reference below is assigned once by the constructor. None is null
   * after a successful bind, because bind builds no instance if any lookup failed.
   */
  @NonNull
  public final EditText etContactPhoneValue;

  @NonNull
  public final EditText etLogisticsOrderNoValue;

  @NonNull
  public final ImageView ivLogisticsCompanyRight;

  @NonNull
  public final RelativeLayout rlLogisticsCompany;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContactPhoneTitle;

  @NonNull
  public final TextView tvLogisticsCommit;

  @NonNull
  public final TextView tvLogisticsCompanyTitle;

  @NonNull
  public final TextView tvLogisticsCompanyValue;

  @NonNull
  public final TextView tvLogisticsOrderNoTitle;

  @NonNull
  public final View viewLogisticsCompany;

  @NonNull
  public final View viewLogisticsOrderNo;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private UserActivityReturnLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContactPhoneValue, @NonNull EditText etLogisticsOrderNoValue,
      @NonNull ImageView ivLogisticsCompanyRight, @NonNull RelativeLayout rlLogisticsCompany,
      @NonNull TitleBar titleBar, @NonNull TextView tvContactPhoneTitle,
      @NonNull TextView tvLogisticsCommit, @NonNull TextView tvLogisticsCompanyTitle,
      @NonNull TextView tvLogisticsCompanyValue, @NonNull TextView tvLogisticsOrderNoTitle,
      @NonNull View viewLogisticsCompany, @NonNull View viewLogisticsOrderNo,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etContactPhoneValue = etContactPhoneValue;
    this.etLogisticsOrderNoValue = etLogisticsOrderNoValue;
    this.ivLogisticsCompanyRight = ivLogisticsCompanyRight;
    this.rlLogisticsCompany = rlLogisticsCompany;
    this.titleBar = titleBar;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvLogisticsCommit = tvLogisticsCommit;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvLogisticsCompanyValue = tvLogisticsCompanyValue;
    this.tvLogisticsOrderNoTitle = tvLogisticsOrderNoTitle;
    this.viewLogisticsCompany = viewLogisticsCompany;
    this.viewLogisticsOrderNo = viewLogisticsOrderNo;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent, the inflater ignores the root element's
   * layout parameters, and the root is left detached.
   */
  @NonNull
  public static UserActivityReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static UserActivityReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.user_activity_return_logistics, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the view that bind receives.
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so if bind throws, parent keeps the added
    // view.
    return bind(root);
  }

  @NonNull
  public static UserActivityReturnLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A full run leaves this labeled block through the return. Each break skips to the throw
    // below, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.et_contact_phone_value;
      EditText etContactPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhoneValue == null) {
        break missingId;
      }

      id = R.id.et_logistics_order_no_value;
      EditText etLogisticsOrderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsOrderNoValue == null) {
        break missingId;
      }

      id = R.id.iv_logistics_company_right;
      ImageView ivLogisticsCompanyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsCompanyRight == null) {
        break missingId;
      }

      id = R.id.rl_logistics_company;
      RelativeLayout rlLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_title;
      TextView tvContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_commit;
      TextView tvLogisticsCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCommit == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company_title;
      TextView tvLogisticsCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company_value;
      TextView tvLogisticsCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order_no_title;
      TextView tvLogisticsOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.view_logistics_company;
      View viewLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.view_logistics_order_no;
      View viewLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogisticsOrderNo == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout. Any other type raises
      // ClassCastException here, and only after all thirteen lookups have succeeded.
      return new UserActivityReturnLogisticsBinding((RelativeLayout) rootView, etContactPhoneValue,
          etLogisticsOrderNoValue, ivLogisticsCompanyRight, rlLogisticsCompany, titleBar,
          tvContactPhoneTitle, tvLogisticsCommit, tvLogisticsCompanyTitle, tvLogisticsCompanyValue,
          tvLogisticsOrderNoTitle, viewLogisticsCompany, viewLogisticsOrderNo, viewStatusBar);
    }
    // Turns the numeric ID back into its resource name. For example, if tv_logistics_commit is
    // absent, the message ends with a name of the form package:id/tv_logistics_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
