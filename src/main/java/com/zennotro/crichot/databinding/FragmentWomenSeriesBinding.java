/*
 * Binds the fragment_women_series layout and exposes its four views with ids as final fields, so
 * callers reach them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass hands the view references in
 * through the protected constructor.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentWomenSeriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentWomenSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NoDataTv, AdView adView, ProgressBar progressbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWomenSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenSeriesBinding>inflateInternal(inflater, R.layout.fragment_women_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWomenSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller adds it to a parent itself.
    return ViewDataBinding.<FragmentWomenSeriesBinding>inflateInternal(inflater, R.layout.fragment_women_series, null, false, component);
  }

  public static FragmentWomenSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWomenSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the view is looked up by the layout id, and the cast assumes the view was
    // inflated from fragment_women_series.
    return (FragmentWomenSeriesBinding)bind(component, view, R.layout.fragment_women_series);
  }
}
