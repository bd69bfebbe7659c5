/*
 * View binding for the fragment_mine layout, whose root is a RelativeLayout. It exposes thirteen
 * public view fields: twelve found by ID under the root, plus rlParent, which is the root itself.
 * inflate creates the tree and passes it to bind. bind walks the IDs in a fixed order, stops at
 * the first one it cannot find and throws a NullPointerException naming it. A binding is therefore
 * only returned with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMessageCenter;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RelativeLayout llUserinfo;

  @NonNull
  public final LinearLayout llXikaGuide;

  @NonNull
  public final RecyclerView recyclerviewMine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child, so this
   * field is never null while the binding exists.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvXikaGuide;

  /**
   * Typed as a plain View, so any view class carrying the viewStatusBar ID satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private; only bind creates instances, after every argument has been found non-null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull AppCompatImageView ivMessageCenter, @NonNull AppCompatImageView ivSetting,
      @NonNull RelativeLayout llUserinfo, @NonNull LinearLayout llXikaGuide,
      @NonNull RecyclerView recyclerviewMine, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMessageCenter, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvMessageNum, @NonNull TextView tvUserName,
      @NonNull ShapeTextView tvXikaGuide, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMessageCenter = ivMessageCenter;
    this.ivSetting = ivSetting;
    this.llUserinfo = llUserinfo;
    this.llXikaGuide = llXikaGuide;
    this.recyclerviewMine = recyclerviewMine;
    this.refreshLayout = refreshLayout;
    this.rlMessageCenter = rlMessageCenter;
    this.rlParent = rlParent;
    this.tvMessageNum = tvMessageNum;
    this.tvUserName = tvUserName;
    this.tvXikaGuide = tvXikaGuide;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters here. The view is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the failing resource, which the code after the
    // block reports. The order decides the report: if ivHeader and tvUserName are both missing,
    // only ivHeader is named, because the search stops at the first null.
    missingId: {
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      AppCompatImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llUserinfo;
      RelativeLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_xika_guide;
      LinearLayout llXikaGuide = ViewBindings.findChildViewById(rootView, id);
      if (llXikaGuide == null) {
        break missingId;
      }

      id = R.id.recyclerview_mine;
      RecyclerView recyclerviewMine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_center;
      RelativeLayout rlMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this step cannot break out and leaves id
      // unchanged. A non-RelativeLayout root throws ClassCastException here, before any later ID
      // is checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xika_guide;
      ShapeTextView tvXikaGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvXikaGuide == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this and rlParent are one view; that cast
      // has already succeeded once above.
      return new FragmentMineBinding((RelativeLayout) rootView, ivHeader, ivMessageCenter, ivSetting,
          llUserinfo, llXikaGuide, recyclerviewMine, refreshLayout, rlMessageCenter, rlParent,
          tvMessageNum, tvUserName, tvXikaGuide, viewStatusBar);
    }
    // Reached only through a break, with id holding the first missing ID. For a layout that lacks
    // rl_message_center, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
