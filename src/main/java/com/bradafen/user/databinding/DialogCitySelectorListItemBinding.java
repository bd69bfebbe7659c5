/*
 * View binding for the dialog_city_selector_list_item layout: a LinearLayout root with one
 * AppCompatCheckedTextView with the ID title. inflate creates the row and bind resolves that
 * child. If the child is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class DialogCitySelectorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView title;

  private DialogCitySelectorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the row is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_city_selector_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectorListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the block has one exit: a null title breaks out to the error
    // path with id already set to R.id.title.
    missingId: {
      id = R.id.title;
      AppCompatCheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row's root is a LinearLayout.
      return new DialogCitySelectorListItemBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
