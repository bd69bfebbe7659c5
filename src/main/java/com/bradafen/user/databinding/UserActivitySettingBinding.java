/*
 * Binds the user_activity_setting layout: a LinearLayout root holding a title bar, a
 * CircleImageView (ivHearder), two arrow images, thirteen RelativeLayout rows and five TextViews,
 * among them tvUserPhone, tvVersionName and userSettingOutlogin. Both inflate overloads build the
 * tree and hand it to bind. bind resolves all twenty-two ids in a fixed sequence and only then
 * calls the private constructor, so a returned instance never holds a null field. Fields are
 * public and final, so callers read views straight from the instance, and getRoot gives the
 * LinearLayout itself.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserActivitySettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Its LinearLayout type is enforced by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view at R.id.ivHearder must be that class or a subclass.
   * Any other class makes the assignment in bind throw ClassCastException rather than yield null.
   */
  @NonNull
  public final CircleImageView ivHearder;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivUserRight;

  @NonNull
  public final RelativeLayout rlAboutYufu;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlCurrencySetting;

  @NonNull
  public final RelativeLayout rlDisputeResolution;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMerchantManagement;

  @NonNull
  public final RelativeLayout rlPaySetting;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlReleaseTest;

  @NonNull
  public final RelativeLayout rlUserCompanyInfo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserProtrol;

  @NonNull
  public final RelativeLayout rlVersionInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVersionLeft;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView userSettingOutlogin;

  /**
   * Only bind calls this. Thirteen consecutive RelativeLayout parameters and five TextView ones
   * are matched purely by position, so their order must line up with the assignments below and
   * with the argument list in bind.
   */
  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHearder, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivUserRight, @NonNull RelativeLayout rlAboutYufu,
      @NonNull RelativeLayout rlAccountSecurity, @NonNull RelativeLayout rlCurrencySetting,
      @NonNull RelativeLayout rlDisputeResolution, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlMerchantManagement, @NonNull RelativeLayout rlPaySetting,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlReleaseTest,
      @NonNull RelativeLayout rlUserCompanyInfo, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlUserProtrol, @NonNull RelativeLayout rlVersionInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvLeftName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvVersionLeft, @NonNull TextView tvVersionName,
      @NonNull TextView userSettingOutlogin) {
    this.rootView = rootView;
    this.ivHearder = ivHearder;
    this.ivRight = ivRight;
    this.ivUserRight = ivUserRight;
    this.rlAboutYufu = rlAboutYufu;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlCurrencySetting = rlCurrencySetting;
    this.rlDisputeResolution = rlDisputeResolution;
    this.rlHelp = rlHelp;
    this.rlMerchantManagement = rlMerchantManagement;
    this.rlPaySetting = rlPaySetting;
    this.rlPrivacy = rlPrivacy;
    this.rlReleaseTest = rlReleaseTest;
    this.rlUserCompanyInfo = rlUserCompanyInfo;
    this.rlUserInfo = rlUserInfo;
    this.rlUserProtrol = rlUserProtrol;
    this.rlVersionInfo = rlVersionInfo;
    this.titleBar = titleBar;
    this.tvLeftName = tvLeftName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersionLeft = tvVersionLeft;
    this.tvVersionName = tvVersionName;
    this.userSettingOutlogin = userSettingOutlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here, so the returned view is this layout's root even
    // when parent is given. parent contributes only layout params.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups follow field order, which is alphabetical by field name and matches the
      // constructor. When several views are absent, the one earliest in this sequence is named in
      // the exception; for example, ivRight is reported before titleBar.
      id = R.id.ivHearder;
      CircleImageView ivHearder = ViewBindings.findChildViewById(rootView, id);
      if (ivHearder == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivUserRight;
      AppCompatImageView ivUserRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRight == null) {
        break missingId;
      }

      id = R.id.rlAboutYufu;
      RelativeLayout rlAboutYufu = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutYufu == null) {
        break missingId;
      }

      id = R.id.rlAccountSecurity;
      RelativeLayout rlAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rlCurrencySetting;
      RelativeLayout rlCurrencySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrencySetting == null) {
        break missingId;
      }

      // This id is snake_case (rl_dispute_resolution) while neighbours use camelCase ids such as
      // rlHelp. The field is camelCase either way, so the R.id constant here must follow the
      // layout's id spelling, not the field name.
      id = R.id.rl_dispute_resolution;
      RelativeLayout rlDisputeResolution = ViewBindings.findChildViewById(rootView, id);
      if (rlDisputeResolution == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_merchant_management;
      RelativeLayout rlMerchantManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantManagement == null) {
        break missingId;
      }

      id = R.id.rlPaySetting;
      RelativeLayout rlPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPaySetting == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlReleaseTest;
      RelativeLayout rlReleaseTest = ViewBindings.findChildViewById(rootView, id);
      if (rlReleaseTest == null) {
        break missingId;
      }

      id = R.id.rlUserCompanyInfo;
      RelativeLayout rlUserCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserCompanyInfo == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rlUserProtrol;
      RelativeLayout rlUserProtrol = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtrol == null) {
        break missingId;
      }

      id = R.id.rlVersionInfo;
      RelativeLayout rlVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionInfo == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so the titleBar id that other layouts of this
      // module also use does not interfere.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The snake_case id tv_version_left backs the camelCase field tvVersionLeft, unlike the
      // tvVersionName id just below.
      id = R.id.tv_version_left;
      TextView tvVersionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLeft == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Last lookup. If only this view is missing, every earlier check has passed and the message
      // names user_setting_outlogin.
      id = R.id.user_setting_outlogin;
      TextView userSettingOutlogin = ViewBindings.findChildViewById(rootView, id);
      if (userSettingOutlogin == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The cast of rootView is the final
      // step that can still fail.
      return new UserActivitySettingBinding((LinearLayout) rootView, ivHearder, ivRight, ivUserRight,
          rlAboutYufu, rlAccountSecurity, rlCurrencySetting, rlDisputeResolution, rlHelp,
          rlMerchantManagement, rlPaySetting, rlPrivacy, rlReleaseTest, rlUserCompanyInfo,
          rlUserInfo, rlUserProtrol, rlVersionInfo, titleBar, tvLeftName, tvUserPhone, tvVersionLeft,
          tvVersionName, userSettingOutlogin);
    }
    // id holds the constant whose lookup returned null. getResourceName maps it to its full
    // resource name for the message, and throws Resources.NotFoundException if the id has no name
    // in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
