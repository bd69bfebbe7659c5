/*
 * Wraps a RelativeLayout-rooted layout, exposing three TextViews and an ImageView found below the
 * root, plus llContent, which is the root itself. Both inflate overloads pass the inflated root to
 * bind. bind looks up the four children, throws a NullPointerException naming the first missing
 * id, and otherwise builds the binding around the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMenuDes;

  @NonNull
  public final ImageView itemMenuIcon;

  @NonNull
  public final TextView itemMenuLabel;

  @NonNull
  public final TextView itemMenuTitle;

  @NonNull
  public final RelativeLayout llContent;

  private UserMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemMenuDes,
      @NonNull ImageView itemMenuIcon, @NonNull TextView itemMenuLabel,
      @NonNull TextView itemMenuTitle, @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.itemMenuDes = itemMenuDes;
    this.itemMenuIcon = itemMenuIcon;
    this.itemMenuLabel = itemMenuLabel;
    this.itemMenuTitle = itemMenuTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMenuItemBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // The four lookups run in this order and stop at the first miss. For example, if item_menu_des
    // is found but item_menu_icon is not, id is R.id.item_menu_icon when the throw below runs, and
    // the later ids are never tried.
    missingId: {
      id = R.id.item_menu_des;
      TextView itemMenuDes = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuDes == null) {
        break missingId;
      }

      id = R.id.item_menu_icon;
      ImageView itemMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuIcon == null) {
        break missingId;
      }

      id = R.id.item_menu_label;
      TextView itemMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuLabel == null) {
        break missingId;
      }

      id = R.id.item_menu_title;
      TextView itemMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTitle == null) {
        break missingId;
      }

      // No lookup is done for llContent: it is the root view cast to RelativeLayout. llContent and
      // getRoot() therefore return the same object, and a change made through one is seen through
      // the other.
      RelativeLayout llContent = (RelativeLayout) rootView;

      return new UserMenuItemBinding((RelativeLayout) rootView, itemMenuDes, itemMenuIcon,
          itemMenuLabel, itemMenuTitle, llContent);
    }
    // The message ends with the entry name of the missing id, such as item_menu_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
