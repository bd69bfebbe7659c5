/*
 * Holds typed references to the eleven child views of fuka_fragment, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up every child by id and throws
 * naming the first one it cannot find, so a binding that is constructed has all of its fields set.
 * Callers read the public fields after inflating or binding.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.home.R;

/**
 * A view binding for the layout file fuka_fragment.xml.
 */
public final class FukaFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fukaLacationTv;

  @NonNull
  public final ImageView fukaMsgImg;

  @NonNull
  public final RecyclerView fukaRecyclerView;

  @NonNull
  public final SmartRefreshLayout fukaRefreshLayout;

  @NonNull
  public final TextView fukaSearchTv;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final View viewStatusBar;

  private FukaFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView fukaLacationTv,
      @NonNull ImageView fukaMsgImg, @NonNull RecyclerView fukaRecyclerView,
      @NonNull SmartRefreshLayout fukaRefreshLayout, @NonNull TextView fukaSearchTv,
      @NonNull View ivLine, @NonNull ImageView ivSearch, @NonNull ImageView ivToTop,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlSearch,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.fukaLacationTv = fukaLacationTv;
    this.fukaMsgImg = fukaMsgImg;
    this.fukaRecyclerView = fukaRecyclerView;
    this.fukaRefreshLayout = fukaRefreshLayout;
    this.fukaSearchTv = fukaSearchTv;
    this.ivLine = ivLine;
    this.ivSearch = ivSearch;
    this.ivToTop = ivToTop;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while parent may be null for
    // the one-argument overload; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.fuka_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and success returns
    // from inside it. Lookups run in field order, so if ll_top and rl_search are both absent only
    // ll_top is reported.
    missingId: {
      id = R.id.fuka_lacation_tv;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView fukaLacationTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaLacationTv == null) {
        break missingId;
      }

      id = R.id.fuka_msg_img;
      ImageView fukaMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (fukaMsgImg == null) {
        break missingId;
      }

      id = R.id.fuka_recycler_view;
      RecyclerView fukaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fukaRecyclerView == null) {
        break missingId;
      }

      id = R.id.fuka_refresh_layout;
      SmartRefreshLayout fukaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fuka_search_tv;
      TextView fukaSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaSearchTv == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws if the layout root is
      // not a RelativeLayout.
      return new FukaFragmentBinding((RelativeLayout) rootView, fukaLacationTv, fukaMsgImg,
          fukaRecyclerView, fukaRefreshLayout, fukaSearchTv, ivLine, ivSearch, ivToTop, llTop,
          rlSearch, viewStatusBar);
    }
    // Turns the failing id into its resource name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
