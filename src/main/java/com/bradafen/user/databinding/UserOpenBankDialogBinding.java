/*
 * Binds the four TextViews of the user_open_bank_dialog layout, whose root is a ScrollView, to
 * final fields. The inflate overloads build the layout and pass its root to bind, which looks up
 * each view in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first missing id. Nothing is shared between instances; each call
 * to bind produces a new binding for the given view tree.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserOpenBankDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView userOpenBankDialogCardNo;

  @NonNull
  public final TextView userOpenBankDialogCopy;

  @NonNull
  public final TextView userOpenBankDialogFinish;

  @NonNull
  public final TextView userOpenBankDialogTitle;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private UserOpenBankDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView userOpenBankDialogCardNo, @NonNull TextView userOpenBankDialogCopy,
      @NonNull TextView userOpenBankDialogFinish, @NonNull TextView userOpenBankDialogTitle) {
    this.rootView = rootView;
    this.userOpenBankDialogCardNo = userOpenBankDialogCardNo;
    this.userOpenBankDialogCopy = userOpenBankDialogCopy;
    this.userOpenBankDialogFinish = userOpenBankDialogFinish;
    this.userOpenBankDialogTitle = userOpenBankDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOpenBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOpenBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToParent true it would return
    // parent rather than the ScrollView root that bind must receive; parent is added to only when
    // asked.
    View root = inflater.inflate(R.layout.user_open_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOpenBankDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this block comes after an assignment to id, so id always names the view
    // that could not be found.
    missingId: {
      id = R.id.user_open_bank_dialog_cardNo;
      TextView userOpenBankDialogCardNo = ViewBindings.findChildViewById(rootView, id);
      if (userOpenBankDialogCardNo == null) {
        break missingId;
      }

      id = R.id.user_open_bank_dialog_copy;
      TextView userOpenBankDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (userOpenBankDialogCopy == null) {
        break missingId;
      }

      id = R.id.user_open_bank_dialog_finish;
      TextView userOpenBankDialogFinish = ViewBindings.findChildViewById(rootView, id);
      if (userOpenBankDialogFinish == null) {
        break missingId;
      }

      id = R.id.user_open_bank_dialog_title;
      TextView userOpenBankDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (userOpenBankDialogTitle == null) {
        break missingId;
      }

      // The root passed in must be a ScrollView, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new UserOpenBankDialogBinding((ScrollView) rootView, userOpenBankDialogCardNo,
          userOpenBankDialogCopy, userOpenBankDialogFinish, userOpenBankDialogTitle);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
