/*
 * Binds the view_popup_phone layout: a RelativeLayout root holding two Buttons and a LinearLayout,
 * exposed as final fields. Both inflate overloads inflate the layout and hand it to bind, which
 * finds the three children and either returns a complete binding or throws, so the fields are
 * never null.
 */
package com.bradafen.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.webview.R;

public final class ViewPopupPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhoneboda;

  @NonNull
  public final Button btnPhonenum;

  @NonNull
  public final LinearLayout popLayout;

  private ViewPopupPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoneboda,
      @NonNull Button btnPhonenum, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnPhoneboda = btnPhoneboda;
    this.btnPhonenum = btnPhonenum;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; when attachToParent is true it is then added with
    // parent.addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_popup_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btn_phoneboda, btn_phonenum, pop_layout in that order; a break skips the
    // return with id set to the first missing one, and its resource name becomes the exception
    // message.
    missingId: {
      id = R.id.btn_phoneboda;
      Button btnPhoneboda = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneboda == null) {
        break missingId;
      }

      id = R.id.btn_phonenum;
      Button btnPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonenum == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a view with a different root
      // type throws ClassCastException.
      return new ViewPopupPhoneBinding((RelativeLayout) rootView, btnPhoneboda, btnPhonenum,
          popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
