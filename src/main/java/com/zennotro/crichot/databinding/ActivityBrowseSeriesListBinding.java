/*
 * Declares typed references to six views of the activity_browse_series_list layout, among them a
 * ViewPager and a TabLayout, set once by the constructor. Static factories inflate that layout or
 * attach to an existing view from it. Each factory passes R.layout.activity_browse_series_list to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennotro.crichot.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBrowseSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarRl;

  /**
   * Invoked by a concrete subclass after it has resolved each view. Every field is final, so each
   * is assigned exactly once here.
   */
  protected ActivityBrowseSeriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View div, ViewPager pager, TabLayout tabLayout,
      TextView titleTv, RelativeLayout toolbarRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.div = div;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolbarRl = toolbarRl;
  }

  /**
   * With attachToRoot true, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBrowseSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseSeriesListBinding>inflateInternal(inflater, R.layout.activity_browse_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityBrowseSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseSeriesListBinding>inflateInternal(inflater, R.layout.activity_browse_series_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static ActivityBrowseSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseSeriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (ActivityBrowseSeriesListBinding)bind(component, view, R.layout.activity_browse_series_list);
  }
}
