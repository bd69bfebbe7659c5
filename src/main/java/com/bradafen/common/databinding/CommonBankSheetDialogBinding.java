/*
 * Binds the bank-selection bottom sheet: inflate builds common_bank_sheet_dialog and bind finds
 * the confirm text, the close image and the bank list RecyclerView. The LinearLayout root is
 * exposed both through getRoot and as rootBottomLl, because the layout's root element is bound
 * itself. The binding only stores references; filling the list and handling taps is left to
 * callers.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonBankSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameBottomConfirmTv;

  @NonNull
  public final ImageView bankNameListClose;

  @NonNull
  public final RecyclerView bankRecyclerview;

  @NonNull
  public final LinearLayout rootBottomLl;

  private CommonBankSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankNameBottomConfirmTv, @NonNull ImageView bankNameListClose,
      @NonNull RecyclerView bankRecyclerview, @NonNull LinearLayout rootBottomLl) {
    this.rootView = rootView;
    this.bankNameBottomConfirmTv = bankNameBottomConfirmTv;
    this.bankNameListClose = bankNameListClose;
    this.bankRecyclerview = bankRecyclerview;
    this.rootBottomLl = rootBottomLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBankSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBankSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching through addView keeps the returned binding tied
    // to the layout root.
    View root = inflater.inflate(R.layout.common_bank_sheet_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBankSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.bank_name_bottom_confirm_tv;
      TextView bankNameBottomConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameBottomConfirmTv == null) {
        break missingId;
      }

      id = R.id.bank_name_list_close;
      ImageView bankNameListClose = ViewBindings.findChildViewById(rootView, id);
      if (bankNameListClose == null) {
        break missingId;
      }

      id = R.id.bank_recyclerview;
      RecyclerView bankRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerview == null) {
        break missingId;
      }

      // rootBottomLl is the root cast, not a child lookup, so it can never be the missing id; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootBottomLl = (LinearLayout) rootView;

      // rootBottomLl and the root view are the same object.
      return new CommonBankSheetDialogBinding((LinearLayout) rootView, bankNameBottomConfirmTv,
          bankNameListClose, bankRecyclerview, rootBottomLl);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
