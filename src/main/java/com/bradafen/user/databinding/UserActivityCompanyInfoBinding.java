/*
 * Collects the views of the user_activity_company_info layout around a LinearLayout root. These
 * are a RelativeLayout, an ImageButton and a TextView whose ids carry the fucardmall prefix, plus
 * three LinearLayout rows. inflate builds the tree and calls bind. bind resolves six ids in
 * sequence and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent resource.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once construction finishes, since bind throws before calling the constructor if any
   * lookup fails; the same holds for every public field here.
   */
  @NonNull
  public final ImageButton fucardmallBack;

  @NonNull
  public final RelativeLayout fucardmallTitlebar;

  @NonNull
  public final TextView fucardmallTltle;

  @NonNull
  public final LinearLayout llCompanyIcp;

  @NonNull
  public final LinearLayout llCompanyLicense;

  @NonNull
  public final LinearLayout llCompanySp;

  private UserActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fucardmallBack, @NonNull RelativeLayout fucardmallTitlebar,
      @NonNull TextView fucardmallTltle, @NonNull LinearLayout llCompanyIcp,
      @NonNull LinearLayout llCompanyLicense, @NonNull LinearLayout llCompanySp) {
    this.rootView = rootView;
    this.fucardmallBack = fucardmallBack;
    this.fucardmallTitlebar = fucardmallTitlebar;
    this.fucardmallTltle = fucardmallTltle;
    this.llCompanyIcp = llCompanyIcp;
    this.llCompanyLicense = llCompanyLicense;
    this.llCompanySp = llCompanySp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind casts;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_activity_company_info, parent, false);
    // Attaching is done manually after inflation. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The six lookups run top to bottom, and a null from any of them breaks out with id on that
    // view. A layout missing both ll_company_icp and ll_company_sp reports ll_company_icp.
    missingId: {
      id = R.id.fucardmall_back;
      ImageButton fucardmallBack = ViewBindings.findChildViewById(rootView, id);
      if (fucardmallBack == null) {
        break missingId;
      }

      id = R.id.fucardmall_titlebar;
      RelativeLayout fucardmallTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (fucardmallTitlebar == null) {
        break missingId;
      }

      id = R.id.fucardmall_tltle;
      TextView fucardmallTltle = ViewBindings.findChildViewById(rootView, id);
      if (fucardmallTltle == null) {
        break missingId;
      }

      id = R.id.ll_company_icp;
      LinearLayout llCompanyIcp = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyIcp == null) {
        break missingId;
      }

      id = R.id.ll_company_license;
      LinearLayout llCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyLicense == null) {
        break missingId;
      }

      id = R.id.ll_company_sp;
      LinearLayout llCompanySp = ViewBindings.findChildViewById(rootView, id);
      if (llCompanySp == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new UserActivityCompanyInfoBinding((LinearLayout) rootView, fucardmallBack,
          fucardmallTitlebar, fucardmallTltle, llCompanyIcp, llCompanyLicense, llCompanySp);
    }
    // Reached only by a break; the id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
