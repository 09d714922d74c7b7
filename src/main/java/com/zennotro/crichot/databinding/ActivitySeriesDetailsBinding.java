/*
 * Holds references to the four views of the activity_series_details layout: a back ImageView, a
 * title TextView, a TabLayout and a ViewPager. The class also offers static factories to inflate
 * that layout or to attach to an existing tree of it. Factories without a component argument
 * delegate to their deprecated twins with DataBindingUtil's default component. Those twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_series_details.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennotro.crichot.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only by the subclass, with the four views in this order. A swapped ViewPager and
   * TabLayout would fail at the subclass casts rather than here.
   */
  protected ActivitySeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ViewPager pager, TabLayout tabLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, null, false, component);
  }

  public static ActivitySeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_series_details tree, and the cast depends on bind
    // resolving the binding for that layout.
    return (ActivitySeriesDetailsBinding)bind(component, view, R.layout.activity_series_details);
  }
}
