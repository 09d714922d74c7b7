/*
 * Declares typed, non-null references to ten views of the activity_browse_player layout, assigned
 * once by the constructor. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding call that receives
 * R.layout.activity_browse_player. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityBrowsePlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  @NonNull
  public final RelativeLayout playerRl;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdtText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarRl;

  /**
   * Called by a concrete subclass with the views already resolved. Every field is final, so these
   * references cannot change after construction.
   */
  protected ActivityBrowsePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, AdView adView, ImageView backIv, ImageView btnSerachIv,
      RelativeLayout playerRl, ProgressBar progressbar, RecyclerView recyclerView,
      EditText searchEdtText, TextView titleTv, RelativeLayout toolbarRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.playerRl = playerRl;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.titleTv = titleTv;
    this.toolbarRl = toolbarRl;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityBrowsePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_browse_player and returns the binding cast to this type, using the
   * given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityBrowsePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsePlayerBinding>inflateInternal(inflater, R.layout.activity_browse_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityBrowsePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowsePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsePlayerBinding>inflateInternal(inflater, R.layout.activity_browse_player, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new tree.
   */
  public static ActivityBrowsePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowsePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (ActivityBrowsePlayerBinding)bind(component, view, R.layout.activity_browse_player);
  }
}
