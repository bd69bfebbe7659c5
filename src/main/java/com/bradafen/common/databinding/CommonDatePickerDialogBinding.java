/*
 * Holds the views of R.layout.common_date_picker_dialog: a LinearLayoutCompat root, a
 * DateTimePicker and two TextViews. The inflate overloads create the tree and delegate to bind.
 * bind resolves the three children by id and returns a binding whose fields are all non-null, or
 * throws NullPointerException naming the first id not found.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loper7.date_time_picker.DateTimePicker;
import com.bradafen.common.R;

public final class CommonDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final TextView datePickerCancel;

  @NonNull
  public final TextView datePickerConfirm;

  private CommonDatePickerDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DateTimePicker datePicker, @NonNull TextView datePickerCancel,
      @NonNull TextView datePickerConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerCancel = datePickerCancel;
    this.datePickerConfirm = datePickerConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching is done by addView below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.common_date_picker_dialog, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDatePickerDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.date_picker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_cancel;
      TextView datePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCancel == null) {
        break missingId;
      }

      id = R.id.date_picker_confirm;
      TextView datePickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (datePickerConfirm == null) {
        break missingId;
      }

      // Only the root is cast. If the tree passed to bind has a different root type, this throws
      // ClassCastException after all three lookups have already succeeded.
      return new CommonDatePickerDialogBinding((LinearLayoutCompat) rootView, datePicker,
          datePickerCancel, datePickerConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
