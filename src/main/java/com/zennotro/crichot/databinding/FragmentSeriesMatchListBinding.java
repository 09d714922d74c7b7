/*
 * Gives non-null handles to the series match list layout's message TextView, AdView, RecyclerView
 * and SwipeRefreshLayout. Static factories inflate R.layout.fragment_series_match_list or bind an
 * existing root. Each factory routes to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass sets the four final fields once, and callers then use them directly.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentSeriesMatchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Takes the four views already found by the subclass. _localFieldCount is the number of
   * observable fields watched, and the subclass passes zero.
   */
  protected FragmentSeriesMatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NoDataTv, AdView adView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentSeriesMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers never deal with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true. Otherwise root only sizes the
    // layout params.
    return ViewDataBinding.<FragmentSeriesMatchListBinding>inflateInternal(inflater, R.layout.fragment_series_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the root view to its container.
    return ViewDataBinding.<FragmentSeriesMatchListBinding>inflateInternal(inflater, R.layout.fragment_series_match_list, null, false, component);
  }

  public static FragmentSeriesMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesMatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_series_match_list layout. The returned binding is
    // cast to this type.
    return (FragmentSeriesMatchListBinding)bind(component, view, R.layout.fragment_series_match_list);
  }
}
