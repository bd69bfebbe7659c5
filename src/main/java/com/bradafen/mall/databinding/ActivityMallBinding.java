/*
 * View binding for the activity_mall layout that holds only its ConstraintLayout root, with no
 * child views to look up.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradafen.mall.R;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params; when
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View view) {
      // The annotation does not stop a null argument at run time, so it is checked here.
      if (view == null) {
          throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMallBinding((ConstraintLayout) view);

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityMallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

  }

  @NonNull
  private final ConstraintLayout rootView;

}
